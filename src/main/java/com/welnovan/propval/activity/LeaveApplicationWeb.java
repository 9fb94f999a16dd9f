package com.welnovan.propval.activity;

/**
 * The back office's leave-application page for the signed-in user, in the same web screen as the
 * attendance calendar. DashBoard stays below, so back returns there.
 */
public class LeaveApplicationWeb extends Cale_Attendance {
    @Override
    protected String page() {
        return "leave_application.php";
    }
}
