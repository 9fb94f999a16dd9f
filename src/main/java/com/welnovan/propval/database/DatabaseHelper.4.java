package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import java.util.ArrayList;
import java.util.List;

// Query, insert, update and delete methods for the dashboard, dropdown, login,
// version, live case and submitted case tables.
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Always returns true, whatever db.insert reports, so callers cannot tell from it whether the
     * row was stored.
     */
    public boolean insertDropdown(String id, String u_id, String dcode, String dname) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("DROP_ID", id);
        values.put("USER_ID", u_id);
        values.put("DROP_CODE", dcode);
        values.put("DROP_NAME", dname);
        // insert row
        db.insert("drop_downs", null, values);
        System.out.println("TraceDropDown6:-" + id + u_id + dcode + dname);

        return true;

    }

    /**
     * Removes every dropdown row of the user passed in, because the match is on USER_ID and not on
     * DROP_ID.
     */
    public void deleteDropdown(String id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("drop_downs", "USER_ID" + "=?", new String[]{id});
        System.out.println("TraceDelete:-" + id + "--");
    }

    /**
     * Despite the name, the argument is a user id. Returns 1 when drop_downs holds any row for
     * that user, otherwise 0.
     */
    public int columnExistsDropDown(String columnName) {

        String query = "SELECT * FROM drop_downs WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return 1;

        } else {
            cursor.close();
            return 0;
        }
    }

    /**
     * Returns the entries of one dropdown code for every user, since USER_ID is not part of the
     * filter. An unknown code gives an empty list.
     */
    public List<DropDownDetails> getAllDropDown(String dcode)
    {

        List<DropDownDetails> quiz_details = new ArrayList<DropDownDetails>();
        // Select All Query
        String selectQuery = "select * from drop_downs where DROP_CODE = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(dcode)});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst()) {

            do {
                DropDownDetails quiz = new DropDownDetails();

                quiz.setID(c.getString((c.getColumnIndex("DROP_ID"))));
                quiz.setNAME(c.getString((c.getColumnIndex("DROP_NAME"))));
                quiz.setCODE(c.getString((c.getColumnIndex("DROP_CODE"))));

                // adding to list
                quiz_details.add(quiz);
            } while (c.moveToNext());
        }
        c.close();
        return quiz_details;
    }

    //////////////////////////////////////////////////////// LOGIN TABLE INSERT///////////////////
    public boolean insertLogin(String u_id, String u_name) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();


        // LOGOUT_TIME starts as an empty string and is filled later by updateLogin. CREATED_AT and
        // LOGIN_TIME each come from their own getDateTime call.
        values.put("USER_ID", u_id);
        values.put("USER_NAME", u_name);
        values.put("CREATED_AT", getDateTime());
        values.put("LOGIN_TIME", getDateTime());
        values.put("LOGOUT_TIME", "");

        // insert row
        db.insert("login", null, values);

        return true;
    }

    /**
     * The argument is matched against USER_ID, so every login row of that user gets the current
     * time as LOGOUT_TIME. Returns the number of rows changed, which is 0 when the user has no
     * login row.
     */
    public int updateLogin(String version)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put("LOGOUT_TIME", getDateTime());

        // updating row
        return db.update("login", values, "USER_ID" + " = ?", new String[]{String.valueOf(version)});
    }



    public boolean columnExistsLogin(String columnName) {

        // LIMIT 1 means only the first matching row is judged when a user has several login rows.
        String query = "SELECT * FROM login WHERE USER_ID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});

        if (cursor != null && cursor.moveToFirst()) {

            // true only when the first column of the matching row holds 1
            int status = cursor.getInt(0);
            // Column 0 of SELECT * is whichever column the login table declares first, so
            // reordering the table's columns changes this result.
            if (status == 1) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        } else {

            cursor.close();
            return false;
        }
    }

