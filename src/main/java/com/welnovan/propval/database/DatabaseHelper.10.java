package com.welnovan.propval.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.StatusDetails;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Local SQLite store for cases keyed by VKID. Image tables (compress_image, elevation_image,
 * drawing_images, map_images, map_store) carry a STATUS text column: the *_comp methods set it to
 * 'Completed' and the update*Image methods set it to 'Uploaded', and the queries below match those
 * exact spellings. Every String.valueOf on an argument turns a null into the text "null", so a
 * null key matches no row unless one was stored that way.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * DISTINCT collapses the many image rows of a case into one entry per VKID. Only VKID is
	 * filled in.
	 */
	public List<CompressImages> getAllCI(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from compress_image  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c .close();

		return servicePointList;
	}

	public List<ElevationImages> getAllELE(String user) {

		List<ElevationImages> servicePointList = new ArrayList<ElevationImages>();
		String selectQuery = "select distinct VKID from elevation_image  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				ElevationImages provid = new ElevationImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c .close();

		return servicePointList;
	}

	/**
	 * Same as getAllCI, but for cases whose images are 'Uploaded'.
	 */
	public List<CompressImages> getAllCIUP(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from compress_image  where USER_ID=? and STATUS='Uploaded'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	public List<CompressImages> getAllDrawing(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		// DISTINCT covers both VKID and IMG_SRC, so this returns one entry per distinct image, not
		// per case.
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Uploaded'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				provid.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	public List<CompressImages> getAllDrawingUPL(String user,String vkid) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		// Filters by VKID alone and ignores STATUS, so drawings of every state are returned.
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where VKID=?";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(vkid)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				provid.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	public List<CompressImages> getAllDrawingComp(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID,IMG_SRC from drawing_images  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {

			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				provid.setIMAGE(c.getString(c.getColumnIndex("IMG_SRC")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	public List<CompressImages> getAllMap(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from map_images  where USER_ID=? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	public List<CompressImages> getAllMAP(String user) {

		List<CompressImages> servicePointList = new ArrayList<CompressImages>();
		String selectQuery = "select distinct VKID from map_images  where USER_ID= ? and STATUS='Completed'";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(user)});

		// looping through all rows and adding to list
		if (c != null &&  c.moveToFirst()) {
			do {

				CompressImages provid = new CompressImages();
				provid.setVKID(c.getString(c.getColumnIndex("VKID")));
				servicePointList.add(provid);

			} while (c.moveToNext());
		}


		c.close();

		return servicePointList;
	}

	/**
	 * Marks one image as uploaded. Both VKID and IMAGE must match. Returns the number of rows
	 * changed, or 0 when nothing matched.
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
	 * Matches on IMAGE alone, so every row with that IMAGE is renamed, across all VKIDs.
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
	 * drawing_images keys an image by IMG_SRC, where compress_image uses IMAGE.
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
	 * Takes no image key, so all elevation rows of the case become 'Uploaded' together.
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
	 * map_images keys an image by IMG_NAME.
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
	 * Every compress_image row of the case is set to 'Completed', including rows already marked
	 * 'Uploaded'.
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
	 * Resets all drawing rows of the VKID to 'Completed', whatever their current status.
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
	 * Resets all map rows of the VKID to 'Completed', whatever their current status.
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
	 * Returns true whatever insert reports, so a failed insert is not visible to the caller.
	 * CREATED_DATE is stamped here, not by the caller.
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

	public boolean columnExistsAllTab(String userId,String VKID) {
		String selectQuery = "SELECT * FROM all_tabs WHERE USER_ID=? AND  VKID=? LIMIT 1";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(userId), String.valueOf(VKID)});
		if (cursor != null && cursor.moveToFirst()) {
			int count = cursor.getInt(0);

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
	 * Writes to case_status, not all_tabs. Returns the number of rows changed.
	 */
	public int updateAllTab(String userId, String userName, String VKID,String status) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cValues = new ContentValues();
		cValues.put("USER_ID",userId);
		cValues.put("USER_NAME",userName);
		cValues.put("VKID",VKID);
		cValues.put("STATUS", status);
		int recordEffected =db.update("case_status", cValues,"USER_ID = ? AND VKID = ?  ",
				new String[] {String.valueOf(userId), String.valueOf(VKID)});
		return recordEffected;
	}

	/**
	 * There is no DISTINCT, so a VKID appears once per all_tabs row for the user.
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
	 * There is no user filter, so completed cases of all users are returned, one entry per VKID.
	 */
	public List<AllTabDetails> getCount() {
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
	 * CASE_STATUS is always 'Y' here. The tech, PI1, PI2 and CS counts filter on that value.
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
	 * Number of final_status rows for this VKID and VALUE pair, or 0 when none exist. USER_ID is
	 * not part of the match, while updateFinalTab does include it.
	 */
	public int columnExists(String VKID,String value) {
		int count = 0;
		String selectQuery = "SELECT COUNT(*) FROM final_status WHERE VKID=? AND  VALUE=?";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(VKID), String.valueOf(value)});
		if (cursor != null && cursor.moveToFirst()) {
			 count = cursor.getInt(0);
		}

		System.out.println("OrgoneColumnExists:-"+VKID+value);

		cursor.close();

		return count;
	}

	public int getElevationImage(String VKID) {
		int count = 0;
		// Counts elevation rows of any status. ElevationImage below only reports whether a
		// 'Completed' row exists (0 or 1).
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
	 * VALUE is both matched and written, so the row keeps its key. CREATED_DATE is overwritten
	 * with the current time on every update.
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
		String countQuery = "SELECT VKID FROM final_status WHERE VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		// getCount is the size of the whole result, so the ignored moveToFirst result does not
		// change it. This counts every final_status row for the VKID, whatever VALUE it has.
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	public int tech(String vkid) {
		// Relies on insertFinalTab and updateFinalTab writing CASE_STATUS 'Y'. The VALUE text must
		// match exactly, including case and spaces. There is no DISTINCT, so repeated rows each
		// add one.
		String countQuery = "SELECT VKID FROM final_status WHERE VALUE='TECH INITIATION' AND CASE_STATUS='Y' AND VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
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
	public int CompressImages(String vkid) {
		// With DISTINCT on the single VKID column and VKID fixed by the filter, this returns 0 or
		// 1, no matter how many completed images the case has.
		String countQuery = "SELECT distinct VKID FROM compress_image WHERE STATUS='Completed' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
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

	public int DrawingImages(String vkid) {
		// There is no DISTINCT here, unlike CompressImages and ElevationImage, so this is the
		// number of completed drawing rows, not 0 or 1.
		String countQuery = "SELECT VKID FROM drawing_images WHERE STATUS='Completed' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	public int MapImages(String vkid) {
		// Only rows whose STATUS is exactly 'Uploaded' are counted. There is no DISTINCT, so the
		// result is the number of such rows for this VKID.
		String countQuery = "SELECT VKID FROM map_images WHERE STATUS = 'Uploaded' AND STATUS <> '' AND  VKID=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
	public int MapImagesComp(String vkid) {
		// DISTINCT on VKID with VKID fixed, so the result is 0 or 1.
		String countQuery = "select distinct VKID from map_images  where VKID=? and STATUS='Completed'";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(vkid)});
		cursor.moveToFirst();
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}

	public int Map_Store(String vkid) {
		// Same rule as MapImages, applied to map_store.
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
	 * Same rows as allTabsCount, but each entry holds the result of getColumnIndex for VKID, not
	 * the stored value.
	 */
	public ArrayList getCount1(String vkid){
		String selectQuery = "SELECT VKID FROM final_status WHERE VKID=?";
		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(vkid)});
		ArrayList<Integer> resuList = new ArrayList<Integer>();
		if(cursor!= null && cursor.moveToFirst()){
			do {
				resuList.add(cursor.getColumnIndex("VKID"));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return resuList;
	}

	/**
	 * Matches on VKID only, so every user's all_tabs rows for that case change.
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

	public void closeDB() {
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}

	/**
	 * get datetime
	 * */
	private String getDateTime() {
		// Zero-padded 24-hour fields, so comparing these strings as text orders them by time. The
		// device's default time zone and locale are used.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		Date date = new Date();
		return dateFormat.format(date);
	}


	/**
	 * Returns at most one entry, because VKID is fixed and DISTINCT is applied.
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
	 * If several rows share IMAGE, the NAME of the last row the cursor returns wins. If none
	 * match, the result is the empty string.
	 */
	public String getImageName(String image) {
		String name = "";
		String selectQuery = "SELECT NAME FROM compress_image WHERE IMAGE=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[] {String.valueOf(image)});
		if (c != null &&  c.moveToFirst()) {
			do {
				name = c.getString(c.getColumnIndex("NAME"));
			} while (c.moveToNext());
		}
		c.close();
		return name;
	}

	/**
	 * Same last-row-wins and empty-when-missing rule as getImageName.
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
		File dbFile = context.getDatabasePath(dbName);
		return dbFile.exists();
	}

	/**
	 * app_version is read as a whole. With several rows the last one returned wins, and an empty
	 * table gives the empty string.
	 */
	public String getAppVersion(){
		String versionNo = "";
		String selectQuery = " SELECT VERSION_NO FROM app_version ";
		SQLiteDatabase sqLiteDatabase = getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
		if (cursor != null && cursor.moveToFirst()){
			do {
				versionNo = cursor.getString(cursor.getColumnIndex("VERSION_NO"));
			}while (cursor.moveToNext());
		}
		cursor.close();
		return versionNo;
	}

	/**
	 * Same last-row-wins rule as getAppVersion, read in a separate query.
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
