package com.welnovan.propval.database;

import android.database.sqlite.SQLiteOpenHelper;

// SQL statements that create each table, the database name and version,
// and the column-name keys used to read and write rows.
public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "Propval_demo.db";

    // Column names
    private static final String KEY_CASE_STATUS = "CASE_STATUS";
    /**
     * Only app_version, boundaries_dimension(_sub), physical_in_1(_sub), physical_in_2(_sub),
     * tech_initiation and login use this key. The other tables spell their timestamp column
     * "CREATED_DATE" as a literal, so a query over both groups needs both names.
     */
    private static final String KEY_CREATED_AT = "CREATED_AT";
    private static final String KEY_APP_VERSION = "VERSION_NO";
    private static final String KEY_BORROWER_NAME = "BORROWER_NAME";
    private static final String KEY_CALL_STATUS = "CALL_STATUS";
    private static final String KEY_CONTACT_PERSON = "CONTACT_PERSON";
    private static final String KEY_COPY_FLAG = "COPY_FLAG";
    private static final String KEY_CAS_NO = "CAS_NO";
    /**
     * "NAME" is also written as a plain literal in live_cases, submitted_cases and mm_sheet.
     * Changing this key renames the column only in compress_image and elevation_image.
     */
    private static final String KEY_CI_NAME = "NAME";
    private static final String KEY_CI_IMAGE = "IMAGE";
    /**
     * The sequence is stored as TEXT, so ORDER BY on it compares strings. "10" sorts before "2"
     * unless the query casts it to INTEGER.
     */
    private static final String KEY_CI_SEQ = "SEQUENCE";
    private static final String KEY_CI_CAPTURED_DATE = "IMG_CAP_DATE";
    private static final String KEY_CI_ROTATE = "ROTATE";
    private static final String KEY_CS_RECEPTION = "RECEPTION";
    private static final String KEY_CS_ENGINEER = "ENGINEER";
    private static final String KEY_CS_FEES = "FEES";
    private static final String KEY_CS_BRANCH_OFFICER = "BRANCH_OFFICER";
    /**
     * Same text as KEY_CASE_STATUS, so case_status and case_status_sub end up with a CASE_STATUS
     * column just like live_cases. Renaming one key does not rename the other, and the tables
     * would then no longer agree.
     */
    private static final String KEY_CS_CASE_STATUS = "CASE_STATUS";
    private static final String KEY_ALLOCATION_MONTH = "ALLOCATION_MONTH";
    private static final String KEY_BD_DIRECTION = "DIRECTION";
    private static final String KEY_BD_BOUNDARIES_AS_PER_SITE = "BOUNDARIES_AS_PER_SITE";
    private static final String KEY_BD_BOUNDARIES_AS_PER_DEED = "BOUNDARIES_AS_PER_DEED";
    private static final String KEY_BD_DIMENSION_AS_PER_SITE = "DIMENSION_AS_PER_SITE";
    private static final String KEY_BD_DIMENSION_AS_PER_DEED = "DIMENSION_AS_PER_DEED";
    private static final String KEY_BD_MOS_AS_PER_SITE = "MOS_AS_PER_SITE";
    private static final String KEY_BD_MOS_AS_PER_DEED = "MOS_AS_PER_DEED";


    // Creating table - Queries
    private static final String CREATE_TABLE_APP_VERSION = "CREATE TABLE "
            + "app_version" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + KEY_APP_VERSION
            + " TEXT," + "VERSION_STAT"
            + " TEXT," + KEY_CREATED_AT
            + " DATETIME" + ")";

    /**
     * SQLite makes an INTEGER PRIMARY KEY column an alias for the rowid. An insert that leaves ID
     * out gets a new unique value automatically. None of these statements say IF NOT EXISTS, so
     * running one against a database that already has the table fails.
     */
    private static final String CREATE_TABLE_ALLTAB = "CREATE TABLE "
            + "all_tabs" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "VKID"
            + " TEXT," + "USER_ID"
            + " TEXT," + "USER_NAME"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Has no primary key and no unique constraint. Inserting the same list twice keeps both
     * copies, so a refresh has to delete the old rows first, or readers will see duplicates.
     */
    private static final String CREATE_TABLE_DROPDOWN = "CREATE TABLE "
            + "drop_downs" + "(" + "USER_ID" + " TEXT," +
            "DROP_ID" + " TEXT," + "DROP_CODE" +" TEXT, " + "DROP_NAME"  + " TEXT " + ")";

	/**
	 * Shares most columns with submitted_cases, but only this table has COPY_FLAG, and only
	 * submitted_cases has SUBMIT_STATUS_DATE. Copying a row between the two needs an explicit
	 * column list; SELECT * does not line up.
	 */
	private static final String CREATE_TABLE_LIVECASES = "CREATE TABLE "
            + "live_cases" + "(" + "ID"
            + " INTEGER PRIMARY KEY," +
            "USER_ID"
            + " TEXT," + "VKID"
            + " TEXT," + "INSTITUTION_TYPE"
            + " TEXT," + "NAME" + " TEXT," + "REQUEST_DATE" + " TEXT,"
            + "SCHEDULED_DATE" + " TEXT," + "FILE_REFNO" + " TEXT,"
            + KEY_BORROWER_NAME + " TEXT," + KEY_CONTACT_PERSON + " TEXT,"
            + "MOBILE_NO_1" + " TEXT," + "MOBILE_NO_2" + " TEXT,"
            + "MOBILE_NO_3" + " TEXT," + "LANDLINE_NO_1" + " TEXT,"
            + "LANDLINE_NO_2" + " TEXT," + "LOAN_TYPE" + " TEXT,"
            + "PROPERTY_ADDRESS" + " TEXT," + KEY_CASE_STATUS + " TEXT,"
            + "PRIORITY_FLAG" + " TEXT," + "LOCATION_NAME" + " TEXT,"
            + "SPL_INS" + " TEXT," + "ENG_DATE" + " TEXT,"
            + "ENG_TIME" + " TEXT,"
            + KEY_CALL_STATUS + " TEXT," + "INST_DESC" + " TEXT,"
            + KEY_CAS_NO + " TEXT," + KEY_COPY_FLAG
            + " TEXT" + ")";

    /**
     * Same layout as live_cases, except SUBMIT_STATUS_DATE sits between ENG_DATE and ENG_TIME and
     * COPY_FLAG is absent. Any positional read of columns differs from live_cases from ENG_TIME
     * onward.
     */
    private static final String CREATE_TABLE_SUBMITTED_CASES = "CREATE TABLE "
            + "submitted_cases" + "(" + "ID"
            + " INTEGER PRIMARY KEY," +
            "USER_ID"
            + " TEXT," + "VKID"
            + " TEXT," + "INSTITUTION_TYPE"
            + " TEXT," + "NAME" + " TEXT," + "REQUEST_DATE" + " TEXT,"
            + "SCHEDULED_DATE" + " TEXT," + "FILE_REFNO" + " TEXT,"
            + KEY_BORROWER_NAME + " TEXT," + KEY_CONTACT_PERSON + " TEXT,"
            + "MOBILE_NO_1" + " TEXT," + "MOBILE_NO_2" + " TEXT,"
            + "MOBILE_NO_3" + " TEXT," + "LANDLINE_NO_1" + " TEXT,"
            + "LANDLINE_NO_2" + " TEXT," + "LOAN_TYPE" + " TEXT,"
            + "PROPERTY_ADDRESS" + " TEXT," + KEY_CASE_STATUS + " TEXT,"
            + "PRIORITY_FLAG" + " TEXT," + "LOCATION_NAME" + " TEXT,"
            + "SPL_INS" + " TEXT," + "ENG_DATE" + " TEXT,"
            + "SUBMIT_STATUS_DATE" + " TEXT,"
            + "ENG_TIME" + " TEXT,"
            + KEY_CALL_STATUS + " TEXT," + "INST_DESC" + " TEXT,"
            + KEY_CAS_NO
            + " TEXT" + ")";

    /**
     * Every column except ID and CREATED_DATE is TEXT, including LATITUDE, LONGITUDE and ROTATE.
     * Numeric use needs a cast or parsing on read.
     */
    private static final String CREATE_TABLE_CI = "CREATE TABLE "
            + "compress_image" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME"
            + " TEXT," + "VKID"
            + " TEXT," + KEY_CI_NAME
            + " TEXT," + KEY_CI_IMAGE
            + " TEXT," + KEY_CI_SEQ
            + " TEXT," + "LATITUDE"
            + " TEXT," + "LONGITUDE"
            + " TEXT," + KEY_CI_CAPTURED_DATE
            + " TEXT," + KEY_CI_ROTATE
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME"
            + ")";
    /**
     * Same columns as compress_image, so code that reads both with the KEY_CI_* names works only
     * while the two lists stay the same.
     */
    private static final String CREATE_TABLE_ELEVATION = "CREATE TABLE "
            + "elevation_image" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME"
            + " TEXT," + "VKID"
            + " TEXT," + KEY_CI_NAME
            + " TEXT," + KEY_CI_IMAGE
            + " TEXT," + KEY_CI_SEQ
            + " TEXT," + "LATITUDE"
            + " TEXT," + "LONGITUDE"
            + " TEXT," + KEY_CI_CAPTURED_DATE
            + " TEXT," + KEY_CI_ROTATE
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME"
            + ")";

    /**
     * All six site/deed values are TEXT, so comparisons in SQL are string comparisons. DIRECTION
     * has no uniqueness rule, so one VKID can hold several rows with the same direction.
     */
    private static final String CREATE_TABLE_BOUNDARIES = "CREATE TABLE "
            + "boundaries_dimension" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + KEY_BD_DIRECTION
            + " TEXT," + KEY_BD_BOUNDARIES_AS_PER_SITE
            + " TEXT," + KEY_BD_BOUNDARIES_AS_PER_DEED
            + " TEXT," + KEY_BD_DIMENSION_AS_PER_SITE
            + " TEXT," + KEY_BD_DIMENSION_AS_PER_DEED
            + " TEXT," + KEY_BD_MOS_AS_PER_SITE
            + " TEXT," + KEY_BD_MOS_AS_PER_DEED
            + " TEXT," + "STATUS"
            + " TEXT," + KEY_CREATED_AT + " DATETIME" + ")";

    /**
     * Column list matches boundaries_dimension one for one; a change to either one needs the same
     * change in the other.
     */
    private static final String CREATE_TABLE_BOUNDARIES_SUB = "CREATE TABLE "
            + "boundaries_dimension_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + KEY_BD_DIRECTION
            + " TEXT," + KEY_BD_BOUNDARIES_AS_PER_SITE
            + " TEXT," + KEY_BD_BOUNDARIES_AS_PER_DEED
            + " TEXT," + KEY_BD_DIMENSION_AS_PER_SITE
            + " TEXT," + KEY_BD_DIMENSION_AS_PER_DEED
            + " TEXT," + KEY_BD_MOS_AS_PER_SITE
            + " TEXT," + KEY_BD_MOS_AS_PER_DEED
            + " TEXT," + "STATUS"
            + " TEXT," + KEY_CREATED_AT + " DATETIME" + ")";

    private static final String CREATE_TABLE_DOC = "CREATE TABLE "
            + "details_of_construction" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "CONSTRUCTION"
            + " TEXT," + "COMPLETED"
            + " TEXT," + "TOTAL"
            + " TEXT," + "WEIGHTAGE"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Column list matches details_of_construction one for one; keep the two in step.
     */
    private static final String CREATE_TABLE_DOC_SUB = "CREATE TABLE "
            + "details_of_construction_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "CONSTRUCTION"
            + " TEXT," + "COMPLETED"
            + " TEXT," + "TOTAL"
            + " TEXT," + "WEIGHTAGE"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    private static final String CREATE_TABLE_SA = "CREATE TABLE "
            + "stage_analogue" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "VISIT_DATE"
            + " TEXT," + "PER_STAGE"
            + " TEXT," + "STATUS" + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Column list matches stage_analogue one for one; keep the two in step.
     */
    private static final String CREATE_TABLE_SA_SUB = "CREATE TABLE "
            + "stage_analogue_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "VISIT_DATE"
            + " TEXT," + "PER_STAGE"
            + " TEXT," + "STATUS" + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    private static final String CREATE_TABLE_CS = "CREATE TABLE "
            + "case_status" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + KEY_CS_RECEPTION
            + " TEXT," + KEY_CS_ENGINEER
            + " TEXT," + "TECHNICAL_MANAGER"
            + " TEXT," + "SENIOR_MANAGER"
            + " TEXT," + KEY_CS_BRANCH_OFFICER
            + " TEXT," + "STATUS_TYPE"
            + " TEXT," + KEY_CS_FEES
            + " TEXT," + KEY_CS_CASE_STATUS
            + " TEXT," + "SEND_REPORT"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Column list matches case_status one for one; keep the two in step.
     */
    private static final String CREATE_TABLE_CS_SUB = "CREATE TABLE "
            + "case_status_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + KEY_CS_RECEPTION
            + " TEXT," + KEY_CS_ENGINEER
            + " TEXT," + "TECHNICAL_MANAGER"
            + " TEXT," + "SENIOR_MANAGER"
            + " TEXT," + KEY_CS_BRANCH_OFFICER
            + " TEXT," + "STATUS_TYPE"
            + " TEXT," + KEY_CS_FEES
            + " TEXT," + KEY_CS_CASE_STATUS
            + " TEXT," + "SEND_REPORT"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    private static final String CREATE_TABLE_PI1 = "CREATE TABLE "
            + "physical_in_1"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "PROPERTY_AREA_LOCALITY"
            + " TEXT,"
            + "ZONEAS_PER_CITY"
            + " TEXT,"
            + "NEIGHBOURHOOD_TYPE"
            + " TEXT,"
            + "MARKETABILITY"
            + " TEXT,"
            + "CONNECTIVITY"
            + " TEXT,"
            + "ACCESSIBILITY"
            + " TEXT,"
            + "INFRASTRUCTURE_SURROUNDING_AREA"
            + " TEXT,"
            + "WALKING_DISTANCE"
            + " TEXT,"
            + "NEAREST_HOSPITAL"
            + " TEXT,"
            + "NEAREST_BUS_STOP"
            + " TEXT,"
            + "CONDITION_WIDTH_APPROACH_ROAD"
            + " TEXT,"
            + "PROXIMITY_AMENITIES"
            + " TEXT,"
            + "LOCATION_PROPERTY"
            + " TEXT,"
            + "DISTANCE_FROM_BANK"
            + " TEXT,"
            + "BOUNDARIES_MATCHING"
            + " TEXT,"
            + "PERSON_METATSITE"
            + " TEXT,"
            + "RELATION_PERSON_MET_CUSTOMER"
            + " TEXT,"
            + "NAME_SOCIETY_BOARD"
            + " TEXT,"
            + "NAME_DOOR_UNIT"
            + " TEXT,"
            + "PROPERTY_OCCUPIED_VACANT"
            + " TEXT,"
            + "CONTACT_PERSON_SITE"
            + " TEXT,"
            + "NAME_REPORTED_OWNER_SITE"
            + " TEXT,"
            + "RELATION_PERSON_OCCUPANT_CUSTOMER"
            + " TEXT,"
            + "OCCUPIED_SINCE"
            + " TEXT,"
            + "NAME_OCCUPANT"
            + " TEXT,"
            + "STATUS"
            + " TEXT,"
            + KEY_CREATED_AT
            + " DATETIME"
            + ")";

    /**
     * Column list matches physical_in_1 one for one, including spellings such as PERSON_METATSITE.
     * Queries must use these exact names.
     */
    private static final String CREATE_TABLE_PI1_SUB = "CREATE TABLE "
            + "physical_in_1_sub"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "PROPERTY_AREA_LOCALITY"
            + " TEXT,"
            + "ZONEAS_PER_CITY"
            + " TEXT,"
            + "NEIGHBOURHOOD_TYPE"
            + " TEXT,"
            + "MARKETABILITY"
            + " TEXT,"
            + "CONNECTIVITY"
            + " TEXT,"
            + "ACCESSIBILITY"
            + " TEXT,"
            + "INFRASTRUCTURE_SURROUNDING_AREA"
            + " TEXT,"
            + "WALKING_DISTANCE"
            + " TEXT,"
            + "NEAREST_HOSPITAL"
            + " TEXT,"
            + "NEAREST_BUS_STOP"
            + " TEXT,"
            + "CONDITION_WIDTH_APPROACH_ROAD"
            + " TEXT,"
            + "PROXIMITY_AMENITIES"
            + " TEXT,"
            + "LOCATION_PROPERTY"
            + " TEXT,"
            + "DISTANCE_FROM_BANK"
            + " TEXT,"
            + "BOUNDARIES_MATCHING"
            + " TEXT,"
            + "PERSON_METATSITE"
            + " TEXT,"
            + "RELATION_PERSON_MET_CUSTOMER"
            + " TEXT,"
            + "NAME_SOCIETY_BOARD"
            + " TEXT,"
            + "NAME_DOOR_UNIT"
            + " TEXT,"
            + "PROPERTY_OCCUPIED_VACANT"
            + " TEXT,"
            + "CONTACT_PERSON_SITE"
            + " TEXT,"
            + "NAME_REPORTED_OWNER_SITE"
            + " TEXT,"
            + "RELATION_PERSON_OCCUPANT_CUSTOMER"
            + " TEXT,"
            + "OCCUPIED_SINCE"
            + " TEXT,"
            + "NAME_OCCUPANT"
            + " TEXT,"
            + "STATUS"
            + " TEXT,"
            + KEY_CREATED_AT
            + " DATETIME"
            + ")";

    /**
     * Measured quantities such as CARPET_AREA_MEASURED, RATE_PER_SQFT and NO_OF_FLOORS are TEXT.
     * Totals and range checks in SQL need CAST to avoid string ordering.
     */
    private static final String CREATE_TABLE_PI_2 = "CREATE TABLE "
            + "physical_in_2"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "PROPERTY_STATUS"
            + " TEXT,"
            + "NAME_REPORTED_OWNER"
            + " TEXT,"
            + "PROPERTY_TYPE"
            + " TEXT,"
            + "PROPERTY_USAGE"
            + " TEXT,"
            + "CONSTRUCTION_PLAN_DETAILS"
            + " TEXT,"
            + "VIOLATION_OBSERVED"
            + " TEXT,"
            + "COMMERCIAL_USAGE_DETAILS"
            + " TEXT,"
            + "INDEPENDENT_UNIT_ACCESS"
            + " TEXT,"
            + "SITE_PLOT_DEMARCATED"
            + " TEXT,"
            + "FLOOR_INCASE_INDEPENDENT_UNIT"
            + " TEXT,"
            + "UNITS_FLOOR_POSITION"
            + " TEXT,"
            + "PROPERTY_VIEW_REMARKS"
            + " TEXT,"
            + "PROPERTY_ACCOMMODATION"
            + " TEXT,"
            + "AVAILABLE_AMENITIES"
            + " TEXT,"
            + "CONSTRUCTION_TYPE"
            + " TEXT,"
            + "WINGS_NUMBER_SOCIETY"
            + " TEXT,"
            + "NO_OF_STOREYS"
            + " TEXT,"
            + "NO_OF_FLOORS"
            + " TEXT,"
            + "NO_OF_LIFTS"
            + " TEXT,"
            + "OTHER_UPPER_FLOOR_ACCOMMODATION"
            + " TEXT,"
            + "EXTERIORS"
            + " TEXT,"
            + "INTERIOR"
            + " TEXT,"
            + "FLOORINGS"
            + " TEXT,"
            + "FACTORS_VALUATION"
            + " TEXT,"
            + "FITTINGS"
            + " TEXT,"
            + "DOOR"
            + " TEXT,"
            + "WINDOW"
            + " TEXT,"
            + "MAINTENANCE_LEVEL"
            + " TEXT,"
            + "PROPERTY_AGE"
            + " TEXT,"
            + "RESIDUAL_AGE"
            + " TEXT,"
            + "CARPET_AREA_MEASURED"
            + " TEXT,"
            + "RATE_PER_SQFT"
            + " TEXT,"
            + "NO_CAR_PARK"
            + " TEXT,"
            + "RENTAL_PER_MONTH"
            + " TEXT,"
            + "ENGINEERS_REMARK"
            + " TEXT,"
            + "DETAIL_OFCONSTRUCTION"
            + " TEXT,"
            + "STAGE_CAL"
            + " TEXT,"
            + "CREATED_BY"
            + " TEXT,"
            + "STATUS"
            + " TEXT,"
            + KEY_CREATED_AT
            + " DATETIME"
            + ")";

    /**
     * Column list matches physical_in_2 one for one; a column added to only one of them breaks
     * positional copies between them.
     */
    private static final String CREATE_TABLE_PI_2_SUB = "CREATE TABLE "
            + "physical_in_2_sub"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "PROPERTY_STATUS"
            + " TEXT,"
            + "NAME_REPORTED_OWNER"
            + " TEXT,"
            + "PROPERTY_TYPE"
            + " TEXT,"
            + "PROPERTY_USAGE"
            + " TEXT,"
            + "CONSTRUCTION_PLAN_DETAILS"
            + " TEXT,"
            + "VIOLATION_OBSERVED"
            + " TEXT,"
            + "COMMERCIAL_USAGE_DETAILS"
            + " TEXT,"
            + "INDEPENDENT_UNIT_ACCESS"
            + " TEXT,"
            + "SITE_PLOT_DEMARCATED"
            + " TEXT,"
            + "FLOOR_INCASE_INDEPENDENT_UNIT"
            + " TEXT,"
            + "UNITS_FLOOR_POSITION"
            + " TEXT,"
            + "PROPERTY_VIEW_REMARKS"
            + " TEXT,"
            + "PROPERTY_ACCOMMODATION"
            + " TEXT,"
            + "AVAILABLE_AMENITIES"
            + " TEXT,"
            + "CONSTRUCTION_TYPE"
            + " TEXT,"
            + "WINGS_NUMBER_SOCIETY"
            + " TEXT,"
            + "NO_OF_STOREYS"
            + " TEXT,"
            + "NO_OF_FLOORS"
            + " TEXT,"
            + "NO_OF_LIFTS"
            + " TEXT,"
            + "OTHER_UPPER_FLOOR_ACCOMMODATION"
            + " TEXT,"
            + "EXTERIORS"
            + " TEXT,"
            + "INTERIOR"
            + " TEXT,"
            + "FLOORINGS"
            + " TEXT,"
            + "FACTORS_VALUATION"
            + " TEXT,"
            + "FITTINGS"
            + " TEXT,"
            + "DOOR"
            + " TEXT,"
            + "WINDOW"
            + " TEXT,"
            + "MAINTENANCE_LEVEL"
            + " TEXT,"
            + "PROPERTY_AGE"
            + " TEXT,"
            + "RESIDUAL_AGE"
            + " TEXT,"
            + "CARPET_AREA_MEASURED"
            + " TEXT,"
            + "RATE_PER_SQFT"
            + " TEXT,"
            + "NO_CAR_PARK"
            + " TEXT,"
            + "RENTAL_PER_MONTH"
            + " TEXT,"
            + "ENGINEERS_REMARK"
            + " TEXT,"
            + "DETAIL_OFCONSTRUCTION"
            + " TEXT,"
            + "STAGE_CAL"
            + " TEXT,"
            + "CREATED_BY"
            + " TEXT,"
            + "STATUS"
            + " TEXT,"
            + KEY_CREATED_AT
            + " DATETIME"
            + ")";

    /**
     * LENGTH, WIDTH and AREA are all TEXT, and the schema does not tie AREA to the other two. In
     * SQL arithmetic SQLite converts numeric-looking text, so "12.5" * "4" gives 50.0. Text that
     * does not start with a number is treated as 0.
     */
    private static final String CREATE_TABLE_MMSHEET = "CREATE TABLE "
            + "mm_sheet" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "TYPE"
            + " TEXT," + "GROUP_HEAD"
            + " TEXT," + "NAME"
            + " TEXT," + "LENGTH"
            + " TEXT," + "SEQUENCE"
            + " TEXT," + "WIDTH"
            + " TEXT," + "AREA"
            + " TEXT," + "CREATED_BY"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Must keep the same columns in the same order as mm_sheet, so that a positional copy from one
     * table into the other still lines up.
     */
    private static final String CREATE_TABLE_MMSHEET_SUB = "CREATE TABLE "
            + "mm_sheet_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "TYPE"
            + " TEXT," + "GROUP_HEAD"
            + " TEXT," + "NAME"
            + " TEXT," + "LENGTH"
            + " TEXT," + "SEQUENCE"
            + " TEXT," + "WIDTH"
            + " TEXT," + "AREA"
            + " TEXT," + "CREATED_BY"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Holds two separate pairs of coordinate columns, LATITUDE/LONGITUDE and LAT/LON. The schema
     * does not keep them equal, so writing one pair leaves the other as it was.
     */
    private static final String CREATE_TABLE_MAPSTORE = "CREATE TABLE "
            + "map_store" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "LATITUDE"
            + " TEXT," + "LONGITUDE"
            + " TEXT," + "LAT"
            + " TEXT," + "LON"
            + " TEXT," + "ZOOM"
            + " TEXT," + "IMG_SRC"
            + " TEXT," + "IMG_NAME"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * Has no IMG_NAME column, unlike map_images. Code that handles both tables cannot read that
     * column here.
     */
    private static final String CREATE_TABLE_DRAWING_IMAGES = "CREATE TABLE "
            + "drawing_images" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "IMG_SRC"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    private static final String CREATE_TABLE_MAP_IMAGES = "CREATE TABLE "
            + "map_images" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "IMG_SRC"
            + " TEXT," + "IMG_NAME"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * PINCODE and SUGG_PINCODE are TEXT, which keeps any leading zeros that an INTEGER column
     * would drop.
     */
    private static final String CREATE_TECH_INITIATION = "CREATE TABLE "
            + "tech_initiation"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "VAL_DONE_EARLIER"
            + " TEXT,"
            + "CV_NO"
            + " TEXT,"
            + "FLAT_NO"
            + " TEXT,"
            + "FLOOR"
            + " TEXT,"
            + "SOCIETY"
            + " TEXT,"
            + "PLOT_NO"
            + " TEXT,"
            + "SECTOR"
            + " TEXT,"
            + "ROAD"
            + " TEXT,"
            + "LOCATION"
            + " TEXT,"
            + "CITY"
            + " TEXT,"
            + "DISTRICT"
            + " TEXT,"
            + "LANDMARK"
            + " TEXT,"
            + "PINCODE"
            + " TEXT,"
            + "CTS_NO"
            + " TEXT,"
            + "WARD_NO"
            + " TEXT,"
            + "SUGG_PINCODE"
            + " TEXT,"
            + "VALUED_ADDRESSOFTHE_PROPERTY"
            + " TEXT,"
            + "STATUS"
            + " TEXT,"
            + KEY_CREATED_AT
            + " DATETIME"
            + ")";

    /**
     * Reuses KEY_CASE_STATUS, so this column has the same name as the one in live_cases and
     * case_status.
     */
    private static final String CREATE_TABLE_FINAL = "CREATE TABLE "
            + "final_status"
            + "("
            + "ID"
            + " INTEGER PRIMARY KEY,"
            + "USER_ID"
            + " TEXT,"
            + "USER_NAME"
            + " TEXT,"
            + "VKID"
            + " TEXT,"
            + "VALUE"
            + " TEXT,"
            + KEY_CASE_STATUS
            + " TEXT,"
            + "CREATED_DATE"
            + " DATETIME"
            + ")";

    /**
     * LOGIN_TIME and LOGOUT_TIME have no NOT NULL rule, so a row can exist with only one of them
     * set.
     */
    private static final String CREATE_TABLE_LOGIN = "CREATE TABLE "
            + "login" + "(" + "ID"
			+ " INTEGER PRIMARY KEY," + "USER_ID" + " TEXT," + "USER_NAME"
			+ " TEXT," + KEY_CREATED_AT + " DATETIME" + ", "+ "LOGIN_TIME" + " DATETIME" +
            ", " + "LOGOUT_TIME" + " DATETIME" + ")";

    /**
     * Has no key, so every insert adds another row. The counts are TEXT: comparing them without a
     * cast is a string comparison, so "9" > "10" is true.
     */
    private static final String CREATE_DASHBOARD_COUNT = "CREATE TABLE "
            + "dash_board_count" + "(" + "USER_ID" + " TEXT," + KEY_ALLOCATION_MONTH +
            " TEXT," + "WORKDONE_MONTH" + " TEXT," + "TODAYFRESH_ALLOCATION" + " TEXT," +
            "TODAYVISIT_DONE" + " TEXT," + "TOMORROW_ALLOCATION" + " TEXT," + "SPILL_CASES" + " TEXT," + "TOTAL TEXT"
            + ")";

}
