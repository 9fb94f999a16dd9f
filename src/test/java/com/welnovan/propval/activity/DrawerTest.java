/*
 * Robolectric tests for the dashboard's drawer items and its attendance menu, each started after
 * Host.server. signedInDashBoard writes the sign-in preferences and builds DashBoard. drawer fires
 * a menu item and returns the started intent, which SignInTest's open turns into the next
 * activity. Web screens are checked by reading the URL their WebView loaded and fetching it with
 * HttpURLConnection, so their content is checked as the server returns it. Native screens are
 * checked through whether DashBoard finishes and which intent comes next.
 */
package com.welnovan.propval.activity;

import static com.welnovan.propval.activity.SignInTest.className;
import static com.welnovan.propval.activity.SignInTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The dashboard's drawer screens: language, attendance and its calendar, leave, terms, privacy, chat. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Before
    public void start() {
        Host.server();
    }

    /** DashBoard for engineer 1, signed in as Login leaves the preferences. */
    static DashBoard signedInDashBoard() {
        // The same preference keys DashBoardTest's signIn writes, so DashBoard starts as signed in
        // without Login.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "yes").putString("userid", "5550101001").putString("fname", "Ravi")
                .putString("lname", "Menon").putString("user_design", "Field Engineer").putString("rc", "ENG").commit();
        return Robolectric.buildActivity(DashBoard.class).setup().get();
    }

    /** Taps a drawer item; the screen it started. */
    static Intent drawer(DashBoard dash, int id) {
        // performIdentifierAction runs the item's handler as a tap would; idling the main looper
        // lets any posted work start the next activity before it is read.
        dash.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dash).getNextStartedActivity();
    }

    /** The address that the WebView of the screen started by the drawer item loads; DashBoard stays below. */
    private static String webPageUrl(DashBoard dash, int id) {
        Intent i = drawer(dash, id);
        // Web screens leave DashBoard running beneath them, unlike the terms, privacy and language
        // items, which finish it.
        assertFalse(dash.isFinishing());
        return shadowOf((WebView) open(i).findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** GET, or POST of a filled-in form, as the WebView sends it. */
    private static String http(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // With no form this is a GET. setDoOutput turns the request into a POST, and the body is
        // written before the response is read.
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole response one token, so next returns the full page.
            return s.useDelimiter("\\A").next();
        }
    }

    private static String attendance(DashBoard dash, int item) {
        // Opens the attendance popup and clears earlier toasts, so the wait below catches only
        // this item's toast. Item 0 checks in and item 1 checks out.
        dash.findViewById(R.id.attendance).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        ShadowToast.reset();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checkInAndOutFromTheDashboardAreListedOnTheCalendar() throws IOException {
        DashBoard dash = signedInDashBoard();
        String in = attendance(dash, 0), out = attendance(dash, 1);
        assertTrue(in, in.startsWith("Checked in at "));
        assertTrue(out, out.startsWith("Checked out at "));

        String page = http(webPageUrl(dash, R.id.calendar), null);
        // substring(14) drops "Checked in at " (14 characters) and substring(15) drops "Checked
        // out at " (15), leaving the two times that the calendar row must list for today.
        assertTrue(page, page.contains("<td>" + LocalDate.now() + "</td><td>" + in.substring(14)
                + "</td><td>" + out.substring(15) + "</td>"));
    }

    @Test
    public void leaveRequestSentFromTheLeavePageIsListedThere() throws IOException {
        String url = webPageUrl(signedInDashBoard(), R.id.nav_leave);
        String page = http(url, null);
        assertTrue(page, page.contains("No leave requests yet."));
        // The pattern takes the form's action and the hidden userid value. Because "." does not
        // cross line breaks here, both must sit on one line of the page.
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"userid\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(form.find());
        // The action is resolved against the page URL, so a relative action works. The body is
        // URL-encoded, and "+" in the reason becomes the space shown in the listing.
        http(new URL(new URL(url), form.group(1)).toString(),
                "userid=" + form.group(2) + "&from=2030-01-10&to=2030-01-12&reason=Family+function");
        page = http(url, null);
        assertTrue(page, page.contains("<td>2030-01-10</td><td>2030-01-12</td><td>Family function</td>"));
    }

    @Test
    public void termsAndPrivacyOpenFromTheDrawerAndBackReturnsToDashBoard() {
        for (int id : new int[]{R.id.nav_tc, R.id.nav_pp}) {
            // A new DashBoard is built for each item because opening either document finishes the
            // one before.
            DashBoard dash = signedInDashBoard();
            Intent i = drawer(dash, id);
            assertTrue(dash.isFinishing());
            Activity doc = open(i);
            assertEquals(id == R.id.nav_tc ? TC.class : PrivacyPolicy.class, doc.getClass());
            // Back from either document starts DashBoard again and finishes the document.
            doc.onBackPressed();
            assertTrue(doc.isFinishing());
            assertEquals(DashBoard.class.getName(), className(shadowOf(doc).getNextStartedActivity()));
        }
    }

    @Test
    public void chatOpensTheBrowserWithTheUserIdInBase64() {
        Intent i = drawer(signedInDashBoard(), R.id.nav_subchat);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Splitting on "?id=" separates the chat address from the Base64 user id, which must
        // decode to the signed-in engineer's id.
        String[] link = i.getDataString().split("\\?id=");
        assertEquals("https://chat.example/propval_app/Chatboard", link[0]);
        assertEquals("5550101001", new String(Base64.decode(link[1], Base64.DEFAULT)));
    }

    @Test
    public void languageChosenIsAppliedByDashBoardAndBySplashOnTheNextStart() {
        DashBoard dash = signedInDashBoard();
        Intent i = drawer(dash, R.id.nav_lang);
        assertTrue(dash.isFinishing());
        Activity lang = open(i);
        // Choosing Hindi stores "hi" under language, finishes the language screen and starts the
        // next one. Opening that intent shows DashBoard applying the locale with a toast, and a
        // SplashScreen built afterwards shows its title in Hindi.
        lang.findViewById(R.id.btn_hi).performClick();
        assertTrue(lang.isFinishing());
        i = shadowOf(lang).getNextStartedActivity();
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(lang).getString("language", ""));

        ShadowToast.reset();
        dash = (DashBoard) open(i);
        assertEquals("Language set", ShadowToast.getTextOfLatestToast());
        assertEquals("hi", dash.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("संपत्ति मूल्यांकन सॉफ्टवेयर", ((TextView) s.findViewById(R.id.txt)).getText().toString());
    }
}
