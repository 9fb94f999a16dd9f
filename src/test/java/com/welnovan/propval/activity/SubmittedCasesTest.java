/*
 * Tests the submitted-cases list: it loads from the server, rows open a case read-only, and
 * borrower search works online and, with the server stopped, from the local cache. setUp keeps the
 * stub server so that the second test can stop it partway through. The list is filled
 * asynchronously, so checks wait for the RecyclerView's child count rather than reading it
 * straight away.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import propvalstub.StubServer;

/** Submitted cases listed from the server (offline from the cache), searched by borrower, opened read-only. */
@RunWith(RobolectricTestRunner.class)
public class SubmittedCasesTest {
    /**
     * Kept so that the search test can stop the server before the offline half.
     */
    private StubServer server;

    @Before
    public void signedIn() {
        server = Host.server();
        // Marks user 5550101001 as signed in, and the list is fetched for that user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "1").putString("userid", "5550101001").commit();
    }

    private static String first(RecyclerView list) {
        // Reads the case id shown in the first visible row, so the list must have at least one
        // laid-out child.
        return ((TextView) list.getChildAt(0).findViewById(R.id.id)).getText().toString();
    }

    private static void search(SubmittedCases a, String name) {
        ((AutoCompleteTextView) a.findViewById(R.id.et_search)).setText(name);
        a.findViewById(R.id.iv_search).performClick();
    }

    @Test
    public void listsTheSubmittedCasesAndARowOpensTheCaseReadOnly() {
        SubmittedCases a = Robolectric.buildActivity(SubmittedCases.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.rec_sucases);
        Host.until(() -> list.getChildCount() == 1);
        assertEquals("VK0990", first(list));
        // Clicking a row's card records STATUS "SUBMITTED" and the VKID in preferences, then opens
        // TechInitiation.
        list.getChildAt(0).findViewById(R.id.cd).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TechInitiation.class.getName(), open.getComponent().getClassName());
        assertEquals("SUBMITTED", PreferenceManager.getDefaultSharedPreferences(a).getString("STATUS", ""));
        assertEquals("VK0990", PreferenceManager.getDefaultSharedPreferences(a).getString("VKID", ""));
    }

    @Test
    public void searchRefusesAnEmptyNameAndFindsOnlineAndOfflineFromTheCache() {
        SubmittedCases a = Robolectric.buildActivity(SubmittedCases.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.rec_sucases);
        Host.until(() -> list.getChildCount() == 1);
        // A name that matches no borrower empties the list.
        search(a, "zzz");
        Host.until(() -> list.getChildCount() == 0);
        // An empty name is refused with a toast, and the expected text keeps its trailing space.
        search(a, "");
        assertEquals("Please enter borrower name ", ShadowToast.getTextOfLatestToast());
        // Lower-case "kapoor" here and upper-case "ROHAN" offline are both expected to find the
        // case.
        search(a, "kapoor");
        // emptying the field reloaded the list and its cache: let that answer land before going offline
        final DatabaseHelper db = new DatabaseHelper(a);
        // Waits on three things: the single row, its id, and a cached copy for the user, since the
        // offline half reads that cache.
        Host.until(() -> list.getChildCount() == 1 && "VK0990".equals(first(list)) && db.columnExistsSC("5550101001") > 0);
        a.findViewById(R.id.home).performClick();
        assertEquals(DashBoard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Stopping the server as well as going offline proves that the new screen can only fill
        // from the cache.
        server.stop();
        Host.online(false);
        SubmittedCases b = Robolectric.buildActivity(SubmittedCases.class).setup().get();
        final RecyclerView cached = b.findViewById(R.id.rec_sucases);
        Host.until(() -> cached.getChildCount() == 1 && "VK0990".equals(first(cached)));
        search(b, "zzz");
        Host.until(() -> cached.getChildCount() == 0);
        search(b, "ROHAN");
        Host.until(() -> cached.getChildCount() == 1);
        b.findViewById(R.id.iv_back).performClick();
        assertEquals(DashBoard.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }
}
