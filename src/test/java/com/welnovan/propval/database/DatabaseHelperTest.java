/*
 * Checks the local database rules that the case forms, uploads and dashboard depend on: one
 * section row per case and user, status fields read back in their stored places, the all-tabs
 * state changed per case, and dashboard counts replaced for each user. Every test builds a fresh
 * DatabaseHelper on the test application and uses user 9000000001 with cases VK1 and VK2.
 */
package com.welnovan.propval.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.EngdashboardDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The local-store rules that the case forms, the uploads and the dashboard rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper db;

    @Before
    public void open() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Saves as the forms do: update when the case already has the section, else insert. */
    private void saveDoc(String vkid, String completed) {
        // The exists check is what keeps a case to one construction row: without it, the second
        // save for a case would add a second row.
        if (db.columnExistsDOC("9000000001", vkid)) {
            db.updateDOC("9000000001", "Eng One", vkid, "Footing", completed, "5.0", "5.0", "Complete");
        } else {
            db.insertDOC("9000000001", "Eng One", vkid, "Footing", completed, "5.0", "5.0", "Complete");
        }
    }

    @Test
    public void sectionSavedTwiceForEachCaseStaysOneRowAndReadsBackUpdated() {
        saveDoc("VK1", "50");
        saveDoc("VK2", "20");
        // Saving VK2 again must update its row, not add a second one, and must leave VK1's row
        // untouched.
        saveDoc("VK2", "80");

        List<Details_of_constructions> second = db.getAllDOC("9000000001", "VK2");
        assertEquals(1, second.size());
        assertEquals("80", second.get(0).getCOMPLETED());
        assertEquals("50", db.getAllDOC("9000000001", "VK1").get(0).getCOMPLETED());
    }

    @Test
    public void caseStatusReadsBackWhatWasStored() {
        // The arguments are positional: reception "Rita", status type "Visit" and branch officer
        // "Bob" must read back from those same places.
        db.insertCS("9000000001", "Eng One", "VK1", "Rita", "Eng One", "Tom", "Sam", "Bob",
                "Visit", "2500", "Pending", "Yes", "Complete");
        CaseStatusDetails cs = db.getAllCS("9000000001", "VK1").get(0);
        assertEquals("Rita", cs.getRECEPTION());
        assertEquals("Visit", cs.getSTATUS_TYPE());
        assertEquals("Bob", cs.getBRANCH_OFFICER());
        // The created date is filled in on insert, though none was passed.
        assertTrue(cs.getCREATED_DATE() != null && !cs.getCREATED_DATE().isEmpty());
    }

    @Test
    public void allTabsStatusMovesToCompletedForItsCaseOnly() {
        for (String vkid : new String[]{"VK1", "VK2"}) {
            assertFalse(db.columnExistsAllTab("9000000001", vkid));
            db.insertAll("9000000001", "Eng One", vkid, "Pending");
            assertTrue(db.columnExistsAllTab("9000000001", vkid));
        }
        // updateAllTab returns the number of rows changed, and only VK2's row matches.
        assertEquals(1, db.updateAllTab("9000000001", "Eng One", "VK2", "Completed"));

        // Only VK2 has moved to "Completed", so only VK2 is returned; VK1, still pending, gives
        // none. Both rows remain for the user.
        assertEquals(1, db.getCurrentTab("VK2").size());
        assertEquals(0, db.getCurrentTab("VK1").size());
        assertEquals(2, db.getAlltabs("9000000001").size());
    }

    @Test
    public void dashboardCountsRoundTripAndAreReplacedPerUser() {
        db.insertDashboardCount("9000000001", "10", "4", "2", "1", "3", "5", "25");
        // Deleting the user's counts before inserting replaces them, so one row remains, holding
        // the second set.
        db.deletedash_board_count("9000000001");
        db.insertDashboardCount("9000000001", "11", "6", "2", "1", "3", "4", "25");

        List<EngdashboardDetails> counts = db.getAllEngdashboardDetails("9000000001");
        assertEquals(1, counts.size());
        EngdashboardDetails d = counts.get(0);
        // The values map by position after the user id: orange 11, yellow 6, today 2, green 1,
        // tomorrow 3, spill 4.
        assertEquals("11", d.getOrange());
        assertEquals("6", d.getYellow());
        assertEquals("2", d.getToday());
        assertEquals("1", d.getGreen());
        assertEquals("3", d.getTommorow());
        assertEquals("4", d.getSpill());
        // Counts are stored per user, so another user has no dashboard row.
        assertEquals(0, db.columnExistsDashboard("9000000002"));
    }
}
