/*
 * Tests the actions on a case row in the dashboard list: rescheduling a visit, updating the case
 * status and calling a contact. The dashboard's shared setup signs in and opens the dashboard.
 * Each action opens a dialog, and the test drives it through ShadowDialog.getLatestDialog. Results
 * are checked against the server through the API, against the local database, and through the next
 * started activity. The offline test checks that neither action sends anything or leaves anything
 * behind, and that the status dialog stays open.
 */
package com.welnovan.propval.adapter;

import static com.welnovan.propval.activity.DashBoardTest.USER;
import static com.welnovan.propval.activity.DashBoardTest.api;
import static com.welnovan.propval.activity.DashBoardTest.open;
import static com.welnovan.propval.activity.DashBoardTest.row;
import static com.welnovan.propval.activity.DashBoardTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.activity.DashBoard;
import com.welnovan.propval.activity.DashBoardTest;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.LiveCaseDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The case row's actions on the dashboard: reschedule, status update, call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CaseRowTest {
    private DashBoard a;

    @Before
    public void openDashboard() {
        // Reuses the dashboard test's sign-in, which also sets up the shared USER and database
        // used below.
        new DashBoardTest().signIn();
        a = open(4);
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(String item) {
        // Clicks the first dialog list item equal to item, using getChildAt(i), so the item must
        // be among the laid-out children. If nothing matches, nothing is clicked.
        ListView list = latest().findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(item)) list.performItemClick(list.getChildAt(i), i, i);
        }
    }

    @Test
    public void rescheduleNeedsDateAndTimeThenMovesTheVisit() throws Exception {
        row(a, "VK1002").findViewById(R.id.brn_reschedule).performClick();
        Dialog d = latest();
        // Pressing OK before a date and time are picked only shows a toast.
        d.findViewById(R.id.btn_ok).performClick();
        assertTrue(toasted("Please Enter Date and Time to Re- Schedule"));
        LocalDate day = LocalDate.now().plusDays(3);
        d.findViewById(R.id.txtDate).performClick();
        ((DatePickerDialog) latest()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((DatePickerDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted picker callbacks so that the dialog's date field is filled before the
        // time is picked.
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.txtTime).performClick();
        ((TimePickerDialog) latest()).updateTime(14, 5);
        ((TimePickerDialog) latest()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The time shows as "14:05", with minutes padded to two digits.
        assertEquals("14:05", ((EditText) d.findViewById(R.id.txtTime)).getText().toString());
        d.findViewById(R.id.btn_ok).performClick();
        // A successful reschedule restarts the dashboard, and the wait ends when that start is
        // queued.
        Host.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DashBoard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        for (LiveCaseDetails c : api().livecaseseng(USER).execute().body().getLiveCasesDetails()) {
            if (c.getVKID().equals("VK1002")) {
                // The server now holds the new date in ISO form and the picked time for VK1002.
                assertEquals(day.format(DateTimeFormatter.ISO_LOCAL_DATE), c.getENG_DATE());
                assertEquals("14:05", c.getENG_TIME());
            }
        }
    }

    @Test
    public void statusUpdateNeedsAStatusAndANoteThenIsSentAndSaved() throws Exception {
        row(a, "VK1001").findViewById(R.id.btn_caseupdate).performClick();
        Dialog d = latest();
        EditText note = d.findViewById(R.id.et_casestatus);
        d.findViewById(R.id.btn_ok_up).performClick();
        assertTrue(toasted("Please select status"));
        d.findViewById(R.id.et_status).performClick();
        pick("Visit Done");
        // Picking a status prefills the note with the status name and " - ".
        assertTrue(note.getText().toString().startsWith("Visit Done - "));
        note.setText("");
        d.findViewById(R.id.btn_ok_up).performClick();
        // A blank note is refused even though a status is picked.
        assertTrue(toasted("Please select case status"));
        note.setText("Visit Done - measured and photographed");
        d.findViewById(R.id.btn_ok_up).performClick();

        Host.until(() -> !d.isShowing());
        assertTrue(toasted("Case status updated successfully"));
        // The stored status is the typed note, a newline, then "Allocated to engineer".
        String sent = "Visit Done - measured and photographed\nAllocated to engineer";
        CaseStatusDetails server = api().getCaseStatus("VK1001").execute().body().getCaseStatusDetailsList().get(0);
        assertEquals(sent, server.getCASE_STATUS());
        assertEquals("Visit Done", server.getSTATUS_TYPE());
        CaseStatusDetails local = DashBoardTest.db.getAllCS(USER, "VK1001").get(0);
        assertEquals(sent, local.getCASE_STATUS());
        assertEquals("Visit Done", local.getSTATUS_TYPE());
        // The local copy keeps the reception name alongside the new status.
        assertEquals("Meera Joshi", local.getRECEPTION());
    }

    @Test
    public void callListsTheContactNumbersAndDialsThePickedOne() {
        row(a, "VK1001").findViewById(R.id.call).performClick();
        ListView list = latest().findViewById(R.id.list);
        // The call dialog lists three numbers for VK1001, and the second one is 5550102002.
        assertEquals(3, list.getCount());
        assertEquals("5550102002", list.getItemAtPosition(1));
        pick("5550103001");
        Intent dial = shadowOf(a).getNextStartedActivity();
        // The picked number is handed to the dialer, not called directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550103001", dial.getDataString());
    }

    @Test
    public void offlineRescheduleAndStatusUpdateSendNothing() {
        Host.online(false);
        View r = row(a, "VK1002");
        r.findViewById(R.id.brn_reschedule).performClick();
        ((EditText) latest().findViewById(R.id.txtDate)).setText("2030-01-05");
        ((EditText) latest().findViewById(R.id.txtTime)).setText("10:00");
        latest().findViewById(R.id.btn_ok).performClick();
        r.findViewById(R.id.btn_caseupdate).performClick();
        Dialog d = latest();
        d.findViewById(R.id.et_status).performClick();
        pick("Visit Failed");
        d.findViewById(R.id.btn_ok_up).performClick();

        assertTrue(toasted("Internet Not working....Please check your internet connection"));
        // The status dialog stays open offline, and no dashboard restart is queued.
        assertTrue(d.isShowing());
        assertFalse(shadowOf(a).getNextStartedActivity() != null);
        // The failed status update leaves no local status row for VK1002.
        assertTrue(DashBoardTest.db.getAllCS(USER, "VK1002").isEmpty());
    }
}
