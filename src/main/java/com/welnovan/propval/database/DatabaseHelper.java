/*
 * Keeps an app's case data in a local SQLite file, Propval_demo.db, opened through
 * SQLiteOpenHelper. onCreate runs 28 CREATE TABLE statements the first time the file is opened.
 * onUpgrade drops those same 28 tables and calls onCreate again, so raising the version erases
 * every stored row. Most form tables are keyed by a USER_ID and VKID pair, and their insert
 * methods never look for an existing row, so the exists methods are what let a caller choose
 * between insert and update. Many tables have a _sub twin with the same columns that is cleared by
 * USER_ID alone. The image and tab tables carry STATUS strings such as 'Uploaded' and 'Completed',
 * which the update and count methods near the end set and read.
 */
package com.welnovan.propval.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.StatusDetails;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.models.csdet;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
     * CREATED_AT is the timestamp column in login, app_version, tech_initiation, and in
     * boundaries_dimension, physical_in_1 and physical_in_2 together with their _sub twins. Every
     * other timestamped table calls it CREATED_DATE. A read has to use the name its own table has;
     * otherwise getColumnIndex returns -1 and the following getString cannot read the value.
     */
    private static final String KEY_CREATED_AT = "CREATED_AT";
    /**
     * Names the VERSION_NO column of app_version. getAppVersion reads this column back and returns
     * the value from the last row the cursor visits.
     */
    private static final String KEY_APP_VERSION = "VERSION_NO";
    private static final String KEY_BORROWER_NAME = "BORROWER_NAME";
    /**
     * CALL_STATUS exists in both live_cases and submitted_cases. Both insert methods fill it from
     * their c_status argument, which is separate from the case_status argument that fills
     * CASE_STATUS.
     */
    private static final String KEY_CALL_STATUS = "CALL_STATUS";
    private static final String KEY_CONTACT_PERSON = "CONTACT_PERSON";
    /**
     * COPY_FLAG exists only in live_cases; submitted_cases has no such column. As a result,
     * objects built by getAllSubmittedCaseDETAILS never have it set.
     */
    private static final String KEY_COPY_FLAG = "COPY_FLAG";
    /**
     * CAS_NO is carried by both live_cases and submitted_cases. It is filled from the cas_no
     * argument of each insert method and read back into setCAS_NO.
     */
    private static final String KEY_CAS_NO = "CAS_NO";
    /**
     * A column called NAME appears in compress_image, elevation_image, live_cases, submitted_cases
     * and mm_sheet, so the same key text fits a query on any of them.
     */
    private static final String KEY_CI_NAME = "NAME";
    private static final String KEY_CI_IMAGE = "IMAGE";
    /**
     * getAllCI and getAllCIUPLOADED read SEQUENCE back. insertCompImage and insertElevationImage
     * put no SEQUENCE value, so rows added only through them read back null for this column.
     */
    private static final String KEY_CI_SEQ = "SEQUENCE";
    /**
     * IMG_CAP_DATE stores whatever capture-date text the caller passes in. CREATED_DATE is
     * different: getDateTime fills it at the moment of the insert or update.
     */
    private static final String KEY_CI_CAPTURED_DATE = "IMG_CAP_DATE";
    /**
     * No insert or update method in this helper puts a ROTATE value. Rows written by the helper
     * therefore give null for ROTATE when getAllCI or getAllCIUPLOADED read them.
     */
    private static final String KEY_CI_ROTATE = "ROTATE";
    /**
     * RECEPTION is the first of the role columns in case_status and case_status_sub. The others
     * are ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER and BRANCH_OFFICER, and each holds free TEXT
     * exactly as the caller passes it.
     */
    private static final String KEY_CS_RECEPTION = "RECEPTION";
    private static final String KEY_CS_ENGINEER = "ENGINEER";
    private static final String KEY_CS_FEES = "FEES";
    private static final String KEY_CS_BRANCH_OFFICER = "BRANCH_OFFICER";
    /**
     * Holds the same text as KEY_CASE_STATUS. live_cases, submitted_cases, case_status and
     * final_status all name this column CASE_STATUS, so one key string serves all four tables.
     */
    private static final String KEY_CS_CASE_STATUS = "CASE_STATUS";
    /**
     * Only dash_board_count has ALLOCATION_MONTH; getAllEngdashboardDetails hands its value to
     * setOrange.
     */
    private static final String KEY_ALLOCATION_MONTH = "ALLOCATION_MONTH";
    /**
     * DIRECTION is part of the WHERE clause in updateBD. That makes boundaries_dimension hold one
     * row per direction for a USER_ID and VKID pair, and an update never moves a row to a
     * different direction.
     */
    private static final String KEY_BD_DIRECTION = "DIRECTION";
    /**
     * Boundaries, dimensions and MOS each come as a site column and a deed column. One direction
     * row therefore stores six side-by-side TEXT values, and each pair compares site against deed.
     */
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
     * all_tabs tracks a STATUS per VKID. ID is declared INTEGER PRIMARY KEY, which in SQLite is an
     * alias for the rowid. insertAll leaves it out and SQLite assigns the next free number.
     */
    private static final String CREATE_TABLE_ALLTAB = "CREATE TABLE "
            + "all_tabs" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "VKID"
            + " TEXT," + "USER_ID"
            + " TEXT," + "USER_NAME"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * drop_downs has no primary key and no unique constraint. Inserting the same DROP_ID twice
     * leaves two rows, and getAllDropDown returns both of them.
     */
    private static final String CREATE_TABLE_DROPDOWN = "CREATE TABLE "
            + "drop_downs" + "(" + "USER_ID" + " TEXT," +
            "DROP_ID" + " TEXT," + "DROP_CODE" +" TEXT, " + "DROP_NAME"  + " TEXT " + ")";

	/**
	 * Every live_cases column except ID is TEXT, including dates and phone numbers. An ORDER BY on
	 * REQUEST_DATE or SCHEDULED_DATE would sort by characters rather than by calendar order,
	 * unless the stored text is zero-padded year first.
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
     * submitted_cases repeats the live_cases columns, adds SUBMIT_STATUS_DATE between ENG_DATE and
     * ENG_TIME, and has no COPY_FLAG.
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
     * compress_image holds one row per photo, and IMAGE carries the stored path text. The STATUS
     * strings 'Uploaded' and 'Completed', set by updateCompressImage and updateCompressImage_comp,
     * decide which rows getAllCI and the distinct-VKID queries return.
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
     * elevation_image has the same columns as compress_image, and insertElevationImage puts the
     * same keys as insertCompImage. Code written against one table therefore reads the other with
     * the same column names.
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
     * boundaries_dimension stamps its rows in CREATED_AT, unlike the image, construction and stage
     * tables, which use CREATED_DATE.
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
     * Has the same columns as boundaries_dimension. insertBD_SUB fills it, and deleteBD_sub clears
     * it by USER_ID, which covers every VKID at once.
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

    /**
     * details_of_construction keeps COMPLETED, TOTAL and WEIGHTAGE as TEXT. getAllDOC returns them
     * as strings, and no arithmetic on them happens in SQL.
     */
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
     * The _sub twin of details_of_construction, with identical columns. insertDOCSUB writes it and
     * deleteDOC_sub clears it by USER_ID.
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

    /**
     * stage_analogue pairs a VISIT_DATE with a PER_STAGE value per row. getAllStageAnalogue copies
     * just those two fields back out.
     */
    private static final String CREATE_TABLE_SA = "CREATE TABLE "
            + "stage_analogue" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "VISIT_DATE"
            + " TEXT," + "PER_STAGE"
            + " TEXT," + "STATUS" + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * The _sub twin of stage_analogue with the same columns. insertStage_analoguesub fills it and
     * deleteStage_analoguesub removes a user's rows across all VKIDs.
     */
    private static final String CREATE_TABLE_SA_SUB = "CREATE TABLE "
            + "stage_analogue_sub" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "VISIT_DATE"
            + " TEXT," + "PER_STAGE"
            + " TEXT," + "STATUS" + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * case_status keeps one set of role, fee and report fields per USER_ID and VKID. updateCS
     * matches on that pair, so it rewrites every row the pair has.
     */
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
     * The _sub twin of case_status. getAllCSsub reads it per VKID, while deleteCssub and
     * columnExistsCSsub work on USER_ID alone.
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

    /**
     * physical_in_1 stores the first inspection form as one TEXT column per answer, placed between
     * VKID and STATUS. insertPI1 and updatePI1 both put every one of those answer columns.
     */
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
     * The _sub twin of physical_in_1 with matching columns. insertPI1_sub fills it and
     * deletePi_sub empties it by USER_ID.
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
     * physical_in_2 holds the second inspection form. CREATED_BY and DETAIL_OFCONSTRUCTION sit
     * beside the answers; getAllPi2 reads DETAIL_OFCONSTRUCTION but not CREATED_BY.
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
     * The _sub twin of physical_in_2. getAllPi2_sub reads neither STATUS nor CREATED_BY from it.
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
     * mm_sheet holds one row per measured item. LENGTH, WIDTH and AREA are all TEXT, and AREA is
     * stored exactly as passed rather than computed from LENGTH and WIDTH.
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
     * The _sub twin of mm_sheet with the same columns. insertMM_SHEET_sub writes it and
     * deleteMMSheets_sub clears it by USER_ID.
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
     * map_store keeps two coordinate pairs, LATITUDE/LONGITUDE and LAT/LON, plus ZOOM and an image
     * source and name. updateMapStore selects rows by IMG_NAME, so a row stored with a null
     * IMG_NAME is never matched by that status change.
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
     * drawing_images has no IMG_NAME column, so updateDrawingImage identifies a drawing by IMG_SRC
     * instead.
     */
    private static final String CREATE_TABLE_DRAWING_IMAGES = "CREATE TABLE "
            + "drawing_images" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "IMG_SRC"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * map_images keeps both IMG_SRC and IMG_NAME. updateMapImage selects by IMG_NAME, while
     * getAllMap and getAllMAP return only VKIDs.
     */
    private static final String CREATE_TABLE_MAP_IMAGES = "CREATE TABLE "
            + "map_images" + "(" + "ID"
            + " INTEGER PRIMARY KEY," + "USER_ID"
            + " TEXT," + "USER_NAME" + " TEXT," + "VKID"
            + " TEXT," + "IMG_SRC"
            + " TEXT," + "IMG_NAME"
            + " TEXT," + "STATUS"
            + " TEXT," + "CREATED_DATE" + " DATETIME" + ")";

    /**
     * tech_initiation stores address and reference fields for a case. updateTI and
     * getAllCaseDetails both locate rows by USER_ID together with VKID.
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
     * final_status records a VALUE string per finished section, with CASE_STATUS. insertFinalTab
     * and updateFinalTab always write 'Y' there, and tech, PI1, PI2 and CS count rows by their
     * VALUE text.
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
     * login gains one row per insertLogin call. The DATETIME columns are a declared type only:
     * SQLite keeps the text that getDateTime produces.
     */
    private static final String CREATE_TABLE_LOGIN = "CREATE TABLE "
            + "login" + "(" + "ID"
			+ " INTEGER PRIMARY KEY," + "USER_ID" + " TEXT," + "USER_NAME"
			+ " TEXT," + KEY_CREATED_AT + " DATETIME" + ", "+ "LOGIN_TIME" + " DATETIME" +
            ", " + "LOGOUT_TIME" + " DATETIME" + ")";

    /**
     * dash_board_count has no ID column. Rows can be told apart only by USER_ID and their values,
     * so deleting by USER_ID is the only way to replace a user's counts.
     */
    private static final String CREATE_DASHBOARD_COUNT = "CREATE TABLE "
            + "dash_board_count" + "(" + "USER_ID" + " TEXT," + KEY_ALLOCATION_MONTH +
            " TEXT," + "WORKDONE_MONTH" + " TEXT," + "TODAYFRESH_ALLOCATION" + " TEXT," +
            "TODAYVISIT_DONE" + " TEXT," + "TOMORROW_ALLOCATION" + " TEXT," + "SPILL_CASES" + " TEXT," + "TOTAL TEXT"
            + ")";

    /**
     * Holds the table and column names for the app's local SQLite store, opened through
     * SQLiteOpenHelper. Every value here is an SQL identifier written into the database file, so
     * changing a value changes the schema, not just a Java name.
     */
    // Logcat tag
    private static final String LOG = DatabaseHelper.class.getName();

    //creating database
    public DatabaseHelper(Context context) {
        // The literal name and version are the same as DATABASE_NAME and DATABASE_VERSION. Raising
        // the version number here makes the next open call onUpgrade, which drops and recreates
        // every table empty.
        super(context, "Propval_demo.db", null, 1);
    }

    // Table names
    private static final String TABLE_LOGIN = "login";
    /**
     * Name of the app_version table. Its rows carry no USER_ID, so the version methods read and
     * update every row in it.
     */
    private static final String TABLE_APP_VERSION = "app_version";

    //Table
    private static final String TABLE_DROPDOWNS = "drop_downs";

    /**
     * Name of the per-user counts table that insertDashboardCount appends to and
     * getAllEngdashboardDetails reads.
     */
    private static final String TABLE_DASHBOARD = "dash_board_count";
    private static final String TABLE_TECH_INITIATION = "tech_initiation";

    /**
     * The physical inspection tables: two form tables, each followed by its _sub twin with
     * matching columns.
     */
    private static final String TABLE_PHYSICAL_IN_1 = "physical_in_1";
    private static final String TABLE_PHYSICAL_IN_1_SUB = "physical_in_1_sub";
    private static final String TABLE_PHYSICAL_IN_2 = "physical_in_2";
    private static final String TABLE_PHYSICAL_IN_2_SUB = "physical_in_2_sub";

    //Key
    private static final String KEY_ID = "ID";
    /**
     * LATITUDE and LONGITUDE are columns in compress_image, elevation_image and map_store.
     * map_store also has the shorter LAT and LON.
     */
    private static final String KEY_LATITUDE = "LATITUDE";
    private static final String KEY_LONGITUDE = "LONGITUDE";

    // login table
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_LOGIN_TIME = "LOGIN_TIME";
    private static final String KEY_LOGOUT_TIME = "LOGOUT_TIME";
    /**
     * STATUS is free text that callers supply on insert. The image, map and tab status methods
     * near the end are the ones that set it themselves, to either 'Uploaded' or 'Completed'.
     */
    private static final String KEY_STATUS = "STATUS";

    //app version table
    private static final String KEY_VERSION_STAT = "VERSION_STAT";

    //drop down table
    private static final String KEY_LOCAL_ID = "DROP_ID";
    private static final String KEY_LOCAL_NAME = "DROP_NAME";
    /**
     * getAllDropDown selects on DROP_CODE, so it groups options by code regardless of which
     * USER_ID stored them.
     */
    private static final String KEY_LOCAL_CODE = "DROP_CODE";
    private static final String KEY_NAME = "NAME";
    /**
     * VALUE in final_status holds a section label. The count methods compare it with literal texts
     * such as 'CASE STATUS'.
     */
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
    /**
     * VAL_DONE_EARLIER is the first form field of tech_initiation. getAllCaseDetails prints it
     * next to WARD_NO while building its list.
     */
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
    /**
     * BOUNDARIES_MATCHING is a single physical_in_1 answer. It is separate from the
     * boundaries_dimension table, which holds the per-direction values.
     */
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
    /**
     * STAGE_CAL is kept in physical_in_2 as plain text passed in by the caller; nothing here
     * derives it from stage_analogue rows.
     */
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
    /**
     * WEIGHTAGE sits beside CONSTRUCTION, COMPLETED and TOTAL in details_of_construction, and all
     * four are TEXT.
     */
    private static final String KEY_DOC_WEIGHTAGE = "WEIGHTAGE";
    private static final String KEY_DOC_COMPLETED = "COMPLETED";
    private static final String KEY_DOC_TOTAL = "TOTAL";

    //stage analogue
    private static final String TABLE_SA = "stage_analogue";
    private static final String TABLE_SA_SUB = "stage_analogue_sub";
    /**
     * PER_STAGE is paired with VISIT_DATE in each stage_analogue row.
     */
    private static final String KEY_SA_PER_STAGE = "PER_STAGE";
    private static final String KEY_SA_VISIT_DATE = "VISIT_DATE";

    //mmsheet
    private static final String TABLE_MMSHEET = "mm_sheet";
    private static final String TABLE_MMSHEET_SUB = "mm_sheet_sub";
    /**
     * TYPE and GROUP_HEAD are the first two item fields that getAllMMSheet copies for each
     * mm_sheet row.
     */
    private static final String KEY_MM_TYPE = "TYPE";
    private static final String KEY_MM_NAME = "NAME";
    private static final String KEY_MM_LENGTH = "LENGTH";
    private static final String KEY_MM_WIDTH = "WIDTH";
    private static final String KEY_MM_AREA = "AREA";
    private static final String KEY_MM_GROUP_HEAD = "GROUP_HEAD";
    private static final String KEY_MM_SEQUENCE = "SEQUENCE";
    private static final String KEY_MM_CREATED_BY = "CREATED_BY";
    /**
     * mm_sheet rows are stamped in CREATED_DATE, not CREATED_AT.
     */
    private static final String KEY_MM_CREATED_DATE = "CREATED_DATE";

    //boundaries and dimension
    private static final String TABLE_BOUNDARIES_DIMEN = "boundaries_dimension";
    /**
     * Table name of the boundaries _sub twin, which is cleared per user rather than per VKID.
     */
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
    /**
     * Name of the drawing table. Its rows are marked 'Uploaded' one IMG_SRC at a time and
     * 'Completed' per VKID.
     */
    private static final String TABLE_DRAWING_IAMGES = "drawing_images";
    private static final String TABLE_ELEVATION_IMAGE = "elevation_image";
    /**
     * IMG_NAME exists in map_store and map_images but not in drawing_images.
     */
    private static final String KEY_IMG_NAME = "IMG_NAME";
    private static final String KEY_IMG_SRC = "IMG_SRC";

    //Map store keys
    private static final String KEY_LON = "LON";
    /**
     * LAT and LON are map_store's second coordinate pair, stored next to LATITUDE and LONGITUDE.
     */
    private static final String KEY_LAT = "LAT";
    private static final String KEY_ZOOM = "ZOOM";

    //Live cases
    private static final String TABLE_LIVE_CASES = "live_cases";
    /**
     * FILE_REFNO is one of the shared case columns of live_cases and submitted_cases.
     */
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
    /**
     * Only submitted_cases has SUBMIT_STATUS_DATE. The two-argument getAllSubmittedCaseDETAILS
     * also copies it into each result.
     */
    private static final String KEY_SUBMIT_STATUS_DATE = "SUBMIT_STATUS_DATE";
    private static final String KEY_CS_STATUS_TYPE = "STATUS_TYPE";
    private static final String KEY_CS_TECHNICAL_MANAGER = "TECHNICAL_MANAGER";
    private static final String KEY_CS_SENIOR_MANAGER = "SENIOR_MANAGER";
    /**
     * SEND_REPORT belongs to case_status and its _sub twin. getAllCS reads it back, while
     * getAllCSsub does not.
     */
    private static final String KEY_CS_SEND_REPORT = "SEND_REPORT";

    //dashboard
    private static final String KEY_WORKDONE_MONTH = "WORKDONE_MONTH";
    /**
     * getAllEngdashboardDetails passes TODAYVISIT_DONE to setGreen and TOMORROW_ALLOCATION to
     * setTommorow.
     */
    private static final String KEY_TODAYVISIT_DONE = "TODAYVISIT_DONE";
    private static final String KEY_TOMORROW_ALLOCATION = "TOMORROW_ALLOCATION";
    private static final String KEY_TODAYFRESH_ALLOCATION = "TODAYFRESH_ALLOCATION";

    //final status
    private static final String TABLE_FINAL_STATUS = "final_status";

    /**
     * SPILL_CASES goes to setSpill. TOTAL is written by insertDashboardCount, but the dashboard
     * read does not copy it.
     */
    private static final String KEY_SPILL_CASES = "SPILL_CASES";
    private static final String KEY_TOTAL = "TOTAL";

    //MapImages
    private static final String KEY_VKID = "VKID";

    /**
     * Local SQLite database helper. Builds every local table and writes and
     * deletes dashboard counts.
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
        // Each _sub table is created right after its main table with the same column list, so a
        // row can be written to either table with the same keys.
        db.execSQL("CREATE TABLE mm_sheet_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,TYPE TEXT,GROUP_HEAD TEXT,NAME TEXT,LENGTH TEXT,SEQUENCE TEXT,WIDTH TEXT,AREA TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Physical Inspection and its sub table
        db.execSQL("CREATE TABLE physical_in_1(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // physical_in_1_sub gets the same columns as physical_in_1, including the CREATED_AT
        // timestamp name.
        db.execSQL("CREATE TABLE physical_in_1_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_AREA_LOCALITY TEXT,ZONEAS_PER_CITY TEXT,NEIGHBOURHOOD_TYPE TEXT,MARKETABILITY TEXT,CONNECTIVITY TEXT,ACCESSIBILITY TEXT,INFRASTRUCTURE_SURROUNDING_AREA TEXT,WALKING_DISTANCE TEXT,NEAREST_HOSPITAL TEXT,NEAREST_BUS_STOP TEXT,CONDITION_WIDTH_APPROACH_ROAD TEXT,PROXIMITY_AMENITIES TEXT,LOCATION_PROPERTY TEXT,DISTANCE_FROM_BANK TEXT,BOUNDARIES_MATCHING TEXT,PERSON_METATSITE TEXT,RELATION_PERSON_MET_CUSTOMER TEXT,NAME_SOCIETY_BOARD TEXT,NAME_DOOR_UNIT TEXT,PROPERTY_OCCUPIED_VACANT TEXT,CONTACT_PERSON_SITE TEXT,NAME_REPORTED_OWNER_SITE TEXT,RELATION_PERSON_OCCUPANT_CUSTOMER TEXT,OCCUPIED_SINCE TEXT,NAME_OCCUPANT TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Boundaries and Dimension and its sub table
        db.execSQL("CREATE TABLE boundaries_dimension(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // boundaries_dimension_sub gets the same columns as boundaries_dimension, DIRECTION and
        // the six site and deed values included.
        db.execSQL("CREATE TABLE boundaries_dimension_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,DIRECTION TEXT,BOUNDARIES_AS_PER_SITE TEXT,BOUNDARIES_AS_PER_DEED TEXT,DIMENSION_AS_PER_SITE TEXT,DIMENSION_AS_PER_DEED TEXT,MOS_AS_PER_SITE TEXT,MOS_AS_PER_DEED TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Physical Inspection 2 and its sub table
        db.execSQL("CREATE TABLE physical_in_2(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // physical_in_2_sub gets the same long column list as physical_in_2, so insertPI2_sub can
        // put the same keys as insertPI2.
        db.execSQL("CREATE TABLE physical_in_2_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,PROPERTY_STATUS TEXT,NAME_REPORTED_OWNER TEXT,PROPERTY_TYPE TEXT,PROPERTY_USAGE TEXT,CONSTRUCTION_PLAN_DETAILS TEXT,VIOLATION_OBSERVED TEXT,COMMERCIAL_USAGE_DETAILS TEXT,INDEPENDENT_UNIT_ACCESS TEXT,SITE_PLOT_DEMARCATED TEXT,FLOOR_INCASE_INDEPENDENT_UNIT TEXT,UNITS_FLOOR_POSITION TEXT,PROPERTY_VIEW_REMARKS TEXT,PROPERTY_ACCOMMODATION TEXT,AVAILABLE_AMENITIES TEXT,CONSTRUCTION_TYPE TEXT,WINGS_NUMBER_SOCIETY TEXT,NO_OF_STOREYS TEXT,NO_OF_FLOORS TEXT,NO_OF_LIFTS TEXT,OTHER_UPPER_FLOOR_ACCOMMODATION TEXT,EXTERIORS TEXT,INTERIOR TEXT,FLOORINGS TEXT,FACTORS_VALUATION TEXT,FITTINGS TEXT,DOOR TEXT,WINDOW TEXT,MAINTENANCE_LEVEL TEXT,PROPERTY_AGE TEXT,RESIDUAL_AGE TEXT,CARPET_AREA_MEASURED TEXT,RATE_PER_SQFT TEXT,NO_CAR_PARK TEXT,RENTAL_PER_MONTH TEXT,ENGINEERS_REMARK TEXT,DETAIL_OFCONSTRUCTION TEXT,STAGE_CAL TEXT,CREATED_BY TEXT,STATUS TEXT,CREATED_AT DATETIME)");
        // Details of construction and its sub table
        db.execSQL("CREATE TABLE details_of_construction(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // details_of_construction_sub mirrors details_of_construction, including the CREATED_DATE
        // name.
        db.execSQL("CREATE TABLE details_of_construction_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,CONSTRUCTION TEXT,COMPLETED TEXT,TOTAL TEXT,WEIGHTAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Case Status and its sub table
        db.execSQL("CREATE TABLE case_status(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // case_status_sub mirrors case_status column for column.
        db.execSQL("CREATE TABLE case_status_sub(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,RECEPTION TEXT,ENGINEER TEXT,TECHNICAL_MANAGER TEXT,SENIOR_MANAGER TEXT,BRANCH_OFFICER TEXT,STATUS_TYPE TEXT,FEES TEXT,CASE_STATUS TEXT,SEND_REPORT TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // Stage and its sub table
        db.execSQL("CREATE TABLE stage_analogue(ID INTEGER PRIMARY KEY,USER_ID TEXT,USER_NAME TEXT,VKID TEXT,VISIT_DATE TEXT,PER_STAGE TEXT,STATUS TEXT,CREATED_DATE DATETIME)");
        // stage_analogue_sub mirrors stage_analogue. These paired tables end the form section, and
        // the image, map and status tables follow.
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
     * Drops the 28 tables that onCreate makes. IF EXISTS keeps a table missing from the file from
     * aborting the upgrade. The tables are then rebuilt empty. oldVersion and newVersion are not
     * consulted, so every version step loses all local rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS drop_downs");
        // login is dropped too, so stored login and logout times do not survive an upgrade.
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

        // The photo and drawing tables go with the rest. After an upgrade, no IMAGE or IMG_SRC
        // text recorded before it remains in the database.
        db.execSQL("DROP TABLE IF EXISTS compress_image");
        db.execSQL("DROP TABLE IF EXISTS elevation_image");
        db.execSQL("DROP TABLE IF EXISTS drawing_images");

        db.execSQL("DROP TABLE IF EXISTS map_images");
        db.execSQL("DROP TABLE IF EXISTS map_store");

        // all_tabs and final_status are dropped last. The order does not matter here because no
        // table declares a foreign key.
        db.execSQL("DROP TABLE IF EXISTS all_tabs");
        db.execSQL("DROP TABLE IF EXISTS final_status");

        // creating tables again
        onCreate(db);
    }


    // insert dashboard count
    public boolean insertDashboardCount(String userid, String allocation_month, String workDone_month,
                                        String today_fresh, String today_visit_done, String tomo_allocation,
                                        String spill_cases, String total) {
        // Appends a row without looking for one with the same USER_ID. If deletedash_board_count
        // is not run first, getAllEngdashboardDetails returns the old and new rows together.
        SQLiteDatabase db = this.getWritableDatabase();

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

        // Returns true even when db.insert reports failure with -1, because the insert result is
        // not examined.
        return true;
    }

    /**
     * Removes every dash_board_count row for the user. With no match it deletes nothing and still
     * prints the line below.
     */
    public void deletedash_board_count(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // delete dashboard counts by matching user id
        db.delete("dash_board_count", "USER_ID=?",
                new String[]{userid});
        // On Android, System.out output goes to logcat under the System.out tag.
        System.out.println("SamDelete:-" + userid + "--");
    }

    // Query, insert, update and delete methods for the dashboard, dropdown, login,
    // version, live case and submitted case tables.
    public boolean insertDropdown(String id, String u_id, String dcode, String dname) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        // The id argument goes to DROP_ID and u_id goes to USER_ID, which is the reverse of the
        // order those columns have in the table.
        ContentValues values = new ContentValues();

        values.put("DROP_ID", id);
        values.put("USER_ID", u_id);
        values.put("DROP_CODE", dcode);
        values.put("DROP_NAME", dname);
        // insert row
        db.insert("drop_downs", null, values);
        // The four values are joined with no separator: id 7, user u1, code C and name X print as
        // 7u1CX.
        System.out.println("TraceDropDown6:-" + id + u_id + dcode + dname);

        // Returns true whatever db.insert returned, so a failed insert is not visible to the
        // caller.
        return true;

    }

    /**
     * Deletes by USER_ID rather than DROP_ID, so every option a user stored is removed at once.
     */
    public void deleteDropdown(String id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("drop_downs", "USER_ID" + "=?", new String[]{id});
        // Prints the user ID between the trace label and two dashes, so an empty ID shows as
        // TraceDelete:---.
        System.out.println("TraceDelete:-" + id + "--");
    }

    /**
     * The columnName argument is bound as a USER_ID value, not used as a column name. The result
     * is 1 when that user has at least one drop_downs row and 0 when there are none.
     */
    public int columnExistsDropDown(String columnName) {

        String query = "SELECT * FROM drop_downs WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null String yields the text "null", so a null argument looks for a
        // USER_ID spelled null instead of failing the bind.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});
        // moveToFirst returns false for an empty result, which sends control to the branch that
        // returns 0.
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return 1;

        } else {
            cursor.close();
            return 0;
        }
    }

    /**
     * Returns the options for one DROP_CODE from every user's rows. If two users stored the same
     * code, both sets come back, duplicates included.
     */
    public List<DropDownDetails> getAllDropDown(String dcode)
    {

        List<DropDownDetails> dropDownList = new ArrayList<DropDownDetails>();
        // Select All Query
        String selectQuery = "select * from drop_downs where DROP_CODE = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        // The code is bound as a ? argument rather than pasted into the SQL, so quotes inside it
        // do not change the query.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(dcode)});
        // looping through all rows and adding to list
        if (c != null && c.moveToFirst()) {

            do {
                DropDownDetails dropDown = new DropDownDetails();

                // DROP_ID becomes the option's ID, DROP_NAME its NAME and DROP_CODE its CODE;
                // USER_ID is not copied.
                dropDown.setID(c.getString((c.getColumnIndex("DROP_ID"))));
                dropDown.setNAME(c.getString((c.getColumnIndex("DROP_NAME"))));
                dropDown.setCODE(c.getString((c.getColumnIndex("DROP_CODE"))));

                // adding to list
                dropDownList.add(dropDown);
            } while (c.moveToNext());
        }
        // When no row matches, the list is returned empty rather than null.
        c.close();
        return dropDownList;
    }

    //////////////////////////////////////////////////////// LOGIN TABLE INSERT///////////////////
    public boolean insertLogin(String u_id, String u_name) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        // Adds a new row on each call, so repeated logins by one user build up a history rather
        // than replacing a single row.
        ContentValues values = new ContentValues();


        values.put("USER_ID", u_id);
        values.put("USER_NAME", u_name);
        // CREATED_AT and LOGIN_TIME come from two separate getDateTime calls. They can differ by
        // one second if the clock ticks between the calls.
        values.put("CREATED_AT", getDateTime());
        values.put("LOGIN_TIME", getDateTime());
        // LOGOUT_TIME starts as an empty string, not NULL. A query for open sessions therefore has
        // to compare with '' rather than use IS NULL.
        values.put("LOGOUT_TIME", "");

        // insert row
        db.insert("login", null, values);

        return true;
    }

    /**
     * The version argument is compared with USER_ID. Every login row of that user gets the same
     * LOGOUT_TIME, earlier sessions included: a user with two rows has both set to the new time,
     * and the method returns 2.
     */
    public int updateLogin(String version)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put("LOGOUT_TIME", getDateTime());

        // updating row
        return db.update("login", values, "USER_ID" + " = ?", new String[]{String.valueOf(version)});
    }



    /**
     * The columnName argument is the USER_ID value searched for; the method reports whether that
     * user has any login row.
     */
    public boolean columnExistsLogin(String columnName) {

        String query = "SELECT * FROM login WHERE USER_ID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(columnName)});

        if (cursor != null && cursor.moveToFirst()) {

            // true when a matching row exists
            int status = cursor.getCount();
            // Because of LIMIT 1, a cursor that reached its first row always has a count of
            // exactly 1, so a matching user yields true.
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
    // Passing null as the WHERE clause updates every app_version row. On an empty table nothing is
    // written and 0 comes back, which leaves insertAppVersion as the way to create the first row.
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();


    values.put("VERSION_NO", version_no);
    values.put("VERSION_STAT", version_stat);
    // Each update also refreshes CREATED_AT, so the column holds the time of the last version
    // write.
    values.put("CREATED_AT", getDateTime());

    // updating all rows
    return db.update("app_version", values, null, null);
}

    /**
     * Does the same all-rows update as updateVersion1, but as raw SQL. execSQL returns nothing, so
     * the caller cannot tell whether any row existed to update.
     */
    public void updateVersion(String version_no, String version_stat)
    {
        SQLiteDatabase db = this.getWritableDatabase();


        String queury2 = "UPDATE app_version SET VERSION_NO = ?,VERSION_STAT = ?,CREATED_AT = ?";


        // The Object array binds to the ? marks in order: version_no, then version_stat, then the
        // current timestamp.
        db.execSQL(queury2, new Object[]{version_no, version_stat, getDateTime()});
    }
    /**
     * Adds a row on each call. With several rows present, getAppVersion and getAppVersionStatus
     * return the values from whichever row the cursor reaches last.
     */
    public boolean insertAppVersion(String version_no, String version_stat) {

        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();


        // VERSION_NO and VERSION_STAT are stored exactly as passed; the version methods do not
        // compare them.
        values.put("VERSION_NO", version_no);
        values.put("VERSION_STAT", version_stat);
        values.put("CREATED_AT", getDateTime());

        // insert row
        db.insert("app_version", null, values);

        return true;
    }




    /////////////////////////////////////////////////// TABLE DASH BOARD COUNT////////////

    public int columnExistsDashboard(String columnName) {

        // Returns 1 when the user has at least one dash_board_count row and 0 otherwise; it does
        // not count how many rows there are.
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

    /**
     * Builds one EngdashboardDetails per stored row for the user. Repeated inserts without a
     * delete give several objects, and their order is whatever SQLite returns.
     */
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
                // ALLOCATION_MONTH feeds setOrange, WORKDONE_MONTH setYellow,
                // TODAYFRESH_ALLOCATION setToday, TOMORROW_ALLOCATION setTommorow, TODAYVISIT_DONE
                // setGreen and SPILL_CASES setSpill. TOTAL is stored but not read here.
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

        // Every argument is a String placed by position, so two swapped arguments still compile
        // and land in each other's columns.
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

        // Returns true whether or not the insert succeeded.
        return true;
    }

    /**
     * Removes all of the user's live_cases rows at once, whatever their VKID.
     */
    public void deleteLiveCases(String id)
    {

        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("live_cases", "USER_ID"+"=?",new String[]{id});
        // Prints the deleted user ID. How many rows db.delete removed is neither printed nor
        // returned.
        System.out.println("TraceDelete:-"+id+"--");
    }

    /**
     * Returns 1 if the user has any live_cases row and 0 if not.
     */
    public int columnExistsLC(String columnName) {

        String query = "SELECT * FROM live_cases WHERE USER_ID=?";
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
     * Returns one LiveCaseDetails per row for the user. The query has no ORDER BY, so the order is
     * whatever SQLite produces, not a promised insertion order.
     */
    public List<LiveCaseDetails> getAllLiveCaseDETAILS(String u_id)
    {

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

                // ID and USER_ID are not copied into the object, which leaves VKID as the only row
                // key it carries.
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
                // The SPL_INS column is copied through setSPL_INSTRUCTION, the one place where the
                // setter and column names differ in this loop.
                livecase.setSPL_INSTRUCTION(c.getString(c.getColumnIndex("SPL_INS")));
                livecase.setENG_DATE(c.getString(c.getColumnIndex("ENG_DATE")));
                livecase.setENG_TIME(c.getString(c.getColumnIndex("ENG_TIME")));

                livecase.setCALL_STATUS(c.getString(c.getColumnIndex("CALL_STATUS")));
                livecase.setINST_DESC(c.getString(c.getColumnIndex("INST_DESC")));
                livecase.setCAS_NO(c.getString(c.getColumnIndex("CAS_NO")));
                // COPY_FLAG is the last value copied. Only live_cases has it, so this line has no
                // counterpart in the submitted-case readers.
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

        // Takes the same arguments as insertLiveCases without copy_flag, plus submit_date, which
        // sits between e_date and e_time in the list.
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
        // submit_date lands in SUBMIT_STATUS_DATE exactly as passed; no timestamp is generated for
        // it.
        values.put("SUBMIT_STATUS_DATE", submit_date);
        values.put("ENG_TIME", e_time);
        values.put("CALL_STATUS", c_status);
        values.put("INST_DESC", inst_desc);
        values.put("CAS_NO", cas_no);


        // insert row
        db.insert("submitted_cases", null, values);

        return true;
    }

    /**
     * Clears every submitted_cases row for the user across all VKIDs.
     */
    public void deleteSubmittedCases(String id)
    {

        SQLiteDatabase db = this.getWritableDatabase();

        // deleting rows
        db.delete("submitted_cases", "USER_ID"+"=?",new String[]{id});
        System.out.println("TraceDelete:-"+id+"--");
    }

    /**
     * Returns 1 when the user has at least one submitted case and 0 otherwise.
     */
    public int columnExistsSC(String columnName) {

        String query = "SELECT * FROM submitted_cases WHERE USER_ID=?";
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
     * Submitted rows are also returned as LiveCaseDetails objects, with SUBMIT_STATUS_DATE filled
     * and COPY_FLAG left unset.
     */
    public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String u_id)
    {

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
                // SUBMIT_STATUS_DATE is copied here. Live-case objects never receive it, because
                // live_cases has no such column.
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


    /**
     * This two-argument overload narrows the same list to rows whose BORROWER_NAME contains
     * b_name.
     */
    public List<LiveCaseDetails> getAllSubmittedCaseDETAILS(String u_id, String b_name)
    {

        List<LiveCaseDetails> submitted_case_details = new ArrayList<LiveCaseDetails>();
        // Select All Query
        String selectQuery = "select * from submitted_cases  where USER_ID=? and BORROWER_NAME like ?";

        SQLiteDatabase db = this.getReadableDatabase();
        // The value is wrapped in % on both sides for a substring match, and SQLite's LIKE ignores
        // case for ASCII letters. An empty b_name gives %%, which matches every non-null name. A %
        // or _ inside b_name acts as a wildcard, and a null b_name becomes the pattern %null%.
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

    /**
     * The id argument is stored in USER_ID and userId in USER_NAME.
     */
    public boolean insertTI(String id, String userId,  String VKID,
                            String VAL_DONE_EARLIER,
                            String CV_NO,
                            String FLAT_NO,
                            String FLOOR,
                            String SOCIETY,
                            String PLOT_NO,
                            String SECTOR,
                            String ROAD,
                            String LOCATION,
                            String CITY,
                            String DISTRICT,
                            String LANDMARK,
                            String PINCODE,
                            String CTS_NO,
                            String WARD_NO,
                            String SUGG_PINCODE,
                            String VALUED_ADDRESSOFTHE_PROPERTY,
                            String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // SQLite compares column names without regard to case, so the lowercase keys user_id and
        // user_name fill the USER_ID and USER_NAME columns.
        values.put("user_id", id);
        values.put("user_name", userId);
        values.put("VKID", VKID);
        values.put("VAL_DONE_EARLIER", VAL_DONE_EARLIER);
        values.put("CV_NO", CV_NO);
        values.put("FLAT_NO", FLAT_NO);
        values.put("FLOOR", FLOOR);
        values.put("SOCIETY", SOCIETY);
        values.put("PLOT_NO", PLOT_NO);
        values.put("SECTOR", SECTOR);
        values.put("ROAD", ROAD);
        values.put("LOCATION", LOCATION);
        values.put("CITY", CITY);
        values.put("DISTRICT", DISTRICT);
        values.put("LANDMARK", LANDMARK);
        values.put("PINCODE", PINCODE);
        values.put("CTS_NO", CTS_NO);
        values.put("WARD_NO", WARD_NO);
        values.put("SUGG_PINCODE", SUGG_PINCODE);
        values.put("VALUED_ADDRESSOFTHE_PROPERTY", VALUED_ADDRESSOFTHE_PROPERTY);
        values.put("STATUS", STATUS);
        // CREATED_AT is set from getDateTime, so each inserted row carries its own save time.
        values.put("CREATED_AT", getDateTime());

        db.insert("tech_initiation", null, values);
        return true;
    }

    /**
     * Rewrites every form field, STATUS and CREATED_AT on rows whose USER_ID equals userId and
     * whose VKID matches. It returns how many rows changed; 0 means nothing matched and no row was
     * created.
     */
    public int updateTI( String userId,  String VKID,
                         String VAL_DONE_EARLIER,
                         String CV_NO,
                         String FLAT_NO,
                         String FLOOR,
                         String SOCIETY,
                         String PLOT_NO,
                         String SECTOR,
                         String ROAD,
                         String LOCATION,
                         String CITY,
                         String DISTRICT,
                         String LANDMARK,
                         String PINCODE,
                         String CTS_NO,
                         String WARD_NO,
                         String SUGG_PINCODE,
                         String VALUED_ADDRESSOFTHE_PROPERTY,
                         String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("VAL_DONE_EARLIER", VAL_DONE_EARLIER);
        values.put("CV_NO", CV_NO);
        values.put("FLAT_NO", FLAT_NO);
        values.put("FLOOR", FLOOR);
        values.put("SOCIETY", SOCIETY);
        values.put("PLOT_NO", PLOT_NO);
        values.put("SECTOR", SECTOR);
        values.put("ROAD", ROAD);
        values.put("LOCATION", LOCATION);
        values.put("CITY", CITY);
        values.put("DISTRICT", DISTRICT);
        values.put("LANDMARK", LANDMARK);
        values.put("PINCODE", PINCODE);
        values.put("CTS_NO", CTS_NO);
        values.put("WARD_NO", WARD_NO);
        values.put("SUGG_PINCODE", SUGG_PINCODE);
        values.put("VALUED_ADDRESSOFTHE_PROPERTY", VALUED_ADDRESSOFTHE_PROPERTY);
        values.put("STATUS", STATUS);
        // CREATED_AT is reset on every update, so after a later save it records that save rather
        // than the first one.
        values.put("CREATED_AT", getDateTime());


        // updating row
        return db.update("tech_initiation", values, "USER_ID = ? AND VKID = ?",
                new String[] { String.valueOf(userId),String.valueOf( VKID)});

    }

    /**
     * Builds one TechDetails per tech_initiation row for the pair. USER_ID, USER_NAME and VKID are
     * not copied onto the objects.
     */
    public List<TechDetails> getAllCaseDetails(String uid, String vkid) {
        List<TechDetails> techDetailsList = new ArrayList<>();
        String selectQuery = "select * from tech_initiation  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    TechDetails techDetails = new TechDetails();


                    techDetails.setVAL_DONE_EARLIER(cursor.getString(cursor.getColumnIndex("VAL_DONE_EARLIER")));
                    techDetails.setCV_NO(cursor.getString(cursor.getColumnIndex("CV_NO")));
                    techDetails.setFLAT_NO(cursor.getString(cursor.getColumnIndex("FLAT_NO")));
                    techDetails.setFLOOR(cursor.getString(cursor.getColumnIndex("FLOOR")));
                    techDetails.setSOCIETY(cursor.getString(cursor.getColumnIndex("SOCIETY")));
                    techDetails.setPLOT_NO(cursor.getString(cursor.getColumnIndex("PLOT_NO")));

                    techDetails.setSECTOR(cursor.getString(cursor.getColumnIndex("SECTOR")));
                    techDetails.setROAD(cursor.getString(cursor.getColumnIndex("ROAD")));
                    techDetails.setLOCATION(cursor.getString(cursor.getColumnIndex("LOCATION")));
                    techDetails.setCITY(cursor.getString(cursor.getColumnIndex("CITY")));
                    techDetails.setDISTRICT(cursor.getString(cursor.getColumnIndex("DISTRICT")));
                    techDetails.setLANDMARK(cursor.getString(cursor.getColumnIndex("LANDMARK")));
                    techDetails.setPINCODE(cursor.getString(cursor.getColumnIndex("PINCODE")));

                    techDetails.setCTS_NO(cursor.getString(cursor.getColumnIndex("CTS_NO")));
                    techDetails.setWARD_NO(cursor.getString(cursor.getColumnIndex("WARD_NO")));
                    techDetails.setSUGG_PINCODE(cursor.getString(cursor.getColumnIndex("SUGG_PINCODE")));
                    techDetails.setVALUED_ADDRESSOFTHE_PROPERTY(cursor.getString(cursor.getColumnIndex("VALUED_ADDRESSOFTHE_PROPERTY")));


                    techDetails.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                     techDetails.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));

                    // Prints the same line getCount() times for each row, so three matching rows
                    // produce nine lines. The list contents do not depend on this loop.
                    for (int i = 0; i < cursor.getCount(); i++) {

                        System.out.println("Orgone Table Values : " + "\n PINCODE : " + techDetails.getVAL_DONE_EARLIER() + "\n WARD : " + techDetails.getWARD_NO() + techDetails.getVALUED_ADDRESSOFTHE_PROPERTY());
                    }
                    techDetailsList.add(techDetails);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed after the loop whether or not any row matched.
        cursor.close();
        return techDetailsList;


    }

    ///Techincial Intitation Select Query
    public boolean columnExistsTI(String lID, String VKID) {
        // The limit is added by string concatenation, giving the SQL text LIMIT 1.
        String query = "SELECT * FROM tech_initiation WHERE USER_ID=? AND  VKID=? LIMIT " + 1;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(lID), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            // Despite its name, columnCount holds the number of rows, which LIMIT 1 caps at 1 once
            // a row is found.
            int columnCount = cursor.getCount();
            if (columnCount == 1) {
                cursor.close();
                return true;

            } else {
                cursor.close();
                return false;
            }

        }
        cursor.close();
        return false;

    }


// MM Sheet
    public boolean insertMM_SHEET(String id, String userId,String VKID,
                                  String TYPE,
                                  String GROUP_HEAD,
                                  String NAME,
                                  String LENGTH,
                                  String SEQUENCE,
                                  String WIDTH,
                                  String AREA,
                                  String CREATED_BY,
                                  String STATUS) {
        // id is stored as USER_ID and userId as USER_NAME. Each call adds one item row, so a sheet
        // of five items takes five calls.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // USER_ID, USER_NAME and VKID are written once per item. Every row of a sheet carries all
        // three so that it can be read back by pair.
        values.put("USER_ID", id);
        values.put("USER_NAME", userId);
        values.put("VKID", VKID);
        values.put("TYPE", TYPE);
        values.put("GROUP_HEAD", GROUP_HEAD);
        values.put("NAME", NAME);
        values.put("LENGTH", LENGTH);
        values.put("SEQUENCE", SEQUENCE);
        values.put("WIDTH", WIDTH);
        values.put("AREA", AREA);
        values.put("CREATED_BY", CREATED_BY);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        db.insert("mm_sheet", null, values);
        return true;
    }

    /**
     * id is matched against the table's ID primary key, VKID against VKID and userId against
     * USER_ID, so at most one row changes. The argument order differs from insertMM_SHEET.
     */
    public int updateMM( String id,  String VKID, String userId,
                        String TYPE,
                        String GROUP_HEAD,
                        String NAME,
                        String LENGTH,
                        String SEQUENCE,
                        String WIDTH,
                        String AREA,
                        String CREATED_BY,
                        String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("TYPE", TYPE);
        values.put("GROUP_HEAD", GROUP_HEAD);
        values.put("NAME", NAME);
        values.put("LENGTH", LENGTH);
        values.put("SEQUENCE", SEQUENCE);
        values.put("WIDTH", WIDTH);
        values.put("AREA", AREA);
        values.put("CREATED_BY", CREATED_BY);
        values.put("STATUS", STATUS);
        // CREATED_DATE is refreshed on update, so it holds the time of the last edit to the item.
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("mm_sheet", values, "ID = ? AND VKID = ? AND USER_ID = ? ",
                new String[] { String.valueOf(id),String.valueOf( VKID),String.valueOf(userId)});

    }


    /**
     * Copies TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH and AREA only. ID is not copied, so
     * an object from this list cannot by itself provide the id that updateMM matches on.
     */
    public List<MM_SheetDetails> getAllMMSheet(String uid, String vkid) {
        List<MM_SheetDetails> sheetRows = new ArrayList<>();
        String selectQuery = "select * from mm_sheet  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    MM_SheetDetails sheetRow = new MM_SheetDetails();


                    sheetRow.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
                    sheetRow.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
                    sheetRow.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                    sheetRow.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
                    sheetRow.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                    sheetRow.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
                    sheetRow.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));

                    // Prints the group head getCount() times for each row; four items produce
                    // sixteen lines. The loop does not affect the list.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        System.out.println("OrgoneMMSheet " + sheetRow.getGROUP_HEAD() + "\n");
                    }
                    sheetRows.add(sheetRow);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return sheetRows;

    }

    /**
     * Clears one case's items for the user and leaves the rows of other VKIDs in place.
     */
    public void deleteMMSheets(String lID, String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("mm_sheet", "USER_ID=? and VKID=?", new String[]{lID, vkid});
        System.out.println("SamDelete:-" + lID + "--" + vkid);
    }


    /**
     * Returns 1 when the user has any mm_sheet row for the VKID and 0 otherwise.
     */
    public int columnExistsMM(String lID, String VKID) {
        String query = "SELECT * FROM mm_sheet WHERE USER_ID=? AND  VKID=?";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(lID), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return 1;

        }
        cursor.close();
        return 0;

    }




    /**
     * Same column mapping as insertMM_SHEET: id goes to USER_ID, userId to USER_NAME, and
     * CREATED_DATE is set from getDateTime.
     */
    public boolean insertMM_SHEET_sub(String id, String userId,String VKID,
                                  String TYPE,
                                  String GROUP_HEAD,
                                  String NAME,
                                  String LENGTH,
                                  String SEQUENCE,
                                  String WIDTH,
                                  String AREA,
                                  String CREATED_BY,
                                  String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", id);
        values.put("USER_NAME", userId);
        values.put("VKID", VKID);
        values.put("TYPE", TYPE);
        values.put("GROUP_HEAD", GROUP_HEAD);
        values.put("NAME", NAME);
        values.put("LENGTH", LENGTH);
        values.put("SEQUENCE", SEQUENCE);
        values.put("WIDTH", WIDTH);
        values.put("AREA", AREA);
        values.put("CREATED_BY", CREATED_BY);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        db.insert("mm_sheet_sub", null, values);
        return true;
    }

       /**
        * Reads the _sub rows for one user and VKID and copies the same seven item fields as
        * getAllMMSheet.
        */
       public List<MM_SheetDetails> getAllMMSheet_SUB(String uid, String vkid) {
        List<MM_SheetDetails> sheetRows = new ArrayList<>();
        String selectQuery = "select * from mm_sheet_sub  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    MM_SheetDetails sheetRow = new MM_SheetDetails();


                    sheetRow.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
                    sheetRow.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
                    sheetRow.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                    sheetRow.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
                    sheetRow.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                    sheetRow.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
                    sheetRow.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));

                    for (int i = 0; i < cursor.getCount(); i++) {
                        System.out.println("OrgoneMMSheet " + sheetRow.getGROUP_HEAD() + "\n");
                    }
                    sheetRows.add(sheetRow);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return sheetRows;

    }

    /**
     * Matches USER_ID only, so it clears the user's sub items for every VKID, even though
     * getAllMMSheet_SUB reads them one VKID at a time.
     */
    public void deleteMMSheets_sub(String lID) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("mm_sheet_sub", "USER_ID=?", new String[]{lID});
        System.out.println("SamDelete:-" + lID + "--");
    }


    /**
     * Checks by USER_ID alone: it returns 1 if the user has sub items for any VKID.
     */
    public int columnExistsMM_sub(String lID) {
        String query = "SELECT * FROM mm_sheet_sub WHERE USER_ID=?" ;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(lID)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            return 1;

        }
        cursor.close();
        return 0;

    }



    /////// PHYSCIAL INSECTION DB HELPER ////////////////////

    public boolean insertPI1(String userid, String username, String vkid,
                             String PROPERTY_AREA_LOCALITY,
                             String ZONEAS_PER_CITY,
                             String NEIGHBOURHOOD_TYPE,
                             String MARKETABILITY,
                             String CONNECTIVITY,
                             String ACCESSIBILITY,
                             String INFRASTRUCTURE_SURROUNDING_AREA,
                             String WALKING_DISTANCE,
                             String NEAREST_HOSPITAL,
                             String NEAREST_BUS_STOP,
                             String CONDITION_WIDTH_APPROACH_ROAD,
                             String PROXIMITY_AMENITIES,
                             String LOCATION_PROPERTY,
                             String DISTANCE_FROM_BANK,
                             String BOUNDARIES_MATCHING,
                             String PERSON_METATSITE,
                             String RELATION_PERSON_MET_CUSTOMER,
                             String NAME_SOCIETY_BOARD,
                             String NAME_DOOR_UNIT,
                             String PROPERTY_OCCUPIED_VACANT,
                             String CONTACT_PERSON_SITE,
                             String NAME_REPORTED_OWNER_SITE,
                             String RELATION_PERSON_OCCUPANT_CUSTOMER,
                             String OCCUPIED_SINCE,
                             String NAME_OCCUPANT,
                             String Status) {
        // Adds one row per call. Only the columnExistsPI1 check followed by updatePI1 keeps a
        // single row per USER_ID and VKID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("PROPERTY_AREA_LOCALITY", PROPERTY_AREA_LOCALITY);
        values.put("ZONEAS_PER_CITY", ZONEAS_PER_CITY);
        values.put("NEIGHBOURHOOD_TYPE", NEIGHBOURHOOD_TYPE);
        values.put("MARKETABILITY", MARKETABILITY);
        values.put("CONNECTIVITY", CONNECTIVITY);
        values.put("ACCESSIBILITY", ACCESSIBILITY);
        values.put("INFRASTRUCTURE_SURROUNDING_AREA", INFRASTRUCTURE_SURROUNDING_AREA);
        values.put("WALKING_DISTANCE", WALKING_DISTANCE);
        values.put("NEAREST_HOSPITAL", NEAREST_HOSPITAL);
        values.put("NEAREST_BUS_STOP", NEAREST_BUS_STOP);
        values.put("CONDITION_WIDTH_APPROACH_ROAD", CONDITION_WIDTH_APPROACH_ROAD);
        values.put("PROXIMITY_AMENITIES", PROXIMITY_AMENITIES);
        values.put("LOCATION_PROPERTY", LOCATION_PROPERTY);
        values.put("DISTANCE_FROM_BANK", DISTANCE_FROM_BANK);
        values.put("BOUNDARIES_MATCHING", BOUNDARIES_MATCHING);
        values.put("PERSON_METATSITE", PERSON_METATSITE);
        values.put("RELATION_PERSON_MET_CUSTOMER", RELATION_PERSON_MET_CUSTOMER);
        values.put("NAME_SOCIETY_BOARD", NAME_SOCIETY_BOARD);
        values.put("NAME_DOOR_UNIT", NAME_DOOR_UNIT);
        values.put("PROPERTY_OCCUPIED_VACANT", PROPERTY_OCCUPIED_VACANT);
        values.put("CONTACT_PERSON_SITE", CONTACT_PERSON_SITE);
        values.put("NAME_REPORTED_OWNER_SITE", NAME_REPORTED_OWNER_SITE);
        values.put("RELATION_PERSON_OCCUPANT_CUSTOMER", RELATION_PERSON_OCCUPANT_CUSTOMER);
        values.put("OCCUPIED_SINCE", OCCUPIED_SINCE);
        values.put("NAME_OCCUPANT", NAME_OCCUPANT);
        values.put("STATUS", Status);
        values.put("CREATED_AT", getDateTime());
        db.insert("physical_in_1", null, values);
        return true;
    }

    /**
     * Deletes the user's physical_in_1 rows for one VKID; rows for other cases stay.
     */
    public void deletePi(String lID, String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("physical_in_1", "USER_ID=? and VKID=?", new String[]{lID, vkid});
    }




    /**
     * The username argument is accepted but not written. Only the answers, STATUS and a new
     * CREATED_AT change.
     */
    public int updatePI1(String userid, String username, String vkid,
                         String PROPERTY_AREA_LOCALITY,
                         String ZONEAS_PER_CITY,
                         String NEIGHBOURHOOD_TYPE,
                         String MARKETABILITY,
                         String CONNECTIVITY,
                         String ACCESSIBILITY,
                         String INFRASTRUCTURE_SURROUNDING_AREA,
                         String WALKING_DISTANCE,
                         String NEAREST_HOSPITAL,
                         String NEAREST_BUS_STOP,
                         String CONDITION_WIDTH_APPROACH_ROAD,
                         String PROXIMITY_AMENITIES,
                         String LOCATION_PROPERTY,
                         String DISTANCE_FROM_BANK,
                         String BOUNDARIES_MATCHING,
                         String PERSON_METATSITE,
                         String RELATION_PERSON_MET_CUSTOMER,
                         String NAME_SOCIETY_BOARD,
                         String NAME_DOOR_UNIT,
                         String PROPERTY_OCCUPIED_VACANT,
                         String CONTACT_PERSON_SITE,
                         String NAME_REPORTED_OWNER_SITE,
                         String RELATION_PERSON_OCCUPANT_CUSTOMER,
                         String OCCUPIED_SINCE,
                         String NAME_OCCUPANT,
                         String Status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("PROPERTY_AREA_LOCALITY", PROPERTY_AREA_LOCALITY);
        values.put("ZONEAS_PER_CITY", ZONEAS_PER_CITY);
        values.put("NEIGHBOURHOOD_TYPE", NEIGHBOURHOOD_TYPE);
        values.put("MARKETABILITY", MARKETABILITY);
        values.put("CONNECTIVITY", CONNECTIVITY);
        values.put("ACCESSIBILITY", ACCESSIBILITY);
        values.put("INFRASTRUCTURE_SURROUNDING_AREA", INFRASTRUCTURE_SURROUNDING_AREA);
        values.put("WALKING_DISTANCE", WALKING_DISTANCE);
        values.put("NEAREST_HOSPITAL", NEAREST_HOSPITAL);
        values.put("NEAREST_BUS_STOP", NEAREST_BUS_STOP);
        values.put("CONDITION_WIDTH_APPROACH_ROAD", CONDITION_WIDTH_APPROACH_ROAD);
        values.put("PROXIMITY_AMENITIES", PROXIMITY_AMENITIES);
        values.put("LOCATION_PROPERTY", LOCATION_PROPERTY);
        values.put("DISTANCE_FROM_BANK", DISTANCE_FROM_BANK);
        values.put("BOUNDARIES_MATCHING", BOUNDARIES_MATCHING);
        values.put("PERSON_METATSITE", PERSON_METATSITE);
        values.put("RELATION_PERSON_MET_CUSTOMER", RELATION_PERSON_MET_CUSTOMER);
        values.put("NAME_SOCIETY_BOARD", NAME_SOCIETY_BOARD);
        values.put("NAME_DOOR_UNIT", NAME_DOOR_UNIT);
        values.put("PROPERTY_OCCUPIED_VACANT", PROPERTY_OCCUPIED_VACANT);
        values.put("CONTACT_PERSON_SITE", CONTACT_PERSON_SITE);
        values.put("NAME_REPORTED_OWNER_SITE", NAME_REPORTED_OWNER_SITE);
        values.put("RELATION_PERSON_OCCUPANT_CUSTOMER", RELATION_PERSON_OCCUPANT_CUSTOMER);
        values.put("OCCUPIED_SINCE", OCCUPIED_SINCE);
        values.put("NAME_OCCUPANT", NAME_OCCUPANT);
        values.put("STATUS", Status);
        values.put("CREATED_AT", getDateTime());

        // Returns the number of rows changed; 0 means no physical_in_1 row existed for the pair.
        return db.update("physical_in_1", values, "USER_ID = ? AND VKID = ? ",
                new String[] { String.valueOf(userid),String.valueOf( vkid)});
    }

    /**
     * Reads and writes the local SQLite tables physical_in_1, physical_in_1_sub, physical_in_2,
     * elevation_image and boundaries_dimension. Each method opens the database through the helper and
     * closes only the cursors it creates.
     */
    //get Physical Inspection 1 rows for a user and VKID
    public List<PhysicalInspectionDetails1> getAllPi1(String userid,String vkid)
    {
        // The numbered ORGONE lines print progress through the method and do not affect the
        // returned list.
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_1 where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // Both values go through String.valueOf, so a null user ID or VKID becomes the text "null"
        // and simply matches no row.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(vkid)});
        System.out.println("ORGONE3");
        if (c != null && c.moveToFirst())
        {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                PhysicalInspectionDetails1 details = new PhysicalInspectionDetails1();

                details.setPROPERTY_AREA_LOCALITY(c.getString(c.getColumnIndex("PROPERTY_AREA_LOCALITY")));
                details.setZONEAS_PER_CITY(c.getString(c.getColumnIndex("ZONEAS_PER_CITY")));
                details.setNEIGHBOURHOOD_TYPE(c.getString(c.getColumnIndex("NEIGHBOURHOOD_TYPE")));
                details.setMARKETABILITY(c.getString(c.getColumnIndex("MARKETABILITY")));
                details.setCONNECTIVITY(c.getString(c.getColumnIndex("CONNECTIVITY")));
                details.setACCESSIBILITY(c.getString(c.getColumnIndex("ACCESSIBILITY")));
                details.setINFRASTRUCTURE_SURROUNDING_AREA(c.getString(c.getColumnIndex("INFRASTRUCTURE_SURROUNDING_AREA")));
                details.setWALKING_DISTANCE(c.getString(c.getColumnIndex("WALKING_DISTANCE")));
                details.setNEAREST_HOSPITAL(c.getString(c.getColumnIndex("NEAREST_HOSPITAL")));
                details.setNEAREST_BUS_STOP(c.getString(c.getColumnIndex("NEAREST_BUS_STOP")));
                details.setCONDITION_WIDTH_APPROACH_ROAD(c.getString(c.getColumnIndex("CONDITION_WIDTH_APPROACH_ROAD")));
                details.setPROXIMITY_AMENITIES(c.getString(c.getColumnIndex("PROXIMITY_AMENITIES")));
                details.setLOCATION_PROPERTY(c.getString(c.getColumnIndex("LOCATION_PROPERTY")));
                details.setDISTANCE_FROM_BANK(c.getString(c.getColumnIndex("DISTANCE_FROM_BANK")));
                details.setBOUNDARIES_MATCHING(c.getString(c.getColumnIndex("BOUNDARIES_MATCHING")));
                details.setPERSON_METATSITE(c.getString(c.getColumnIndex("PERSON_METATSITE")));
                details.setRELATION_PERSON_MET_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_MET_CUSTOMER")));
                details.setNAME_SOCIETY_BOARD(c.getString(c.getColumnIndex("NAME_SOCIETY_BOARD")));
                details.setNAME_DOOR_UNIT(c.getString(c.getColumnIndex("NAME_DOOR_UNIT")));
                details.setPROPERTY_OCCUPIED_VACANT(c.getString(c.getColumnIndex("PROPERTY_OCCUPIED_VACANT")));
                details.setCONTACT_PERSON_SITE(c.getString(c.getColumnIndex("CONTACT_PERSON_SITE")));
                details.setNAME_REPORTED_OWNER_SITE(c.getString(c.getColumnIndex("NAME_REPORTED_OWNER_SITE")));
                details.setRELATION_PERSON_OCCUPANT_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_OCCUPANT_CUSTOMER")));
                details.setOCCUPIED_SINCE(c.getString(c.getColumnIndex("OCCUPIED_SINCE")));
                details.setNAME_OCCUPANT(c.getString(c.getColumnIndex("NAME_OCCUPANT")));

                details.setSTATUS(c.getString(c.getColumnIndex("STATUS")));
                details.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));

                // Prints the zone line getCount() times for each row, so n matching rows give n
                // times n lines.
                for(int i=0;i<c.getCount();i++)
                {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : "+details.getZONEAS_PER_CITY()+"\n");
                }
                physicalDetails1.add(details);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        System.out.println("ORGONE8");
        c.close();
        return physicalDetails1;
    }


    //check whether PI 1 details for particular VKID exists or not
    public boolean columnExistsPI1(String user_id,String vkid) {
        // LIMIT 1 stops the search at the first match; the answer is only whether a row exists.
        String query = "SELECT * FROM physical_in_1 WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        if (cursor != null && cursor.moveToFirst()) {
            // value is the row count, which can only be 1 once moveToFirst has succeeded under
            // LIMIT 1.
            int value=cursor.getCount();
            if(value==1) {
                cursor.close();
                return true;
            }else
            {
                cursor.close();
                return false;
            }
        }else
        {
            cursor.close();
            return false;
        }
    }

    //sub
    public boolean insertPI1_sub(String user_id,
                             String user_name,
                             String vkid,
                             String area_locality,
                             String zone_as_per_city,
                             String neighbour_hood_type,
                             String marketability,
                             String connectivity,
                             String acessibility,
                             String infrastructure_surrounding_area,
                             String walking_distance,
                             String near_by_hospital,
                             String near_by_bus_stop,
                             String condition_width_of_approach_road,
                             String proximity_amenities,
                             String location_of_property,
                             String distance_from_bank,
                             String boundaries_matching,
                             String person_met_at_site,
                             String relation_person_met_customer,
                             String name_of_society_and_board,
                             String name_of_door_unit,
                             String property_occupied_or_vacant,
                             String contact_person_of_reported_owner,
                             String name_of_reported_owner,
                             String relation_person_occupant_customer,
                             String occupancy_started_since,
                             String name_of_occupant,
                             String pi1_status) {
        // Parameters are named for the form's questions and map onto the columns insertPI1 uses;
        // for example, person_met_at_site goes to PERSON_METATSITE and
        // contact_person_of_reported_owner to CONTACT_PERSON_SITE.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID",vkid);

        values.put("PROPERTY_AREA_LOCALITY", area_locality);
        values.put("ZONEAS_PER_CITY", zone_as_per_city);
        values.put("NEIGHBOURHOOD_TYPE",neighbour_hood_type);
        values.put("MARKETABILITY",marketability);
        values.put("CONNECTIVITY", connectivity);
        values.put("ACCESSIBILITY", acessibility);
        values.put("INFRASTRUCTURE_SURROUNDING_AREA", infrastructure_surrounding_area);
        values.put("WALKING_DISTANCE", walking_distance);
        values.put("NEAREST_HOSPITAL",near_by_hospital);
        values.put("NEAREST_BUS_STOP", near_by_bus_stop);
        values.put("CONDITION_WIDTH_APPROACH_ROAD",condition_width_of_approach_road);

        values.put("PROXIMITY_AMENITIES", proximity_amenities);
        values.put("LOCATION_PROPERTY", location_of_property);
        values.put("DISTANCE_FROM_BANK",distance_from_bank);
        values.put("BOUNDARIES_MATCHING",boundaries_matching);
        values.put("PERSON_METATSITE", person_met_at_site);
        values.put("RELATION_PERSON_MET_CUSTOMER",relation_person_met_customer);
        values.put("NAME_SOCIETY_BOARD",name_of_society_and_board);
        values.put("NAME_DOOR_UNIT",name_of_door_unit);
        values.put("PROPERTY_OCCUPIED_VACANT",property_occupied_or_vacant);
        values.put("CONTACT_PERSON_SITE", contact_person_of_reported_owner);
        values.put("NAME_REPORTED_OWNER_SITE",name_of_reported_owner);
        values.put("RELATION_PERSON_OCCUPANT_CUSTOMER",relation_person_occupant_customer);
        values.put("OCCUPIED_SINCE",occupancy_started_since);
        values.put("NAME_OCCUPANT",name_of_occupant);

        values.put("STATUS", pi1_status);
        values.put("CREATED_AT",getDateTime());
        // insert row
        db.insert("physical_in_1_sub", null, values);
        return true;
    }

    /**
     * Deletes by USER_ID alone, removing the user's physical_in_1_sub rows for every VKID.
     */
    public void deletePi_sub(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_1_sub", "USER_ID=?",new String[]{userId});
    }

    //sub
    public List<PhysicalInspectionDetails1> getAllPi1_sub(String userid,String vkid)
    {
        // Reads the _sub rows for the pair with the same field list as getAllPi1, including STATUS
        // and CREATED_AT.
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_1_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(vkid)});
        System.out.println("ORGONE3");
        if (c != null && c.moveToFirst())
        {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                PhysicalInspectionDetails1 details = new PhysicalInspectionDetails1();

                details.setPROPERTY_AREA_LOCALITY(c.getString(c.getColumnIndex("PROPERTY_AREA_LOCALITY")));
                details.setZONEAS_PER_CITY(c.getString(c.getColumnIndex("ZONEAS_PER_CITY")));
                details.setNEIGHBOURHOOD_TYPE(c.getString(c.getColumnIndex("NEIGHBOURHOOD_TYPE")));
                details.setMARKETABILITY(c.getString(c.getColumnIndex("MARKETABILITY")));
                details.setCONNECTIVITY(c.getString(c.getColumnIndex("CONNECTIVITY")));
                details.setACCESSIBILITY(c.getString(c.getColumnIndex("ACCESSIBILITY")));
                details.setINFRASTRUCTURE_SURROUNDING_AREA(c.getString(c.getColumnIndex("INFRASTRUCTURE_SURROUNDING_AREA")));
                details.setWALKING_DISTANCE(c.getString(c.getColumnIndex("WALKING_DISTANCE")));
                details.setNEAREST_HOSPITAL(c.getString(c.getColumnIndex("NEAREST_HOSPITAL")));
                details.setNEAREST_BUS_STOP(c.getString(c.getColumnIndex("NEAREST_BUS_STOP")));
                details.setCONDITION_WIDTH_APPROACH_ROAD(c.getString(c.getColumnIndex("CONDITION_WIDTH_APPROACH_ROAD")));

                details.setPROXIMITY_AMENITIES(c.getString(c.getColumnIndex("PROXIMITY_AMENITIES")));
                details.setLOCATION_PROPERTY(c.getString(c.getColumnIndex("LOCATION_PROPERTY")));
                details.setDISTANCE_FROM_BANK(c.getString(c.getColumnIndex("DISTANCE_FROM_BANK")));
                details.setBOUNDARIES_MATCHING(c.getString(c.getColumnIndex("BOUNDARIES_MATCHING")));
                details.setPERSON_METATSITE(c.getString(c.getColumnIndex("PERSON_METATSITE")));
                details.setRELATION_PERSON_MET_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_MET_CUSTOMER")));
                details.setNAME_SOCIETY_BOARD(c.getString(c.getColumnIndex("NAME_SOCIETY_BOARD")));
                details.setNAME_DOOR_UNIT(c.getString(c.getColumnIndex("NAME_DOOR_UNIT")));
                details.setPROPERTY_OCCUPIED_VACANT(c.getString(c.getColumnIndex("PROPERTY_OCCUPIED_VACANT")));
                details.setCONTACT_PERSON_SITE(c.getString(c.getColumnIndex("CONTACT_PERSON_SITE")));
                details.setNAME_REPORTED_OWNER_SITE(c.getString(c.getColumnIndex("NAME_REPORTED_OWNER_SITE")));

                details.setRELATION_PERSON_OCCUPANT_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_OCCUPANT_CUSTOMER")));
                details.setOCCUPIED_SINCE(c.getString(c.getColumnIndex("OCCUPIED_SINCE")));
                details.setNAME_OCCUPANT(c.getString(c.getColumnIndex("NAME_OCCUPANT")));

                details.setSTATUS(c.getString(c.getColumnIndex("STATUS")));
                details.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));

                for(int i=0;i<c.getCount();i++)
                {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : "+details.getZONEAS_PER_CITY()+"\n");
                }
                physicalDetails1.add(details);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        c.close();
        System.out.println("ORGONE8");
        return physicalDetails1;
    }

    //get Physical Inspection 1 rows for a VKID, any user
    public List<PhysicalInspectionDetails1> getAllPi1Copy(String userid,String vkid)
    {
        // userid is accepted, but the query filters on VKID alone, so rows saved for that VKID
        // under any user are returned.
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        // With no USER_ID in the WHERE clause, two users who saved the same VKID produce two
        // entries.
        String selectQuery = "select * from physical_in_1 where  VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(vkid)});
        System.out.println("ORGONE3");
        if (c != null && c.moveToFirst())
        {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                PhysicalInspectionDetails1 details = new PhysicalInspectionDetails1();

                details.setPROPERTY_AREA_LOCALITY(c.getString(c.getColumnIndex("PROPERTY_AREA_LOCALITY")));
                details.setZONEAS_PER_CITY(c.getString(c.getColumnIndex("ZONEAS_PER_CITY")));
                details.setNEIGHBOURHOOD_TYPE(c.getString(c.getColumnIndex("NEIGHBOURHOOD_TYPE")));
                details.setMARKETABILITY(c.getString(c.getColumnIndex("MARKETABILITY")));
                details.setCONNECTIVITY(c.getString(c.getColumnIndex("CONNECTIVITY")));
                details.setACCESSIBILITY(c.getString(c.getColumnIndex("ACCESSIBILITY")));
                details.setINFRASTRUCTURE_SURROUNDING_AREA(c.getString(c.getColumnIndex("INFRASTRUCTURE_SURROUNDING_AREA")));
                details.setWALKING_DISTANCE(c.getString(c.getColumnIndex("WALKING_DISTANCE")));
                details.setNEAREST_HOSPITAL(c.getString(c.getColumnIndex("NEAREST_HOSPITAL")));
                details.setNEAREST_BUS_STOP(c.getString(c.getColumnIndex("NEAREST_BUS_STOP")));
                details.setCONDITION_WIDTH_APPROACH_ROAD(c.getString(c.getColumnIndex("CONDITION_WIDTH_APPROACH_ROAD")));
                details.setPROXIMITY_AMENITIES(c.getString(c.getColumnIndex("PROXIMITY_AMENITIES")));
                details.setLOCATION_PROPERTY(c.getString(c.getColumnIndex("LOCATION_PROPERTY")));
                details.setDISTANCE_FROM_BANK(c.getString(c.getColumnIndex("DISTANCE_FROM_BANK")));
                details.setBOUNDARIES_MATCHING(c.getString(c.getColumnIndex("BOUNDARIES_MATCHING")));
                details.setPERSON_METATSITE(c.getString(c.getColumnIndex("PERSON_METATSITE")));
                details.setRELATION_PERSON_MET_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_MET_CUSTOMER")));
                details.setNAME_SOCIETY_BOARD(c.getString(c.getColumnIndex("NAME_SOCIETY_BOARD")));
                details.setNAME_DOOR_UNIT(c.getString(c.getColumnIndex("NAME_DOOR_UNIT")));
                details.setPROPERTY_OCCUPIED_VACANT(c.getString(c.getColumnIndex("PROPERTY_OCCUPIED_VACANT")));
                details.setCONTACT_PERSON_SITE(c.getString(c.getColumnIndex("CONTACT_PERSON_SITE")));
                details.setNAME_REPORTED_OWNER_SITE(c.getString(c.getColumnIndex("NAME_REPORTED_OWNER_SITE")));
                details.setRELATION_PERSON_OCCUPANT_CUSTOMER(c.getString(c.getColumnIndex("RELATION_PERSON_OCCUPANT_CUSTOMER")));
                details.setOCCUPIED_SINCE(c.getString(c.getColumnIndex("OCCUPIED_SINCE")));
                details.setNAME_OCCUPANT(c.getString(c.getColumnIndex("NAME_OCCUPANT")));

                details.setSTATUS(c.getString(c.getColumnIndex("STATUS")));
                details.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));

                for(int i=0;i<c.getCount();i++)
                {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : "+details.getZONEAS_PER_CITY()+"\n");
                }
                physicalDetails1.add(details);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        c.close();
        System.out.println("ORGONE8");
        return physicalDetails1;
    }

    //check whether PI 1 sub details for particular user exist or not
    public int columnExistsPI1_sub(String user_id) {
        // Returns 1 when the user has a physical_in_1_sub row for any VKID and 0 otherwise.
        String query = "SELECT * FROM physical_in_1_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            System.out.println("OrgoneCOunt:-"+1);
            return 1;
        }else
        {
            // The null check lets a missing cursor reach return 0 without calling close on it.
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    /**
     * Runs the same test as columnExistsPI1 on physical_in_1 but returns 1 or 0 instead of a
     * boolean.
     */
    public int Copy_columnExistsPI1(String user_id,String vkid) {
        String query = "SELECT * FROM physical_in_1 WHERE USER_ID=?  AND  VKID=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            System.out.println("OrgoneCOunt:-"+1);
            return 1;
        }else
        {
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    /**
     * Returns 1 when physical_in_2 has a row for the user and VKID, and 0 otherwise.
     */
    public int Copy_columnExistsPI2(String user_id,String vkid) {
        String query = "SELECT * FROM physical_in_2 WHERE USER_ID=?  AND  VKID=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            System.out.println("OrgoneCOunt:-"+1);
            return 1;
        }else
        {
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    /**
     * Returns 1 when elevation_image has at least one row for the user and VKID, and 0 otherwise.
     */
    public int Copy_columnExistsEle(String user_id,String vkid) {
        String query = "SELECT * FROM elevation_image WHERE USER_ID=?  AND  VKID=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        if (cursor != null && cursor.moveToFirst()) {

            cursor.close();
            System.out.println("OrgoneCOunt:-"+1);
            return 1;
        }else
        {
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    //insert Boundaries Dimensions row

    public boolean insertBD(String user_id,
                                   String user_name,
                                   String vkid,
                                   String direction,
                                   String boundaries_as_per_site,
                                   String boundaries_as_per_deed,
                                   String dimension_as_per_site,
                                   String dimension_as_per_deed,
                                   String mos_as_per_site,
                                   String mos_as_per_deed,
                                   String status) {
        // One call stores one direction, so four directions for a case take four calls. The insert
        // itself does not prevent a second row for the same direction.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID",vkid);
        values.put("DIRECTION",direction);
        values.put("BOUNDARIES_AS_PER_SITE",boundaries_as_per_site);
        values.put("BOUNDARIES_AS_PER_DEED",boundaries_as_per_deed);
        values.put("DIMENSION_AS_PER_SITE",dimension_as_per_site);
        values.put("DIMENSION_AS_PER_DEED",dimension_as_per_deed);
        values.put("MOS_AS_PER_SITE",mos_as_per_site);
        values.put("MOS_AS_PER_DEED",mos_as_per_deed);
        values.put("STATUS", status);
        values.put("CREATED_AT",getDateTime());
        // insert row
        db.insert("boundaries_dimension", null, values);
        return true;
    }

    /*----------------------   update boundaries dimension data-------------------*/

    public int updateBD(String userId, String userName, String vkid, String direction, String boundariesAsPerSite,
                        String boundariesAsPerDeed, String dimensionAsPerSite, String dimensionAsPerDeed,
                        String mosAsPerSite, String mosAsPerDeed, String status) {

        // Matches on USER_ID, VKID and DIRECTION, so only the row for that one side changes.
        // userName is not written.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("DIRECTION", direction);
        values.put("BOUNDARIES_AS_PER_SITE", boundariesAsPerSite);
        values.put("BOUNDARIES_AS_PER_DEED", boundariesAsPerDeed);
        values.put("DIMENSION_AS_PER_SITE", dimensionAsPerSite);
        values.put("DIMENSION_AS_PER_DEED", dimensionAsPerDeed);
        values.put("MOS_AS_PER_SITE", mosAsPerSite);
        values.put("MOS_AS_PER_DEED", mosAsPerDeed);
        values.put("STATUS", status);
        values.put("CREATED_AT", getDateTime());
        values.put("STATUS", status);


        // Returns the number of rows changed; 0 tells the caller that no row existed yet for that
        // direction.
        return db.update("boundaries_dimension", values, "USER_ID = ? AND VKID = ? AND DIRECTION = ? ",
                new String[]{String.valueOf(userId), String.valueOf(vkid), String.valueOf(direction)});
    }


    /*------------------- get all boundary dimensions data for user and vkid ---------------*/

    public List<BoundariesDimensionsDetails> getAllBoundariesDetails(String user_id, String vkid) {
        // Returns one object per stored direction with its six values; STATUS and CREATED_AT are
        // not copied.
        List<BoundariesDimensionsDetails> qlist = new ArrayList<BoundariesDimensionsDetails>();


        String selectQuery = "select * from boundaries_dimension  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});


        if (c != null && c.moveToFirst()) {
            do {
                BoundariesDimensionsDetails p = new BoundariesDimensionsDetails();

                p.setDIRECTION(c.getString(c.getColumnIndex("DIRECTION")));
                p.setBOUNDARIES_AS_PER_SITE(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
                p.setBOUNDARIES_AS_PER_DEED(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
                p.setDIMENSION_AS_PER_SITE(c.getString(c.getColumnIndex("DIMENSION_AS_PER_SITE")));
                p.setDIMENSION_AS_PER_DEED(c.getString(c.getColumnIndex("DIMENSION_AS_PER_DEED")));
                p.setMOS_AS_PER_SITE(c.getString(c.getColumnIndex("MOS_AS_PER_SITE")));
                p.setMOS_AS_PER_DEED(c.getString(c.getColumnIndex("MOS_AS_PER_DEED")));


                // Prints the direction line getCount() times per row, so four directions produce
                // sixteen lines.
                for (int m = 0; m < c.getCount(); m++) {

                    System.out.println("OrgoneDimension direction" + p.getDIRECTION() + "\n" + " WARD : " + p.getBOUNDARIES_AS_PER_DEED());

                }

                qlist.add(p);
            } while (c.moveToNext());
        }
        c.close();
        return qlist;
    }


    /*------------------------   check if boundaries dimension data for vkid is available-----------------------*/


    public boolean columnExistsBD(String userid, String oid) {
        // retval holds the cursor's row count, which LIMIT 1 caps at 1.
        String sql;
        int retval = 0;


        // Only USER_ID and VKID are tested, so a row for any single direction makes this return
        // true.
        sql = "SELECT * FROM boundaries_dimension WHERE USER_ID=? AND  VKID=? LIMIT 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(userid), String.valueOf(oid)});

        if (cursor != null && cursor.moveToFirst()) {
            // true when a row is found
            retval = cursor.getCount();
            if (retval == 1) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        cursor.close();
        // No matching row gives false.
        return false;
    }


    public boolean insertBD_SUB(String user_id, String user_name, String vkid, String direction, String boundariesAsPerSite,
                                String boundariesAsPerDeed, String dimensionAsPerSite, String dimensionAsPerDeed,
                                String mosAsPerSite, String mosAsPerDeed, String status

    ) {


        // Writes the same eleven values plus CREATED_AT that insertBD writes, but into
        // boundaries_dimension_sub.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);

        values.put("DIRECTION", direction);
        values.put("BOUNDARIES_AS_PER_SITE", boundariesAsPerSite);
        values.put("BOUNDARIES_AS_PER_DEED", boundariesAsPerDeed);
        values.put("DIMENSION_AS_PER_SITE", dimensionAsPerSite);
        values.put("DIMENSION_AS_PER_DEED", dimensionAsPerDeed);
        values.put("MOS_AS_PER_SITE", mosAsPerSite);
        values.put("MOS_AS_PER_DEED", mosAsPerDeed);
        values.put("STATUS", status);
        values.put("CREATED_AT", getDateTime());

        // insert row in values table
        db.insert("boundaries_dimension_sub", null, values);

        return true;
    }


    /*------------------------   check if boundaries Dimensions data is available-----------------------*/

    public int columnExistsBD_sub(String user_id) {


        // Checks by USER_ID alone: it returns 1 if the user has a _sub boundary row for any VKID.
        String selectQuery = "SELECT * FROM boundaries_dimension_sub WHERE USER_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id)});




        if (cursor != null && cursor.moveToFirst()) {

            int x=1;
            System.out.println("OrgoneCOunt:-" + x);

            cursor.close();
            return x;

        }

        cursor.close();

        return 0;
    }

//--------------------------   delete boundaries dimension sub data of a user ---------------//


    public void deleteBD_sub(String user_id) {

        // Removes every boundaries_dimension_sub row for the user across all VKIDs.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("boundaries_dimension_sub", "USER_ID=?", new String[]{user_id});
    }
    /*--------------------------- get all boundaries dimension sub data ----------------------*/


    public List<BoundariesDimensionsDetails> getAllBoundariesDetails_SUB(String user_id, String vkid) {
        // Reads the _sub rows for one pair, copying the same six values per direction as
        // getAllBoundariesDetails.
        List<BoundariesDimensionsDetails> qlist = new ArrayList<BoundariesDimensionsDetails>();


        String selectQuery = "select * from boundaries_dimension_sub  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});


        if (c != null && c.moveToFirst()) {
            do {
                BoundariesDimensionsDetails p = new BoundariesDimensionsDetails();

                p.setDIRECTION(c.getString(c.getColumnIndex("DIRECTION")));
                p.setBOUNDARIES_AS_PER_SITE(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_SITE")));
                p.setBOUNDARIES_AS_PER_DEED(c.getString(c.getColumnIndex("BOUNDARIES_AS_PER_DEED")));
                p.setDIMENSION_AS_PER_SITE(c.getString(c.getColumnIndex("DIMENSION_AS_PER_SITE")));
                p.setDIMENSION_AS_PER_DEED(c.getString(c.getColumnIndex("DIMENSION_AS_PER_DEED")));
                p.setMOS_AS_PER_SITE(c.getString(c.getColumnIndex("MOS_AS_PER_SITE")));
                p.setMOS_AS_PER_DEED(c.getString(c.getColumnIndex("MOS_AS_PER_DEED")));


                for (int m = 0; m < c.getCount(); m++) {

                    System.out.println("OrgoneDimension direction" + p.getDIRECTION() + "\n" + " WARD : " + p.getBOUNDARIES_AS_PER_DEED());

                }

                qlist.add(p);
            } while (c.moveToNext());
        }
        c.close();
        return qlist;
    }


    /*-------------------     insert Physical inspection 2 -----------------------*/

    public boolean insertPI2(String user_id, String user_name, String vkid, String property_status,
                             String name_reported_owner, String property_type, String property_usage,
                             String construction_plan_details,String violation_observed,String commercial_usage_details,
                             String independent_unit_access,String site_plot_demarcated,String floor_incase_independent_unit,
                             String units_floor_position, String property_view_remarks, String property_accommodation,
                             String available_amenities,String construction_type,String wings_number_society,
                             String no_of_storeys, String no_of_floors, String no_of_lifts,
                             String other_upper_floor_accommodation, String exteriors,String interior, String floorings,
                             String factors_valuation, String fittings, String door,
                             String window, String maintenance_level, String property_age,
                             String residual_age, String carpet_area_measured,String rate_per_sqft, String no_car_park,
                             String rental_per_month,String engineers_remark,String detail_ofconstruction,
                             String stage_cal, String created_by, String status) {


        // Arguments go into columns in the order the table declares them, from property_status
        // through status, with CREATED_AT added from getDateTime.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);

        values.put("PROPERTY_STATUS", property_status);
        values.put("NAME_REPORTED_OWNER", name_reported_owner);
        values.put("PROPERTY_TYPE", property_type);
        values.put("PROPERTY_USAGE", property_usage);
        values.put("CONSTRUCTION_PLAN_DETAILS", construction_plan_details);

        values.put("VIOLATION_OBSERVED", violation_observed);
        values.put("COMMERCIAL_USAGE_DETAILS", commercial_usage_details);
        values.put("INDEPENDENT_UNIT_ACCESS", independent_unit_access);
        values.put("SITE_PLOT_DEMARCATED", site_plot_demarcated);
        values.put("FLOOR_INCASE_INDEPENDENT_UNIT", floor_incase_independent_unit);
        values.put("UNITS_FLOOR_POSITION", units_floor_position);
        values.put("PROPERTY_VIEW_REMARKS", property_view_remarks);
        values.put("PROPERTY_ACCOMMODATION", property_accommodation);
        values.put("AVAILABLE_AMENITIES", available_amenities);
        values.put("CONSTRUCTION_TYPE", construction_type);
        values.put("WINGS_NUMBER_SOCIETY", wings_number_society);
        values.put("NO_OF_STOREYS", no_of_storeys);
        values.put("NO_OF_FLOORS", no_of_floors);
        values.put("NO_OF_LIFTS", no_of_lifts);
        values.put("OTHER_UPPER_FLOOR_ACCOMMODATION", other_upper_floor_accommodation);
        values.put("EXTERIORS", exteriors);
        values.put("INTERIOR", interior);
        values.put("FLOORINGS", floorings);
        values.put("FACTORS_VALUATION", factors_valuation);
        values.put("FITTINGS", fittings);
        values.put("DOOR", door);
        values.put("WINDOW", window);
        values.put("MAINTENANCE_LEVEL", maintenance_level);
        values.put("PROPERTY_AGE", property_age);
        values.put("RESIDUAL_AGE", residual_age);
        values.put("CARPET_AREA_MEASURED", carpet_area_measured);
        values.put("RATE_PER_SQFT", rate_per_sqft);
        values.put("NO_CAR_PARK", no_car_park);
        values.put("RENTAL_PER_MONTH", rental_per_month);
        values.put("ENGINEERS_REMARK", engineers_remark);
        values.put("DETAIL_OFCONSTRUCTION", detail_ofconstruction);
        values.put("STAGE_CAL", stage_cal);
        values.put("CREATED_BY", created_by);
        values.put("STATUS", status);
        values.put("CREATED_AT", getDateTime());

        // insert row in values table
        db.insert("physical_in_2", null, values);

        return true;
    }

    /*---------------------------   update Physical inspection details 2 data-----------------------------*/


    public int updatePI2(String user_id, String user_name, String vkid, String property_status,
                         String name_reported_owner, String property_type, String property_usage,
                         String construction_plan_details,String violation_observed,String commercial_usage_details,
                         String independent_unit_access,String site_plot_demarcated,String floor_incase_independent_unit,
                         String units_floor_position, String property_view_remarks, String property_accommodation,
                         String available_amenities,String construction_type,String wings_number_society,
                         String no_of_storeys, String no_of_floors, String no_of_lifts,
                         String other_upper_floor_accommodation, String exteriors,String interior, String floorings,
                         String factors_valuation, String fittings, String door,
                         String window, String maintenance_level, String property_age,
                         String residual_age, String carpet_area_measured,String rate_per_sqft, String no_car_park,
                         String rental_per_month,String engineers_remark,String detail_ofconstruction,
                         String stage_cal, String created_by, String status
    ) {


        // Unlike updatePI1, this also writes USER_ID, USER_NAME and VKID. The WHERE clause already
        // fixes USER_ID and VKID, so of those three only USER_NAME can actually change.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("USER_ID", user_id);
        values.put("USER_NAME", user_name);
        values.put("VKID", vkid);

        values.put("PROPERTY_STATUS", property_status);
        values.put("NAME_REPORTED_OWNER", name_reported_owner);
        values.put("PROPERTY_TYPE", property_type);
        values.put("PROPERTY_USAGE", property_usage);
        values.put("CONSTRUCTION_PLAN_DETAILS", construction_plan_details);

        values.put("VIOLATION_OBSERVED", violation_observed);
        values.put("COMMERCIAL_USAGE_DETAILS", commercial_usage_details);
        values.put("INDEPENDENT_UNIT_ACCESS", independent_unit_access);
        values.put("SITE_PLOT_DEMARCATED", site_plot_demarcated);
        values.put("FLOOR_INCASE_INDEPENDENT_UNIT", floor_incase_independent_unit);
        values.put("UNITS_FLOOR_POSITION", units_floor_position);
        values.put("PROPERTY_VIEW_REMARKS", property_view_remarks);
        values.put("PROPERTY_ACCOMMODATION", property_accommodation);
        values.put("AVAILABLE_AMENITIES", available_amenities);
        values.put("CONSTRUCTION_TYPE", construction_type);
        values.put("WINGS_NUMBER_SOCIETY", wings_number_society);
        values.put("NO_OF_STOREYS", no_of_storeys);
        values.put("NO_OF_FLOORS", no_of_floors);
        values.put("NO_OF_LIFTS", no_of_lifts);
        values.put("OTHER_UPPER_FLOOR_ACCOMMODATION", other_upper_floor_accommodation);
        values.put("EXTERIORS", exteriors);
        values.put("INTERIOR", interior);
        values.put("FLOORINGS", floorings);
        values.put("FACTORS_VALUATION", factors_valuation);
        values.put("FITTINGS", fittings);
        values.put("DOOR", door);
        values.put("WINDOW", window);
        values.put("MAINTENANCE_LEVEL", maintenance_level);
        values.put("PROPERTY_AGE", property_age);
        values.put("RESIDUAL_AGE", residual_age);
        values.put("CARPET_AREA_MEASURED", carpet_area_measured);
        values.put("RATE_PER_SQFT", rate_per_sqft);
        values.put("NO_CAR_PARK", no_car_park);
        values.put("RENTAL_PER_MONTH", rental_per_month);
        values.put("ENGINEERS_REMARK", engineers_remark);
        values.put("DETAIL_OFCONSTRUCTION", detail_ofconstruction);
        values.put("STAGE_CAL", stage_cal);
        values.put("CREATED_BY", created_by);
        values.put("STATUS", status);
        values.put("CREATED_AT", getDateTime());

        // Returns the number of rows rewritten; 0 means the pair has no physical_in_2 row.
        return db.update("physical_in_2", values, "USER_ID = ? AND VKID = ? ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid)});
    }

    /*------------------------   check if physical inspection 2 data for vkid is available-----------------------*/

    public int columnExistsPI2(String user_id, String oid) {


        // Returns 1 if physical_in_2 holds any row for the pair and 0 if not.
        String selectQuery = "SELECT * FROM physical_in_2 WHERE USER_ID=?  AND   VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(oid)});




        if (cursor != null && cursor.moveToFirst()) {

            int x=1;
            System.out.println("OrgoneCOunt:-" + x);

            cursor.close();
            return x;

        }

        cursor.close();

        return 0;
    }


    /*------------------------Get all physical inspection 2 data for user and vkid---------------------------*/


    public List<PhysicalInspectionDetails2> getAllPi2(String user_id, String vkid) {
        // Builds one PhysicalInspectionDetails2 per row for the pair; USER_ID, USER_NAME, VKID and
        // CREATED_BY are not copied.
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails2> elist = new ArrayList<PhysicalInspectionDetails2>();

        System.out.println("ORGONE2");


        String selectQuery = "select * from physical_in_2 where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        System.out.println("ORGONE3");


        if (c != null && c.moveToFirst()) {
            System.out.println("ORGONE4");
            do {
                PhysicalInspectionDetails2 p = new PhysicalInspectionDetails2();
                System.out.println("ORGONE5");

                // Fields are copied in table order except NAME_REPORTED_OWNER, which is read near
                // the end of the list.
                p.setPROPERTY_STATUS(c.getString(c.getColumnIndex("PROPERTY_STATUS")));
                p.setPROPERTY_TYPE(c.getString(c.getColumnIndex("PROPERTY_TYPE")));
                p.setPROPERTY_USAGE(c.getString(c.getColumnIndex("PROPERTY_USAGE")));
                p.setCONSTRUCTION_PLAN_DETAILS(c.getString(c.getColumnIndex("CONSTRUCTION_PLAN_DETAILS")));
                p.setVIOLATION_OBSERVED(c.getString(c.getColumnIndex("VIOLATION_OBSERVED")));

                p.setCOMMERCIAL_USAGE_DETAILS(c.getString(c.getColumnIndex("COMMERCIAL_USAGE_DETAILS")));
                p.setINDEPENDENT_UNIT_ACCESS(c.getString(c.getColumnIndex("INDEPENDENT_UNIT_ACCESS")));
                p.setSITE_PLOT_DEMARCATED(c.getString(c.getColumnIndex("SITE_PLOT_DEMARCATED")));
                p.setFLOOR_INCASE_INDEPENDENT_UNIT(c.getString(c.getColumnIndex("FLOOR_INCASE_INDEPENDENT_UNIT")));
                p.setUNITS_FLOOR_POSITION(c.getString(c.getColumnIndex("UNITS_FLOOR_POSITION")));
                p.setPROPERTY_VIEW_REMARKS(c.getString(c.getColumnIndex("PROPERTY_VIEW_REMARKS")));
                p.setPROPERTY_ACCOMMODATION(c.getString(c.getColumnIndex("PROPERTY_ACCOMMODATION")));
                p.setAVAILABLE_AMENITIES(c.getString(c.getColumnIndex("AVAILABLE_AMENITIES")));
                p.setCONSTRUCTION_TYPE(c.getString(c.getColumnIndex("CONSTRUCTION_TYPE")));
                p.setWINGS_NUMBER_SOCIETY(c.getString(c.getColumnIndex("WINGS_NUMBER_SOCIETY")));
                p.setNO_OF_STOREYS(c.getString(c.getColumnIndex("NO_OF_STOREYS")));
                p.setNO_OF_FLOORS(c.getString(c.getColumnIndex("NO_OF_FLOORS")));
                p.setNO_OF_LIFTS(c.getString(c.getColumnIndex("NO_OF_LIFTS")));
                p.setOTHER_UPPER_FLOOR_ACCOMMODATION(c.getString(c.getColumnIndex("OTHER_UPPER_FLOOR_ACCOMMODATION")));
                p.setEXTERIORS(c.getString(c.getColumnIndex("EXTERIORS")));
                p.setINTERIOR(c.getString(c.getColumnIndex("INTERIOR")));
                p.setFLOORINGS(c.getString(c.getColumnIndex("FLOORINGS")));
                p.setFACTORS_VALUATION(c.getString(c.getColumnIndex("FACTORS_VALUATION")));
                p.setFITTINGS(c.getString(c.getColumnIndex("FITTINGS")));
                p.setDOOR(c.getString(c.getColumnIndex("DOOR")));
                p.setWINDOW(c.getString(c.getColumnIndex("WINDOW")));
                p.setMAINTENANCE_LEVEL(c.getString(c.getColumnIndex("MAINTENANCE_LEVEL")));
                p.setPROPERTY_AGE(c.getString(c.getColumnIndex("PROPERTY_AGE")));
                p.setRESIDUAL_AGE(c.getString(c.getColumnIndex("RESIDUAL_AGE")));
                p.setCARPET_AREA_MEASURED(c.getString(c.getColumnIndex("CARPET_AREA_MEASURED")));
                p.setRATE_PER_SQFT(c.getString(c.getColumnIndex("RATE_PER_SQFT")));
                p.setNO_CAR_PARK(c.getString(c.getColumnIndex("NO_CAR_PARK")));

                p.setRENTAL_PER_MONTH(c.getString(c.getColumnIndex("RENTAL_PER_MONTH")));
                p.setENGINEERS_REMARK(c.getString(c.getColumnIndex("ENGINEERS_REMARK")));
                p.setNAME_REPORTED_OWNER(c.getString(c.getColumnIndex("NAME_REPORTED_OWNER")));

                p.setSTAGE_CAL(c.getString(c.getColumnIndex("STAGE_CAL")));
                p.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));
                p.setSTATUS(c.getString(c.getColumnIndex("STATUS")));

                p.setDETAIL_OFCONSTRUCTION(c.getString(c.getColumnIndex("DETAIL_OFCONSTRUCTION")));



                // Prints the amenities line getCount() times for each row; the loop does not
                // change elist.
                for (int j = 0; j < c.getCount(); j++) {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : " + p.getAVAILABLE_AMENITIES() + "\n");
                }

                elist.add(p);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        c.close();
        System.out.println("ORGONE8");
        return elist;
    }

    /**
     * Same columns and argument order as insertPI2, with each parameter named after the column it
     * fills.
     */
    public boolean insertPI2_sub(String USER_ID,String USER_NAME,String VKID,String PROPERTY_STATUS,String NAME_REPORTED_OWNER,String PROPERTY_TYPE,String PROPERTY_USAGE,
                                 String CONSTRUCTION_PLAN_DETAILS,String VIOLATION_OBSERVED,String COMMERCIAL_USAGE_DETAILS,String INDEPENDENT_UNIT_ACCESS,String SITE_PLOT_DEMARCATED,
                                 String FLOOR_INCASE_INDEPENDENT_UNIT,String UNITS_FLOOR_POSITION,String PROPERTY_VIEW_REMARKS,String PROPERTY_ACCOMMODATION,String AVAILABLE_AMENITIES,
                                 String CONSTRUCTION_TYPE,String WINGS_NUMBER_SOCIETY,String NO_OF_STOREYS,String NO_OF_FLOORS,String NO_OF_LIFTS,String OTHER_UPPER_FLOOR_ACCOMMODATION,
                                 String EXTERIORS,String INTERIOR, String FLOORINGS,String FACTORS_VALUATION, String FITTINGS,String DOOR, String WINDOW, String MAINTENANCE_LEVEL,
                                 String PROPERTY_AGE,String RESIDUAL_AGE,String CARPET_AREA_MEASURED,String RATE_PER_SQFT,String NO_CAR_PARK,String RENTAL_PER_MONTH,String ENGINEERS_REMARK,String DETAIL_OFCONSTRUCTION,String STAGE_CAL,String CREATED_BY,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);
        values.put("VKID", VKID);
        values.put("PROPERTY_STATUS", PROPERTY_STATUS);
        values.put("NAME_REPORTED_OWNER", NAME_REPORTED_OWNER);
        values.put("PROPERTY_TYPE", PROPERTY_TYPE);
        values.put("PROPERTY_USAGE", PROPERTY_USAGE);
        values.put("CONSTRUCTION_PLAN_DETAILS", CONSTRUCTION_PLAN_DETAILS);
        values.put("VIOLATION_OBSERVED", VIOLATION_OBSERVED);
        values.put("COMMERCIAL_USAGE_DETAILS", COMMERCIAL_USAGE_DETAILS);
        values.put("INDEPENDENT_UNIT_ACCESS", INDEPENDENT_UNIT_ACCESS);
        values.put("SITE_PLOT_DEMARCATED", SITE_PLOT_DEMARCATED);
        values.put("FLOOR_INCASE_INDEPENDENT_UNIT", FLOOR_INCASE_INDEPENDENT_UNIT);
        values.put("UNITS_FLOOR_POSITION", UNITS_FLOOR_POSITION);
        values.put("PROPERTY_VIEW_REMARKS", PROPERTY_VIEW_REMARKS);
        values.put("PROPERTY_ACCOMMODATION", PROPERTY_ACCOMMODATION);
        values.put("AVAILABLE_AMENITIES", AVAILABLE_AMENITIES);
        values.put("CONSTRUCTION_TYPE", CONSTRUCTION_TYPE);
        values.put("WINGS_NUMBER_SOCIETY", WINGS_NUMBER_SOCIETY);
        values.put("NO_OF_STOREYS", NO_OF_STOREYS);
        values.put("NO_OF_FLOORS", NO_OF_FLOORS);
        values.put("NO_OF_LIFTS", NO_OF_LIFTS);
        values.put("OTHER_UPPER_FLOOR_ACCOMMODATION", OTHER_UPPER_FLOOR_ACCOMMODATION);
        values.put("EXTERIORS", EXTERIORS);
        values.put("INTERIOR", INTERIOR);
        values.put("FLOORINGS", FLOORINGS);
        values.put("FACTORS_VALUATION", FACTORS_VALUATION);
        values.put("FITTINGS", FITTINGS);
        values.put("DOOR", DOOR);
        values.put("WINDOW", WINDOW);
        values.put("MAINTENANCE_LEVEL", MAINTENANCE_LEVEL);
        values.put("PROPERTY_AGE", PROPERTY_AGE);
        values.put("RESIDUAL_AGE", RESIDUAL_AGE);
        values.put("CARPET_AREA_MEASURED", CARPET_AREA_MEASURED);
        values.put("RATE_PER_SQFT", RATE_PER_SQFT);
        values.put("NO_CAR_PARK", NO_CAR_PARK);
        values.put("RENTAL_PER_MONTH", RENTAL_PER_MONTH);
        values.put("ENGINEERS_REMARK", ENGINEERS_REMARK);
        values.put("DETAIL_OFCONSTRUCTION", DETAIL_OFCONSTRUCTION);
        values.put("STAGE_CAL", STAGE_CAL);
        values.put("CREATED_BY", CREATED_BY);
        values.put("STATUS", STATUS);
        // CREATED_AT is set from getDateTime, as in insertPI2.
        values.put("CREATED_AT", getDateTime());


        // insert row
        db.insert("physical_in_2_sub", null, values);

        return true;
    }
    /**
     * Reads the same fields as getAllPi2 except STATUS, which stays unset on every returned
     * object.
     */
    public List<PhysicalInspectionDetails2> getAllPi2_sub(String USER_ID, String VKID) {
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails2> list = new ArrayList<PhysicalInspectionDetails2>();
        // The variable is declared outside the loop but given a new object on each row, so every
        // list entry is a separate instance.
        PhysicalInspectionDetails2 physicalInspectionDetails2;
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_2_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        System.out.println("ORGONE3");
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                physicalInspectionDetails2 = new PhysicalInspectionDetails2();
                physicalInspectionDetails2.setPROPERTY_STATUS(cursor.getString(cursor.getColumnIndex("PROPERTY_STATUS")));
                physicalInspectionDetails2.setPROPERTY_TYPE(cursor.getString(cursor.getColumnIndex("PROPERTY_TYPE")));
                physicalInspectionDetails2.setPROPERTY_USAGE(cursor.getString(cursor.getColumnIndex("PROPERTY_USAGE")));
                physicalInspectionDetails2.setCONSTRUCTION_PLAN_DETAILS(cursor.getString(cursor.getColumnIndex("CONSTRUCTION_PLAN_DETAILS")));
                physicalInspectionDetails2.setVIOLATION_OBSERVED(cursor.getString(cursor.getColumnIndex("VIOLATION_OBSERVED")));
                physicalInspectionDetails2.setCOMMERCIAL_USAGE_DETAILS(cursor.getString(cursor.getColumnIndex("COMMERCIAL_USAGE_DETAILS")));
                physicalInspectionDetails2.setINDEPENDENT_UNIT_ACCESS(cursor.getString(cursor.getColumnIndex("INDEPENDENT_UNIT_ACCESS")));
                physicalInspectionDetails2.setSITE_PLOT_DEMARCATED(cursor.getString(cursor.getColumnIndex("SITE_PLOT_DEMARCATED")));
                physicalInspectionDetails2.setFLOOR_INCASE_INDEPENDENT_UNIT(cursor.getString(cursor.getColumnIndex("FLOOR_INCASE_INDEPENDENT_UNIT")));
                physicalInspectionDetails2.setUNITS_FLOOR_POSITION(cursor.getString(cursor.getColumnIndex("UNITS_FLOOR_POSITION")));
                physicalInspectionDetails2.setPROPERTY_VIEW_REMARKS(cursor.getString(cursor.getColumnIndex("PROPERTY_VIEW_REMARKS")));
                physicalInspectionDetails2.setPROPERTY_ACCOMMODATION(cursor.getString(cursor.getColumnIndex("PROPERTY_ACCOMMODATION")));
                physicalInspectionDetails2.setAVAILABLE_AMENITIES(cursor.getString(cursor.getColumnIndex("AVAILABLE_AMENITIES")));
                physicalInspectionDetails2.setCONSTRUCTION_TYPE(cursor.getString(cursor.getColumnIndex("CONSTRUCTION_TYPE")));
                physicalInspectionDetails2.setWINGS_NUMBER_SOCIETY(cursor.getString(cursor.getColumnIndex("WINGS_NUMBER_SOCIETY")));
                physicalInspectionDetails2.setNO_OF_STOREYS(cursor.getString(cursor.getColumnIndex("NO_OF_STOREYS")));
                physicalInspectionDetails2.setNO_OF_FLOORS(cursor.getString(cursor.getColumnIndex("NO_OF_FLOORS")));
                physicalInspectionDetails2.setNO_OF_LIFTS(cursor.getString(cursor.getColumnIndex("NO_OF_LIFTS")));
                physicalInspectionDetails2.setOTHER_UPPER_FLOOR_ACCOMMODATION(cursor.getString(cursor.getColumnIndex("OTHER_UPPER_FLOOR_ACCOMMODATION")));
                physicalInspectionDetails2.setEXTERIORS(cursor.getString(cursor.getColumnIndex("EXTERIORS")));
                physicalInspectionDetails2.setINTERIOR(cursor.getString(cursor.getColumnIndex("INTERIOR")));
                physicalInspectionDetails2.setFLOORINGS(cursor.getString(cursor.getColumnIndex("FLOORINGS")));
                physicalInspectionDetails2.setFACTORS_VALUATION(cursor.getString(cursor.getColumnIndex("FACTORS_VALUATION")));
                physicalInspectionDetails2.setFITTINGS(cursor.getString(cursor.getColumnIndex("FITTINGS")));
                physicalInspectionDetails2.setDOOR(cursor.getString(cursor.getColumnIndex("DOOR")));
                physicalInspectionDetails2.setWINDOW(cursor.getString(cursor.getColumnIndex("WINDOW")));
                physicalInspectionDetails2.setMAINTENANCE_LEVEL(cursor.getString(cursor.getColumnIndex("MAINTENANCE_LEVEL")));
                physicalInspectionDetails2.setPROPERTY_AGE(cursor.getString(cursor.getColumnIndex("PROPERTY_AGE")));
                physicalInspectionDetails2.setRESIDUAL_AGE(cursor.getString(cursor.getColumnIndex("RESIDUAL_AGE")));
                physicalInspectionDetails2.setCARPET_AREA_MEASURED(cursor.getString(cursor.getColumnIndex("CARPET_AREA_MEASURED")));
                physicalInspectionDetails2.setRATE_PER_SQFT(cursor.getString(cursor.getColumnIndex("RATE_PER_SQFT")));
                physicalInspectionDetails2.setNO_CAR_PARK(cursor.getString(cursor.getColumnIndex("NO_CAR_PARK")));
                physicalInspectionDetails2.setRENTAL_PER_MONTH(cursor.getString(cursor.getColumnIndex("RENTAL_PER_MONTH")));
                physicalInspectionDetails2.setENGINEERS_REMARK(cursor.getString(cursor.getColumnIndex("ENGINEERS_REMARK")));
                physicalInspectionDetails2.setNAME_REPORTED_OWNER(cursor.getString(cursor.getColumnIndex("NAME_REPORTED_OWNER")));
                physicalInspectionDetails2.setSTAGE_CAL(cursor.getString(cursor.getColumnIndex("STAGE_CAL")));
                physicalInspectionDetails2.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));
                physicalInspectionDetails2.setDETAIL_OFCONSTRUCTION(cursor.getString(cursor.getColumnIndex("DETAIL_OFCONSTRUCTION")));
                for (int i = 0; i<cursor.getCount();i++) {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n " +
                            "PINCODE : " + physicalInspectionDetails2.getAVAILABLE_AMENITIES() + "\n" +
                            "");
                }
                list.add(physicalInspectionDetails2);
            } while (cursor.moveToNext());
            System.out.println("ORGONE7");
        }
        System.out.println("ORGONE8");
        cursor.close();
        return list;
    }
    /**
     * Removes the user's physical_in_2_sub rows for every VKID.
     */
    public void deletePi2_sub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_2_sub","USER_ID=?",new String[]{USER_ID});
    }
    /**
     * Returns 1 when the user has any physical_in_2_sub row and 0 otherwise.
     */
    public int columnExistsPI2_SUB(String USER_ID) {
        int c = 0;

        String selectQuery = "SELECT * FROM physical_in_2_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID)});

        if (cursor != null && cursor.moveToFirst())
        {
            c = 1;
        }
        cursor.close();
        return c;
    }
    /**
     * Adds a new row on every call. Calling it twice for the same USER_ID and VKID leaves two
     * rows, which getAllDOC returns.
     */
    public boolean insertDOC(String USER_ID,String USER_NAME,String VKID,String CONSTRUCTION,String COMPLETED,String TOTAL,String WEIGHTAGE,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);
        values.put("VKID", VKID);
        values.put("CONSTRUCTION", CONSTRUCTION);
        values.put("COMPLETED", COMPLETED);
        values.put("TOTAL", TOTAL);
        values.put("WEIGHTAGE", WEIGHTAGE);


        values.put("STATUS", STATUS);


        // CREATED_DATE is used here, not CREATED_AT, to match the details_of_construction schema.
        values.put("CREATED_DATE",getDateTime());

        db.insert("details_of_construction", null, values);

        return true;
    }
    /**
     * Rewrites every listed column of the row of this CONSTRUCTION stage for USER_ID and VKID, including
     * CREATED_DATE, which is reset to the current time on each update. Returns the number of rows
     * changed, so 0 means no row matched and nothing was written.
     */
    public int updateDOC(String USER_ID,String USER_NAME,String VKID,String CONSTRUCTION,String COMPLETED,String TOTAL,String WEIGHTAGE,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

                        ContentValues values = new ContentValues();
                        // USER_ID, VKID and CONSTRUCTION are written too, but they equal the
                        // values the WHERE clause matched. In effect only USER_NAME, COMPLETED,
                        // TOTAL, WEIGHTAGE, STATUS and CREATED_DATE change.
                        values.put("USER_ID", USER_ID);
                        values.put("USER_NAME", USER_NAME);
                        values.put("VKID", VKID);
                        values.put("CONSTRUCTION", CONSTRUCTION);
                        values.put("COMPLETED", COMPLETED);
                        values.put("TOTAL", TOTAL);
                        values.put("WEIGHTAGE", WEIGHTAGE);


                        values.put("STATUS", STATUS);


                        values.put("CREATED_DATE", getDateTime());




        // updating row
        return db.update("details_of_construction", values, "USER_ID = ? AND VKID = ? AND CONSTRUCTION = ?"
                ,
                new String[] { String.valueOf(USER_ID),String.valueOf(VKID),String.valueOf(CONSTRUCTION) });
    }
    /**
     * Reports whether a row exists. Returns false when nothing matches.
     */
    public boolean columnExistsDOC(String USER_ID,String VKID) {
        boolean c = false;

        String selectQuery = "SELECT * FROM details_of_construction WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});


        if (cursor != null && cursor.moveToFirst()) {
            // Once moveToFirst has succeeded, the count is at least 1, so this branch sets true.
            if (cursor.getCount() > 0) {
                c = true;
            } else {
                c = false;
            }
        }
        if (cursor != null) cursor.close();
        return c;
    }

    /**
     * Deletes every construction stage row for the user and VKID in one statement.
     */
    public void deleteDOC(String  USER_ID,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction","USER_ID=? and VKID=?",new String[]{USER_ID,VKID});
    }
    /**
     * Copies only COMPLETED, TOTAL, CONSTRUCTION and WEIGHTAGE; STATUS and CREATED_DATE are left
     * out.
     */
    public List<Details_of_constructions> getAllDOC(String USER_ID,String VKID) {
        List<Details_of_constructions> list = new ArrayList<Details_of_constructions>();
        Details_of_constructions details_of_constructions;
        String selectQuery = "select * from details_of_construction  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    details_of_constructions = new Details_of_constructions();
                    details_of_constructions.setCOMPLETED(cursor.getString(cursor.getColumnIndex("COMPLETED")));
                    details_of_constructions.setTOTAL(cursor.getString(cursor.getColumnIndex("TOTAL")));
                    details_of_constructions.setCONSTRUCTION(cursor.getString(cursor.getColumnIndex("CONSTRUCTION")));
                    details_of_constructions.setWEIGHTAGE(cursor.getString(cursor.getColumnIndex("WEIGHTAGE")));
                    list.add(details_of_constructions);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }
    /**
     * Writes one stage row into details_of_construction_sub with the same keys insertDOC uses.
     */
    public boolean insertDOCSUB(String USER_ID,String USER_NAME,String VKID,String CONSTRUCTION,String COMPLETED,String TOTAL,String WEIGHTAGE,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);
        values.put("VKID", VKID);
        values.put("CONSTRUCTION", CONSTRUCTION);
        values.put("COMPLETED", COMPLETED);
        values.put("TOTAL", TOTAL);
        values.put("WEIGHTAGE", WEIGHTAGE);


        values.put("STATUS", STATUS);


        values.put("CREATED_DATE",getDateTime());

        db.insert("details_of_construction_sub", null, values);

        return true;
    }
    /**
     * Reads the _sub stage rows for one pair and copies the same four fields as getAllDOC.
     */
    public List<Details_of_constructions> getAllDOCSUB(String USER_ID,String VKID) {
        List<Details_of_constructions> list = new ArrayList<Details_of_constructions>();
        Details_of_constructions details_of_constructions;
        String selectQuery = "select * from details_of_construction_sub  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    details_of_constructions = new Details_of_constructions();
                    details_of_constructions.setCOMPLETED(cursor.getString(cursor.getColumnIndex("COMPLETED")));
                    details_of_constructions.setTOTAL(cursor.getString(cursor.getColumnIndex("TOTAL")));
                    details_of_constructions.setCONSTRUCTION(cursor.getString(cursor.getColumnIndex("CONSTRUCTION")));
                    details_of_constructions.setWEIGHTAGE(cursor.getString(cursor.getColumnIndex("WEIGHTAGE")));
                    list.add(details_of_constructions);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }
    /**
     * Matches USER_ID only, clearing the user's _sub stage rows for every VKID.
     */
    public void deleteDOC_sub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction_sub","USER_ID=?",new String[]{USER_ID});
    }
    /**
     * Only reads: it returns 1 if the user has any details_of_construction_sub row and 0 if not,
     * and deletes nothing.
     */
    public int columnExistsdeleteDOC_sub(String USER_ID) {
        int c = 0;

        String selectQuery = "SELECT * FROM details_of_construction_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID)});

        if (cursor != null && cursor.moveToFirst())
        {
            c = 1;
        }
        cursor.close();
        return c;
    }
    /**
     * Adds one visit row; CREATED_DATE records the save time, while VISIT_DATE keeps the caller's
     * text.
     */
    public boolean insertStage_analogue(String USER_ID,String USER_NAME,String VKID,String VISIT_DATE,String PER_STAGE,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);

        values.put("VKID", VKID);

        values.put("VISIT_DATE", VISIT_DATE);

        values.put("PER_STAGE", PER_STAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        db.insert("stage_analogue", null, values);

        return true;
    }
    /**
     * Reports whether a matching stage_analogue row exists. Returns false when no row matches.
     */
    public boolean columnExistsStageAnalog(String USER_ID,String VKID) {
        boolean c = false;
        String selectQuery = "SELECT * FROM stage_analogue WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});


        if (cursor != null && cursor.moveToFirst()) {
            // After moveToFirst has succeeded, the count cannot be 0, so c becomes true here.
            if (cursor.getCount() > 0) {
                c = true;
            } else {
                c = false;
            }
        }
        if (cursor != null) cursor.close();
        return c;
    }
    /**
     * Removes all visit rows for the user and VKID.
     */
    public void deleteStage_analogue(String  USER_ID,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue","USER_ID=? and VKID=?",new String[]{USER_ID,VKID});
    }
    /**
     * Copies VISIT_DATE and PER_STAGE from each row. Rows come back in SQLite's order, since there
     * is no ORDER BY on VISIT_DATE.
     */
    public List<STAGE_ANALOGUE> getAllStageAnalogue(String USER_ID,String VKID) {
        List<STAGE_ANALOGUE> list = new ArrayList<STAGE_ANALOGUE>();
        STAGE_ANALOGUE stage_analogue;
        String selectQuery = "select * from stage_analogue  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stage_analogue = new STAGE_ANALOGUE();
                    stage_analogue.setVISIT_DATE(cursor.getString(cursor.getColumnIndex("VISIT_DATE")));
                    stage_analogue.setPER_STAGE(cursor.getString(cursor.getColumnIndex("PER_STAGE")));
                    list.add(stage_analogue);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }
    /**
     * Returns 1 when the user has any stage_analogue_sub row and 0 otherwise.
     */
    public int columnExistsStage_analoguesub(String USER_ID) {
        int c = 0;

        String selectQuery = "SELECT * FROM stage_analogue_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID)});

        if (cursor != null && cursor.moveToFirst())
        {
            c = 1;
        }
        cursor.close();
        return c;
    }
    /**
     * Writes one visit row to stage_analogue_sub with the same keys as insertStage_analogue.
     */
    public boolean insertStage_analoguesub(String USER_ID,String USER_NAME,String VKID,String VISIT_DATE,String PER_STAGE,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);

        values.put("VKID", VKID);

        values.put("VISIT_DATE", VISIT_DATE);

        values.put("PER_STAGE", PER_STAGE);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE", getDateTime());

        db.insert("stage_analogue_sub", null, values);

        return true;
    }
    /**
     * Clears the user's stage_analogue_sub rows across all VKIDs.
     */
    public void deleteStage_analoguesub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue_sub","USER_ID=?",new String[]{USER_ID});
    }
    /**
     * Reads the _sub visit rows for one pair, copying VISIT_DATE and PER_STAGE only.
     */
    public List<STAGE_ANALOGUE> getAllStageAnalogueSUB(String USER_ID,String VKID) {
        List<STAGE_ANALOGUE> list = new ArrayList<STAGE_ANALOGUE>();
        STAGE_ANALOGUE stage_analogue;
        String selectQuery = "select * from stage_analogue_sub  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    stage_analogue = new STAGE_ANALOGUE();
                    stage_analogue.setVISIT_DATE(cursor.getString(cursor.getColumnIndex("VISIT_DATE")));
                    stage_analogue.setPER_STAGE(cursor.getString(cursor.getColumnIndex("PER_STAGE")));
                    list.add(stage_analogue);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return list;
    }
    /**
     * Stores one map snapshot row. Both coordinate pairs and ZOOM are kept as the text passed in.
     */
    public boolean insertMap_Store(String USER_ID,String USER_NAME,String VKID,String LATITUDE,String LONGITUDE,String LAT,String LON,String ZOOM,String IMG_SRC,String IMG_NAME,String STATUS) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", USER_ID);
        values.put("USER_NAME", USER_NAME);
        values.put("VKID", VKID);
        values.put("LATITUDE", LATITUDE);
        values.put("LONGITUDE", LONGITUDE);
        values.put("LAT", LAT);
        values.put("LON", LON);
        values.put("ZOOM", ZOOM);
        values.put("IMG_SRC", IMG_SRC);
        values.put("IMG_NAME", IMG_NAME);
        values.put("STATUS", STATUS);
        values.put("CREATED_DATE",getDateTime());

        db.insert("map_store", null, values);

        return true;
    }

    /**
     * Overwrites every column, STATUS included, for all map_store rows of the pair. If one USER_ID
     * and VKID has two rows, both get these values and 2 is returned.
     */
    public int updateMap_Store(String userid, String username, String VKID,
                               String latitude, String logitude, String lat, String lon,
                               String zoom, String imgsrc, String imgname, String status) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("LATITUDE", latitude);
        values.put("LONGITUDE", logitude);
        values.put("LAT", lat);
        values.put("LON", lon);
        values.put("ZOOM", zoom);
        values.put("IMG_SRC", imgsrc);
        values.put("IMG_NAME", imgname);
        values.put("STATUS", status);
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("map_store", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }


    /**
     * Returns true when a map_store row exists for this user and VKID. With no matching row it
     * returns false.
     */
    public boolean columnExistsMapStore(String userid,String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM map_store WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getCount();

            if (exists == 1) {
                cursor.close();
                return true;
            }
        }
        if (cursor != null) cursor.close();
        return false;
    }

    /**
     * Deletes the map_store rows for the user and VKID.
     */
    public void deleteMapStore(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("map_store", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * STATUS is not copied, so this list does not show which snapshots have been marked
     * 'Uploaded'.
     */
    public List<MapStoreDetails> getAllMapStore(String userid,String vkid) {
        List<MapStoreDetails> ld = new ArrayList<>();
        String SELECT_QUERY = "select * from map_store  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userid), String.valueOf(vkid)});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MapStoreDetails detailList = new MapStoreDetails();
                detailList.setLATITUDE(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                detailList.setLONGITUDE(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                detailList.setLAT(cursor.getString(cursor.getColumnIndex("LAT")));
                detailList.setLON(cursor.getString(cursor.getColumnIndex("LON")));
                detailList.setZOOM(cursor.getString(cursor.getColumnIndex("ZOOM")));
                detailList.setIMG_SRC(cursor.getString(cursor.getColumnIndex("IMG_SRC")));
                detailList.setIMG_NAME(cursor.getString(cursor.getColumnIndex("IMG_NAME")));
                ld.add(detailList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }
    /**
     * Adds a drawing row. CREATED_DATE is set from getDateTime, and STATUS takes whatever status1
     * holds.
     */
    public boolean insertDrawing_Images(String userid, String username, String VKID, String imgsrc,
                                        String status1) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("IMG_SRC", imgsrc);
        values.put("STATUS", status1);
        values.put("CREATED_DATE", getDateTime());
        // Insert the new row
        db.insert("drawing_images", null, values);
        return true;
    }

    /**
     * Adds one elevation photo row with the same column set insertCompImage writes for
     * compress_image.
     */
    public boolean insertElevationImage(String userId, String username, String vkid, String name,
                                        String img_path, String LATITUDE, String LONGITUDE, String capimgdate, String Status) {

        SQLiteDatabase db = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("USER_ID", userId);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("NAME", name);
        values.put("IMAGE", img_path);
        values.put("LATITUDE", LATITUDE);
        values.put("LONGITUDE", LONGITUDE);
        values.put("IMG_CAP_DATE", capimgdate);
        values.put("STATUS", Status);
        values.put("CREATED_DATE", getDateTime());

        // Insert the new row
        db.insert("elevation_image", null, values);

        return true;
    }

    /**
     * Matches on USER_ID and VKID only. When a case has several elevation rows, each one is
     * overwritten with the same NAME, IMAGE and coordinates; three rows return 3.
     */
    public int updateElevationImage(String userid, String username, String VKID,String name,
                                    String imgsrc,String latitude,String logitude,String date,String status1) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("NAME", name);
        values.put("IMAGE", imgsrc);
        values.put("LATITUDE", latitude);
        values.put("LONGITUDE", logitude);
        values.put("IMG_CAP_DATE", date);
        values.put("STATUS", status1);
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("elevation_image", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }


    /**
     * Works like updateElevationImage but leaves IMG_CAP_DATE as it was.
     */
    public int updateElevationImage1(String userid, String username, String VKID,String name,
                                    String imgsrc,String latitude,String logitude,String status1) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("NAME", name);
        values.put("IMAGE", imgsrc);
        values.put("LATITUDE", latitude);
        values.put("LONGITUDE", logitude);
        values.put("STATUS", status1);
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("elevation_image", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }


    /**
     * Overwrites IMG_SRC and STATUS on every drawing row of the pair, so two drawings stored for
     * one case would both take the same path.
     */
    public int updateDrawing_Images(String userid, String username, String VKID, String imgsrc, String status) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("IMG_SRC", imgsrc);
        values.put("STATUS", status);
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("drawing_images", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }

    /**
     * Same row-exists test as columnExistsMapStore, on drawing_images.
     */
    public boolean columnExistsDrawingImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM drawing_images WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getCount();

            if (exists == 1) {
                cursor.close();
                return true;
            }
        }
        if (cursor != null) cursor.close();
        return false;
    }

    /**
     * Same row-exists test as columnExistsMapStore, on elevation_image.
     */
    public boolean columnExistsElevationImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM elevation_image WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getCount();

            if (exists == 1) {
                cursor.close();
                return true;
            }
        }
        if (cursor != null) cursor.close();
        return false;
    }

    /**
     * Adds a map image row; STATUS comes from status2 and CREATED_DATE from getDateTime.
     */
    public boolean insertMAP_Images(String userid, String username, String VKID, String imgsrc,
                                    String imgname, String status2) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("IMG_SRC", imgsrc);
        values.put("IMG_NAME", imgname);
        values.put("STATUS", status2);
        values.put("CREATED_DATE", getDateTime());
        // Insert the new row
        db.insert("map_images", null, values);
        return true;
    }

    /**
     * Rewrites all map_images rows of the pair with the given source, name and status, and returns
     * how many changed.
     */
    public int updateMap_Images(String userid, String username, String VKID, String imgsrc,
                                String imgname, String status2) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", VKID);
        values.put("IMG_SRC", imgsrc);
        values.put("IMG_NAME", imgname);
        values.put("STATUS", status2);
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("map_images", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }

    /**
     * Same row-exists test as columnExistsMapStore, on map_images.
     */
    public boolean columnExistsMapImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM map_images WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getCount();

            if (exists == 1) {
                cursor.close();
                return true;
            }
        }
        if (cursor != null) cursor.close();
        return false;
    }

    /**
     * Appends a case_status row. Nothing here checks for an existing row for the pair first.
     */
    public boolean insertCS(String userid, String username,
                            String vkid, String reception, String engineer, String tech_mngr,
                            String sr_mngr, String branch_officer, String status_type,
                            String fees, String cs, String sr, String status) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("RECEPTION", reception);
        values.put("ENGINEER", engineer);
        values.put("TECHNICAL_MANAGER", tech_mngr);
        values.put("SENIOR_MANAGER", sr_mngr);
        values.put("BRANCH_OFFICER", branch_officer);
        values.put("STATUS_TYPE", status_type);
        values.put("FEES", fees);
        values.put("CASE_STATUS", cs);
        values.put("SEND_REPORT", sr);
        values.put("STATUS", status);
        values.put("CREATED_DATE", getDateTime());
        db.insert("case_status", null, values);
        return true;
    }

    /**
     * Rewrites every column of the pair's case_status rows and returns the number changed; 0 means
     * none existed.
     */
    public int updateCS(String userid, String username,
                        String vkid, String reception, String engineer, String tech_mngr,
                        String sr_mngr, String branch_officer, String status_type,
                        String fees, String cs, String sr, String status) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("RECEPTION", reception);
        values.put("ENGINEER", engineer);
        values.put("TECHNICAL_MANAGER", tech_mngr);
        values.put("SENIOR_MANAGER", sr_mngr);
        values.put("BRANCH_OFFICER", branch_officer);
        values.put("STATUS_TYPE", status_type);
        values.put("FEES", fees);
        values.put("CASE_STATUS", cs);
        values.put("SEND_REPORT", sr);
        values.put("STATUS", status);
        values.put("CREATED_DATE", getDateTime());
        // updating row
        return db.update("case_status", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(vkid)});

    }

    /**
     * Removes the case_status rows for one user and VKID.
     */
    public void deleteCs(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("case_status", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * Returns 1 when a case_status row exists for the pair and 0 otherwise.
     */
    public int columnExistsCS(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_QUERY = "SELECT * FROM case_status WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if(cursor != null && cursor.moveToFirst()){
            cursor.close();
            return 1;
        }else {
            cursor.close();
            return 0;
        }
    }
    /**
     * Copies every case_status column except USER_ID, USER_NAME and VKID, including STATUS and
     * CREATED_DATE.
     */
    public List<CaseStatusDetails> getAllCS(String userId,String VKID) {
        List<CaseStatusDetails> ld = new ArrayList<>();

        String SELECT_QUERY = "select * from case_status where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                CaseStatusDetails dl = new CaseStatusDetails();
                dl.setRECEPTION(cursor.getString(cursor.getColumnIndex("RECEPTION")));
                dl.setENGINEER(cursor.getString(cursor.getColumnIndex("ENGINEER")));
                dl.setTECHNICAL_MANAGER(cursor.getString(cursor.getColumnIndex("TECHNICAL_MANAGER")));
                dl.setSENIOR_MANAGER(cursor.getString(cursor.getColumnIndex("SENIOR_MANAGER")));
                dl.setBRANCH_OFFICER(cursor.getString(cursor.getColumnIndex("BRANCH_OFFICER")));
                dl.setSTATUS_TYPE(cursor.getString(cursor.getColumnIndex("STATUS_TYPE")));
                dl.setFEES(cursor.getString(cursor.getColumnIndex("FEES")));
                dl.setCASE_STATUS(cursor.getString(cursor.getColumnIndex("CASE_STATUS")));
                dl.setSEND_REPORT(cursor.getString(cursor.getColumnIndex("SEND_REPORT")));
                dl.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                dl.setCREATED_DATE(cursor.getString(cursor.getColumnIndex("CREATED_DATE")));

                ld.add(dl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }
    //case status sub
    public boolean insertCSsub(String userid, String username,
                               String vkid, String reception, String engineer, String tech_mngr,
                               String sr_mngr, String branch_officer, String status_type,
                               String fees, String cs, String sr, String status) {

        // Writes the same thirteen values plus CREATED_DATE that insertCS writes, into
        // case_status_sub.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("USER_ID", userid);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("RECEPTION", reception);
        values.put("ENGINEER", engineer);
        values.put("TECHNICAL_MANAGER", tech_mngr);
        values.put("SENIOR_MANAGER", sr_mngr);
        values.put("BRANCH_OFFICER", branch_officer);
        values.put("STATUS_TYPE", status_type);
        values.put("FEES", fees);
        values.put("CASE_STATUS", cs);
        values.put("SEND_REPORT", sr);
        values.put("STATUS", status);
        values.put("CREATED_DATE", getDateTime());
        db.insert("case_status_sub", null, values);
        return true;
    }


    /**
     * Clears the user's case_status_sub rows for every VKID.
     */
    public void deleteCssub(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("case_status_sub", "USER_ID=? " , new String[]{userid});
    }


    /**
     * Checks case_status_sub by USER_ID alone: 1 if any row exists, 0 if not.
     */
    public int columnExistsCSsub(String userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_QUERY = "SELECT * FROM case_status_sub WHERE USER_ID=?";
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId)});
        if(cursor != null && cursor.moveToFirst()){
            cursor.close();
            return 1;
        }else {
            cursor.close();
            return 0;
        }
    }

    /**
     * Runs the same case_status_sub query as columnExistsCSsub, so for a given user it returns the
     * same 1 or 0.
     */
    public int columnExistsEleImasub(String userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_QUERY = "SELECT * FROM case_status_sub WHERE USER_ID=?";
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId)});
        if(cursor != null && cursor.moveToFirst()){
            cursor.close();
            return 1;
        }else {
            cursor.close();
            return 0;
        }
    }

    //from csub
    public List<csdet> getAllCSsub(String userId,String VKID) {
        // Per row, only reception, engineer, technical and senior manager, status type and case
        // status are copied.
        List<csdet> ld = new ArrayList<>();

        // Filters on both USER_ID and VKID, while deleteCssub clears by USER_ID alone.
        String SELECT_QUERY = "select * from case_status_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                csdet dl = new csdet();
                dl.setRECEPTION1(cursor.getString(cursor.getColumnIndex("RECEPTION")));
                dl.setENGINEER1(cursor.getString(cursor.getColumnIndex("ENGINEER")));
                dl.setTECHNICAL_MANAGER(cursor.getString(cursor.getColumnIndex("TECHNICAL_MANAGER")));
                dl.setSENIOR_MANAGER1(cursor.getString(cursor.getColumnIndex("SENIOR_MANAGER")));
                dl.setSTATUS_TYPE1(cursor.getString(cursor.getColumnIndex("STATUS_TYPE")));
                dl.setCASE_STATUS1(cursor.getString(cursor.getColumnIndex("CASE_STATUS")));

                ld.add(dl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }


    //ImageCompression
    public boolean insertCompImage(String userId, String username, String vkid, String name,
                                   String img_path, String LATITUDE, String LONGITUDE, String capimgdate, String Status) {

        // STATUS is whatever the caller passes. getAllCI lists the row only once STATUS equals
        // 'Uploaded', which updateCompressImage sets.
        SQLiteDatabase db = getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put("USER_ID", userId);
        values.put("USER_NAME", username);
        values.put("VKID", vkid);
        values.put("NAME", name);
        values.put("IMAGE", img_path);
        values.put("LATITUDE", LATITUDE);
        values.put("LONGITUDE", LONGITUDE);
        values.put("IMG_CAP_DATE", capimgdate);
        values.put("STATUS", Status);
        values.put("CREATED_DATE", getDateTime());

        // Insert the new row
        db.insert("compress_image", null, values);

        return true;
    }
    /**
     * Returns 1 when the pair has at least one compress_image row and 0 otherwise.
     */
    public int columnExistsCompImg(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String SELECT_QUERY = "SELECT * FROM compress_image WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if(cursor != null && cursor.moveToFirst()){
            cursor.close();
            return 1;
        }else {
            cursor.close();
            return 0;
        }
    }

    /**
     * Removes every photo row for the user and VKID.
     */
    public void deleteCompImg(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("compress_image", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * Matches IMAGE and VKID without USER_ID, so the same image path stored under that VKID by
     * another user is removed too.
     */
    public void deleteSingleCompImg(String image_name,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("compress_image", "IMAGE=? and VKID=?", new String[]{image_name,VKID});
    }
    /**
     * Returns each photo of the pair whose STATUS is exactly 'Uploaded'. Only NAME, IMAGE,
     * SEQUENCE and ROTATE are copied.
     */
    public List<CompressImages> getAllCI(String userId,String VKID) {
        List<CompressImages> ld = new ArrayList<>();

        // 'Uploaded' is a literal in the SQL, so rows that updateCompressImage_comp has turned
        // 'Completed' drop out of this list.
        String SELECT_QUERY = "select * from compress_image  where USER_ID= ? and VKID=? and STATUS='Uploaded'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                CompressImages dl = new CompressImages();
                dl.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                dl.setIMAGE(cursor.getString(cursor.getColumnIndex("IMAGE")));
                dl.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                dl.setROTATE(cursor.getString(cursor.getColumnIndex("ROTATE")));
                ld.add(dl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }
    /**
     * Returns every compress_image row for the VKID, whatever its STATUS or user; userId is not
     * used.
     */
    public List<CompressImages> getAllCIUPLOADED(String userId,String VKID) {
        List<CompressImages> ld = new ArrayList<>();

        // The query filters on VKID only, so rows saved by another user for the same VKID are
        // included.
        String SELECT_QUERY = "select * from compress_image  where  VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                CompressImages dl = new CompressImages();
                dl.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                dl.setIMAGE(cursor.getString(cursor.getColumnIndex("IMAGE")));
                dl.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                dl.setIMG_LAT(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                dl.setIMG_LONGI(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                dl.setIMG_CAP_DATE(cursor.getString(cursor.getColumnIndex("IMG_CAP_DATE")));
                dl.setROTATE(cursor.getString(cursor.getColumnIndex("ROTATE")));

                ld.add(dl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }

    /**
     * Returns every elevation row for the VKID regardless of user or STATUS, copying the path,
     * both coordinates and the capture date.
     */
    public List<ElevationImages> getAllELEUPLOADED(String userId, String VKID) {
        List<ElevationImages> ld = new ArrayList<>();

        String SELECT_QUERY = "select * from elevation_image  where  VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                ElevationImages dl = new ElevationImages();
                dl.setELE_IMAGE_PATH(cursor.getString(cursor.getColumnIndex("IMAGE")));
                dl.setELE_IMG_LAT(cursor.getString(cursor.getColumnIndex("LATITUDE")));
                dl.setELE_IMG_LONGI(cursor.getString(cursor.getColumnIndex("LONGITUDE")));
                dl.setELE_IMG_CAP_DATE(cursor.getString(cursor.getColumnIndex("IMG_CAP_DATE")));

                ld.add(dl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ld;
    }

	/**
	 * This single-argument overload lists the user's VKIDs that have at least one 'Completed'
	 * photo.
	 */
	public List<CompressImages> getAllCI(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		// DISTINCT collapses a case's photos into one entry, so ten completed photos for one VKID
		// give a single CompressImages with only VKID set.
		String selectQuery = "select distinct VKID from compress_image  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c .close();

		return imageRows;
	}

	/**
	 * Lists the user's distinct VKIDs that have a 'Completed' elevation row.
	 */
	public List<ElevationImages> getAllELE(String user) {

		List<ElevationImages> elevationRows = new ArrayList<ElevationImages>();
		String selectQuery = "select distinct VKID from elevation_image  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				ElevationImages elevationRow = new ElevationImages();
				elevationRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				elevationRows.add(elevationRow);

			} while (c.moveToNext());
		}


		c .close();

		return elevationRows;
	}

	/**
	 * Lists the user's distinct VKIDs that have at least one 'Uploaded' photo.
	 */
	public List<CompressImages> getAllCIUP(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from compress_image  where USER_ID=? and STATUS='Uploaded'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * DISTINCT applies to the VKID and IMG_SRC pair together, so a case with two different
	 * uploaded drawings yields two entries.
	 */
	public List<CompressImages> getAllDrawing(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		// IMG_SRC is copied into the IMAGE field of CompressImages, so drawings come back in the
		// photo model.
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Uploaded'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRow.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * user is accepted but not used, and rows for the VKID are returned whatever their STATUS.
	 */
	public List<CompressImages> getAllDrawingUPL(String user,String vkid) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where VKID=?";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(vkid)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRow.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * Lists distinct VKID and IMG_SRC pairs among the user's 'Completed' drawings.
	 */
	public List<CompressImages> getAllDrawingComp(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRow.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * Lists the user's distinct VKIDs that have a 'Completed' map image.
	 */
	public List<CompressImages> getAllMap(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from map_images  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * Runs the same query as getAllMap; Java tells the two apart only by the letter case of the
	 * name.
	 */
	public List<CompressImages> getAllMAP(String user) {

		List<CompressImages> imageRows = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from map_images  where USER_ID= ? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages imageRow = new CompressImages();
				imageRow.setVKID(c.getString(c.getColumnIndex("VKID")));
				imageRows.add(imageRow);

			} while (c.moveToNext());
		}


		c.close();

		return imageRows;
	}

	/**
	 * Marks one photo as 'Uploaded' by VKID and IMAGE path, for any user, and returns how many
	 * rows matched.
	 */
	public int updateCompressImage(String VKID, String IMAGE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("compress_image", cValues,
				"VKID = ?  AND IMAGE= ? ",
				new String[] {String.valueOf(VKID),String.valueOf(IMAGE)});
		return recordEffected;
	}
	/**
	 * Matches IMAGE alone, renaming that path's rows across every VKID and user.
	 */
	public int updateImageName(String IMAGE, String NAME) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("NAME", NAME);
		int recordEffected =db.update("compress_image", cValues,
				"IMAGE = ?",
				new String[] {String.valueOf(IMAGE)});
		return recordEffected;
	}

	/**
	 * Marks as 'Uploaded' the drawing rows whose VKID and IMG_SRC match.
	 */
	public int updateDrawingImage(String VKID, String IMAGE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("drawing_images", cValues,
				"VKID = ?  AND IMG_SRC= ? ",
				new String[] {String.valueOf(VKID),String.valueOf(IMAGE)});
		return recordEffected;
	}

	/**
	 * Marks every elevation row of the VKID, for any user, as 'Uploaded' in one statement.
	 */
	public int updateEleImage(String VKID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("elevation_image", cValues,
				"VKID = ?",
				new String[] {String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * Marks as 'Uploaded' the map image rows whose VKID and IMG_NAME match; the IMAGE argument is
	 * compared with IMG_NAME.
	 */
	public int updateMapImage(String VKID, String IMAGE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("map_images", cValues,
				"VKID = ?  AND IMG_NAME= ? ",
				new String[] {String.valueOf(VKID),String.valueOf(IMAGE)});
		return recordEffected;
	}

	/**
	 * Same status change as updateMapImage, applied to map_store by VKID and IMG_NAME.
	 */
	public int updateMapStore(String VKID, String IMAGE) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("map_store", cValues,
				"VKID = ?  AND IMG_NAME= ? ",
				new String[] {String.valueOf(VKID),String.valueOf(IMAGE)});
		return recordEffected;
	}

	/**
	 * Marks all of the VKID's compress_image rows 'Completed' in one statement, including rows not
	 * yet 'Uploaded', and returns the number changed.
	 */
	public int updateCompressImage_comp(String VKID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Completed");
		int recordEffected =db.update("compress_image", cValues,
				"VKID = ?  ",
				new String[] {String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * Sets 'Completed' on every drawing row of the VKID for any user.
	 */
	public int updateDrawingImage_comp(String VKID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Completed");
		int recordEffected =db.update("drawing_images", cValues,
				"VKID = ?  ",
				new String[] {String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * Sets 'Completed' on every map image row of the VKID for any user.
	 */
	public int updateMapImage_comp(String VKID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Completed");
		int recordEffected =db.update("map_images", cValues,
				"VKID = ?  ",
				new String[] {String.valueOf(VKID)});
		return recordEffected;
	}



	/**
	 * Appends an all_tabs row with the given status. It does not check for an existing row for the
	 * pair.
	 */
	public boolean insertAll(String userId, String userName, String VKID, String status) {


		SQLiteDatabase sql = getWritableDatabase();
		ContentValues toSave = new ContentValues();

		toSave.put("USER_ID", userId);
		toSave.put("USER_NAME", userName);
		toSave.put("VKID", VKID);
		toSave.put("STATUS", status);
		toSave.put("CREATED_DATE",getDateTime());
		// Insert the row into your table
		sql.insert("all_tabs", null, toSave);

		return true;
	}

	/**
	 * LIMIT 1 means any row for the pair gives true and no row gives false.
	 */
	public boolean columnExistsAllTab(String userId,String VKID) {
		String selectQuery = "SELECT * FROM all_tabs WHERE USER_ID=? AND  VKID=? LIMIT 1";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(userId), String.valueOf(VKID)});
		if (cursor != null && cursor.moveToFirst()) {
			int count = cursor.getCount();

			if (count == 1) {
				cursor.close();
				return true;
			} else {
				cursor.close();
				return false;
			}
		}
		cursor.close();
		return false;

	}

	/**
	 * Writes to all_tabs. Returns the number of rows changed.
	 */
	public int updateAllTab(String userId, String userName, String VKID,String status) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("USER_ID",userId);
		cValues.put("USER_NAME",userName);
		cValues.put("VKID",VKID);
		// CREATED_DATE is not refreshed here, unlike most other updates in this helper, so it
		// keeps the time insertAll wrote.
		cValues.put("STATUS", status);
		int recordEffected =db.update("all_tabs", cValues,"USER_ID = ? AND VKID = ?  ",
				new String[] {String.valueOf(userId), String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * There is no DISTINCT, so a VKID stored twice for the user appears twice.
	 */
	public List<StatusDetails> getAlltabs(String userId) {
		List<StatusDetails> Details1 = new ArrayList<StatusDetails>();
		String selectQuery = "SELECT  VKID  FROM all_tabs   where USER_ID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(userId)});
		if (c != null &&  c.moveToFirst()) {
			do {

				StatusDetails accept = new StatusDetails();
				accept.setVKID(c.getString(c.getColumnIndex("VKID")));

				Details1.add(accept);
			} while (c.moveToNext());
		}

		c.close();
		return Details1;
	}

	/**
	 * Reads all users' rows. Passing null as the selection arguments is allowed because the SQL
	 * has no ? marks.
	 */
	public List<AllTabDetails> getCompletedTabVkids() {
		List<AllTabDetails> Details1 = new ArrayList<AllTabDetails>();
		String selectQuery = "SELECT DISTINCT VKID FROM all_tabs where STATUS='Completed'";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null &&  c.moveToFirst()) {
			do {

				AllTabDetails accept = new AllTabDetails();
				accept.setVKID(c.getString(c.getColumnIndex("VKID")));

				Details1.add(accept);
			} while (c.moveToNext());
		}

		c.close();
		return Details1;
	}

	/**
	 * Adds a section marker row; CASE_STATUS is fixed at 'Y' regardless of arguments.
	 */
	public boolean insertFinalTab(String userId, String username, String VKID,String value) {


		SQLiteDatabase sql = getWritableDatabase();
		ContentValues toSave = new ContentValues();
		toSave.put("USER_ID", userId);
		toSave.put("USER_NAME", username);
		toSave.put("VKID", VKID);
		toSave.put("VALUE", value);
		toSave.put("CASE_STATUS","Y");
		toSave.put("CREATED_DATE",getDateTime());
		// Insert the row into your table
		sql.insert("final_status", null, toSave);

		return true;
	}

	/**
	 * Returns COUNT(*) for the VKID and section VALUE over all users, for example 2 when two users
	 * each recorded the same section, and 0 when none did.
	 */
	public int columnExists(String VKID,String value) {
		int count = 0;
		String selectQuery = "SELECT COUNT(*) FROM final_status WHERE VKID=? AND  VALUE=?";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(VKID), String.valueOf(value)});
		if (cursor != null && cursor.moveToFirst()) {
			 // COUNT(*) always yields one row, so moveToFirst succeeds even without matches and
			 // count becomes 0.
			 count = cursor.getInt(0);
		}

		System.out.println("OrgoneColumnExists:-"+VKID+value);

		cursor.close();

		return count;
	}

	/**
	 * Returns the number of elevation rows for the VKID across users and statuses.
	 */
	public int getElevationImage(String VKID) {
		int count = 0;
		String selectQuery = "SELECT COUNT(*) FROM elevation_image WHERE VKID=? ";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(VKID)});
		if (cursor != null && cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}

		System.out.println("OrgoneColumnExists:-"+VKID);

		cursor.close();

		return count;
	}

	/**
	 * Rewrites the matching marker row, resetting CASE_STATUS to 'Y' and CREATED_DATE to now; it
	 * returns 0 if the user has no row for that VKID and VALUE.
	 */
	public int updateFinalTab(String userId, String userName, String VKID,String value) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("USER_ID",userId);
		cValues.put("USER_NAME",userName);
		cValues.put("VKID",VKID);
		cValues.put("VALUE", value);
		cValues.put("CASE_STATUS","Y");
		cValues.put("CREATED_DATE",getDateTime());
		int recordEffected =db.update("final_status", cValues,"VKID = ? AND VALUE = ? AND USER_ID = ? ",
				new String[] {String.valueOf(VKID),String.valueOf(value),String.valueOf(userId)});
		return recordEffected;
	}

	// getting count values
	public int allTabsCount(String vkid) {
		// Counts final_status rows for the VKID rather than distinct sections: two insertFinalTab
		// calls with the same VALUE count as 2.
		String countQuery = "SELECT VKID FROM final_status WHERE VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		// The result of moveToFirst is ignored. getCount does not depend on cursor position, so an
		// empty result simply gives 0.
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Counts rows whose VALUE is 'TECH INITIATION' and CASE_STATUS is 'Y' for the VKID; 0 means
	 * that section has no marker.
	 */
	public int tech(String vkid) {
		String countQuery = "SELECT VKID FROM final_status WHERE VALUE='TECH INITIATION' AND CASE_STATUS='Y' AND VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Counts 'PHYSICAL INSPECTION 1' markers with CASE_STATUS 'Y' for the VKID.
	 */
	public int PI1(String vkid) {
		String countQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 1' AND CASE_STATUS='Y' AND VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Counts 'PHYSICAL INSPECTION 2' markers with CASE_STATUS 'Y' for the VKID.
	 */
	public int PI2(String vkid) {
		String countQuery = "SELECT VKID FROM final_status WHERE VALUE='PHYSICAL INSPECTION 2' AND CASE_STATUS='Y' AND VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Counts 'CASE STATUS' markers with CASE_STATUS 'Y' for the VKID.
	 */
	public int CS(String vkid) {
		String countQuery = "SELECT VKID FROM final_status WHERE VALUE='CASE STATUS' AND CASE_STATUS='Y' AND VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Selecting DISTINCT VKID while also filtering on one VKID yields 0 or 1, meaning whether any
	 * completed photo exists.
	 */
	public int CompressImages(String vkid) {
		String countQuery = "SELECT distinct VKID FROM compress_image WHERE STATUS='Completed' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Also gives 0 or 1: whether the VKID has any 'Completed' elevation row.
	 */
	public int ElevationImage(String vkid) {
		String countQuery = "SELECT distinct VKID FROM elevation_image WHERE STATUS='Completed' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

	/**
	 * There is no DISTINCT here, so the result is the number of completed drawing rows for the
	 * VKID, which can be more than 1.
	 */
	public int DrawingImages(String vkid) {
		String countQuery = "SELECT VKID FROM drawing_images WHERE STATUS='Completed' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * The second STATUS test holds for any row equal to 'Uploaded', so the result is the number of
	 * uploaded map image rows for the VKID.
	 */
	public int MapImages(String vkid) {
		String countQuery = "SELECT VKID FROM map_images WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	/**
	 * Returns 0 or 1: whether the VKID has any 'Completed' map image.
	 */
	public int MapImagesComp(String vkid) {
		String countQuery = "select distinct VKID from map_images  where VKID=? and STATUS='Completed'";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

	/**
	 * Returns the number of map_store rows for the VKID whose STATUS is 'Uploaded'.
	 */
	public int Map_Store(String vkid) {
		String countQuery = "SELECT VKID FROM map_store WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

	/**
	 * Returns one entry per final_status row of the VKID. Each entry is the index of the VKID
	 * column, not its value.
	 */
	public ArrayList getCount1(String vkid){
		String selectQuery = "SELECT VKID FROM final_status WHERE VKID=?";
		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(vkid)});
		ArrayList<Integer> resuList = new ArrayList<Integer>();
		if(cursor!= null && cursor.moveToFirst()){
			do {
				// The query selects only VKID, so its index is 0 on every row; a VKID with three
				// rows gives [0, 0, 0].
				resuList.add(cursor.getColumnIndex("VKID"));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return resuList;
	}

	/**
	 * Sets 'Uploaded' on every all_tabs row of the VKID, for any user.
	 */
	public int updateTabStatus(String VKID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("STATUS", "Uploaded");
		int recordEffected =db.update("all_tabs", cValues,
				"VKID = ? ",
				new String[] {String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * getReadableDatabase opens the database if it is closed, so calling this when nothing is open
	 * opens it and then closes it. Any later get…Database call reopens it.
	 */
	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	/**
	 * get datetime
	 * */
	private String getDateTime() {
		// Produces a 19-character local-time string. The fields are zero-padded and ordered year
		// first, so comparing two such strings as text orders them in time.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}


	/**
	 * Returns a list of at most one element: the VKID itself when any all_tabs row for it is
	 * 'Completed'.
	 */
	public List<AllTabDetails> getCurrentTab(String vkid) {
		List<AllTabDetails> Details1 = new ArrayList<AllTabDetails>();
		String selectQuery = "SELECT  DISTINCT VKID FROM all_tabs where  VKID=? and STATUS ='Completed'";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(vkid)});
		if (c != null &&  c.moveToFirst()) {
			do {

				AllTabDetails accept = new AllTabDetails();
				accept.setVKID(c.getString(c.getColumnIndex("VKID")));

				Details1.add(accept);
			} while (c.moveToNext());
		}

		c.close();
		return Details1;
	}

	/**
	 * Returns the NAME stored for an image path, or an empty string when no row has that IMAGE.
	 */
	public String getImageName(String image) {
		String name = "";
		String selectQuery = "SELECT NAME FROM compress_image WHERE IMAGE=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(image)});
		if (c != null &&  c.moveToFirst()) {
			do {
				// The loop overwrites name on each row, so when several rows share the path, the
				// last row the cursor reaches wins; a NULL NAME comes back as null.
				name = c.getString(c.getColumnIndex("NAME"));
			} while (c.moveToNext());
		}
		c.close();
		return name;
	}

	/**
	 * Returns IMG_CAP_DATE for the image path, "" when none is found, and the last row's value
	 * when several match.
	 */
	public String getImageDate(String image) {
		String name = "";
		String selectQuery = "SELECT IMG_CAP_DATE FROM compress_image WHERE IMAGE=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(image)});
		if (c != null &&  c.moveToFirst()) {
			do {
				name = c.getString(c.getColumnIndex("IMG_CAP_DATE"));
			} while (c.moveToNext());
		}
		c.close();
		return name;
	}

	//   Check database exist
	public static boolean doesDatabaseExist(Context context, String dbName) {
		// Static, so it can be called without a helper. getDatabasePath only builds the path;
		// exists() checks the file, which is absent until the first get…Database call creates it.
		File dbFile = context.getDatabasePath(dbName);
		return dbFile.exists();
	}

	/**
	 * Returns "" when app_version is empty; otherwise the VERSION_NO of the last row the cursor
	 * visits.
	 */
	public String getAppVersion(){
		String versionNo = "";
		String selectQuery = " SELECT VERSION_NO FROM app_version ";
		SQLiteDatabase sqLiteDatabase = getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
		if (cursor != null && cursor.moveToFirst()){
			do {
				// Each pass replaces the previous value, so with updateVersion keeping all rows
				// equal, every row yields the same answer.
				versionNo = cursor.getString(cursor.getColumnIndex("VERSION_NO"));
			}while (cursor.moveToNext());
		}
		cursor.close();
		return versionNo;
	}

	/**
	 * Same read as getAppVersion for VERSION_STAT: "" on an empty table, otherwise the last row's
	 * value.
	 */
	public String getAppVersionStatus(){
		String versionStat = "";
		String selectQuery = "SELECT VERSION_STAT FROM app_version ";
		SQLiteDatabase sqLiteDatabase = getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
		if (cursor != null && cursor.moveToFirst()){
			do {
				versionStat = cursor.getString(cursor.getColumnIndex("VERSION_STAT"));
			}while (cursor.moveToNext());
		}
		cursor.close();
		return versionStat;
	}

}