////////////////////////////////////////////////////// APP VERSION TABLE/////////////////////

    public int updateVersion1(String version_no, String version_stat)
{
    // With no WHERE clause every app_version row is overwritten with the same values. Returns the
    // count of rows changed. On an empty table this is 0 and no row is created.
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();


    values.put("VERSION_NO", version_no);
    values.put("VERSION_STAT", version_stat);
    values.put("CREATED_AT", getDateTime());

    // updating all rows
    return db.update("app_version", values, null, null);
}

    /**
     * Same effect as updateVersion1, but it runs through execSQL, so the caller gets no row count.
     */
    public void updateVersion(String version_no, String version_stat)
    {
        SQLiteDatabase db = this.getWritableDatabase();


        String queury2 = "UPDATE app_version SET VERSION_NO = ?,VERSION_STAT = ?,CREATED_AT = ?";


        db.execSQL(queury2, new Object[]{version_no, version_stat, getDateTime()});
    }
    /**
     * Adds a row and keeps older ones. Both update methods later rewrite all of these rows alike.
     */
    public boolean insertAppVersion(String version_no, String version_stat) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();


        values.put("VERSION_NO", version_no);
        values.put("VERSION_STAT", version_stat);
        values.put("CREATED_AT", getDateTime());

        // insert row
        db.insert("app_version", null, values);

        return true;
    }




    /////////////////////////////////////////////////// TABLE DASH BOARD COUNT////////////

    public int columnExistsDashboard(String columnName) {

        // Returns 1 when dash_board_count has any row for the user id passed in, otherwise 0.
        String query = "SELECT * FROM dash_board_count WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            return 1;

        } else {
            cursor.close();
            return 0;
        }
    }

    public List<EngdashboardDetails> getAllEngdashboardDetails(String u_id)
    {

        List<EngdashboardDetails> dashboard_details = new ArrayList<EngdashboardDetails>();
        // Select All Query
        String selectQuery = "select * from dash_board_count where USER_ID = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(u_id)});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst()) {

            do {

                EngdashboardDetails dashb = new EngdashboardDetails();
                // Setter names do not follow the columns: ALLOCATION_MONTH goes to orange,
                // WORKDONE_MONTH to yellow and TODAYVISIT_DONE to green.
                dashb.setOrange(c.getString(c.getColumnIndex("ALLOCATION_MONTH")));
                dashb.setYellow(c.getString(c.getColumnIndex("WORKDONE_MONTH")));
                dashb.setToday(c.getString(c.getColumnIndex("TODAYFRESH_ALLOCATION")));
                dashb.setTommorow(c.getString(c.getColumnIndex("TOMORROW_ALLOCATION")));
                dashb.setGreen(c.getString(c.getColumnIndex("TODAYVISIT_DONE")));
                dashb.setSpill(c.getString(c.getColumnIndex("SPILL_CASES")));


                // adding to list
                dashboard_details.add(dashb);
            }
            while (c.moveToNext());
        }
        c.close();
        return dashboard_details;

    }
    /////////////////////////////////////////////////// TABLE LIVE CASES////////////


    public boolean insertLiveCases(String U_id, String vkid,String i_type, String name, String r_date,String sch_date,String f_ref, String b_name, String con_person, String mob_1,
                                   String mob_2, String mob_3, String ldln_1, String ldln_2, String l_type, String prop_add, String case_status, String p_flag,
                                   String l_name, String ins, String e_date, String e_time, String c_status, String inst_desc, String cas_no, String copy_flag) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        // Every argument is stored in its column as given. The special instruction goes to
        // SPL_INS, and COPY_FLAG is written here but not by insertSubmittedCases.
        ContentValues values = new ContentValues();


        values.put("USER_ID", U_id);
        values.put("VKID", vkid);
        values.put("INSTITUTION_TYPE", i_type);
        values.put("NAME", name);
        values.put("REQUEST_DATE", r_date);
        values.put("SCHEDULED_DATE", sch_date);
        values.put("FILE_REFNO", f_ref);
        values.put("BORROWER_NAME", b_name);
        values.put("CONTACT_PERSON", con_person);
        values.put("MOBILE_NO_1", mob_1);
        values.put("MOBILE_NO_2", mob_2);
        values.put("MOBILE_NO_3", mob_3);
        values.put("LANDLINE_NO_1", ldln_1);
        values.put("LANDLINE_NO_2", ldln_2);
        values.put("LOAN_TYPE", l_type);
        values.put("PROPERTY_ADDRESS", prop_add);
        values.put("CASE_STATUS", case_status);
        values.put("PRIORITY_FLAG", p_flag);
        values.put("LOCATION_NAME", l_name);
        values.put("SPL_INS", ins);
        values.put("ENG_DATE", e_date);
        values.put("ENG_TIME", e_time);
        values.put("CALL_STATUS", c_status);
        values.put("INST_DESC", inst_desc);
        values.put("CAS_NO", cas_no);
        values.put("COPY_FLAG", copy_flag);


        // insert row
        db.insert("live_cases", null, values);

        return true;
    }

    public void deleteLiveCases(String id)
    {

        // Clears all live cases of the user, matched on USER_ID.
        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("live_cases", "USER_ID"+"=?",new String[]{id});
        System.out.println("TraceDelete:-"+id+"--");
    }

    public int columnExistsLC(String columnName) {

        String query = "SELECT * FROM live_cases WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 when live_cases has any row for the user id passed in, otherwise 0.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return 1;

        } else {
            cursor.close();
            return 0;
        }
    }
    public List<LiveCaseDetails> getAllLiveCaseDETAILS(String u_id)
    {

        // Reads back every column that insertLiveCases writes except USER_ID, which serves only as
        // the filter. A user with no rows gives an empty list.
        List<LiveCaseDetails> live_case_details = new ArrayList<LiveCaseDetails>();
        // Select All Query
        String selectQuery = "select * from live_cases  where USER_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(u_id)});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst())
        {

            do {

                LiveCaseDetails livecase = new LiveCaseDetails();

                livecase.setVKID(c.getString(c.getColumnIndex("VKID")));
                livecase.setINSTITUTION_TYPE(c.getString(c.getColumnIndex("INSTITUTION_TYPE")));
                livecase.setNAME(c.getString(c.getColumnIndex("NAME")));
                livecase.setREQUEST_DATE(c.getString(c.getColumnIndex("REQUEST_DATE")));
                livecase.setSCHEDULED_DATE(c.getString(c.getColumnIndex("SCHEDULED_DATE")));
                livecase.setFILE_REFNO(c.getString(c.getColumnIndex("FILE_REFNO")));
                livecase.setBORROWER_NAME(c.getString(c.getColumnIndex("BORROWER_NAME")));
                livecase.setCONTACT_PERSON(c.getString(c.getColumnIndex("CONTACT_PERSON")));
                livecase.setMOBILE_NO_1(c.getString(c.getColumnIndex("MOBILE_NO_1")));
                livecase.setMOBILE_NO_2(c.getString(c.getColumnIndex("MOBILE_NO_2")));
                livecase.setMOBILE_NO_3(c.getString(c.getColumnIndex("MOBILE_NO_3")));
                livecase.setLANDLINE_NO_1(c.getString(c.getColumnIndex("LANDLINE_NO_1")));
                livecase.setLANDLINE_NO_2(c.getString(c.getColumnIndex("LANDLINE_NO_2")));
                livecase.setLOAN_TYPE(c.getString(c.getColumnIndex("LOAN_TYPE")));
                livecase.setPROPERTY_ADDRESS(c.getString(c.getColumnIndex("PROPERTY_ADDRESS")));
                livecase.setCASE_STATUS(c.getString(c.getColumnIndex("CASE_STATUS")));
                livecase.setPRIORITY_FLAG(c.getString(c.getColumnIndex("PRIORITY_FLAG")));
                livecase.setLOCATION_NAME(c.getString(c.getColumnIndex("LOCATION_NAME")));
                // Column SPL_INS is read into setSPL_INSTRUCTION.
                livecase.setSPL_INSTRUCTION(c.getString(c.getColumnIndex("SPL_INS")));
                livecase.setENG_DATE(c.getString(c.getColumnIndex("ENG_DATE")));
                livecase.setENG_TIME(c.getString(c.getColumnIndex("ENG_TIME")));

                livecase.setCALL_STATUS(c.getString(c.getColumnIndex("CALL_STATUS")));
                livecase.setINST_DESC(c.getString(c.getColumnIndex("INST_DESC")));
                livecase.setCAS_NO(c.getString(c.getColumnIndex("CAS_NO")));
                livecase.setCOPY_FLAG(c.getString(c.getColumnIndex("COPY_FLAG")));




                // adding to list
                live_case_details.add(livecase);
            }
            while (c.moveToNext());
        }
        c.close();
        return live_case_details;

    }
    /////////// SUBMITTED CASES INSERT / DELETE / CHECK / LIST OF ALL/////////


    public boolean insertSubmittedCases(String U_id, String vkid,String i_type, String name, String r_date,String sch_date,String f_ref, String b_name, String con_person, String mob_1,
                                        String mob_2, String mob_3, String ldln_1, String ldln_2, String l_type, String prop_add, String case_status, String p_flag,
                                        String l_name, String ins, String e_date, String submit_date,String e_time, String c_status, String inst_desc, String cas_no) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();


        values.put("USER_ID", U_id);
        values.put("VKID", vkid);
        values.put("INSTITUTION_TYPE", i_type);
        values.put("NAME", name);
        values.put("REQUEST_DATE", r_date);
        values.put("SCHEDULED_DATE", sch_date);
        values.put("FILE_REFNO", f_ref);
        values.put("BORROWER_NAME", b_name);
        values.put("CONTACT_PERSON", con_person);
        values.put("MOBILE_NO_1", mob_1);
        values.put("MOBILE_NO_2", mob_2);
        values.put("MOBILE_NO_3", mob_3);
        values.put("LANDLINE_NO_1", ldln_1);
        values.put("LANDLINE_NO_2", ldln_2);
        values.put("LOAN_TYPE", l_type);
        values.put("PROPERTY_ADDRESS", prop_add);
        values.put("CASE_STATUS", case_status);
        values.put("PRIORITY_FLAG", p_flag);
        values.put("LOCATION_NAME", l_name);
        values.put("SPL_INS", ins);
        values.put("ENG_DATE", e_date);
        // submit_date sits between e_date and e_time in the parameter list. In insertLiveCases,
        // e_time follows e_date directly, so callers must not reuse the live case argument order
        // here.
        values.put("SUBMIT_STATUS_DATE", submit_date);
        values.put("ENG_TIME", e_time);
        values.put("CALL_STATUS", c_status);
        values.put("INST_DESC", inst_desc);
        values.put("CAS_NO", cas_no);


        // insert row
        db.insert("submitted_cases", null, values);

        return true;
    }

    public void deleteSubmittedCases(String id)
    {

        // Clears all submitted cases of the user, matched on USER_ID.
        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("submitted_cases", "USER_ID"+"=?",new String[]{id});
        System.out.println("TraceDelete:-"+id+"--");
    }

    public int columnExistsSC(String columnName) {

        String query = "SELECT * FROM submitted_cases WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 when submitted_cases has any row for the user id passed in, otherwise 0.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return 1;

        } else {
            cursor.close();
            return 0;
        }
    }
    public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String u_id)
    {

        // Submitted cases reuse LiveCaseDetails. insertSubmittedCases never writes COPY_FLAG, so
        // it is left unset on these objects, and SUBMIT_STATUS_DATE is filled instead.
        List<LiveCaseDetails> submitted_case_details = new ArrayList<LiveCaseDetails>();
        // Select All Query
        String selectQuery = "select * from submitted_cases  where USER_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(u_id)});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst())
        {

            do {

                LiveCaseDetails livecase = new LiveCaseDetails();

                livecase.setVKID(c.getString(c.getColumnIndex("VKID")));
                livecase.setINSTITUTION_TYPE(c.getString(c.getColumnIndex("INSTITUTION_TYPE")));
                livecase.setNAME(c.getString(c.getColumnIndex("NAME")));
                livecase.setREQUEST_DATE(c.getString(c.getColumnIndex("REQUEST_DATE")));
                livecase.setSCHEDULED_DATE(c.getString(c.getColumnIndex("SCHEDULED_DATE")));
                livecase.setFILE_REFNO(c.getString(c.getColumnIndex("FILE_REFNO")));
                livecase.setBORROWER_NAME(c.getString(c.getColumnIndex("BORROWER_NAME")));
                livecase.setCONTACT_PERSON(c.getString(c.getColumnIndex("CONTACT_PERSON")));
                livecase.setMOBILE_NO_1(c.getString(c.getColumnIndex("MOBILE_NO_1")));
                livecase.setMOBILE_NO_2(c.getString(c.getColumnIndex("MOBILE_NO_2")));
                livecase.setMOBILE_NO_3(c.getString(c.getColumnIndex("MOBILE_NO_3")));
                livecase.setLANDLINE_NO_1(c.getString(c.getColumnIndex("LANDLINE_NO_1")));
                livecase.setLANDLINE_NO_2(c.getString(c.getColumnIndex("LANDLINE_NO_2")));
                livecase.setLOAN_TYPE(c.getString(c.getColumnIndex("LOAN_TYPE")));
                livecase.setPROPERTY_ADDRESS(c.getString(c.getColumnIndex("PROPERTY_ADDRESS")));
                livecase.setCASE_STATUS(c.getString(c.getColumnIndex("CASE_STATUS")));
                livecase.setPRIORITY_FLAG(c.getString(c.getColumnIndex("PRIORITY_FLAG")));
                livecase.setLOCATION_NAME(c.getString(c.getColumnIndex("LOCATION_NAME")));
                livecase.setSPL_INSTRUCTION(c.getString(c.getColumnIndex("SPL_INS")));
                livecase.setENG_DATE(c.getString(c.getColumnIndex("ENG_DATE")));
                livecase.setSUBMIT_STATUS_DATE(c.getString(c.getColumnIndex("SUBMIT_STATUS_DATE")));
                livecase.setENG_TIME(c.getString(c.getColumnIndex("ENG_TIME")));

                livecase.setCALL_STATUS(c.getString(c.getColumnIndex("CALL_STATUS")));
                livecase.setINST_DESC(c.getString(c.getColumnIndex("INST_DESC")));
                livecase.setCAS_NO(c.getString(c.getColumnIndex("CAS_NO")));


                // adding to list
                submitted_case_details.add(livecase);
            }
            while (c.moveToNext());
        }
        c.close();
        return submitted_case_details;

    }


    public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String u_id, String b_name)
    {

        // Same mapping as the one-argument overload, narrowed to rows whose BORROWER_NAME contains
        // b_name.
        List<LiveCaseDetails> submitted_case_details = new ArrayList<LiveCaseDetails>();
        // Select All Query
        String selectQuery = "select * from submitted_cases  where USER_ID=? and BORROWER_NAME like ?";

        SQLiteDatabase db = this.getReadableDatabase();
        // The name is wrapped as %name%, so a search for "Rao" matches both "K Rao" and "Raos".
        // SQLite LIKE ignores case for ASCII letters, and any % or _ inside b_name also acts as a
        // wildcard. A null b_name becomes the text "%null%".
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(u_id), "%" + b_name + "%"});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst())
        {

            do {

                LiveCaseDetails livecase = new LiveCaseDetails();

                livecase.setVKID(c.getString(c.getColumnIndex("VKID")));
                livecase.setINSTITUTION_TYPE(c.getString(c.getColumnIndex("INSTITUTION_TYPE")));
                livecase.setNAME(c.getString(c.getColumnIndex("NAME")));
                livecase.setREQUEST_DATE(c.getString(c.getColumnIndex("REQUEST_DATE")));
                livecase.setSCHEDULED_DATE(c.getString(c.getColumnIndex("SCHEDULED_DATE")));
                livecase.setFILE_REFNO(c.getString(c.getColumnIndex("FILE_REFNO")));
                livecase.setBORROWER_NAME(c.getString(c.getColumnIndex("BORROWER_NAME")));
                livecase.setCONTACT_PERSON(c.getString(c.getColumnIndex("CONTACT_PERSON")));
                livecase.setMOBILE_NO_1(c.getString(c.getColumnIndex("MOBILE_NO_1")));
                livecase.setMOBILE_NO_2(c.getString(c.getColumnIndex("MOBILE_NO_2")));
                livecase.setMOBILE_NO_3(c.getString(c.getColumnIndex("MOBILE_NO_3")));
                livecase.setLANDLINE_NO_1(c.getString(c.getColumnIndex("LANDLINE_NO_1")));
                livecase.setLANDLINE_NO_2(c.getString(c.getColumnIndex("LANDLINE_NO_2")));
                livecase.setLOAN_TYPE(c.getString(c.getColumnIndex("LOAN_TYPE")));
                livecase.setPROPERTY_ADDRESS(c.getString(c.getColumnIndex("PROPERTY_ADDRESS")));
                livecase.setCASE_STATUS(c.getString(c.getColumnIndex("CASE_STATUS")));
                livecase.setPRIORITY_FLAG(c.getString(c.getColumnIndex("PRIORITY_FLAG")));
                livecase.setLOCATION_NAME(c.getString(c.getColumnIndex("LOCATION_NAME")));
                livecase.setSPL_INSTRUCTION(c.getString(c.getColumnIndex("SPL_INS")));
                livecase.setENG_DATE(c.getString(c.getColumnIndex("ENG_DATE")));
                livecase.setSUBMIT_STATUS_DATE(c.getString(c.getColumnIndex("SUBMIT_STATUS_DATE")));
                livecase.setENG_TIME(c.getString(c.getColumnIndex("ENG_TIME")));

                livecase.setCALL_STATUS(c.getString(c.getColumnIndex("CALL_STATUS")));
                livecase.setINST_DESC(c.getString(c.getColumnIndex("INST_DESC")));
                livecase.setCAS_NO(c.getString(c.getColumnIndex("CAS_NO")));


                // adding to list
                submitted_case_details.add(livecase);
            }
            while (c.moveToNext());
        }
        c.close();
        return submitted_case_details;

    }



}
