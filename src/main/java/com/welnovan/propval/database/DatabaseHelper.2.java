package com.welnovan.propval.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the table and column names for the app's local SQLite store, opened through
 * SQLiteOpenHelper. Every value here is an SQL identifier written into the database file, so
 * changing a value changes the schema, not just a Java name.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = DatabaseHelper.class.getName();

    //creating database
    public DatabaseHelper(Context context) {
        // The file name picks which database on the device is opened; a different name opens a new
        // empty database and leaves the old file where it is. Version 1 is compared with the
        // version stored in an existing file, so a database already created at 1 is not rebuilt
        // when the names below change. Schema changes therefore need this number raised so
        // onUpgrade runs. SQLiteOpenHelper rejects versions below 1. A null cursor factory means
        // the default cursor is used.
        super(context, "Propval_demo.db", null, 1);
    }

    // Table names
    private static final String TABLE_LOGIN = "login";
    private static final String TABLE_APP_VERSION = "app_version";

    //Table
    private static final String TABLE_DROPDOWNS = "drop_downs";

    private static final String TABLE_DASHBOARD = "dash_board_count";
    private static final String TABLE_TECH_INITIATION = "tech_initiation";

    private static final String TABLE_PHYSICAL_IN_1 = "physical_in_1";
    private static final String TABLE_PHYSICAL_IN_1_SUB = "physical_in_1_sub";
    private static final String TABLE_PHYSICAL_IN_2 = "physical_in_2";
    private static final String TABLE_PHYSICAL_IN_2_SUB = "physical_in_2_sub";

    //Key
    private static final String KEY_ID = "ID";
    /**
     * LATITUDE and LONGITUDE are separate column names from LAT and LON in the map store keys, so
     * the two pairs cannot stand in for each other in queries.
     */
    private static final String KEY_LATITUDE = "LATITUDE";
    private static final String KEY_LONGITUDE = "LONGITUDE";

    // login table
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_LOGIN_TIME = "LOGIN_TIME";
    private static final String KEY_LOGOUT_TIME = "LOGOUT_TIME";
    private static final String KEY_STATUS = "STATUS";

    //app version table
    private static final String KEY_VERSION_STAT = "VERSION_STAT";

    //drop down table
    private static final String KEY_LOCAL_ID = "DROP_ID";
    /**
     * The constants say LOCAL but the columns are DROP_ID, DROP_NAME and DROP_CODE; the database
     * holds these values, not the constant names.
     */
    private static final String KEY_LOCAL_NAME = "DROP_NAME";
    private static final String KEY_LOCAL_CODE = "DROP_CODE";
    /**
     * NAME is also the value of KEY_MM_NAME, so both constants refer to one column name and a
     * single table cannot use them as two columns.
     */
    private static final String KEY_NAME = "NAME";
    private static final String KEY_VALUE = "VALUE";

    //tech initiation

    private static final String KEY_TI_LOCATION = "LOCATION";
    private static final String KEY_TI_CITY = "CITY";
    private static final String KEY_TI_ROAD = "ROAD";
    private static final String KEY_TI_SECTOR = "SECTOR";
    private static final String KEY_TI_SOCIETY = "SOCIETY";
    private static final String KEY_TI_FLAT_NO = "FLAT_NO";
    private static final String KEY_TI_PLOT_NO = "PLOT_NO";
    private static final String KEY_TI_LANDMARK = "LANDMARK";
    private static final String KEY_TI_PINCODE = "PINCODE";
    private static final String KEY_TI_SUGG_PINCODE = "SUGG_PINCODE";
    private static final String KEY_TI_FLOOR = "FLOOR";
    private static final String KEY_TI_DISTRICT = "DISTRICT";
    private static final String KEY_TI_CTS = "CTS_NO";
    private static final String KEY_TI_WARD_NO = "WARD_NO";
    private static final String KEY_TI_CV_NO = "CV_NO";
    private static final String KEY_TI_VALUED_ADDRESSOFTHE_PROPERTY = "VALUED_ADDRESSOFTHE_PROPERTY";
    private static final String KEY_TI_VAL_DONE_EARLIER = "VAL_DONE_EARLIER";

    //physical inspection 1

    private static final String KEY_PI_NAME_REPORTED_OWNER_SITE = "NAME_REPORTED_OWNER_SITE";
    private static final String KEY_PI_NAME_DOOR_UNIT = "NAME_DOOR_UNIT";
    private static final String KEY_PI_PERSON_METATSITE = "PERSON_METATSITE";
    private static final String KEY_PI_ZONEAS_PER_CITY = "ZONEAS_PER_CITY";
    private static final String KEY_PI_CONTACT_PERSON_SITE = "CONTACT_PERSON_SITE";
    private static final String KEY_PI_PROXIMITY_AMENITIES = "PROXIMITY_AMENITIES";
    private static final String KEY_PI_INFRASTRUCTURE_SURROUNDING_AREA = "INFRASTRUCTURE_SURROUNDING_AREA";
    private static final String KEY_PI_LOCATION_PROPERTY = "LOCATION_PROPERTY";
    private static final String KEY_PI_CONNECTIVITY = "CONNECTIVITY";
    private static final String KEY_PI_PROPERTY_OCCUPIED_VACANT = "PROPERTY_OCCUPIED_VACANT";
    private static final String KEY_PI_OCCUPIED_SINCE = "OCCUPIED_SINCE";
    private static final String KEY_PI_RELATION_PERSON_OCCUPANT_CUSTOMER = "RELATION_PERSON_OCCUPANT_CUSTOMER";
    private static final String KEY_PI_PROPERTY_AREA_LOCALITY = "PROPERTY_AREA_LOCALITY";
    private static final String KEY_PI_MARKETABILITY = "MARKETABILITY";
    private static final String KEY_PI_ACCESSIBILITY = "ACCESSIBILITY";
    private static final String KEY_PI_NEAREST_HOSPITAL = "NEAREST_HOSPITAL";
    private static final String KEY_PI_NEAREST_BUS_STOP = "NEAREST_BUS_STOP";
    private static final String KEY_PI_CONDITION_WIDTH_APPROACH_ROAD = "CONDITION_WIDTH_APPROACH_ROAD";
    private static final String KEY_PI_NAME_OCCUPANT = "NAME_OCCUPANT";
    private static final String KEY_PI_BOUNDARIES_MATCHING = "BOUNDARIES_MATCHING";
    private static final String KEY_PI_WALKING_DISTANCE = "WALKING_DISTANCE";
    private static final String KEY_PI_RELATION_PERSON_MET_CUSTOMER = "RELATION_PERSON_MET_CUSTOMER";
    private static final String KEY_PI_NAME_SOCIETY_BOARD = "NAME_SOCIETY_BOARD";
    private static final String KEY_PI_DISTANCE_FROM_BANK = "DISTANCE_FROM_BANK";
    private static final String KEY_PI_NEIGHBOURHOOD_TYPE = "NEIGHBOURHOOD_TYPE";

    //physical inspection 2
    private static final String KEY_PI_2_NO_OF_STOREYS = "NO_OF_STOREYS";
    private static final String KEY_PI_2_NO_OF_FLOORS = "NO_OF_FLOORS";
    private static final String KEY_PI_2_UNITS_FLOOR_POSITION = "UNITS_FLOOR_POSITION";
    private static final String KEY_PI_2_NO_OF_LIFTS = "NO_OF_LIFTS";
    private static final String KEY_PI_2_NO_CAR_PARK = "NO_CAR_PARK";
    private static final String KEY_PI_2_FLOOR_INCASE_INDEPENDENT_UNIT = "FLOOR_INCASE_INDEPENDENT_UNIT";
    private static final String KEY_PI_2_OTHER_UPPER_FLOOR_ACCOMMODATION = "OTHER_UPPER_FLOOR_ACCOMMODATION";
    private static final String KEY_PI_2_CONSTRUCTION_TYPE = "CONSTRUCTION_TYPE";
    private static final String KEY_PI_2_DOOR = "DOOR";
    private static final String KEY_PI_2_WINDOW = "WINDOW";
    private static final String KEY_PI_2_FLOORINGS = "FLOORINGS";
    private static final String KEY_PI_2_FITTINGS = "FITTINGS";
    /**
     * The column is EXTERIORS, plural, unlike the constant name; queries must use the value.
     */
    private static final String KEY_PI_2_EXTERIOR = "EXTERIORS";
    private static final String KEY_PI_2_INTERIOR = "INTERIOR";
    private static final String KEY_PI_2_PROPERTY_ACCOMMODATION = "PROPERTY_ACCOMMODATION";
    private static final String KEY_PI_2_COMMERCIAL_USAGE_DETAILS = "COMMERCIAL_USAGE_DETAILS";
    private static final String KEY_PI_2_AVAILABLE_AMENITIES = "AVAILABLE_AMENITIES";
    private static final String KEY_PI_2_INDEPENDENT_UNIT_ACCESS = "INDEPENDENT_UNIT_ACCESS";
    private static final String KEY_PI_2_NAME_REPORTED_OWNER = "NAME_REPORTED_OWNER";
    private static final String KEY_PI_2_DETAIL_OFCONSTRUCTION = "DETAIL_OFCONSTRUCTION";
    private static final String KEY_PI_2_WINGS_NUMBER_SOCIETY = "WINGS_NUMBER_SOCIETY";
    private static final String KEY_PI_2_VIOLATION_OBSERVED = "VIOLATION_OBSERVED";
    private static final String KEY_PI_2_PROPERTY_TYPE = "PROPERTY_TYPE";
    private static final String KEY_PI_2_SITE_PLOT_DEMARCATED = "SITE_PLOT_DEMARCATED";
    private static final String KEY_PI_2_PROPERTY_USAGE = "PROPERTY_USAGE";
    private static final String KEY_PI_2_CONSTRUCTION_PLAN_DETAILS = "CONSTRUCTION_PLAN_DETAILS";
    private static final String KEY_PI_2_MAINTENANCE_LEVEL = "MAINTENANCE_LEVEL";
    private static final String KEY_PI_2_RESIDUAL_AGE = "RESIDUAL_AGE";
    private static final String KEY_PI_2_PROPERTY_VIEW_REMARKS = "PROPERTY_VIEW_REMARKS";
    private static final String KEY_PI_2_STAGE_CAL = "STAGE_CAL";
    private static final String KEY_PI_2_CARPET_AREA_MEASURED = "CARPET_AREA_MEASURED";
    private static final String KEY_PI_2_PROPERTY_STATUS = "PROPERTY_STATUS";
    private static final String KEY_PI_2_PROPERTY_AGE = "PROPERTY_AGE";
    private static final String KEY_PI_2_FACTORS_VALUATION = "FACTORS_VALUATION";
    private static final String KEY_PI_2_ENGINEERS_REMARK = "ENGINEERS_REMARK";
    private static final String KEY_PI_2_RATE_PER_SQFT = "RATE_PER_SQFT";
    private static final String KEY_PI_2_RENTAL_PER_MONTH = "RENTAL_PER_MONTH";

    //detail of construction
    private static final String TABLE_DOC = "details_of_construction";
    private static final String TABLE_DOC_SUB = "details_of_construction_sub";
    private static final String KEY_DOC_CONSTRUCTION = "CONSTRUCTION";
    private static final String KEY_DOC_WEIGHTAGE = "WEIGHTAGE";
    private static final String KEY_DOC_COMPLETED = "COMPLETED";
    /**
     * TOTAL is also the value of KEY_TOTAL, so a table defined with both would have a duplicate
     * column, which SQLite refuses when the table is created.
     */
    private static final String KEY_DOC_TOTAL = "TOTAL";

    //stage analogue
    private static final String TABLE_SA = "stage_analogue";
    private static final String TABLE_SA_SUB = "stage_analogue_sub";
    private static final String KEY_SA_PER_STAGE = "PER_STAGE";
    private static final String KEY_SA_VISIT_DATE = "VISIT_DATE";

    //mmsheet
    private static final String TABLE_MMSHEET = "mm_sheet";
    private static final String TABLE_MMSHEET_SUB = "mm_sheet_sub";
    private static final String KEY_MM_TYPE = "TYPE";
    private static final String KEY_MM_NAME = "NAME";
    private static final String KEY_MM_LENGTH = "LENGTH";
    private static final String KEY_MM_WIDTH = "WIDTH";
    private static final String KEY_MM_AREA = "AREA";
    private static final String KEY_MM_GROUP_HEAD = "GROUP_HEAD";
    private static final String KEY_MM_SEQUENCE = "SEQUENCE";
    private static final String KEY_MM_CREATED_BY = "CREATED_BY";
    private static final String KEY_MM_CREATED_DATE = "CREATED_DATE";

    //boundaries and dimension
    private static final String TABLE_BOUNDARIES_DIMEN = "boundaries_dimension";
    private static final String TABLE_BOUNDARIES_DIMEN_SUB = "boundaries_dimension_sub";

    //Map
    private static final String TABLE_MAP_STORE = "map_store";

    //Other
    private static final String TABLE_ALL_TABS = "all_tabs";

    //compress image
    private static final String TABLE_COMPRESS_IMAGE = "compress_image";

    //case status table
    private static final String TABLE_CASE_STATUS = "case_status";
    private static final String TABLE_CASE_STATUS_SUB = "case_status_sub";

    //image table
    private static final String TABLE_MAP_IMAGES = "map_images";
    private static final String TABLE_DRAWING_IAMGES = "drawing_images";
    private static final String TABLE_ELEVATION_IMAGE = "elevation_image";
    private static final String KEY_IMG_NAME = "IMG_NAME";
    private static final String KEY_IMG_SRC = "IMG_SRC";

    //Map store keys
    private static final String KEY_LON = "LON";
    /**
     * LON, LAT and ZOOM are the map store's own columns, separate from LATITUDE and LONGITUDE
     * above.
     */
    private static final String KEY_LAT = "LAT";
    private static final String KEY_ZOOM = "ZOOM";

    //Live cases
    private static final String TABLE_LIVE_CASES = "live_cases";
    private static final String KEY_FILE_REFNO = "FILE_REFNO";
    private static final String KEY_INSTITUTION_TYPE = "INSTITUTION_TYPE";
    private static final String KEY_INST_DESC = "INST_DESC";
    private static final String KEY_LOAN_TYPE = "LOAN_TYPE";
    private static final String KEY_ENG_TIME = "ENG_TIME";
    private static final String KEY_ENG_DATE = "ENG_DATE";
    private static final String KEY_REQUEST_DATE = "REQUEST_DATE";
    private static final String KEY_LOCATION_NAME = "LOCATION_NAME";
    private static final String KEY_PROPERTY_ADDRESS = "PROPERTY_ADDRESS";
    private static final String KEY_SCHEDULED_DATE = "SCHEDULED_DATE";
    private static final String KEY_PRIORITY_FLAG = "PRIORITY_FLAG";
    private static final String KEY_SPL_INS = "SPL_INS";
    private static final String KEY_MOBILE_NO_1 = "MOBILE_NO_1";
    private static final String KEY_MOBILE_NO_2 = "MOBILE_NO_2";
    private static final String KEY_MOBILE_NO_3 = "MOBILE_NO_3";
    private static final String KEY_LANDLINE_NO_1 = "LANDLINE_NO_1";
    private static final String KEY_LANDLINE_NO_2 = "LANDLINE_NO_2";

    //Submitted Cases
    private static final String TABLE_SUBMITTED_CASES = "submitted_cases";
    private static final String KEY_SUBMIT_STATUS_DATE = "SUBMIT_STATUS_DATE";
    private static final String KEY_CS_STATUS_TYPE = "STATUS_TYPE";
    private static final String KEY_CS_TECHNICAL_MANAGER = "TECHNICAL_MANAGER";
    private static final String KEY_CS_SENIOR_MANAGER = "SENIOR_MANAGER";
    private static final String KEY_CS_SEND_REPORT = "SEND_REPORT";

    //dashboard
    private static final String KEY_WORKDONE_MONTH = "WORKDONE_MONTH";
    private static final String KEY_TODAYVISIT_DONE = "TODAYVISIT_DONE";
    private static final String KEY_TOMORROW_ALLOCATION = "TOMORROW_ALLOCATION";
    private static final String KEY_TODAYFRESH_ALLOCATION = "TODAYFRESH_ALLOCATION";

    //final status
    private static final String TABLE_FINAL_STATUS = "final_status";

    private static final String KEY_SPILL_CASES = "SPILL_CASES";
    /**
     * Same column name as KEY_DOC_TOTAL; see the note there before putting both in one table.
     */
    private static final String KEY_TOTAL = "TOTAL";

    //MapImages
    private static final String KEY_VKID = "VKID";

}
