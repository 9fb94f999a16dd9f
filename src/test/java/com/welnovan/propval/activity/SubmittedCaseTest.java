/*
 * Opens a case marked as submitted in each form and checks that every form only shows data. In
 * each form the save button is gone, and a chosen field, or the measurement rows, can't be edited.
 * The online test first pushes a sheet and boundaries to the server so that the forms draw the
 * server copy. The offline test fills the local "_sub" and ordinary tables, then cuts the network,
 * so the forms must fill from the device alone. Every form is built from the one intent made in
 * setUp, and the build, readOnly and text helpers keep the checks uniform.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A submitted case opened from SubmittedCases: each form read-only (PI2's is in PI2Test). */
@RunWith(RobolectricTestRunner.class)
public class SubmittedCaseTest {
    /**
     * The intent for case VK0990, flagged as submitted; every form in a test is started from it.
     */
    private Intent open;

    @Before
    public void signIn() throws Exception {
        Host.server();
        CaseGlue.signedInWithDropdowns();
        // The true flag marks the opened case as submitted, which is what makes the forms
        // read-only.
        open = CaseGlue.open("VK0990", true);
    }

    @Test
    public void onlineEachFormShowsTheServerCopyReadOnly() throws Exception {
        // Puts an MM sheet row and the east boundary on the server, so MM_Sheets and PI1 have a
        // server copy to load.
        APIClient.getInstance().mmsheet_upload("VK0990", CaseGlue.USER, "R", "Carpet Area", "Hall", "12", "1", "10", "120.0").execute();
        APIClient.getInstance().boundaries_upload("VK0990", CaseGlue.USER, "East", "Road", "Road", "40 ft", "40 ft", "3 m", "3 m").execute();

        TechInitiation ti = build(TechInitiation.class);
        // The form fills in from the server asynchronously, so the checks wait for the landmark to
        // arrive.
        Host.until(() -> text(ti, R.id.et_landmark).equals("Near City Park"));
        assertEquals("B-204, 2nd / B, Palm Grove CHS, Plot 42, Sector 17, Link Road, Thane 400601", text(ti, R.id.et_addpropval));
        readOnly(ti, R.id.et_landmark);

        // the sheet as the phone that submitted the case still holds it, drawn before the server's
        CaseGlue.db().insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK0990", "R", "Carpet Area", "Hall", "12", "1", "10", "120.0", CaseGlue.USER, "complete");
        MM_Sheets mm = build(MM_Sheets.class);
        TableLayout table = mm.findViewById(R.id.tab_lay1);
        // A local Hall row and a server Hall row both exist, yet the table must settle on exactly
        // one row.
        Host.until(() -> table.getChildCount() == 1);
        assertEquals("Hall", ((EditText) table.getChildAt(0).findViewById(R.id.et_name)).getText().toString());
        // The carpet total repeats the stored total of 120.0 from the sheet row.
        assertEquals("120.0", ((TextView) mm.findViewById(R.id.carpet_total)).getText().toString());
        // Adding rows is hidden as well as saving. Since the sheet has no single field to test,
        // each row's area field is checked instead.
        assertEquals(View.GONE, mm.findViewById(R.id.iv_add).getVisibility());
        readOnly(mm, -1);
        assertFalse(table.getChildAt(0).findViewById(R.id.et_area).isEnabled());

        PI1 pi = build(PI1.class);
        // The east boundary comes from the boundaries upload above, and "Developed" from the
        // server's PI1 data for the case.
        Host.until(() -> text(pi, R.id.et_boun_east_site).equals("Road") && text(pi, R.id.et_PAL).equals("Developed"));
        assertEquals("Rohan Kapoor", text(pi, R.id.et_reportedowner));
        readOnly(pi, R.id.et_PAL);

        CaseStatus cs = build(CaseStatus.class);
        Host.until(() -> text(cs, R.id.et_status).equals("Visit Done"));
        assertEquals("Visit Done - Data Submitted to Backoffice", text(cs, R.id.et_casestatus));
        readOnly(cs, R.id.et_status);
    }

