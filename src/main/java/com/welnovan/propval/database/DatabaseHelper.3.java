package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite database helper. Builds every local table and writes and
 * deletes dashboard counts.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Runs only when the database file does not exist yet, so existing installs receive new or
     * changed tables only through onUpgrade. Where a table declares ID INTEGER PRIMARY KEY, an
     * insert that leaves ID out gets the next rowid. drop_downs and dash_board_count have no key,
     * so identical rows are all kept.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        // Drop downs
        db.execSQL("CREATE TABLE drop_downs(USER_ID TEXT,DROP_ID TEXT,DROP_CODE TEXT, DROP_NAME TEXT )");
        // Login
        db.execSQL("CREATE TABLE login(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,CREATED_AT DATETIME, LOGIN_TIME DATETIME, LOGOUT_TIME DATETIME)");
        // App Version
        db.execSQL("CREATE TABLE app_version(ID INTEGER PRIMARY KEY,VERSION_NO TEXT,VERSION_STAT TEXT,CREATED_AT DATETIME)");
        // Live cases
        db.execSQL("CREATE TABLE live_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT,COPY_FLAG TEXT)");
        // Submitted cases
        db.execSQL("CREATE TABLE submitted_cases(ID INTEGER PRIMARY KEY,USER_ID TEXT,VKID TEXT,INSTITUTION_TYPE TEXT,NAME TEXT,REQUEST_DATE TEXT,SCHEDULED_DATE TEXT,FILE_REFNO TEXT,BORROWER_NAME TEXT,CONTACT_PERSON TEXT,MOBILE_NO_1 TEXT,MOBILE_NO_2 TEXT,MOBILE_NO_3 TEXT,LANDLINE_NO_1 TEXT,LANDLINE_NO_2 TEXT,LOAN_TYPE TEXT,PROPERTY_ADDRESS TEXT,CASE_STATUS TEXT,PRIORITY_FLAG TEXT,LOCATION_NAME TEXT,SPL_INS TEXT,ENG_DATE TEXT,SUBMIT_STATUS_DATE TEXT,ENG_TIME TEXT,CALL_STATUS TEXT,INST_DESC TEXT,CAS_NO TEXT)");
        // tech_initiation
        db.execSQL("CREATE TABLE tech_initiation(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VAL_DONE_EARLIER TEXT,CV_NO TEXT,FLAT_NO TEXT,FLOOR TEXT,SOCIETY TEXT,PLOT_NO TEXT,SECTOR TEXT,ROAD TEXT,LOCATION TEXT,CITY TEXT,DISTRICT TEXT,LANDMARK TEXT,PINCODE TEXT,CTS_NO TEXT,WARD_NO TEXT,SUGG_PINCODE TEXT,VALUED_ADDRESSOFTHE_PROPERTY TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // mm_sheet and its sub table
        db.execSQL("CREATE TABLE mm_sheet(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Same column list as mm_sheet; keep the two definitions identical when a column changes.
        db.execSQL("CREATE TABLE mm_sheet_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Physical Inspection and its sub table
        db.execSQL("CREATE TABLE physical_in_1(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Same column list as physical_in_1; keep the two definitions identical when a column
        // changes.
        db.execSQL("CREATE TABLE physical_in_1_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Boundaries and Dimension and its sub table
        db.execSQL("CREATE TABLE boundaries_dimension(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Same column list as boundaries_dimension; keep the two definitions identical.
        db.execSQL("CREATE TABLE boundaries_dimension_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Physical Inspection 2 and its sub table
        db.execSQL("CREATE TABLE physical_in_2(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Same column list as physical_in_2; keep the two definitions identical.
        db.execSQL("CREATE TABLE physical_in_2_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Details of construction and its sub table
        db.execSQL("CREATE TABLE details_of_construction(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Same column list as details_of_construction; keep the two definitions identical.
        db.execSQL("CREATE TABLE details_of_construction_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Case Status and its sub table
        db.execSQL("CREATE TABLE case_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Same column list as case_status; keep the two definitions identical.
        db.execSQL("CREATE TABLE case_status_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Stage and its sub table
        db.execSQL("CREATE TABLE stage_analogue(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Same column list as stage_analogue; keep the two definitions identical.
        db.execSQL("CREATE TABLE stage_analogue_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");

        // Photos
        db.execSQL("CREATE TABLE compress_image(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,NAME TEXT,IMAGE TEXT,SEQUENCE TEXT,LATITUDE TEXT,LONGITUDE TEXT,IMG_CAP_DATE TEXT,ROTATE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Elevation images
        db.execSQL("CREATE TABLE elevation_image(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,NAME TEXT,IMAGE TEXT,SEQUENCE TEXT,LATITUDE TEXT,LONGITUDE TEXT,IMG_CAP_DATE TEXT,ROTATE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Google map image
        db.execSQL("CREATE TABLE map_store(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,LATITUDE TEXT,LONGITUDE TEXT,LAT TEXT,LON TEXT,ZOOM TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Drawing images
        db.execSQL("CREATE TABLE drawing_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Map images
        db.execSQL("CREATE TABLE map_images(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,IMG_SRC TEXT,IMG_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // dash board count
        db.execSQL("CREATE TABLE dash_board_count(USER_ID TEXT,ALLOCATION_MONTH TEXT,WORKDONE_MONTH TEXT,TODAYFRESH_ALLOCATION TEXT,TODAYVISIT_DONE TEXT,TOMORROW_ALLOCATION TEXT,SPILL_CASES TEXT,TOTAL TEXT)");

        // all_tabs
        db.execSQL("CREATE TABLE all_tabs(ID INTEGER PRIMARY KEY,VKID TEXT,USER_ID TEXT,USER_NAME TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // final status
        db.execSQL("CREATE TABLE final_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VALUE TEXT,CASE_STATUS TEXT,CREATED_DATE DATETIME)");
    }

    /**
     * Any raise of the database version discards every local table and rebuilds it empty, so all
     * cases, photos, sheets and counts on the device are lost; oldVersion and newVersion are never
     * looked at. The drop order does not matter because no table references another.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS drop_downs");
        db.execSQL("DROP TABLE IF EXISTS login");
        db.execSQL("DROP TABLE IF EXISTS app_version");
        db.execSQL("DROP TABLE IF EXISTS live_cases");
        db.execSQL("DROP TABLE IF EXISTS submitted_cases");
        db.execSQL("DROP TABLE IF EXISTS tech_initiation");
        db.execSQL("DROP TABLE IF EXISTS mm_sheet");
        db.execSQL("DROP TABLE IF EXISTS mm_sheet_sub");
        db.execSQL("DROP TABLE IF EXISTS physical_in_1");
        db.execSQL("DROP TABLE IF EXISTS physical_in_1_sub");
        db.execSQL("DROP TABLE IF EXISTS boundaries_dimension");
        db.execSQL("DROP TABLE IF EXISTS boundaries_dimension_sub");
        db.execSQL("DROP TABLE IF EXISTS dash_board_count");
        db.execSQL("DROP TABLE IF EXISTS physical_in_2");
        db.execSQL("DROP TABLE IF EXISTS physical_in_2_sub");
        db.execSQL("DROP TABLE IF EXISTS details_of_construction");
        db.execSQL("DROP TABLE IF EXISTS details_of_construction_sub");
        db.execSQL("DROP TABLE IF EXISTS case_status");
        db.execSQL("DROP TABLE IF EXISTS case_status_sub");
        db.execSQL("DROP TABLE IF EXISTS stage_analogue");
        db.execSQL("DROP TABLE IF EXISTS stage_analogue_sub");

        db.execSQL("DROP TABLE IF EXISTS compress_image");
        db.execSQL("DROP TABLE IF EXISTS elevation_image");
        db.execSQL("DROP TABLE IF EXISTS drawing_images");

        db.execSQL("DROP TABLE IF EXISTS map_images");
        db.execSQL("DROP TABLE IF EXISTS map_store");

        db.execSQL("DROP TABLE IF EXISTS all_tabs");
        db.execSQL("DROP TABLE IF EXISTS final_status");

        // creating tables again
        onCreate(db);
    }


    // insert dashboard count
    public boolean insertDashboardCount(String userid, String allocation_month, String workDone_month,
                                        String today_fresh, String today_visit_done, String tomo_allocation,
                                        String spill_cases, String total) {
        // The first writable open can run onCreate or onUpgrade, so this call may rebuild every
        // table before the insert. Each call adds a new row, and with no key on dash_board_count a
        // second call for the same user leaves two rows until deletedash_board_count removes them.
        SQLiteDatabase db = this.getWritableDatabase();

        // Keys must match the dash_board_count column names exactly, or the insert fails. A null
        // argument is stored as NULL. Every count is stored as text, so "12" stays the string "12"
        // rather than a number.
        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("ALLOCATION_MONTH", allocation_month);
        values.put("WORKDONE_MONTH", workDone_month);
        values.put("TODAYFRESH_ALLOCATION", today_fresh);
        values.put("TODAYVISIT_DONE", today_visit_done);
        values.put("TOMORROW_ALLOCATION", tomo_allocation);
        values.put("SPILL_CASES", spill_cases);
        values.put("TOTAL", total);
        // insert row
        db.insert("dash_board_count", null, values);

        // insert returns -1 when no row was written, and that result is not checked, so the caller
        // gets true either way.
        return true;
    }

    /**
     * Removes every dashboard row for this user, however many inserts added them; an id with no
     * rows removes nothing. A null userid cannot be bound as a selection argument, and delete then
     * throws IllegalArgumentException.
     */
    public void deletedash_board_count(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // delete dashboard counts by matching user id
        db.delete("dash_board_count", "USER_ID=?",
                new String[]{userid});
        System.out.println("SamDelete:-" + userid + "--");
    }

}
