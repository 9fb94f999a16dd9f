package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the local SQLite tables physical_in_1, physical_in_1_sub, physical_in_2,
 * elevation_image and boundaries_dimension. Each method opens the database through the helper and
 * closes only the cursors it creates.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    //get Physical Inspection 1 rows for a user and VKID
    public List<PhysicalInspectionDetails1> getAllPi1(String userid,String vkid)
    {
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_1 where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null id into the text "null", so the query matches rows holding
        // that text instead of failing on a null bind argument.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(userid), String.valueOf(vkid)});
        System.out.println("ORGONE3");
        // No matching rows gives an empty list, never null.
        if (c != null && c.moveToFirst())
        {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                PhysicalInspectionDetails1 details = new PhysicalInspectionDetails1();

                // Every column name here must exist in physical_in_1. getColumnIndex returns -1
                // for an unknown name, and getString then throws instead of returning null.
                // USER_ID, USER_NAME and VKID are not copied into details.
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

                // Logging only, and nothing in details changes. It runs once for every row in the
                // cursor, on every row, so 3 matching rows print 9 pairs of lines.
                for(int i=0;i<c.getCount();i++)
                {
                    System.out.println("ORGONE6");
                    System.out.println("Orgone Table Values : \n PINCODE : "+details.getZONEAS_PER_CITY()+"\n");
                }
                // One object per cursor row, in the order the query returns them.
                physicalDetails1.add(details);
            } while (c.moveToNext());
            System.out.println("ORGONE7");
        }
        System.out.println("ORGONE8");
        // The cursor is closed on the normal path before returning. The list holds copies of the
        // values, so it stays usable after close.
        c.close();
        return physicalDetails1;
    }


    //check whether PI 1 details for particular VKID exists or not
    public boolean columnExistsPI1(String user_id,String vkid) {
        String query = "SELECT * FROM physical_in_1 WHERE USER_ID=? AND  VKID=? LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id), String.valueOf(vkid)});

        if (cursor != null && cursor.moveToFirst()) {
            // Column 0 of "SELECT *" is whatever column the table defines first, so this depends
            // on the table's column order.
            int value=cursor.getInt(0);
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
        // Adds a new row on every call. It does not look for or replace an existing row for the
        // same user and VKID.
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
        // The timestamp comes from getDateTime() at insert time, not from the caller.
        values.put("CREATED_AT",getDateTime());
        // insert row
        db.insert("physical_in_1_sub", null, values);
        // The row id returned by insert is never read, so this returns true whatever insert
        // reports, including -1.
        return true;
    }

    /**
     * Removes the sub rows for this user across all VKIDs. Unlike the queries, userId is bound as
     * given without String.valueOf, so it must not be null.
     */
    public void deletePi_sub(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("physical_in_1_sub", "USER_ID=?",new String[]{userId});
    }

    //sub
    public List<PhysicalInspectionDetails1> getAllPi1_sub(String userid,String vkid)
    {
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_1_sub where  VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(vkid)});
        System.out.println("ORGONE3");
        if (c != null && c.moveToFirst())
        {
            System.out.println("ORGONE4");
            do {
                System.out.println("ORGONE5");
                PhysicalInspectionDetails1 details = new PhysicalInspectionDetails1();

                // Same column-to-setter mapping as getAllPi1. Every name must exist in
                // physical_in_1_sub or getString throws.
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

                // Logging only. It prints getCount() times for each row, giving n squared lines
                // for n rows.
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
        System.out.println("ORGONE1");
        List<PhysicalInspectionDetails1> physicalDetails1 = new ArrayList<>();
        System.out.println("ORGONE2");
        String selectQuery = "select * from physical_in_1 where  VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows from several users can come back for one VKID. Their order is whatever SQLite
        // returns, since there is no ORDER BY.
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
        String query = "SELECT * FROM physical_in_1_sub WHERE USER_ID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(user_id)});

        // Only whether a first row exists matters. No column values are read.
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
     * Returns 1 if at least one physical_in_1 row matches both USER_ID and VKID, otherwise 0.
     * Unlike columnExistsPI1, it does not look at any column value.
     */
    public int Copy_columnExistsPI1(String user_id,String vkid) {
        // There is no LIMIT, so the whole match set is queried even though only the first row is
        // checked.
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
     * Same existence check as Copy_columnExistsPI1, against physical_in_2.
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
     * Same existence check against elevation_image. It returns 1 for one or many image rows alike.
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
        // Nothing checks for an earlier row with the same user, VKID and direction, so repeating a
        // call adds another row unless the table itself rejects it.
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
        // CREATED_AT is set at insert time from getDateTime(), as in insertPI1_sub.
        values.put("CREATED_AT",getDateTime());
        // insert row
        db.insert("boundaries_dimension", null, values);
        // As with insertPI1_sub, the insert result is ignored and true is returned regardless.
        return true;
    }

}
