package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for the valuation forms. Every method opens the database through the helper
 * itself. Rows are keyed by USER_ID and VKID, so each user keeps a separate copy of the data for
 * each VKID.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /*----------------------   update boundaries dimension data-------------------*/

    public int updateBD(String userId, String userName, String vkid, String direction, String boundariesAsPerSite,
                        String boundariesAsPerDeed, String dimensionAsPerSite, String dimensionAsPerDeed,
                        String mosAsPerSite, String mosAsPerDeed, String status) {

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
        // CREATED_AT is overwritten on every update, so it holds the time of the last save rather
        // than of the first insert.
        values.put("CREATED_AT", getDateTime());
        values.put("STATUS", status);


        // Rows are matched on user, VKID and direction, so each direction of a VKID is updated on
        // its own. DIRECTION is also written back with the same value, so it never changes here.
        // Returns the number of rows changed, which is 0 when no row matches. USER_ID, USER_NAME
        // and VKID are not written.
        return db.update("boundaries_dimension", values, "USER_ID = ? AND VKID = ? AND DIRECTION = ? ",
                new String[]{String.valueOf(userId), String.valueOf(vkid), String.valueOf(direction)});
    }


    /*------------------- get all boundary dimensions data for user and vkid ---------------*/

    public List<BoundariesDimensionsDetails> getAllBoundariesDetails(String user_id, String vkid) {
        List<BoundariesDimensionsDetails> qlist = new ArrayList<BoundariesDimensionsDetails>();


        String selectQuery = "select * from boundaries_dimension  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null id into the text "null". The query then runs and matches
        // only rows that store that text, instead of failing on a null argument.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});


        // Returns an empty list, never null, when nothing matches. There is no ORDER BY, so the
        // directions come back in whatever order SQLite returns them.
        if (c != null && c.moveToFirst()) {
            do {
                BoundariesDimensionsDetails p = new BoundariesDimensionsDetails();

                // getColumnIndex gives -1 for a column name the table lacks, and getString then
                // throws. These names must stay in step with the table definition.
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


    /*------------------------   check if boundaries dimension data for vkid is available-----------------------*/


    public boolean columnExistsBD(String userid, String oid) {
        String sql;
        int retval = 0;


        // LIMIT 1 means only one row is inspected, even when the user and VKID have several rows,
        // one per direction.
        sql = "SELECT * FROM boundaries_dimension WHERE USER_ID=? AND  VKID=? LIMIT 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(userid), String.valueOf(oid)});

        if (cursor != null && cursor.moveToFirst()) {
            // true only when the first column of the found row is 1
            retval = cursor.getInt(0);
            if (retval == 1) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        cursor.close();
        // No matching row gives false, the same result as a found row whose first column is not 1.
        return false;
    }


    /**
     * Writes to boundaries_dimension_sub, a separate table from the one that updateBD and
     * columnExistsBD use. Nothing here checks for an existing row first, so repeated calls with
     * the same user, VKID and direction add more rows.
     */
    public boolean insertBD_SUB(String user_id, String user_name, String vkid, String direction, String boundariesAsPerSite,
                                String boundariesAsPerDeed, String dimensionAsPerSite, String dimensionAsPerDeed,
                                String mosAsPerSite, String mosAsPerDeed, String status

    ) {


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


        // Filters on USER_ID only, so a row under any VKID counts.
        String selectQuery = "SELECT * FROM boundaries_dimension_sub WHERE USER_ID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id)});




        // Returns 1 when at least one row exists and 0 otherwise. It is never a row count, even
        // when several rows match.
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

        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the user's sub rows for every VKID at once. The reader below filters by VKID as
        // well, so it sees only part of what this deletes.
        db.delete("boundaries_dimension_sub", "USER_ID=?", new String[]{user_id});
    }
    /*--------------------------- get all boundaries dimension sub data ----------------------*/


    public List<BoundariesDimensionsDetails> getAllBoundariesDetails_SUB(String user_id, String vkid) {
        List<BoundariesDimensionsDetails> qlist = new ArrayList<BoundariesDimensionsDetails>();


        // Same column mapping as getAllBoundariesDetails, read from the sub table instead.
        String selectQuery = "select * from boundaries_dimension_sub  where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});


        // Returns an empty list when the user has no sub rows for this VKID.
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


        // Each call inserts a new row. Nothing here checks for an existing row with this user and
        // VKID, and updatePI2 changes every row that matches both.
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
        // CREATED_AT is set when the row is first written. updatePI2 overwrites it later.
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


        // Every column is written, including USER_ID and VKID, which are set to the same values
        // used in the WHERE clause. A null argument is stored as NULL and replaces whatever the
        // field held before.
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

        // Returns the number of rows changed. It is 0 when no row exists yet for this user and
        // VKID.
        return db.update("physical_in_2", values, "USER_ID = ? AND VKID = ? ",
                new String[]{String.valueOf(user_id), String.valueOf(vkid)});
    }

    /*------------------------   check if physical inspection 2 data for vkid is available-----------------------*/

    public int columnExistsPI2(String user_id, String oid) {


        // Matches on both user and VKID, unlike columnExistsBD_sub, which matches on the user
        // alone.
        String selectQuery = "SELECT * FROM physical_in_2 WHERE USER_ID=?  AND   VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(oid)});




        // Returns 1 when at least one row matches and 0 otherwise. It never returns the number of
        // rows.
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
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails2> elist = new ArrayList<PhysicalInspectionDetails2>();

        System.out.println("ORGONE2");


        // Returns an empty list, never null, when nothing matches.
        String selectQuery = "select * from physical_in_2 where USER_ID=? and VKID=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        System.out.println("ORGONE3");


        if (c != null && c.moveToFirst()) {
            System.out.println("ORGONE4");
            do {
                PhysicalInspectionDetails2 p = new PhysicalInspectionDetails2();
                System.out.println("ORGONE5");

                // USER_ID, USER_NAME, VKID, NAME_REPORTED_OWNER and CREATED_BY are stored but not
                // read back into the model here. CREATED_AT and STATUS are read back, which the
                // boundary readers do not do.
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

                p.setSTAGE_CAL(c.getString(c.getColumnIndex("STAGE_CAL")));
                p.setCREATED_AT(c.getString(c.getColumnIndex("CREATED_AT")));
                p.setSTATUS(c.getString(c.getColumnIndex("STATUS")));

                p.setDETAIL_OFCONSTRUCTION(c.getString(c.getColumnIndex("DETAIL_OFCONSTRUCTION")));



                for (int j = 0; j < c.getCount(); j++) {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : " + p.getAVAILABLE_AMENITIES() + "\n");
                }

                elist.add(p);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        // The cursor is closed once every row has been copied into the model objects. The returned
        // list holds no reference to the cursor.
        c.close();
        System.out.println("ORGONE8");
        return elist;
    }



}
