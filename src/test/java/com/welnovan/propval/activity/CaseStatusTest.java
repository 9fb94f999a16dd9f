/*
 * Robolectric tests for the case status screen, each starting from the stub server and the
 * signed-in user with dropdown values that CaseGlue prepares. The first test drives the status and
 * reason pickers. It checks that saving is refused without a status, how the note text is
 * composed, and that a save reaches both the local table and the server before submission stops at
 * the first missing section. The second test seeds every section, image file and image row for one
 * case, submits it, and then checks what the server holds. Asynchronous work is awaited by polling
 * conditions with Host.until and by idling the main looper.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CaseStatusTest {
    /**
     * Runs before each test, so both tests start signed in and the pickers have values to offer.
     */
    @Before
    public void signIn() throws Exception {
        Host.server();
        CaseGlue.signedInWithDropdowns();
    }

    @Test
    public void pickersBuildTheNoteSaveNeedsAStatusStoresAndUploadsItAndSubmitNamesAMissingSection() throws Exception {
        // The activity is built from CaseGlue's intent for case VK1001. setup takes it through
        // create, start and resume, so the views can be clicked at once.
        CaseStatus cs = Robolectric.buildActivity(CaseStatus.class, CaseGlue.open("VK1001", false)).setup().get();
        // Waits until et_recep is filled from the loaded case, so the clicks below act on a
        // populated screen rather than an empty one.
        Host.until(() -> text(cs, R.id.et_recep).equals("Meera Joshi"));
        // With no status picked, save must stop at validation and write nothing.
        cs.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Select Status", CaseGlue.snack(cs));

        // The expected note is built from today's date in the same dd/MM/yyyy pattern, so the
        // assertion holds on any run day.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Picking the placeholder entry keeps the vd block hidden; only a real status such as
        // "Visit Failed" shows it.
        CaseGlue.pick(cs.findViewById(R.id.et_status), "Select");
        assertEquals(View.GONE, cs.findViewById(R.id.vd).getVisibility());
        CaseGlue.pick(cs.findViewById(R.id.et_status), "Visit Failed");
        assertEquals(View.VISIBLE, cs.findViewById(R.id.vd).getVisibility());
        // Choosing "Visit Failed" also fills et_visitdone with its first reason before the user
        // picks another.
        assertEquals("Contact person did not Reach Property as per Schedule", text(cs, R.id.et_visitdone));
        CaseGlue.pick(cs.findViewById(R.id.et_visitdone), "Keys Could not be Arranged");
        // The note is the status, " - ", the date, " : ", the reason, and then two newlines.
        assertEquals("Visit Failed - " + today + " : Keys Could not be Arranged\n\n", text(cs, R.id.et_casestatus));

        cs.findViewById(R.id.btn_save).performClick();
        // The save writes a case status row locally whose STATUS_TYPE is the picked status.
        assertEquals("Visit Failed", CaseGlue.db().getAllCS(CaseGlue.USER, "VK1001").get(0).getSTATUS_TYPE());
        // The confirmation dialog appears after the save, and by then the test expects the row to
        // be on the server as well, which the next line reads back.
        Host.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Visit Failed", APIClient.getInstance().CaseStatusValue("VK1001").execute().body().getCsdets().get(0).getSTATUS_TYPE1());
        // Confirming submission with only the case status present stops at the first missing
        // section, which is named in a toast.
        CaseGlue.confirm();
        assertEquals("Please fill Tech Initiation", CaseGlue.toast());
    }

    @Test
    public void withEverySectionTheCaseIsUploadedSubmittedAndTheMessageShown() throws Exception {
        // The same intent is reused for the section screens and for CaseStatus, so every section
        // is stored under VK1001.
        Intent open = CaseGlue.open("VK1001", false);
        CaseGlue.techAndPI1Saved(open);
        DatabaseHelper db = CaseGlue.db();
        // Overwrites CREATED_AT of the stored tech initiation row with a fixed timestamp, so the
        // row does not carry the run's clock time.
        db.getWritableDatabase().execSQL("UPDATE tech_initiation SET CREATED_AT=? WHERE VKID=?", new Object[]{"2020-01-02 10:00:00", "VK1001"});
        // The measurement sheet row whose NAME, "Hall", is read back from the server near the end.
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "R", "Carpet Area", "Hall", "10", "1", "12", "120.0", CaseGlue.USER, "complete");
        PI2 pi = Robolectric.buildActivity(PI2.class, open).setup().get();
        // Filling PI2 with the required and construction values from PI2Test produces the PI2,
        // construction and boundary data asserted after upload.
        CaseGlue.fill(pi, PI2Test.REQUIRED);
        CaseGlue.fill(pi, PI2Test.CONSTRUCTION);
        pi.findViewById(R.id.btn_save).performClick();
        // a photo and the elevation as the Images screen keeps them: the files under Images/<VKID> and
        // Images/Elevation<VKID>, their compress_image and elevation_image rows
        for (String path : new String[]{"VK1001/VK1001_0.jpg", "ElevationVK1001/ele_VK1001.jpg"}) {
            File f = new File(Environment.getExternalStorageDirectory(), "Propval_demo/Images/" + path);
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                // An 8x8 JPEG is enough to make each file a decodable image; its pixels are never
                // checked.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 50, out);
            }
        }
        // The image rows name the same files written above, so the upload can find them on disk.
        db.insertCompImage(CaseGlue.USER, "Ravi Menon", "VK1001", "Front view", "VK1001_0.jpg", "19.07", "72.99", "2024-05-01 10:00:00", "Completed");
        db.insertElevationImage(CaseGlue.USER, "Ravi Menon", "VK1001", "", "ele_VK1001.jpg", "19.07", "72.99", "2024-05-01 10:00:00", "Completed");

        // Installed before CaseStatus is built, as the tile upload test in DashBoardTest also
        // does.
        CaseGlue.MediaStand.install();
        CaseStatus cs = Robolectric.buildActivity(CaseStatus.class, open).setup().get();
        CaseGlue.pick(cs.findViewById(R.id.et_status), "Visit Done");
        cs.findViewById(R.id.btn_save).performClick();
        Host.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        CaseGlue.confirm();
        // Positive counters for all four sections, together with zero compressed and elevation
        // image counters, are the state this test takes as "uploaded".
        CaseGlue.awaitPastUploadPause(() -> db.tech("VK1001") > 0 && db.PI1("VK1001") > 0 && db.PI2("VK1001") > 0
                && db.CS("VK1001") > 0 && db.CompressImages("VK1001") == 0 && db.ElevationImage("VK1001") == 0);
        // Lets delayed main-thread work run for a second, so the result dialog can appear before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null);

        // The submit message is read from the txt view of the latest dialog and includes its
        // trailing newline.
        assertEquals("Sample case has been submitted to back office for report preparation.\n",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());
        assertTrue(DashBoardTest.serverCases(true).contains("VK1001"));
        PhysicalInspectionDetails2 pi2 = APIClient.getInstance().Physical_inspection2("VK1001").execute().body().getPhysicalInspectionDetails2s().get(0);
        // Three PI2 fields are joined with "|" so that a single assertion compares them all.
        assertEquals("Near metro|Slabs up to 4th floor|33.75", pi2.getFACTORS_VALUATION() + "|" + pi2.getDETAIL_OFCONSTRUCTION() + "|" + pi2.getSTAGE_CAL());
        assertEquals("Hall", APIClient.getInstance().mmsheet1("VK1001").execute().body().getMm_sheetDetails().get(0).getNAME());
        assertEquals(11, APIClient.getInstance().DOCDet("VK1001").execute().body().getDetails_of_constructions().size());
        assertEquals(4, APIClient.getInstance().boundaries("VK1001").execute().body().getBoundariesDimensionsDetails().size());
        // The server row must carry the same CREATED_DATE as the local case status row, checked as
        // a JSON fragment of the stored rows.
        assertTrue(CaseGlue.serverRows("CaseStatus.php", "VK1001").contains(
                "\"CREATED_DATE\":\"" + db.getAllCS(CaseGlue.USER, "VK1001").get(0).getCREATED_DATE() + "\""));
        assertTrue(CaseGlue.serverRows("image_seq.php", "VK1001").contains("/uploads/VK1001_0.jpg"));
        // The photo must be served from the uploads path under the API base URL, not just listed
        // in the image sequence.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(APIClient.getBaseUrl() + "uploads/VK1001_0.jpg").build())
                .execute().code());
        assertEquals(200, CaseGlue.elevationServed("VK1001"));
    }

    /**
     * Reads an EditText on the screen as a plain string.
     */
    private static String text(CaseStatus a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
