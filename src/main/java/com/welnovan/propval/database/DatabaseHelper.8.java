package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method opens the database itself and works on a single table. Rows are keyed by USER_ID and
 * VKID, and all values go in and come out as text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Adds one new row to physical_in_2_sub on every call, with each argument stored as text under
     * the column of the same name. Nothing here checks for an existing row, so repeated calls for
     * the same USER_ID and VKID leave several rows, all returned by getAllPi2_sub.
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
        // CREATED_AT is set here rather than taken from the caller, so every row carries the time
        // of this call.
        values.put("CREATED_AT", getDateTime());


        // insert row
        db.insert("physical_in_2_sub", null, values);

        // Returns true whatever insert reports; the new row id, or -1, is discarded.
        return true;
    }
    /**
     * Builds one PhysicalInspectionDetails2 per row matching both USER_ID and VKID, in the order
     * SQLite returns them. Returns an empty list when nothing matches. USER_ID, USER_NAME, VKID,
     * NAME_REPORTED_OWNER, CREATED_BY and STATUS are not copied into the model.
     */
    public List<PhysicalInspectionDetails2> getAllPi2_sub(String USER_ID, String VKID) {
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails2> list = new ArrayList<PhysicalInspectionDetails2>();
        PhysicalInspectionDetails2 physicalInspectionDetails2;
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_2_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null id into the text "null", so a null argument matches only
        // rows that hold that literal string.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});
        System.out.println("ORGONE3");
        if (cursor != null && cursor.moveToFirst()) {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                physicalInspectionDetails2 = new PhysicalInspectionDetails2();
                // getColumnIndex gives -1 for a name absent from the result, and getString then
                // throws. Each name here must therefore match a column of physical_in_2_sub
                // exactly.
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
                physicalInspectionDetails2.setSTAGE_CAL(cursor.getString(cursor.getColumnIndex("STAGE_CAL")));
                physicalInspectionDetails2.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));
                physicalInspectionDetails2.setDETAIL_OFCONSTRUCTION(cursor.getString(cursor.getColumnIndex("DETAIL_OFCONSTRUCTION")));
                // This inner loop runs once for every row in the whole result, on each row
                // visited, and only prints. With 3 matching rows it prints 9 times, and the list
                // still gets 3 entries.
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
     * Removes every row of the user across all VKIDs. The details_of_construction and
     * stage_analogue deletes also match VKID.
     */
    public void deletePi2_sub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_2_sub","USER_ID=?",new String[]{USER_ID});
    }
    /**
     * Returns 1 if the user has any row in physical_in_2_sub, whatever its VKID, and 0 otherwise.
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
     * rows, which getAllDOC returns and updateDOC rewrites together.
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


        values.put("CREATED_DATE",getDateTime());

        db.insert("details_of_construction", null, values);

        return true;
    }
    /**
     * Rewrites every listed column of all rows matching both USER_ID and VKID, including
     * CREATED_DATE, which is reset to the current time on each update. Returns the number of rows
     * changed, so 0 means no row matched and nothing was written.
     */
    public int updateDOC(String USER_ID,String USER_NAME,String VKID,String CONSTRUCTION,String COMPLETED,String TOTAL,String WEIGHTAGE,String STATUS) {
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


                        values.put("CREATED_DATE", getDateTime());




        // updating row
        return db.update("details_of_construction", values, "USER_ID = ? AND VKID = ?  "
                ,
                new String[] { String.valueOf(USER_ID),String.valueOf(VKID) });
    }
    /**
     * This reports whether the first column of the first matching row holds 1, not just whether a
     * row exists. Returns false when nothing matches. With SELECT * that column is whatever the
     * table declares first, so reordering the table's columns changes the answer.
     */
    public boolean columnExistsDOC(String USER_ID,String VKID) {
        boolean c = false;

        String selectQuery = "SELECT * FROM details_of_construction WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});


        if (cursor != null && cursor.moveToFirst()) {
            // true only when the first column of the matching row holds 1
            if (cursor.getInt(0) == 1) {
                c = true;
            } else {
                c = false;
            }
            cursor.close();
        }
        return c;
    }

    public void deleteDOC(String  USER_ID,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction","USER_ID=? and VKID=?",new String[]{USER_ID,VKID});
    }
    /**
     * Only COMPLETED, TOTAL, CONSTRUCTION and WEIGHTAGE are copied; the ids, STATUS and
     * CREATED_DATE stay unset in the models. Returns an empty list when no row matches.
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
     * Same columns as insertDOC, but written to details_of_construction_sub, which is read per
     * USER_ID and VKID and deleted per USER_ID alone.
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
     * Removes all of the user's rows whatever their VKID, even though getAllDOCSUB reads them per
     * USER_ID and VKID.
     */
    public void deleteDOC_sub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details_of_construction_sub","USER_ID=?",new String[]{USER_ID});
    }
    /**
     * Returns 1 if the user has any row in details_of_construction_sub, for any VKID, and 0
     * otherwise. It deletes nothing.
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
     * VISIT_DATE is stored exactly as passed and is separate from CREATED_DATE, which is always
     * the time of this call. Each call adds a new row.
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
     * This reports whether the first column of one matching stage_analogue row holds 1, not just
     * whether a row exists. Returns false when no row matches. With SELECT * that column is
     * whatever the table declares first.
     */
    public boolean columnExistsStageAnalog(String USER_ID,String VKID) {
        boolean c = false;
        String selectQuery = "SELECT * FROM stage_analogue WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(USER_ID), String.valueOf(VKID)});


        if (cursor != null && cursor.moveToFirst()) {
            // true only when the first column of the matching row holds 1
            if (cursor.getInt(0) == 1) {
                c = true;
            } else {
                c = false;
            }
            cursor.close();
        }
        return c;
    }
    public void deleteStage_analogue(String  USER_ID,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue","USER_ID=? and VKID=?",new String[]{USER_ID,VKID});
    }
    /**
     * Only VISIT_DATE and PER_STAGE are copied into each STAGE_ANALOGUE. Returns an empty list
     * when nothing matches.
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
     * Returns 1 if the user has any stage_analogue_sub row, for any VKID, and 0 otherwise.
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
     * Same columns as insertStage_analogue, but written to stage_analogue_sub; each call adds
     * another row.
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
     * Removes all of the user's stage_analogue_sub rows for every VKID, while
     * getAllStageAnalogueSUB reads them per VKID.
     */
    public void deleteStage_analoguesub(String  USER_ID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("stage_analogue_sub","USER_ID=?",new String[]{USER_ID});
    }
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
     * LATITUDE, LONGITUDE, LAT and LON are four separate text columns, stored as passed. Nothing
     * here converts or relates them.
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

}
