package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.TechDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for valuation case data in tech_initiation, mm_sheet, mm_sheet_sub and
 * physical_in_1. Rows are found by the pair USER_ID and VKID, except the mm_sheet_sub delete and
 * existence check, which go by USER_ID alone. All lookup values are passed as bound arguments,
 * never spliced into the SQL text.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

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

        // The id argument goes to user_id and userId to user_name. Later lookups match on USER_ID,
        // so callers must pass the same id value there. SQLite column names are case-insensitive,
        // so user_id and USER_ID name the same column.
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
        // CREATED_AT is stamped from getDateTime here. updateTI stamps it again, so it holds the
        // time of the last save, not the first.
        values.put("CREATED_AT", getDateTime());

        // The row id from insert is not checked. True comes back whenever insert does not throw,
        // even if insert returned -1 and no row was written.
        db.insert("tech_initiation", null, values);
        return true;
    }

    /**
     * Rewrites every non-key column of the tech_initiation rows matching USER_ID and VKID, leaving
     * user_id, user_name and VKID unchanged. Returns the number of rows changed, so 0 means no row
     * matched and nothing was saved.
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
        values.put("CREATED_AT", getDateTime());


        // updating row
        return db.update("tech_initiation", values, "USER_ID = ? AND VKID = ?",
                new String[] { String.valueOf(userId),String.valueOf( VKID)});

    }

    /**
     * Returns one TechDetails per row matching uid and vkid, or an empty list when none match.
     * Only the columns read below are copied, so user_id, user_name and VKID are not set on the
     * models.
     */
    public List<TechDetails> getAllCaseDetails(String uid, String vkid) {
        List<TechDetails> OeaseList = new ArrayList<>();
        String selectQuery = "select * from tech_initiation  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    TechDetails omodel = new TechDetails();


                    omodel.setVAL_DONE_EARLIER(cursor.getString(cursor.getColumnIndex("VAL_DONE_EARLIER")));
                    omodel.setCV_NO(cursor.getString(cursor.getColumnIndex("CV_NO")));
                    omodel.setFLAT_NO(cursor.getString(cursor.getColumnIndex("FLAT_NO")));
                    omodel.setFLOOR(cursor.getString(cursor.getColumnIndex("FLOOR")));
                    omodel.setSOCIETY(cursor.getString(cursor.getColumnIndex("SOCIETY")));
                    omodel.setPLOT_NO(cursor.getString(cursor.getColumnIndex("PLOT_NO")));

                    omodel.setSECTOR(cursor.getString(cursor.getColumnIndex("SECTOR")));
                    omodel.setROAD(cursor.getString(cursor.getColumnIndex("ROAD")));
                    omodel.setLOCATION(cursor.getString(cursor.getColumnIndex("LOCATION")));
                    omodel.setCITY(cursor.getString(cursor.getColumnIndex("CITY")));
                    omodel.setDISTRICT(cursor.getString(cursor.getColumnIndex("DISTRICT")));
                    omodel.setLANDMARK(cursor.getString(cursor.getColumnIndex("LANDMARK")));
                    omodel.setPINCODE(cursor.getString(cursor.getColumnIndex("PINCODE")));

                    omodel.setCTS_NO(cursor.getString(cursor.getColumnIndex("CTS_NO")));
                    omodel.setWARD_NO(cursor.getString(cursor.getColumnIndex("WARD_NO")));
                    omodel.setSUGG_PINCODE(cursor.getString(cursor.getColumnIndex("SUGG_PINCODE")));
                    omodel.setVALUED_ADDRESSOFTHE_PROPERTY(cursor.getString(cursor.getColumnIndex("VALUED_ADDRESSOFTHE_PROPERTY")));


                    omodel.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                     omodel.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_AT")));

                    for (int i = 0; i < cursor.getCount(); i++) {

                        System.out.println("Orgone Table Values : " + "\n PINCODE : " + omodel.getVAL_DONE_EARLIER() + "\n WARD : " + omodel.getWARD_NO() + omodel.getVALUED_ADDRESSOFTHE_PROPERTY());
                    }
                    OeaseList.add(omodel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return OeaseList;


    }

    ///Techincial Intitation Select Query
    public boolean columnExistsTI(String lID, String VKID) {
        String query = "SELECT * FROM tech_initiation WHERE USER_ID=? AND  VKID=? LIMIT " + 1;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(lID), String.valueOf(VKID)});

        // No matching row means the cursor is empty and the method answers false.
        if (cursor != null && cursor.moveToFirst()) {
            int columnCount = cursor.getInt(0);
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
        // The id argument is stored as USER_ID and userId as USER_NAME. This is the same mapping
        // as tech_initiation, so lookups by USER_ID expect the id value.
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
        // This table names its timestamp CREATED_DATE, not CREATED_AT as in tech_initiation and
        // physical_in_1.
        values.put("CREATED_DATE", getDateTime());

        db.insert("mm_sheet", null, values);
        return true;
    }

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
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("mm_sheet", values, "ID = ? AND VKID = ? AND USER_ID = ? ",
                new String[] { String.valueOf(id),String.valueOf( VKID)});

    }


    /**
     * Returns one MM_SheetDetails per mm_sheet row for uid and vkid, or an empty list when none
     * match. Only TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH and AREA are copied. STATUS,
     * CREATED_BY, the ids and the date stay unset on the models.
     */
    public List<MM_SheetDetails> getAllMMSheet(String uid, String vkid) {
        List<MM_SheetDetails> OeaseList = new ArrayList<>();
        String selectQuery = "select * from mm_sheet  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    MM_SheetDetails oeamodel = new MM_SheetDetails();


                    oeamodel.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
                    oeamodel.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
                    oeamodel.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                    oeamodel.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
                    oeamodel.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                    oeamodel.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
                    oeamodel.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));

                    for (int i = 0; i < cursor.getCount(); i++) {
                        System.out.println("OrgoneMMSheet " + oeamodel.getGROUP_HEAD() + "\n");
                    }
                    OeaseList.add(oeamodel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return OeaseList;

    }

    /**
     * Removes every mm_sheet row for this USER_ID and VKID pair, whatever its TYPE or SEQUENCE.
     * The ids are printed to standard output after the delete.
     */
    public void deleteMMSheets(String lID, String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("mm_sheet", "USER_ID=? and VKID=?", new String[]{lID, vkid});
        System.out.println("SamDelete:-" + lID + "--" + vkid);
    }


    /**
     * Returns 1 when at least one mm_sheet row matches the pair, else 0. It is a presence flag,
     * not a row count; only the first row is looked at.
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
     * Same columns and mapping as insertMM_SHEET (id to USER_ID, userId to USER_NAME), but the row
     * goes to mm_sheet_sub. True is returned without checking the insert result.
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
        * Filters on USER_ID and VKID, unlike deleteMMSheets_sub and columnExistsMM_sub, which use
        * USER_ID alone. Only the seven measurement columns are copied onto the models; an empty
        * list means no match.
        */
       public List<MM_SheetDetails> getAllMMSheet_SUB(String uid, String vkid) {
        List<MM_SheetDetails> OeaseList = new ArrayList<>();
        String selectQuery = "select * from mm_sheet_sub  where USER_ID=?" + " and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(uid), String.valueOf(vkid)});

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    MM_SheetDetails oeamodel = new MM_SheetDetails();


                    oeamodel.setTYPE(cursor.getString(cursor.getColumnIndex("TYPE")));
                    oeamodel.setGROUP_HEAD(cursor.getString(cursor.getColumnIndex("GROUP_HEAD")));
                    oeamodel.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                    oeamodel.setLENGTH(cursor.getString(cursor.getColumnIndex("LENGTH")));
                    oeamodel.setSEQUENCE(cursor.getString(cursor.getColumnIndex("SEQUENCE")));
                    oeamodel.setWIDTH(cursor.getString(cursor.getColumnIndex("WIDTH")));
                    oeamodel.setAREA(cursor.getString(cursor.getColumnIndex("AREA")));

                    for (int i = 0; i < cursor.getCount(); i++) {
                        System.out.println("OrgoneMMSheet " + oeamodel.getGROUP_HEAD() + "\n");
                    }
                    OeaseList.add(oeamodel);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return OeaseList;

    }

    /**
     * Removes every mm_sheet_sub row for this user across all VKIDs, not just one case.
     */
    public void deleteMMSheets_sub(String lID) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("mm_sheet_sub", "USER_ID=?", new String[]{lID});
        System.out.println("SamDelete:-" + lID + "--");
    }


    /**
     * Returns 1 when the user has any mm_sheet_sub row under any VKID, else 0. A row for a
     * different case still counts.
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
        // userid is stored as USER_ID and username as USER_NAME, which is the reverse of how
        // insertTI names its arguments. Lookups in this table match on USER_ID and VKID.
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
        // Each call adds a row; the insert result is not checked, and true is returned regardless.
        db.insert("physical_in_1", null, values);
        return true;
    }

    /**
     * Removes all physical_in_1 rows for this USER_ID and VKID pair.
     */
    public void deletePi(String lID, String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("physical_in_1", "USER_ID=? and VKID=?", new String[]{lID, vkid});
    }




    /**
     * Rewrites every inspection column of the physical_in_1 rows matching userid and vkid, and
     * restamps CREATED_AT with the current getDateTime value. Returns the number of rows changed;
     * 0 means no row matched and nothing was saved.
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

        return db.update("physical_in_1", values, "USER_ID = ? AND VKID = ? ",
                new String[] { String.valueOf(userid),String.valueOf( vkid)});
    }



}
