/*
 * Runs the PI2 valuation form against the stub server, with a signed-in user whose dropdown lists
 * are cached. The first test fills every required field and the construction stages, then saves.
 * It checks the stored PI2 row, eleven stage rows and two visit rows, and then marks the case as
 * visited on CaseStatus while offline. The second test leaves one required field empty and expects
 * a refusal with nothing stored. The third test loads a submitted case from the server and then
 * offline from local submitted copies, and both views must be read-only.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PI2Test {
    /** The fields a valuation cannot go without, in the order save checks them, with their messages. */
    static final Object[][] REQUIRED = {
            {R.id.et_prop_status, "Under Construction", "Please Select Physical Status of Property "},
            {R.id.et_prop_type, "Flat", "Please Select Property Type "},
            {R.id.et_prop_usage, "Residential", "Please Select Property Usage "},
            {R.id.et_cons_type, "RCC Framed", "Please Select Construction Type "},
            {R.id.et_floors, "Ground + 7", "Please enter No of Floors "},
            {R.id.et_maintenance, "Good", "Please Select Maintenance Level "},
            {R.id.et_prop_age, "2", "Please enter Age of Property "},
            {R.id.et_residual_age, "58", "Please enter Residual Age "},
            {R.id.et_carpet_area, "640", "Please enter Carpet Area Measured "},
            {R.id.et_rate_sqft, "9500", "Please enter Rate per Sqft "},
    };
    /** Picker fields and the CODE their list is cached under. */
    static final Object[][] PICKERS = {
            {R.id.et_prop_status, "Physical Status of Property"}, {R.id.et_prop_type, "PROP_TYPE"},
            {R.id.et_prop_usage, "PROP_USAGE"}, {R.id.et_violation, "VIOLATION"},
            {R.id.et_ind_access, "Is the Property an Independent Unit & has Independent Access"},
            {R.id.et_demarcated, "Property/Plot Demarcated"}, {R.id.et_view_remarks, "Remarks on View from Property"},
            {R.id.et_amenities, "Amenities Available in Society"}, {R.id.et_cons_type, "Construction Type"},
            {R.id.et_wings, "No of Wings in Society"}, {R.id.et_lifts, "No of Lifts"}, {R.id.et_exterior, "Exterior"},
            {R.id.et_interior, "Interior"}, {R.id.et_flooring, "Flooring"}, {R.id.et_fittings, "FITTINGS"},
            {R.id.et_door, "Doors"}, {R.id.et_window, "Window"}, {R.id.et_maintenance, "MAINTENANCE LEVEL"},
    };
    /** Completed and total per stage (Footing and Plinth have a fixed total of 1), and two visits. */
    static final Object[][] CONSTRUCTION = {
            {R.id.et_comp1, "1"}, {R.id.et_comp2, "1"}, {R.id.et_comp3, "4"}, {R.id.et_total3, "8"},
            {R.id.et_comp4, "1"}, {R.id.et_total4, "2"}, {R.id.et_visit1, "2024-01-10"}, {R.id.et_stage1, "20"},
            {R.id.et_visit2, "2024-06-10"}, {R.id.et_stage2, "33.75"},
            {R.id.et_factors, "Near metro"}, {R.id.et_detail_cons, "Slabs up to 4th floor"},
    };

    /**
     * Every test starts from a running stub server and a signed-in user with cached dropdowns.
     */
    @Before
    public void signIn() throws Exception {
        Host.server();
        CaseGlue.signedInWithDropdowns();
    }

    @Test
    public void savedPI2KeepsRowStagesAndVisitsAndTheCasePassesCaseStatusCheck() throws Exception {
        Intent open = CaseGlue.open("VK1001", false);
        // Runs on the same intent before PI2 is built, so whatever it records for this case
        // already exists when PI2 sets up and when CaseStatus later opens.
        CaseGlue.techAndPI1Saved(open);
        PI2 pi = Robolectric.buildActivity(PI2.class, open).setup().get();
        for (Object[] p : PICKERS) {
            assertEquals(CaseGlue.cached((String) p[1]), CaseGlue.offered(pi.findViewById((Integer) p[0])));
        }
        CaseGlue.fill(pi, REQUIRED);
        CaseGlue.fill(pi, CONSTRUCTION);
        // The stage figure shown must equal the percentage typed for the second visit, et_stage2.
        assertEquals("33.75", ((TextView) pi.findViewById(R.id.tv_stage_cal)).getText().toString());
        pi.findViewById(R.id.btn_save).performClick();

        assertEquals("Data Saved Successfully", CaseGlue.toast());
        Intent next = shadowOf(pi).getNextStartedActivity();
        assertEquals(CaseStatus.class.getName(), next.getComponent().getClassName());
        // The case travels to CaseStatus as a parcel under LIVE_CASE_DETAILS, keeping its id.
        assertEquals("VK1001", ((LiveCaseDetails) next.getParcelableExtra("LIVE_CASE_DETAILS")).getVKID());
        DatabaseHelper db = CaseGlue.db();
        List<PhysicalInspectionDetails2> rows = db.getAllPi2(CaseGlue.USER, "VK1001");
        assertEquals(1, rows.size());
        assertEquals("Under Construction", rows.get(0).getPROPERTY_STATUS());
        assertEquals("Near metro", rows.get(0).getFACTORS_VALUATION());
        assertEquals("Slabs up to 4th floor", rows.get(0).getDETAIL_OFCONSTRUCTION());
        assertEquals("33.75", rows.get(0).getSTAGE_CAL());
        // A fully filled save stores the row with status "Complete".
        assertEquals("Complete", rows.get(0).getSTATUS());
        List<Details_of_constructions> stages = db.getAllDOC(CaseGlue.USER, "VK1001");
        // All eleven stages are stored, including ones left blank, in stage order: index 2 is RCC
        // Slabs with 4 of 8 and weight 40.0, and the last (index 10) is Lift Installation with
        // empty counts and weight 5.0.
        assertEquals(11, stages.size());
        assertEquals("RCC Slabs|4|8|40.0", stage(stages.get(2)));
        assertEquals("Lift Installation|||5.0", stage(stages.get(10)));
        List<STAGE_ANALOGUE> visits = db.getAllStageAnalogue(CaseGlue.USER, "VK1001");
        assertEquals(2, visits.size());
        // Visit rows keep entry order, so the second holds the 33.75 typed for the second visit.
        assertEquals("33.75", visits.get(1).getPER_STAGE());

        // Going offline before CaseStatus opens makes its save take the local path, which the
        // toast and the single current-tab row confirm.
        Host.online(false);
        CaseStatus cs = Robolectric.buildActivity(CaseStatus.class, next).setup().get();
        CaseGlue.pick(cs.findViewById(R.id.et_status), "Visit Done");
        cs.findViewById(R.id.btn_save).performClick();
        // The save asks for confirmation first; the outcome is checked only after confirm().
        CaseGlue.confirm();
        assertEquals("Internet Not working....Data Saved Locally", CaseGlue.toast());
        assertEquals(1, db.getCurrentTab("VK1001").size());
        assertEquals(DashBoard.class.getName(), shadowOf(cs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithItsMessage() throws Exception {
        // Opens without saving the earlier sections, which is enough for the required-field check
        // to run.
        PI2 pi = Robolectric.buildActivity(PI2.class, CaseGlue.open("VK1001", false)).setup().get();
        CaseGlue.fill(pi, REQUIRED);
        ((EditText) pi.findViewById(R.id.et_residual_age)).setText("");
        pi.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter Residual Age ", CaseGlue.snack(pi));
        // A refused save stores no PI2 row and starts no screen.
        assertEquals(0, CaseGlue.db().getAllPi2(CaseGlue.USER, "VK1001").size());
        assertNull(shadowOf(pi).getNextStartedActivity());
    }

    @Test
    public void submittedCaseShowsTheServerCopyReadOnlyAndTheSubmittedCopiesOffline() throws Exception {
        // stage rows arriving out of stage order, as PI2's separate uploads can
        for (String[] d : new String[][]{{"RCC Slabs", "7", "7"}, {"Plinth", "1", "1"}, {"Footing/Exacavation", "0", "1"}}) {
            // Each call sends stage name, completed and total for VK0990 straight to the server,
            // for example RCC Slabs with 7 of 7, posted before Footing and Plinth.
            APIClient.getInstance().detail_of_const("VK0990", CaseGlue.USER, d[0], d[1], d[2], "").execute();
        }
        APIClient.getInstance().stage_analogue("VK0990", CaseGlue.USER, "2019-03-01", "100").execute();
        // true opens the case as submitted, so PI2 reads the server's copy instead of offering an
        // editable form.
        Intent open = CaseGlue.open("VK0990", true);
        PI2 pi = Robolectric.buildActivity(PI2.class, open).setup().get();
        // Server data arrives after setup, so the test waits on two fields filled by separate
        // loads before asserting.
        Host.until(() -> text(pi, R.id.et_visit1).equals("2019-03-01"));
        Host.until(() -> text(pi, R.id.et_factors).equals("Well maintained society"));
        assertEquals("Good", text(pi, R.id.et_exterior));
        // "0|1|7" puts Footing, Plinth and RCC Slabs in stage order even though RCC Slabs was
        // posted first, so the screen places rows by stage name, not by arrival.
        assertEquals("0|1|7", text(pi, R.id.et_comp1) + "|" + text(pi, R.id.et_comp2) + "|" + text(pi, R.id.et_comp3));
        assertEquals("100", text(pi, R.id.et_stage1));
        // A submitted case hides save and disables both picker and typed fields.
        assertEquals(View.GONE, pi.findViewById(R.id.btn_save).getVisibility());
        assertFalse(pi.findViewById(R.id.et_prop_type).isEnabled());
        assertFalse(pi.findViewById(R.id.et_comp3).isEnabled());

        DatabaseHelper db = CaseGlue.db();
        // Local submitted copies for the same case; their values differ from the server's (90
        // against 100, "Kept offline") so the assertions below show which source was read.
        db.insertDOCSUB(CaseGlue.USER, "Ravi Menon", "VK0990", "Footing/Exacavation", "1", "1", "5.0", "Completed");
        db.insertStage_analoguesub(CaseGlue.USER, "Ravi Menon", "VK0990", "2019-02-01", "90", "Submitted");
        db.insertPI2_sub(CaseGlue.USER, "Ravi Menon", "VK0990", "Completed", "Rohan Kapoor", "Flat", "Residential", "", "", "", "",
                "", "", "", "", "2 BHK", "", "RCC Framed", "", "", "G + 7", "", "", "Average", "", "", "Kept offline", "", "", "",
                "Good", "8", "52", "640", "9500", "", "", "", "Completed", "100", CaseGlue.USER, "Submitted");
        // Offline, the same submitted intent must fill the form from these local rows and keep it
        // read-only.
        Host.online(false);
        PI2 off = Robolectric.buildActivity(PI2.class, open).setup().get();
        assertEquals("Kept offline", text(off, R.id.et_factors));
        assertEquals("2 BHK", text(off, R.id.et_accommodation));
        assertEquals("90", text(off, R.id.et_stage1));
        assertEquals(View.GONE, off.findViewById(R.id.btn_save).getVisibility());
        assertFalse(off.findViewById(R.id.et_stage1).isEnabled());
    }

    /**
     * Joins one stage row as name|completed|total|weightage; stages with no counts show as "||"
     * only if those getters return empty text.
     */
    private static String stage(Details_of_constructions d) {
        return d.getCONSTRUCTION() + "|" + d.getCOMPLETED() + "|" + d.getTOTAL() + "|" + d.getWEIGHTAGE();
    }

    /**
     * Casts to EditText, so it suits only ids that are EditText views.
     */
    private static String text(PI2 a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