    @Test
    public void offlineEachFormShowsTheSubmittedCopiesReadOnly() throws Exception {
        DatabaseHelper db = CaseGlue.db();
        // Both a submitted copy and a completed copy of the same Balcony row are stored, and the
        // table below must still show one row.
        db.insertMM_SHEET_sub(CaseGlue.USER, "Ravi Menon", "VK0990", "R", "Balcony", "Balcony", "4", "1", "5", "20.0", CaseGlue.USER, "Submitted");
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK0990", "R", "Balcony", "Balcony", "4", "1", "5", "20.0", CaseGlue.USER, "complete");
        db.insertPI1_sub(CaseGlue.USER, "Ravi Menon", "VK0990", "Developing", "Residential", "Posh", "Good", "Average", "Direct", "Good",
                "1 km", "Care Hospital", "Stop 4", "Good", "Within 1 km", "Positive", "2 km", "Yes", "R. Kapoor", "Owner",
                "Palm Grove", "Kapoor", "Occupied", "5550102031", "Rohan Kapoor", "Self", "2016", "Rohan Kapoor", "Submitted");
        db.insertBD_SUB(CaseGlue.USER, "Ravi Menon", "VK0990", "East", "Garden", "Garden", "30 ft", "30 ft", "2 m", "2 m", "Submitted");
        db.insertCSsub(CaseGlue.USER, "Ravi Menon", "VK0990", "Meera Joshi", "Ravi Menon", "Vikram Rao", "Karan Shah", "", "Visit Done",
                "", "Visit Done - 01/01/2025 : Data Submitted to Backoffice", "", "Submitted");
        // The network goes off only after the local rows are in place, so every form below must
        // fill from the device.
        Host.online(false);

        TechInitiation ti = build(TechInitiation.class);
        assertEquals("HB/HL/2150", text(ti, R.id.et_refno));
        readOnly(ti, R.id.et_landmark);

        MM_Sheets mm = build(MM_Sheets.class);
        TableLayout table = mm.findViewById(R.id.tab_lay1);
        assertEquals(1, table.getChildCount());
        assertEquals("Balcony", ((EditText) table.getChildAt(0).findViewById(R.id.et_name)).getText().toString());
        // The balcony total shows the stored 20.0.
        assertEquals("20.0", ((TextView) mm.findViewById(R.id.bal_total)).getText().toString());
        readOnly(mm, -1);

        PI1 pi = build(PI1.class);
        // "Developing" comes from the submitted PI1 copy and "Garden" from the submitted
        // boundaries copy, not from the server.
        assertEquals("Developing", text(pi, R.id.et_PAL));
        assertEquals("Garden", text(pi, R.id.et_boun_east_site));
        readOnly(pi, R.id.et_boun_east_site);

        CaseStatus cs = build(CaseStatus.class);
        assertEquals("Visit Done", text(cs, R.id.et_status));
        // The visit-done field shows the part of the stored status after its colon, leading space
        // kept.
        assertEquals(" Data Submitted to Backoffice", text(cs, R.id.et_visitdone));
        readOnly(cs, R.id.et_casestatus);
    }

    private <T extends Activity> T build(Class<T> form) {
        // Each form is started with the same intent, so each one sees the same case and submitted
        // flag.
        return Robolectric.buildActivity(form, open).setup().get();
    }

    /** Save is hidden and the field (if any) cannot be edited. */
    private static void readOnly(Activity a, int field) {
        assertEquals(View.GONE, a.findViewById(R.id.btn_save).getVisibility());
        // A field of -1 means the form has no single field to test, so only the hidden save button
        // is checked.
        if (field != -1) assertFalse(a.findViewById(field).isEnabled());
    }

    private static String text(Activity a, int id) {
        // Only works for EditText ids; any other view type throws a ClassCastException.
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
