/*
 * Drives the sign-in flow end to end on Robolectric: the splash screen's delayed routing,
 * registering, signing in and signing out from the drawer. A server is started before each test,
 * and the default shared preferences are the state that every step reads or checks. The static
 * helpers submit, splash, open and className are shared with the other activity tests. submit
 * fills the given fields, clicks, and returns whichever screen was started; open turns a returned
 * intent into a live activity, so one test can walk from register to login to the dashboard.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash routing, register (RegLogin), sign in (Login) and sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The app's default preferences, where the sign-in state ("loginstat"), "userid", "fname",
     * "rc" and "language" are read back.
     */
    private SharedPreferences prefs;

    @Before
    public void start() {
        // Starts the stub server before any screen is built, so the register and login calls have
        // something to answer them.
        Host.server();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Fills the screen's fields, clicks the button and waits for the toast or the next screen. */
    static Intent submit(Activity a, int button, int[] ids, String... values) {
        // ids and values are paired by index, so values must hold at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
        // Clears the last toast so that a toast left over from an earlier submit cannot end the
        // wait below early.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it. When only a toast appeared, the method returns null.
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** After the splash delay: the screen it opened (null when none). */
    static Intent splash(String loginstat) {
        // A null state writes nothing, so whatever is already stored (or nothing, in a fresh test)
        // decides the route.
        if (loginstat != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("loginstat", loginstat).commit();
        }
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing may start before the delay: the routing happens only after the main looper's
        // clock moves on.
        assertNull(shadowOf(s).getNextStartedActivity());
        // Advances the paused main looper by 5 seconds, which runs the splash screen's delayed
        // routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(s).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent i) {
        try {
            // Builds whichever activity the intent names. If that class cannot be loaded, the test
            // fails with an AssertionError instead of a checked exception.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String className(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void splashRoutesBySignInStateAndShowsSavedLanguage() {
        // An absent state and "no" both lead to RegLogin; only "yes" goes to the dashboard.
        assertEquals(RegLogin.class.getName(), className(splash(null)));
        assertEquals(RegLogin.class.getName(), className(splash("no")));
        assertEquals(DashBoard.class.getName(), className(splash("yes")));
        // "loginstat" is still "yes" from the previous call. The screen is stopped during the
        // delay, and then nothing must open.
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        left.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        // After the screen comes back and another 5 seconds pass, the routing runs and opens the
        // dashboard.
        left.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(DashBoard.class.getName(), className(shadowOf(left.get()).getNextStartedActivity()));

        // For "mr" the title appears in Devanagari, while "fr", a language the screen does not
        // translate, falls back to the English title.
        prefs.edit().putString("language", "mr").commit();
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("मालमत्ता मूल्यांकन सॉफ्टवेअर", ((TextView) s.findViewById(R.id.txt)).getText().toString());
        prefs.edit().putString("language", "fr").commit();
        s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Property valuation software", ((TextView) s.findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void registerAddsTheAccountAndGoesOnToLogin() {
        int[] ids = {R.id.et_name, R.id.et_mobile, R.id.et_password};
        RegLogin reg = Robolectric.buildActivity(RegLogin.class).setup().get();
        reg.findViewById(R.id.txt_login).performClick();
        assertEquals(Login.class.getName(), className(shadowOf(reg).getNextStartedActivity()));
        // An empty mobile number is refused with a toast, and no screen opens.
        assertNull(submit(reg, R.id.btn_register, ids, "Asha Rao", "", "pw1"));
        assertEquals("Please enter name, mobile and password", ShadowToast.getTextOfLatestToast());

        // 5550101001 is the account the server already knows, so registering it again is refused.
        assertNull(submit(reg, R.id.btn_register, ids, "Asha Rao", "5550101001", "pw1"));
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast());

        Intent next = submit(reg, R.id.btn_register, ids, "Asha Rao", "5550109999", "pw1");
        assertEquals(Login.class.getName(), className(next));
        next = submit(open(next), R.id.btn_login, new int[]{R.id.et_mobile, R.id.et_password}, "5550109999", "pw1");
        assertEquals(DashBoard.class.getName(), className(next));
        // "fname" keeps only the first word of the registered name: "Asha Rao" becomes "Asha".
        assertEquals("Asha", prefs.getString("fname", ""));
    }

    @Test
    public void signInRefusesWrongPasswordAndStoresTheUserOnSuccess() {
        int[] ids = {R.id.et_mobile, R.id.et_password};
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertNull(submit(login, R.id.btn_login, ids, "5550101001", ""));
        assertEquals("Please enter mobile and password", ShadowToast.getTextOfLatestToast());
        assertNull(submit(login, R.id.btn_login, ids, "5550101001", "wrong"));
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        // Failed attempts leave no sign-in state behind.
        assertFalse(prefs.contains("loginstat"));

        Intent next = submit(login, R.id.btn_login, ids, "5550101001", "field123");
        assertEquals(DashBoard.class.getName(), className(next));
        assertEquals("yes", prefs.getString("loginstat", ""));
        assertEquals("5550101001", prefs.getString("userid", ""));
        assertFalse(prefs.getString("fname", "").isEmpty());
        assertFalse(prefs.getString("rc", "").isEmpty());
        // A successful sign-in also records a login row for the user in the local database.
        assertTrue(new DatabaseHelper(login).columnExistsLogin("5550101001"));
    }

    @Test
    public void offlineRegisterAndSignInSayInternetNotWorking() {
        // With the host offline, register and sign-in both stop at the same toast and open
        // nothing.
        Host.online(false);
        RegLogin reg = Robolectric.buildActivity(RegLogin.class).setup().get();
        assertNull(submit(reg, R.id.btn_register, new int[]{R.id.et_name, R.id.et_mobile, R.id.et_password},
                "Asha Rao", "5550109999", "pw1"));
        assertEquals("Internet not working", ShadowToast.getTextOfLatestToast());
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertNull(submit(login, R.id.btn_login, new int[]{R.id.et_mobile, R.id.et_password}, "5550101001", "field123"));
        assertEquals("Internet not working", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutFromTheDrawerEndsTheLoginAndTheNextStartAsksToRegister() {
        DashBoard dash = DrawerTest.signedInDashBoard();
        DatabaseHelper db = new DatabaseHelper(dash);
        // Gives the logout something to stamp: the query below expects the row's LOGOUT_TIME to be
        // filled in.
        db.insertLogin("5550101001", "Ravi Menon");
        assertEquals(Login.class.getName(), className(DrawerTest.drawer(dash, R.id.logout)));
        // Signing out finishes the dashboard, so back cannot return to it.
        assertTrue(dash.isFinishing());
        assertEquals("no", prefs.getString("loginstat", ""));
        Cursor c = db.getReadableDatabase().rawQuery("SELECT LOGOUT_TIME FROM login WHERE USER_ID=?",
                new String[]{"5550101001"});
        assertTrue(c.moveToFirst());
        assertFalse(c.getString(0).isEmpty());
        c.close();
        // splash(null) keeps the stored "no", so the next start asks the user to register.
        assertEquals(RegLogin.class.getName(), className(splash(null)));
    }
}
