/*
 * Robolectric tests of MM_Sheets, the area sheet in which each table row's area is length times
 * width and rows add into group totals by the name chosen. Rows are added with the plus icon,
 * named through CaseGlue.pick, sized and then tapped on their area field; stored rows are inserted
 * through DatabaseHelper before the sheet opens. Switching to commercial empties the table, and
 * saving stores the rows under the selected type before starting PI1.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.MM_SheetDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MMSheetsTest {
    @Before
    public void signIn() throws Exception {
        Host.server();
        // Signs in and loads the dropdowns that row names are picked from.
        CaseGlue.signedInWithDropdowns();
    }

    @Test
    public void rowsGiveAreasAndGroupTotalsARemovedRowLowersItsTotalAndSaveGoesToPI1() throws Exception {
        MM_Sheets mm = Robolectric.buildActivity(MM_Sheets.class, CaseGlue.open("VK1001", false)).setup().get();
        View bed = row(mm, "Bedroom", "12", "10.5");
        // 12 x 10.5 = 126.0, shown with one decimal.
        assertEquals("126.0", text(bed, R.id.et_area));
        row(mm, "Hall", "10", "10");
        row(mm, "Balcony", "4", "5");
        row(mm, "Loft", "3", "2");
        row(mm, "Refuge Area", "6", "5");
        row(mm, "Terrace Area", "8", "5");
        // Bedroom and Hall add up in carpet: 126 + 100 = 226.0, while Balcony 20, Loft 6, Refuge
        // 30 and Terrace 40 each go to their own total.
        assertEquals("226.0", total(mm, R.id.carpet_total));
        assertEquals("20.0", total(mm, R.id.bal_total));
        assertEquals("6.0", total(mm, R.id.other_total));
        assertEquals("30.0", total(mm, R.id.ref_total));
        assertEquals("40.0", total(mm, R.id.terr_total));
        bed.findViewById(R.id.iv_minus).performClick();
        // Removing the bedroom row takes its 126 off the carpet total, leaving 100.0.
        assertEquals("100.0", total(mm, R.id.carpet_total));

        // Choosing commercial clears the rows and blanks the totals, so the residential rows are
        // not saved.
        mm.findViewById(R.id.rb_comm).performClick();
        assertEquals(0, ((TableLayout) mm.findViewById(R.id.tab_lay1)).getChildCount());
        assertEquals("", total(mm, R.id.carpet_total));
        row(mm, "Cabin", "9", "8");
        row(mm, "Otla", "2", "3");
        // Under commercial, Cabin 9 x 8 = 72 counts as carpet and Otla 2 x 3 = 6 counts toward the
        // balcony total.
        assertEquals("72.0", total(mm, R.id.carpet_total));
        assertEquals("6.0", total(mm, R.id.bal_total));
        mm.findViewById(R.id.btn_save).performClick();

        List<MM_SheetDetails> saved = CaseGlue.db().getAllMMSheet(CaseGlue.USER, "VK1001");
        assertEquals(2, saved.size());
        // Rows are saved with type C after the commercial switch, Cabin first.
        assertEquals("C", saved.get(0).getTYPE());
        assertEquals("Cabin", saved.get(0).getNAME());
        assertEquals("72.0", saved.get(0).getAREA());
        assertEquals(PI1.class.getName(), shadowOf(mm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refugeAndTerraceTotalsOfStoredRowsAddEachRowsArea() throws Exception {
        DatabaseHelper db = CaseGlue.db();
        // Refuge rows stored at 30 and 10 total 40.0; terrace rows at 40 and 5 total 45.0.
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "R", "Refuge Area", "Refuge Area", "6", "1", "5", "30.0", CaseGlue.USER, "complete");
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "R", "Refuge Area", "Refuge Area", "2", "2", "5", "10.0", CaseGlue.USER, "complete");
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "R", "Terrace Area", "Terrace Area", "8", "3", "5", "40.0", CaseGlue.USER, "complete");
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "R", "Terrace Area", "Terrace Area", "1", "4", "5", "5.0", CaseGlue.USER, "complete");
        MM_Sheets mm = Robolectric.buildActivity(MM_Sheets.class, CaseGlue.open("VK1001", false)).setup().get();
        TableLayout table = mm.findViewById(R.id.tab_lay1);
        assertEquals("40.0", total(mm, R.id.ref_total));
        assertEquals("45.0", total(mm, R.id.terr_total));

        // Tapping an area that is already counted must not add it a second time.
        table.getChildAt(0).findViewById(R.id.et_area).performClick();
        assertEquals("40.0", total(mm, R.id.ref_total));
        table.getChildAt(2).findViewById(R.id.et_area).performClick();
        assertEquals("45.0", total(mm, R.id.terr_total));
    }

    @Test
    public void aStoredCommercialSheetWithAnUntappedAreaReopensRemovesARowAndSavesOnceAsCommercial() throws Exception {
        DatabaseHelper db = CaseGlue.db();
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "C", "Carpet Area", "Cabin", "9", "1", "8", "72.0", CaseGlue.USER, "complete");
        // Pantry is stored with a blank area, so the opening carpet total is 72 + 12 = 84.0 and
        // not 5 x 4 added in.
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "C", "Carpet Area", "Pantry", "5", "2", "4", "", CaseGlue.USER, "complete");
        db.insertMM_SHEET(CaseGlue.USER, "Ravi Menon", "VK1001", "C", "Carpet Area", "Store", "3", "3", "4", "12.0", CaseGlue.USER, "complete");
        MM_Sheets mm = Robolectric.buildActivity(MM_Sheets.class, CaseGlue.open("VK1001", false)).setup().get();
        TableLayout table = mm.findViewById(R.id.tab_lay1);
        assertEquals("84.0", total(mm, R.id.carpet_total));
        // Removing Cabin leaves Pantry at index 0 and Store at index 1, and the total falls to
        // 12.0.
        table.getChildAt(0).findViewById(R.id.iv_minus).performClick();
        assertEquals("12.0", total(mm, R.id.carpet_total));
        // Index 1 is now Store, and tapping its area leaves 12.0.
        table.getChildAt(1).findViewById(R.id.et_area).performClick();
        assertEquals("12.0", total(mm, R.id.carpet_total));

        mm.findViewById(R.id.btn_save).performClick();
        List<MM_SheetDetails> saved = db.getAllMMSheet(CaseGlue.USER, "VK1001");
        assertEquals(2, saved.size());
        assertEquals("C", saved.get(1).getTYPE());
        assertEquals(PI1.class.getName(), shadowOf(mm).getNextStartedActivity().getComponent().getClassName());
        // Save started exactly one activity.
        assertNull(shadowOf(mm).getNextStartedActivity());
    }

    /** Adds a row with the plus icon, picks its name, types its size and taps its area. */
    private static View row(MM_Sheets mm, String name, String length, String width) {
        // The new row is the table's last child, and the plus icon appends it there.
        mm.findViewById(R.id.iv_add).performClick();
        TableLayout table = mm.findViewById(R.id.tab_lay1);
        View row = table.getChildAt(table.getChildCount() - 1);
        CaseGlue.pick(row.findViewById(R.id.et_name), name);
        ((EditText) row.findViewById(R.id.et_length)).setText(length);
        ((EditText) row.findViewById(R.id.et_width)).setText(width);
        // The area and totals are only recomputed when the area field is tapped.
        row.findViewById(R.id.et_area).performClick();
        return row;
    }

    private static String text(View row, int id) {
        return ((EditText) row.findViewById(id)).getText().toString();
    }

    private static String total(MM_Sheets mm, int id) {
        return ((TextView) mm.findViewById(id)).getText().toString();
    }
}
