/*
 * Robolectric tests of the dashboard after sign-in. Each test starts with the preferences set as
 * Login leaves them, the stub server, and a new DatabaseHelper in the static db field. open builds
 * the activity and waits for a given number of laid-out rows. row, text and toasted read what is
 * on screen, save fills a DatabaseHelper insert method by reflection, and swipe calls the refresh
 * listener directly. The tests cover the count tiles, the stored fallback when offline, copy case
 * prefill, the message dialog, dropdown caching, refresh without duplicates, submitted case
 * caches, and the batch upload started from the count tile.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.network.APIClient;
import com.welnovan.propval.network.APIRequests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Dashboard jobs after sign-in: counts, live cases, message, caches, refresh, upload and submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DashBoardTest {
    /**
     * The engineer id written to the preferences and passed to every server and database query in
     * this class.
     */
    public static final String USER = "5550101001";
    /**
     * Replaced in each signIn. save and cachesFilled read it, so they need signIn to have run
     * first.
     */
    public static DatabaseHelper db;

    /** Signed in as Login leaves it, against a fresh stub server, online. */
    @Before
    public void signIn() {
        Host.server();
        // The same preference keys Login writes, so DashBoard opens as a signed-in field engineer
        // without going through Login.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "yes").putString("userid", USER).putString("fname", "Ravi")
                .putString("lname", "Menon").putString("user_design", "Field Engineer").putString("rc", "ENG").commit();
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * open waits until both the adapter count and the number of laid-out children equal rows,
     * because row walks laid-out children only. The class-wide tall-screen qualifier lets all four
     * rows lay out at once.
     */
    public static DashBoard open(int rows) {
        DashBoard a = Robolectric.buildActivity(DashBoard.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_livecases);
        Host.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return a;
    }

    /** The shown row whose case id starts with the VKID. */
    public static View row(DashBoard a, String vkid) {
        RecyclerView rv = a.findViewById(R.id.rec_livecases);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Uses startsWith because a copy case shows its id with a suffix, as in "VK1005 - Copy
            // Case".
            if (text(rv.getChildAt(i), R.id.id).startsWith(vkid)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + vkid);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether a toast with the text was shown, plain or in the customtoast layout. */
    public static boolean toasted(String text) {
        // Toasts with a custom view are matched by their txt_error text; plain toasts fall back to
        // ShadowToast's record of shown text.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && text.equals(text(t.getView(), R.id.txt_error))) return true;
        }
        return ShadowToast.showedToast(text);
    }

    public static APIRequests api() {
        return APIClient.getInstance();
    }

    static List<String> serverCases(boolean submitted) throws Exception {
        List<String> ids = new ArrayList<>();
        // With true this reads the submitted list for USER; with false it reads the engineer's
        // live cases.
        for (LiveCaseDetails d : (submitted ? api().submitted_cases(USER) : api().livecaseseng(USER)).execute().body().getLiveCasesDetails()) {
            ids.add(d.getVKID());
        }
        return ids;
    }

    /** Stores a case section as its form does: the user, name and case first, the status last, other fields filled. */
    static void save(String method, String vkid) throws Exception {
        // Every public method with the given name is invoked, so each overload is called. Each
        // argument is a String, so these methods must take only String parameters, or invoke
        // throws.
        for (Method m : DatabaseHelper.class.getMethods()) {
            if (!m.getName().equals(method)) continue;
            Object[] a = new Object[m.getParameterCount()];
            Arrays.fill(a, "x");
            a[0] = USER;
            a[1] = "Ravi Menon";
            a[2] = vkid;
            // The last argument is the section status; every argument between the case id and the
            // status stays "x".
            a[a.length - 1] = "Complete";
            m.invoke(db, a);
        }
    }

    static void swipe(DashBoard a) throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh, which
        // runs the same reload as a pull gesture without any touch events.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.swipeToRefresh))).onRefresh();
    }

    @Test
    public void countTilesShowTheServerFigures() {
        DashBoard a = open(4);
        // The total tile is the last to settle in this wait; the other tiles are read once it
        // shows 4.
        Host.until(() -> text(a.getWindow().getDecorView(), R.id.txt_spilltotal).equals("4"));
        View v = a.getWindow().getDecorView();
        assertEquals("1", text(v, R.id.txt_spill));       // VK1003, visit two days ago
        assertEquals("1", text(v, R.id.txt_spilltoday));  // VK1001
        assertEquals("2", text(v, R.id.txt_spilltomorrow)); // VK1002, VK1005
        assertEquals("1", text(v, R.id.tot2));            // VK0990 submitted today
        // Tomorrow's count is also written to the dashboard table, which is the source the offline
        // test reads.
        assertEquals("2", db.getAllEngdashboardDetails(USER).get(0).getTommorow()); // kept for offline
    }

    @Test
    public void offlineTheDashboardShowsStoredCountsAndCases() {
        // Stored counts read back by position. The first value, 9, goes to tot, the sixth, 4, to
        // txt_spill, and the last, 12, to txt_spilltotal.
        db.insertDashboardCount(USER, "9", "8", "3", "2", "5", "4", "12");
        db.insertLiveCases(USER, "VK7001", "Bank", "Stored Bank", "2024-01-01", "2024-01-02", "F1", "Stored Borrower", "C", "5550109999",
                "", "", "", "", "Home Loan", "Stored Address", "Allocated", "normal", "Pune", "", "2024-01-02", "10:00", "", "", "", "new");
        // The app is set offline before the activity is built, so the first load takes the stored
        // path, and only the one stored case is listed.
        Host.online(false);
        DashBoard a = open(1);
        View v = a.getWindow().getDecorView();
        assertEquals("9", text(v, R.id.tot));
        assertEquals("4", text(v, R.id.txt_spill));
        assertEquals("12", text(v, R.id.txt_spilltotal));
        assertEquals("Stored Borrower", text(row(a, "VK7001"), R.id.bor_name));
    }

    @Test
    public void liveCasesAreListedAndACopyCaseGetsItsEarlierSections() {
        DashBoard a = open(4);
        View r = row(a, "VK1001");
        assertEquals("Suresh Patil", text(r, R.id.bor_name));
        assertEquals("Harbour Bank", text(r, R.id.inst_name));
        assertEquals("Flat 12, Lotus Heights, Sector 9, Vashi", text(r, R.id.address));
        // The stub schedules VK1001 for today, so the expected text uses LocalDate's ISO form of
        // the current date.
        assertEquals("Date :- " + LocalDate.now() + "    Time :- 11:00", text(r, R.id.btn_date_time));
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_high).getVisibility());
        assertEquals("VK1005 - Copy Case", text(row(a, "VK1005"), R.id.id));
        File ele = new File(Environment.getExternalStorageDirectory(), "Propval_demo/Images/ElevationVK1005/ele_VK1005.jpg");
        // Copying runs in the background; the test waits for the PI2 copy flag and for the
        // elevation image file before reading the copied rows.
        Host.until(() -> db.Copy_columnExistsPI2(USER, "VK1005") == 1 && ele.exists());
        assertEquals("City Hospital, 1 km", db.getAllPi1(USER, "VK1005").get(0).getNEAREST_HOSPITAL());
        assertEquals("Flat", db.getAllPi2(USER, "VK1005").get(0).getPROPERTY_TYPE());
        assertEquals(1, db.Copy_columnExistsEle(USER, "VK1005"));
    }

    @Test
    public void aCopyCaseFetchesOnlyTheSectionsItLacks() throws Exception {
        // A PI1 row with "x" values is stored before the dashboard opens. After the copy, PI1
        // still has one row with "x", while PI2 has still been copied.
        save("insertPI1", "VK1005");
        open(4);
        Host.until(() -> db.Copy_columnExistsPI2(USER, "VK1005") == 1);
        assertEquals(1, db.getAllPi1(USER, "VK1005").size());
        assertEquals("x", db.getAllPi1(USER, "VK1005").get(0).getNEAREST_HOSPITAL());
    }

    @Test
    public void messageOfTheDayShowsTheServerTextAndItsCallButtonDials() {
        DashBoard a = open(4);
        Dialog d = null;
        // Several dialogs may be shown; the last showing one that holds a txt view is taken as the
        // message dialog.
        for (Dialog s : ShadowDialog.getShownDialogs()) if (s.isShowing() && s.findViewById(R.id.txt) != null) d = s;
        assertEquals("Carry your ID card on every visit and upload each case on the day of the visit.\nS. Kulkarni, Director",
                text(d.getWindow().getDecorView(), R.id.txt));
        // Tapping call must start a dial intent with the tel: number and close the dialog.
        d.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100100", dial.getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void dropdownsLandUnderTheCodesTheFormsReadAndTheMapsKeyIsKept() {
        DashBoard a = open(4);
        // Waits until 31 distinct dropdown codes are stored, then checks that codes read by the
        // forms, spaces and casing included, have entries.
        Host.until(() -> db.getReadableDatabase().compileStatement("select count(distinct DROP_CODE) from drop_downs").simpleQueryForLong() == 31);
        for (String code : new String[]{"LOC_TYPE", "Realtion of Person Met at Site", "PROP_TYPE", "MAINTENANCE LEVEL"}) {
            assertFalse(code, db.getAllDropDown(code).isEmpty());
        }
        // The maps key from the server is kept in the preferences under google_key.
        assertEquals("stub-maps-key-0001", PreferenceManager.getDefaultSharedPreferences(a).getString("google_key", ""));
    }

    @Test
    public void swipeReloadsCountsCasesAndCachesWithoutDuplicates() throws Exception {
        DashBoard a = open(4);
        Host.until(() -> db.getAllDropDown("LOC_TYPE").size() == 3);
        // Moves VK1002 to today at 09:15 on the server before the swipe. After reloading, today's
        // tile rises from 1 to 2 and tomorrow's falls from 2 to 1.
        assertEquals("1", api().reschedule(LocalDate.now().toString(), "09:15", "", "", "VK1002").execute().body().getSuccess());
        swipe(a);
        Host.until(() -> text(row(a, "VK1002"), R.id.btn_date_time).contains("09:15"));
        Host.until(() -> text(a.getWindow().getDecorView(), R.id.txt_spilltoday).equals("2"));
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.txt_spilltomorrow));
        // Still 3 entries after the second load, so a refresh replaces the stored dropdowns
        // instead of appending to them.
        assertEquals(3, db.getAllDropDown("LOC_TYPE").size());
    }

    @Test
    public void submittedCaseCachesHoldTheServerSections() throws Exception {
        // Server sections for the submitted case VK0990 are seeded before the dashboard opens, so
        // the first load caches them.
        api().mmsheet_upload("VK0990", USER, "Area", "Ground", "Hall", "12", "1", "10", "120").execute();
        api().boundaries_upload("VK0990", USER, "East", "Road", "Road", "30", "30", "5", "5").execute();
        api().detail_of_const("VK0990", USER, "Plinth", "50", "1", "5.0").execute();
        api().detail_of_const("VK0990", USER, "Footing/Exacavation", "100", "1", "5.0").execute();
        api().stage_analogue("VK0990", USER, "2024-01-05", "100").execute();
        DashBoard a = open(4);
        Host.until(this::cachesFilled);
        // A second upload changes the area to 150. After the swipe, the cache must show the new
        // value while each table keeps its exact row count.
        api().mmsheet_upload("VK0990", USER, "Area", "Ground", "Hall", "12", "1", "10", "150").execute();
        swipe(a);
        Host.until(() -> cachesFilled() && db.getAllMMSheet_SUB(USER, "VK0990").get(0).getAREA().equals("150"));
        assertEquals("City Hospital, 1 km", db.getAllPi1_sub(USER, "VK0990").get(0).getNEAREST_HOSPITAL());
        assertEquals("Flat", db.getAllPi2_sub(USER, "VK0990").get(0).getPROPERTY_TYPE());
        assertEquals("Visit Done", db.getAllCSsub(USER, "VK0990").get(0).getSTATUS_TYPE1());
        assertEquals("Road", db.getAllBoundariesDetails_SUB(USER, "VK0990").get(0).getBOUNDARIES_AS_PER_SITE());
        // The first cached construction row has 100 and the second 50, the reverse of the upload
        // order.
        assertEquals("100|50", db.getAllDOCSUB(USER, "VK0990").get(0).getCOMPLETED() + "|" + db.getAllDOCSUB(USER, "VK0990").get(1).getCOMPLETED());
        assertEquals("2024-01-05", db.getAllStageAnalogueSUB(USER, "VK0990").get(0).getVISIT_DATE());
    }

    /**
     * Exact counts per cache table, so a reload that appended rows instead of replacing them would
     * not satisfy the wait.
     */
    private boolean cachesFilled() {
        return db.getAllPi1_sub(USER, "VK0990").size() == 1 && db.getAllPi2_sub(USER, "VK0990").size() == 1
                && db.getAllCSsub(USER, "VK0990").size() == 1 && db.getAllMMSheet_SUB(USER, "VK0990").size() == 1
                && db.getAllBoundariesDetails_SUB(USER, "VK0990").size() == 1 && db.getAllDOCSUB(USER, "VK0990").size() == 2
                && db.getAllStageAnalogueSUB(USER, "VK0990").size() == 1;
    }

    /**
     * Writes an 8x8 JPEG under the Images folder at the given relative path, creating any missing
     * folders.
     */
    private static void picture(String path) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Propval_demo/Images/" + path);
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    @Test
    public void tileUploadsCompletedCasesWithTheCopiedElevationAndSubmitsThemWhileAnIncompleteOneIsFlagged() throws Exception {
        // All three cases get tech initiation and the insertAll row. Only VK1001 gets PI1 and PI2
        // stored here, and VK1005 receives them by copy from the server.
        for (String v : new String[]{"VK1001", "VK1003", "VK1005"}) {
            save("insertTI", v);
            db.insertAll(USER, "Ravi Menon", v, "Completed");
        }
        save("insertPI1", "VK1001");
        save("insertPI2", "VK1001");
        for (String v : new String[]{"VK1001", "VK1005"}) {
            // Case status is saved for VK1001 and VK1005 only. VK1003 therefore lacks PI1, PI2 and
            // case status, and it is the case expected to be flagged.
            db.insertCS(USER, "Ravi Menon", v, "Meera Joshi", "Ravi Menon", "", "", "Karan Shah", "Visit Done", "", "Visit Done - ok", "", "Complete");
        }
        // Every case status row gets a fixed CREATED_DATE, which is later compared with the server
        // copy of VK1001's row.
        db.getWritableDatabase().execSQL("update case_status set CREATED_DATE=?", new Object[]{"2024-03-04 10:11:12"});
        picture("VK1001/VK1001_0.jpg");
        db.insertCompImage(USER, "Ravi Menon", "VK1001", "Front", "VK1001_0.jpg", "19.1", "72.9", "2024-03-04 10:00:00", "Completed");
        picture("DrawingVK1001/drawingVK1001.jpg");
        db.insertDrawing_Images(USER, "Ravi Menon", "VK1001", "drawingVK1001.jpg", "Completed");
        picture("MapVK1001/google_map_VK1001.jpg");
        db.insertMAP_Images(USER, "Ravi Menon", "VK1001", "19.1,72.9", "google_map_VK1001.jpg", "Completed");
        CaseGlue.MediaStand.install();
        DashBoard a = open(4);
        File ele = new File(Environment.getExternalStorageDirectory(), "Propval_demo/Images/ElevationVK1005/ele_VK1005.jpg");
        // The copy of VK1005's sections and elevation image must finish before the tile is tapped,
        // or VK1005 would not be complete.
        Host.until(() -> db.getAllPi1(USER, "VK1005").size() == 1 && db.Copy_columnExistsPI2(USER, "VK1005") == 1 && ele.exists());

        // Tapping the count tile starts the batch upload and shows a blocking dialog.
        a.findViewById(R.id.rel_count).performClick();
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The loop polls for at most 600 passes of 50 ms, about 30 s, and idles the main looper on
        // each pass so the posted upload steps run.
        for (int i = 0; i < 600 && uploading.isShowing(); i++) { // the upload pauses the screen about 11 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String v : new String[]{"VK1001", "VK1005"}) {
            Host.until(() -> db.CS(v) > 0 && db.PI2(v) > 0 && db.PI1(v) > 0 && db.tech(v) > 0);
        }
        // Runs main-thread work queued during the last second of the upload before the server
        // lists are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Host.until(() -> serverCases(true).containsAll(Arrays.asList("VK1001", "VK1005")) && CaseGlue.elevationServed("VK1005") == 200);
        long repeats = System.currentTimeMillis() + 2000; // each case is submitted once per case in the batch
        Host.until(() -> System.currentTimeMillis() > repeats);
        // A second submission of either case would show an "already submitted" toast, so their
        // absence after the wait shows that each case was submitted once.
        assertFalse(toasted("Case VK1001 already submitted") || toasted("Case VK1005 already submitted"));

        assertFalse(serverCases(false).contains("VK1001"));
        // Uploaded compressed and drawing image rows are cleared, while the map image row stays.
        assertEquals(0, db.CompressImages("VK1001"));
        assertEquals(0, db.DrawingImages("VK1001"));
        assertEquals(1, db.MapImages("VK1001"));
        assertEquals("2024-03-04 10:11:12", api().getCaseStatus("VK1001").execute().body().getCaseStatusDetailsList().get(0).getCREATED_DATE());
        // VK1003 is refused with the retry toast and stays among the live cases.
        assertTrue(toasted("Please try again!!"));
        assertTrue(serverCases(false).contains("VK1003"));
        swipe(a);
        // After a refresh, the incomplete case's row shows its alert icon.
        Host.until(() -> row(a, "VK1003").findViewById(R.id.alert).getVisibility() == View.VISIBLE);
    }
}
