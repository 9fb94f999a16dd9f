/*
 * Covers the reimbursement screens against the stub server, with an HTTPS file host on a loopback
 * address for receipt images. Claims are either built on screen or seeded through claim(), which
 * files rows under a fresh request id and uploads a receipt named after it. The tests check the
 * new claim form (date checks, row and column totals, row removal, receipt preview, saving a
 * draft), submitting with a refused duplicate date, and the list with its draft and sent cards.
 * They also cover editing a draft (deleting and adding rows, save, submit, a failed send), the
 * read-only view of a sent claim and an unreadable receipt. Server state is read back through
 * APIClient and polled with Host.until, because the screens send in the background.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.models.ReimbursementDetail;
import com.welnovan.propval.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import propvalstub.StubServer;

/** The claim list, a new claim, editing a draft and viewing a sent claim, with the receipt over HTTPS. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementTest {
    /**
     * One user id is shared by sign-in, seeded claims and server lookups, so every claim a test
     * reads back belongs to it.
     */
    private static final String USER = "5550101001";

    @Before
    public void signedInWithFileHost() throws Exception {
        // Needs the system properties javax.net.ssl.trustStore and jdk.net.hosts.file set for the
        // run; new File(null) would throw before any test runs.
        StubServer server = Host.server();
        // the firm's file host: HTTPS on port 443 of a loopback address of this run, its two names mapped there
        Random r = new Random();
        // The third octet falls in 1..254 and the fourth in 2..254, so the address is never in
        // 127.0.0.x. Values above 127 wrap in the byte cast (200 becomes -56), but getByAddress
        // reads the raw bits, so the octet is still 200.
        InetAddress at = InetAddress.getByAddress(new byte[]{127, 0, (byte) (1 + r.nextInt(254)), (byte) (2 + r.nextInt(253))});
        // The file host is given the trust store file that the run's SSL property names.
        server.https(at, new File(System.getProperty("javax.net.ssl.trustStore")));
        Files.write(new File(System.getProperty("jdk.net.hosts.file")).toPath(), ("127.0.0.1 localhost www.stackoverflow.com\n"
                + at.getHostAddress() + " uploads.example files.example\n").getBytes());
        // commit writes synchronously, so sign-in data is in place before any activity reads it on
        // setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "1").putString("userid", USER).putString("fname", "Ravi").putString("lname", "Menon").commit();
    }

    /** A claim filed on the server as the screens file it; status "" keeps a draft, "SENT_LINE" sends it. */
    private static String claim(String status, String... rows) throws Exception {
        // A fresh request id from the server; every row and the receipt name of this claim hang on
        // it.
        String req = APIClient.getInstance().getReqId(USER).execute().body().getREQID();
        for (String row : rows) {
            // The -1 limit keeps trailing empty fields, so a row always splits into seven parts.
            // Example: ",,10,50,,,80.0" after the date gives rs "", km "10", food "50", stat "",
            // other "", total "80.0".
            String[] v = row.split(",", -1); // date, rs, km, food, stat, other, total
            // A draft (empty status) is filed with "P" and a sent claim with "", each with the
            // status passed in and the receipt name "<req>_reimburse.jpg".
            APIClient.getInstance().insertReimbursement(USER, "", req, v[0], "1", "Site", v[1], v[2], v[3], "0.0", v[4], v[5], v[6],
                    "ok", req + "_reimburse.jpg", status.isEmpty() ? "P" : "", status).execute();
        }
        // The receipt goes up as Base64 JPEG under the same name the rows point to.
        String jpeg = Base64.getEncoder().encodeToString(Files.readAllBytes(receipt().toPath()));
        APIClient.getInstance().uploadImage(req + "_reimburse.jpg", jpeg).execute();
        return req;
    }

    private static List<ReimbursementDetail> rows(String req) throws Exception {
        // Reads the claim's detail rows back from the server.
        return APIClient.getInstance().getReimursementDetails(req).execute().body().getReimbursementDetails();
    }

    private static File receipt() throws Exception {
        File f = File.createTempFile("receipt", ".jpg");
        // A 64-wide image, so shows() can tell this receipt from any other drawable by its width.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    private static Calendar ago(int days) {
        Calendar c = Calendar.getInstance();
        // A negative DAY_OF_MONTH add rolls back across month and year ends.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    private static String day(int daysAgo) {
        // Zero-padded day-month-year with dashes, for example 05-03-2024 for the fifth of March;
        // the saved expense dates are compared in this form.
        return String.format("%1$td-%1$tm-%1$tY", ago(daysAgo));
    }

    private static View row(Activity a, int i) {
        // In these tests the first added row is child 1 and the second child 2; getChildAt returns
        // null past the end, which the edit tests wait on.
        return ((TableLayout) a.findViewById(R.id.tab_lay2)).getChildAt(i);
    }

    private static EditText field(View row, int id) {
        return (EditText) row.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a date in the row's date picker and waits for the server's date check. */
    private static void pick(final View row, int daysAgo) {
        field(row, R.id.et_date).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = ago(daysAgo);
        // Calendar.MONTH is zero-based, the same as the month DatePickerDialog.updateDate takes.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the server check has either filled the visit count (date accepted) or
        // cleared the date (date refused).
        Host.until(() -> field(row, R.id.et_no_visit).length() > 0 || field(row, R.id.et_date).length() == 0);
    }

    private static void pickReceipt(Activity a, File f) {
        a.findViewById(R.id.btn_choosefile).performClick();
        // Choosing a file must start a chooser for a result; the test answers it with a file Uri
        // as if the user picked it.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static boolean shows(ImageView iv) {
        // True only once the picked receipt is decoded into the preview, since the image is 64
        // pixels wide.
        return iv.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() == 64;
    }

    @Test
    public void newClaimChecksDatesTotalsRowsAndSavesADraftWithItsReceipt() throws Exception {
        final Reimbursement a = Robolectric.buildActivity(Reimbursement.class).setup().get();
        a.findViewById(R.id.btn_add_exp).performClick();
        a.findViewById(R.id.btn_add_exp).performClick();
        // Two rows are added before either is filled, so row removal and column totals can be
        // checked across rows.
        View first = row(a, 1), second = row(a, 2);
        pick(first, 0);
        assertEquals("1", field(first, R.id.et_no_visit).getText().toString()); // VK0990 was submitted today
        field(first, R.id.et_km).setText("10");
        field(first, R.id.et_food).setText("50");
        // The rs field is disabled in this row after the date is picked.
        assertFalse(field(first, R.id.et_rs).isEnabled());
        // 10 km at 3 a km is 30, plus 50 food, gives 80.0.
        assertEquals("80.0", field(first, R.id.et_tot).getText().toString()); // km at 3 a km
        pick(second, 1);
        // Another day with no visit is still kept; only a toast reports it, and the row takes
        // amounts.
        assertEquals("No Visit Found", ShadowToast.getTextOfLatestToast());
        field(second, R.id.et_stat).setText("20");
        // A lone "." counts as nothing: 80 from the first row plus 20 stat gives 100.0.
        field(second, R.id.et_other).setText(".");
        assertEquals("100.0", text(a, R.id.total_tot));
        // Removing the second row takes its stat out of every total: km stays 10, stat drops to 0
        // and the total back to 80.
        second.findViewById(R.id.iv_minus).performClick();
        assertEquals("10.0", text(a, R.id.km_tot));
        assertEquals("0.0", text(a, R.id.sta_tot));
        assertEquals("80.0", text(a, R.id.total_tot));
        pickReceipt(a, receipt());
        Host.until(() -> shows((ImageView) a.findViewById(R.id.iv)));

        a.findViewById(R.id.btn_save).performClick();
        // Save closes the form and reopens the claim list; the server writes land later, so they
        // are polled.
        Host.until(a::isFinishing);
        assertEquals(Reimbursement.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Host.until(() -> !APIClient.getInstance().getReimbursement(USER).execute().body().getReimburseData().isEmpty());
        // The user had no claims before this test, so the first in the list is the one just saved.
        String req = APIClient.getInstance().getReimbursement(USER).execute().body().getReimburseData().get(0).getREQID();
        Host.until(() -> rows(req).size() == 1);
        ReimbursementDetail saved = rows(req).get(0);
        // The saved date is today's, in the dashed day-month-year form.
        assertEquals(day(0), saved.getEXPENSESDATE());
        assertEquals("80.0", saved.gettOTAL_ROWAMT());
        assertEquals(req + "_reimburse.jpg", saved.getUPLOAD_FILE());
    }

    @Test
    public void submitNeedsEveryRowsDateAndADateAlreadyClaimedIsRefused() throws Exception {
        // A sent claim already covers the day two days back, so picking that day again must be
        // refused.
        claim("SENT_LINE", day(2) + ",100,,,,,100.0");
        Reimbursement a = Robolectric.buildActivity(Reimbursement.class).setup().get();
        a.findViewById(R.id.btn_add_exp).performClick();
        View r = row(a, 1);
        // With a row that has no date, submit stops at the first missing date.
        a.findViewById(R.id.submit).performClick();
        Host.until(() -> "Please enter expense date".equals(ShadowToast.getTextOfLatestToast()));
        pick(r, 2);
        // A refused date empties the field and leaves the amounts disabled.
        assertEquals("Data Already present", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(r, R.id.et_date).getText().toString());
        assertFalse(field(r, R.id.et_rs).isEnabled());
        // Today's date is accepted, which lets the rs amount be typed.
        pick(r, 0);
        field(r, R.id.et_rs).setText("40");
        a.findViewById(R.id.submit).performClick();
        Host.until(a::isFinishing);
        assertEquals(DashBoard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Host.until(() -> APIClient.getInstance().getReimbursement(USER).execute().body().getReimburseData().size() == 2);
        // The new claim is second in the list, after the seeded one, and submit sends it as
        // SENT_LINE.
        assertEquals("SENT_LINE", APIClient.getInstance().getReimbursement(USER).execute().body().getReimburseData().get(1).getCURRSTATUS());
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for both claims below the form
    public void listShowsClaimsAndOpensADraftForEditingAndASentClaimReadOnly() throws Exception {
        // The draft's expense is dated yesterday, but the card below shows today's date, which is
        // the date of the request itself.
        String draft = claim("", day(1) + ",,10,50,,,80.0");
        String sent = claim("SENT_LINE", day(2) + ",100,,,,,100.0");
        Reimbursement a = Robolectric.buildActivity(Reimbursement.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.recycler_view);
        Host.until(() -> list.getChildCount() == 2);
        View d = list.getChildAt(0), s = list.getChildAt(1);
        assertEquals(String.format("%1$td/%1$tm/%1$tY", Calendar.getInstance()), ((TextView) d.findViewById(R.id.req_date)).getText().toString());
        // The card drops the ".0" of the 80.0 total.
        assertEquals("Rs 80", ((TextView) d.findViewById(R.id.et_exp)).getText().toString());
        assertEquals("-", ((TextView) s.findViewById(R.id.app_rej)).getText().toString());
        assertEquals("SENT_LINE", ((TextView) s.findViewById(R.id.status)).getText().toString());
        // Only drafts keep their edit control; a sent claim shows "-" for approval and no edit.
        assertEquals(View.GONE, s.findViewById(R.id.edit).getVisibility());
        // The card opens the edit screen for a draft and the read-only screen for a sent claim,
        // passing the request id as "reqid" each time.
        d.findViewById(R.id.cd).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditReimbursementDetails.class.getName(), edit.getComponent().getClassName());
        assertEquals(draft, edit.getStringExtra("reqid"));
        s.findViewById(R.id.cd).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowReimbursementDetails.class.getName(), show.getComponent().getClassName());
        assertEquals(sent, show.getStringExtra("reqid"));
    }

    @Test
    public void editDraftLoadsRowsAndReceiptDeletesAndAddsRowsThenSavesAndSubmits() throws Exception {
        // First row: 10 km gives 30, plus 50 + 20 + 5, for 105.0; the second row is 30 of rs; the
        // claim totals 135.0.
        final String req = claim("", day(3) + ",,10,50,20,5,105.0", day(4) + ",30,,,,,30.0");
        Intent open = new Intent().putExtra("reqid", req);
        final EditReimbursementDetails a = Robolectric.buildActivity(EditReimbursementDetails.class, open).setup().get();
        Host.until(() -> row(a, 2) != null);
        View first = row(a, 1);
        assertEquals("20", field(first, R.id.et_stat).getText().toString());
        assertEquals("5", field(first, R.id.et_other).getText().toString());
        assertEquals("105.0", field(first, R.id.et_tot).getText().toString());
        assertEquals("135.0", text(a, R.id.total_tot));
        Host.until(() -> shows((ImageView) a.findViewById(R.id.iv))); // from https://uploads.example/reimbursement/

        // Deleting a loaded row removes it on the server at once, before any save, and the total
        // drops back to 105.0.
        row(a, 2).findViewById(R.id.iv_minus).performClick();
        Host.until(() -> rows(req).size() == 1);
        Host.until(() -> row(a, 2) == null);
        assertEquals("105.0", text(a, R.id.total_tot));
        a.findViewById(R.id.btn_add_exp).performClick();
        pick(row(a, 2), 1);
        // A lone "." in food adds nothing, so the total stays 105.0.
        field(row(a, 2), R.id.et_food).setText(".");
        assertEquals("105.0", text(a, R.id.total_tot));
        field(row(a, 2), R.id.et_food).setText("");
        field(row(a, 2), R.id.et_rs).setText("40");
        a.findViewById(R.id.btn_save).performClick();
        Host.until(a::isFinishing);
        assertEquals(Reimbursement.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Save keeps the surviving row and adds the new one second, with its rs of 40.
        Host.until(() -> rows(req).size() == 2 && "40".equals(rows(req).get(1).getCONVEYTRAVEL()));

        final EditReimbursementDetails b = Robolectric.buildActivity(EditReimbursementDetails.class, open).setup().get();
        Host.until(() -> row(b, 2) != null);
        // Opening the saved draft again and submitting it sends the whole claim, moving it to
        // SENT_LINE without adding or dropping rows.
        b.findViewById(R.id.submit).performClick();
        Host.until(b::isFinishing);
        assertEquals(DashBoard.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        Host.until(() -> "SENT_LINE".equals(APIClient.getInstance().getReimbursement(USER).execute().body().getReimburseData().get(0).getCURRSTATUS()));
        assertEquals(2, rows(req).size());

        // a claim without a receipt sends its rows at once; a send that fails says so after the screen moves on
        String plain = APIClient.getInstance().getReqId(USER).execute().body().getREQID();
        // This claim has an empty receipt name, so it has no receipt to upload.
        APIClient.getInstance().insertReimbursement(USER, "", plain, day(3), "1", "Site", "30", "", "", "0.0", "", "", "30.0", "ok", "", "P", "").execute();
        final EditReimbursementDetails c = Robolectric.buildActivity(EditReimbursementDetails.class, new Intent().putExtra("reqid", plain)).setup().get();
        Host.until(() -> row(c, 1) != null);
        // Set after the rows have loaded, so only the later save goes to port 1 on localhost,
        // where nothing listens in this run.
        System.setProperty("propval.api", "http://localhost:1/");
        c.findViewById(R.id.btn_save).performClick();
        // The failure is reported by toast after the save has been sent.
        Host.until(() -> "Data not saved, please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sentClaimIsShownReadOnlyWithTotalsAndReceipt() throws Exception {
        String req = claim("SENT_LINE", day(3) + ",,10,50,20,5,105.0", day(4) + ",30,,,,,30.0");
        final ShowReimbursementDetails a = Robolectric.buildActivity(ShowReimbursementDetails.class,
                new Intent().putExtra("reqid", req)).setup().get();
        Host.until(() -> row(a, 2) != null);
        // Every cell of a sent claim's row is disabled.
        for (int id : new int[]{R.id.et_date, R.id.et_rs, R.id.et_km, R.id.et_food, R.id.et_stat, R.id.et_other, R.id.et_tot}) {
            assertFalse(field(row(a, 2), id).isEnabled());
        }
        // Column totals: rs 30, km 10, stat 20, and 105 + 30 = 135 overall; submit is hidden.
        assertEquals("30.0", text(a, R.id.rs_tot));
        assertEquals("10.0", text(a, R.id.km_tot));
        assertEquals("20.0", text(a, R.id.sta_tot));
        assertEquals("135.0", text(a, R.id.total_tot));
        assertEquals(View.GONE, a.findViewById(R.id.submit).getVisibility());
        Host.until(() -> shows((ImageView) a.findViewById(R.id.iv))); // from https://files.example/reimbursement/, off the main thread
    }

    @Test
    public void aReceiptThatCannotBeOpenedIsToldOnScreen() throws Exception {
        Reimbursement a = Robolectric.buildActivity(Reimbursement.class).setup().get();
        File gone = receipt();
        // The Uri handed back names a file that no longer exists, so opening the receipt must
        // fail.
        gone.delete();
        pickReceipt(a, gone);
        // String.valueOf turns a missing toast into "null", so polling never throws while waiting.
        Host.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("does not exists"));
    }
}
