/*
 * Walks one case through the TechInitiation form and checks the header, the address, the location
 * dropdown and the CV number. The header comes from the opened case, and the address is assembled
 * from the separate fields as they are typed. Saving is refused without a landmark; the first save
 * stores a row and the next one updates that same row, and both then open the image screen.
 * Reopening the form from the same intent shows the saved values.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.models.TechDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A single test covers the whole sequence, since the second save depends on the row the first one
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class TechInitiationTest {
    @Test
    public void headerAddressLocationAndValuationThenSaveNeedsALandmarkAndUpdatesTheSameRowBeforeImages() throws Exception {
        Host.server();
        CaseGlue.signedInWithDropdowns();
        Intent open = CaseGlue.open("VK1001", false);
        TechInitiation ti = Robolectric.buildActivity(TechInitiation.class, open).setup().get();
        assertEquals("Harbour Bank", text(ti, R.id.et_inst_name));
        assertEquals("HB/HL/2201", text(ti, R.id.et_refno));
        // The mobile field lists the case's numbers, each followed by a comma, the last one
        // included.
        assertEquals("5550102001,5550102002,", text(ti, R.id.et_mob_no));

        // The location dropdown offers entries 1 to 3 of the cached LOC_TYPE list; subList(1, 4)
        // stops before index 4.
        assertEquals(CaseGlue.cached("LOC_TYPE").subList(1, 4), CaseGlue.offered(ti.findViewById(R.id.et_loc)));
        CaseGlue.fill(ti, new Object[][]{{R.id.et_flatno, "Shop 3"}, {R.id.et_floorwing, "Ground"}, {R.id.et_buildingname, "Ganesh Plaza"},
                {R.id.et_plotno, "P-19"}, {R.id.et_sector, "Naupada"}, {R.id.et_road, "Station Road"}, {R.id.et_loc, "Semi Urban"},
                {R.id.et_city, "Thane"}, {R.id.et_distr, "Thane"}, {R.id.et_pincode, "400602"}});
        // The address is rebuilt as fields change. With no landmark it ends "Thane  ,400602"; with
        // "Near Lake" it ends "Thane ,Near Lake ,400602". Road and location are joined by a space
        // only: "Station Road Semi Urban".
        String parts = "Shop 3 ,Ground ,Ganesh Plaza ,P-19 ,Naupada ,Station Road Semi Urban ,Thane ,Thane ";
        assertEquals(parts + " ,400602", text(ti, R.id.et_addpropval));

        // The CV number field stays disabled until "Yes" is picked in et_vdear.
        assertFalse(ti.findViewById(R.id.et_CVNO).isEnabled());
        CaseGlue.pick(ti.findViewById(R.id.et_vdear), "Yes");
        assertTrue(ti.findViewById(R.id.et_CVNO).isEnabled());
        ((EditText) ti.findViewById(R.id.et_CVNO)).setText("CV-77");

        ti.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Enter Landmark", CaseGlue.snack(ti));
        // A save refused for a missing landmark must store no row.
        assertEquals(0, CaseGlue.db().getAllCaseDetails(CaseGlue.USER, "VK1001").size());
        ((EditText) ti.findViewById(R.id.et_landmark)).setText("Near Lake");
        ti.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Saved Successfully", CaseGlue.toast());
        Intent next = shadowOf(ti).getNextStartedActivity();
        assertEquals(Images.class.getName(), next.getComponent().getClassName());
        // The image screen is started with Img_Capt set to "Y".
        assertEquals("Y", next.getStringExtra("Img_Capt"));

        // Rebuilt from the same intent, the form reloads the stored row, CV number and landmark
        // included.
        TechInitiation again = Robolectric.buildActivity(TechInitiation.class, open).setup().get();
        assertEquals("CV-77", text(again, R.id.et_CVNO));
        assertEquals(parts + ",Near Lake ,400602", text(again, R.id.et_addpropval));
        ((EditText) again.findViewById(R.id.et_landmark)).setText("Opposite Lake");
        assertEquals(parts + ",Opposite Lake ,400602", text(again, R.id.et_addpropval));
        again.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Updated Successfully", CaseGlue.toast());
        List<TechDetails> rows = CaseGlue.db().getAllCaseDetails(CaseGlue.USER, "VK1001");
        // The second save changed the existing row instead of adding one.
        assertEquals(1, rows.size());
        assertEquals(parts + ",Opposite Lake ,400602", rows.get(0).getVALUED_ADDRESSOFTHE_PROPERTY());
        assertEquals("Semi Urban", rows.get(0).getLOCATION());
        assertEquals(Images.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(TechInitiation a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
