package com.welnovan.propval.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.csdet;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for case data: map captures, drawings, elevation and compressed images, and
 * case status. Most tables are addressed by the USER_ID and VKID pair, with insert, update, exists
 * and read methods over that pair.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Rewrites every map_store row matching USER_ID and VKID and returns the number of rows
     * changed. When nothing matches it returns 0 and nothing is written, so a new pair needs an
     * insert instead.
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
        // CREATED_DATE is reset on every update, so it holds the time of the last write, not the
        // first.
        values.put("CREATED_DATE", getDateTime());

        // updating row
        return db.update("map_store", values, "USER_ID = ? AND VKID = ?  ", new String[]{String.valueOf(userid),String.valueOf(VKID)});

    }


    /**
     * Returns true only when a map_store row exists for this user and VKID and its first column
     * reads as the integer 1. With no matching row it returns false.
     */
    public boolean columnExistsMapStore(String userid,String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM map_store WHERE USER_ID=? AND  VKID=? LIMIT 1";
        // String.valueOf turns a null id into the text "null". That then matches only rows holding
        // that literal text, instead of failing on a null argument.
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userid), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            // SELECT * puts the table's first column at index 0, so this tests that column's
            // stored value rather than counting rows.
            int exists = cursor.getInt(0);

            if (exists == 1) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Removes every map_store row for the pair. When no row matches, nothing happens.
     */
    public void deleteMapStore(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("map_store", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * Returns one entry per matching row in no guaranteed order, or an empty list when none match.
     * Only the coordinate, zoom and image fields are copied.
     */
    public List<MapStoreDetails> getAllMapStore(String userid,String vkid) {
        List<MapStoreDetails> ld = new ArrayList<>();
        String SELECT_QUERY = "select * from map_store  where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userid), String.valueOf(vkid)});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                MapStoreDetails detailList = new MapStoreDetails();
                // Each named column must exist in the table, since getColumnIndex gives -1 for an
                // unknown name and the read then fails.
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
     * Adds a new drawing_images row on every call. It always returns true, whatever insert
     * reports.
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
     * Adds a new elevation_image row and always returns true. IMG_CAP_DATE is stored as passed,
     * while CREATED_DATE comes from getDateTime.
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
     * Overwrites every elevation_image row for the pair, including NAME and IMAGE, so all such
     * rows end up with the same image. Returns the count of rows changed, 0 when none matched.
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
     * Same as updateElevationImage, except IMG_CAP_DATE keeps its stored value.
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
     * Overwrites the drawing_images rows for the pair and refreshes CREATED_DATE. Returns rows
     * changed, 0 when none matched.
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
     * Same first-column test as columnExistsMapStore, on drawing_images.
     */
    public boolean columnExistsDrawingImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM drawing_images WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getInt(0);

            if (exists == 1) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Same first-column test as columnExistsMapStore, on elevation_image.
     */
    public boolean columnExistsElevationImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM elevation_image WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getInt(0);

            if (exists == 1) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Adds a new map_images row on every call. It always returns true, whatever insert reports.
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
     * Overwrites the map_images rows for the pair. Returns rows changed, 0 when none matched.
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
     * Same first-column test as columnExistsMapStore, on map_images.
     */
    public boolean columnExistsMapImages(String userId, String VKID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String cmd = "SELECT * FROM map_images WHERE USER_ID=? AND  VKID=? LIMIT 1";
        Cursor cursor = db.rawQuery(cmd, new String[]{String.valueOf(userId), String.valueOf(VKID)});
        if (cursor != null && cursor.moveToFirst()) {
            int exists = cursor.getInt(0);

            if (exists == 1) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Adds a new case_status row holding every role and status field plus the current
     * CREATED_DATE. It always returns true.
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
     * Writes all case_status fields to every row for the pair. Returns rows changed, 0 when none
     * matched.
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

    public void deleteCs(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("case_status", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * Returns 1 when any case_status row matches the pair and 0 otherwise. Unlike the boolean
     * checks, no column value is inspected.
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
     * Returns one entry per matching case_status row in no guaranteed order, or an empty list when
     * none match.
     */
    public List<CaseStatusDetails> getAllCS(String userId,String VKID) {
        List<CaseStatusDetails> ld = new ArrayList<>();

        String SELECT_QUERY = "select * from case_status where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                CaseStatusDetails dl = new CaseStatusDetails();
                dl.setSTATUS_TYPE(cursor.getString(cursor.getColumnIndex("RECEPTION")));
                dl.setENGINEER(cursor.getString(cursor.getColumnIndex("ENGINEER")));
                dl.setTECHNICAL_MANAGER(cursor.getString(cursor.getColumnIndex("TECHNICAL_MANAGER")));
                dl.setSENIOR_MANAGER(cursor.getString(cursor.getColumnIndex("SENIOR_MANAGER")));
                dl.setBRANCH_OFFICER(cursor.getString(cursor.getColumnIndex("BRANCH_OFFICER")));
                dl.setSTATUS_TYPE(cursor.getString(cursor.getColumnIndex("STATUS_TYPE")));
                dl.setFEES(cursor.getString(cursor.getColumnIndex("FEES")));
                dl.setCASE_STATUS(cursor.getString(cursor.getColumnIndex("CASE_STATUS")));
                dl.setSEND_REPORT(cursor.getString(cursor.getColumnIndex("SEND_REPORT")));
                dl.setSTATUS(cursor.getString(cursor.getColumnIndex("STATUS")));
                // CREATED_DATE holds the time of the last insert or update of this row.
                dl.setCREATED_AT(cursor.getString(cursor.getColumnIndex("CREATED_DATE")));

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
     * Clears every case_status_sub row for the user across all VKIDs, not just one case.
     */
    public void deleteCssub(String userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("case_status_sub", "USER_ID=? " , new String[]{userid});
    }


    /**
     * Matches on USER_ID only, so a row under any VKID counts. Returns 1 or 0.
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
        // Per row, only engineer, technical and senior manager, status type and case status are
        // copied.
        List<csdet> ld = new ArrayList<>();

        String SELECT_QUERY = "select * from case_status_sub where USER_ID=? and VKID=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_QUERY, new String[]{String.valueOf(userId), String.valueOf(VKID)});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                csdet dl = new csdet();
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

        // Same columns as insertElevationImage, written into compress_image. It always returns
        // true.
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
     * Returns 1 when any compress_image row matches the pair and 0 otherwise.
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
     * Removes every compress_image row for the pair.
     */
    public void deleteCompImg(String userid,String vkid) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("compress_image", "USER_ID=? and VKID=?", new String[]{userid,vkid});
    }

    /**
     * Matches on the stored IMAGE value and VKID without USER_ID, so every row with that image
     * under the VKID is removed.
     */
    public void deleteSingleCompImg(String image_name,String VKID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("compress_image", "IMAGE=? and VKID=?", new String[]{image_name,VKID});
    }
    public List<CompressImages> getAllCI(String userId,String VKID) {
        List<CompressImages> ld = new ArrayList<>();

        // Only rows whose STATUS is exactly 'Uploaded' come back. SQLite compares text
        // case-sensitively by default, so other spellings are left out.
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
     * Returns compressed-image rows with location and capture date, in no guaranteed order.
     */
    public List<CompressImages> getAllCIUPLOADED(String userId,String VKID) {
        List<CompressImages> ld = new ArrayList<>();

        // Selects by VKID alone, so rows stored under any USER_ID and any STATUS are returned.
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
     * Returns path, location and capture date for each elevation_image row, in no guaranteed
     * order.
     */
    public List<ElevationImages> getAllELEUPLOADED(String userId, String VKID) {
        List<ElevationImages> ld = new ArrayList<>();

        // Selects by VKID alone, so rows stored under any USER_ID and any STATUS are returned.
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

}
