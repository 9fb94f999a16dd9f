package com.welnovan.propval.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.welnovan.propval.Preference.PrefData;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.CopyElevation;
import com.welnovan.propval.models.ElevationImageDetails;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.PhysicalInspection2;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity behind the navigation drawer. The upper-case String fields are scratch slots that
 * getPh2 overwrites for each row it copies into the local database.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    String AVAILABLE_AMENITIES;
    String CARPET_AREA_MEASURED;
    String COMMERCIAL_USAGE_DETAILS;
    String CONSTRUCTION_PLAN_DETAILS;
    String CONSTRUCTION_TYPE;
    String DETAIL_OFCONSTRUCTION;
    String DOOR;
    String ENGINEERS_REMARK;
    String EXTERIORS;
    String FITTINGS;
    String FLOORINGS;
    String FLOOR_INCASE_INDEPENDENT_UNIT;
    String INDEPENDENT_UNIT_ACCESS;
    String INTERIOR;
    String MAINTENANCE_LEVEL;
    String NO_CAR_PARK;
    String NO_OF_FLOORS;
    String NO_OF_LIFTS;
    String NO_OF_STOREYS;
    String OTHER_UPPER_FLOOR_ACCOMMODATION;
    String PROPERTY_ACCOMMODATION;
    String PROPERTY_AGE;
    String PROPERTY_STATUS;
    String PROPERTY_TYPE;
    String PROPERTY_USAGE;
    String PROPERTY_VIEW_REMARKS;
    String RATE_PER_SQFT;
    String RENTAL_PER_MONTH;
    String RESIDUAL_AGE;
    String SITE_PLOT_DEMARCATED;
    String STAGE_CAL;
    String UNITS_FLOOR_POSITION;
    String VIOLATION_OBSERVED;
    String WINDOW;
    String WINGS_NUMBER_SOCIETY;
    Context con;
    DatabaseHelper db;
    ProgressDialog progressDialog;
    PrefData prefData;
    String userid,fname,lname;
    List<AllTabDetails> allTabDetails;
    boolean stop = false;
    List<ElevationImages> elevationImagesList;

    /**
     * Copies physical inspection 2 data for vkid from the server into the local database. This
     * only happens when Copy_columnExistsPI1 returns 0 for this user and case. Otherwise no
     * request is sent and no dialog is shown.
     */
    private void getPh2(final String vkid) {

        if (db.Copy_columnExistsPI1(userid, vkid) == 0) {
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
            progressDialog.show();

            APIClient.getInstance().copy_case_Pi2(vkid).enqueue(new retrofit2.Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, retrofit2.Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        PhysicalInspection2 body = response.body();
                        // Only a success value of "1" (case-insensitive) leads to inserts. Any
                        // other value inserts nothing.
                        if (body.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2s = body.getPhysicalInspectionDetails2s();
                            // Each row produces one insertPI2 call. Because the values live in
                            // activity fields, they keep the last row's data after the loop ends.
                            for (int i = 0; i < physicalInspectionDetails2s.size(); i++) {

                                PROPERTY_STATUS = physicalInspectionDetails2s.get(i).getPROPERTY_STATUS();
                                PROPERTY_USAGE = physicalInspectionDetails2s.get(i).getPROPERTY_USAGE();
                                STAGE_CAL = physicalInspectionDetails2s.get(i).getSTAGE_CAL();
                                PROPERTY_TYPE = physicalInspectionDetails2s.get(i).getPROPERTY_TYPE();
                                CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2s.get(i).getCONSTRUCTION_PLAN_DETAILS();
                                VIOLATION_OBSERVED = physicalInspectionDetails2s.get(i).getVIOLATION_OBSERVED();
                                COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2s.get(i).getCOMMERCIAL_USAGE_DETAILS();
                                INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2s.get(i).getINDEPENDENT_UNIT_ACCESS();
                                SITE_PLOT_DEMARCATED = physicalInspectionDetails2s.get(i).getSITE_PLOT_DEMARCATED();
                                FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2s.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
                                UNITS_FLOOR_POSITION = physicalInspectionDetails2s.get(i).getUNITS_FLOOR_POSITION();
                                PROPERTY_VIEW_REMARKS = physicalInspectionDetails2s.get(i).getPROPERTY_VIEW_REMARKS();
                                PROPERTY_ACCOMMODATION = physicalInspectionDetails2s.get(i).getPROPERTY_ACCOMMODATION();
                                AVAILABLE_AMENITIES = physicalInspectionDetails2s.get(i).getAVAILABLE_AMENITIES();
                                CONSTRUCTION_TYPE = physicalInspectionDetails2s.get(i).getCONSTRUCTION_TYPE();
                                WINGS_NUMBER_SOCIETY = physicalInspectionDetails2s.get(i).getWINGS_NUMBER_SOCIETY();
                                NO_OF_STOREYS = physicalInspectionDetails2s.get(i).getNO_OF_STOREYS();
                                NO_OF_FLOORS = physicalInspectionDetails2s.get(i).getNO_OF_FLOORS();
                                NO_OF_LIFTS = physicalInspectionDetails2s.get(i).getNO_OF_LIFTS();
                                OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2s.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                                EXTERIORS = physicalInspectionDetails2s.get(i).getEXTERIORS();
                                INTERIOR = physicalInspectionDetails2s.get(i).getINTERIOR();
                                FLOORINGS = physicalInspectionDetails2s.get(i).getFLOORINGS();


                                FITTINGS = physicalInspectionDetails2s.get(i).getFITTINGS();
                                DOOR = physicalInspectionDetails2s.get(i).getDOOR();
                                WINDOW = physicalInspectionDetails2s.get(i).getWINDOW();
                                MAINTENANCE_LEVEL = physicalInspectionDetails2s.get(i).getMAINTENANCE_LEVEL();
                                PROPERTY_AGE = physicalInspectionDetails2s.get(i).getPROPERTY_AGE();
                                RESIDUAL_AGE = physicalInspectionDetails2s.get(i).getRESIDUAL_AGE();
                                CARPET_AREA_MEASURED = physicalInspectionDetails2s.get(i).getCARPET_AREA_MEASURED();
                                RATE_PER_SQFT = physicalInspectionDetails2s.get(i).getRATE_PER_SQFT();
                                NO_CAR_PARK = physicalInspectionDetails2s.get(i).getNO_CAR_PARK();
                                RENTAL_PER_MONTH = physicalInspectionDetails2s.get(i).getRENTAL_PER_MONTH();
                                ENGINEERS_REMARK = physicalInspectionDetails2s.get(i).getENGINEERS_REMARK();




                                // DETAIL_OFCONSTRUCTION is not filled from the response, so
                                // insertPI2 gets whatever value the field holds. The name is fname
                                // + " " + lname, so a null part is written as the text "null".
                                db.insertPI2(userid, fname+" "+lname, vkid,  PROPERTY_STATUS, "" ,
                                        PROPERTY_TYPE,   PROPERTY_USAGE,   CONSTRUCTION_PLAN_DETAILS,   VIOLATION_OBSERVED,
                                        COMMERCIAL_USAGE_DETAILS,   INDEPENDENT_UNIT_ACCESS,   SITE_PLOT_DEMARCATED,   FLOOR_INCASE_INDEPENDENT_UNIT,
                                        UNITS_FLOOR_POSITION,   PROPERTY_VIEW_REMARKS,   PROPERTY_ACCOMMODATION,   AVAILABLE_AMENITIES,
                                        CONSTRUCTION_TYPE,   WINGS_NUMBER_SOCIETY,   NO_OF_STOREYS,   NO_OF_FLOORS,   NO_OF_LIFTS,
                                        OTHER_UPPER_FLOOR_ACCOMMODATION,   EXTERIORS,   INTERIOR,   FLOORINGS,   "",   FITTINGS,
                                        DOOR,   WINDOW,   MAINTENANCE_LEVEL,   PROPERTY_AGE,   RESIDUAL_AGE,   CARPET_AREA_MEASURED,
                                        RATE_PER_SQFT,   NO_CAR_PARK,   RENTAL_PER_MONTH,   ENGINEERS_REMARK,   DETAIL_OFCONSTRUCTION,  STAGE_CAL,userid,"Complete");


                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Same guard pattern as getPh2, using Copy_columnExistsEle for elevation images.
     */
    private void getElevationImage(final String vkid) {
        if (db.Copy_columnExistsEle(userid, vkid) == 0) {
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
            progressDialog.show();

            APIClient.getInstance().copy_case_ele(vkid).enqueue(new retrofit2.Callback<CopyElevation>() {
                @Override
                public void onResponse(Call<CopyElevation> call, retrofit2.Response<CopyElevation> response) {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        CopyElevation body = response.body();
                        if (body.getSuccess().equalsIgnoreCase("1")) {
                            // This local list hides the activity field of the same name. The field
                            // is not touched here.
                            List<ElevationImageDetails> elevationImagesList = body.getElevationImagesList();
                            if (elevationImagesList.size() > 0) {
                                for (int i = 0; i < elevationImagesList.size(); i++) {

                                    String imgpath = elevationImagesList.get(i).getIMAGEPATH();

                                    String lati = elevationImagesList.get(i).getLATITUDE();
                                    String longi = elevationImagesList.get(i).getLONGITUDE();
                                    String imgcaptdate = elevationImagesList.get(i).getIMGCAPTDATE();
                                    // Every row of a case gets the same name. For vkid "123" that
                                    // is "ele_123.jpg", so later rows overwrite the file written
                                    // by earlier ones.
                                    String img_name = "ele_" + vkid + ".jpg";
                                    String CompIMG = "";

                                    // The download and file write finish before the row is
                                    // inserted. The insert still happens when the download fails,
                                    // because saveImageToGallery only logs its errors.
                                    saveImageToGallery(imgpath, vkid);
                                    db.insertElevationImage(userid, fname + " " + lname, vkid, CompIMG, img_name, lati, longi, imgcaptdate, "Completed");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CopyElevation> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Downloads imgpath and stores it as <external
     * storage>/Propval_demo/Images/Elevation<VKID>/ele_<VKID>.jpg at JPEG quality 50. I/O errors
     * are printed, never thrown.
     */
    private void saveImageToGallery(String imgpath, String VKID) {
        URL url = null;
        Bitmap bm = null;
        try {
            url = new URL(imgpath);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bm = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File file1 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images");
        File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation"+VKID);
        File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"/Propval_demo/Images/Elevation"+VKID);

        String filename = "ele_" + VKID + ".jpg";
        // mkdir creates one level only, so the Images directory must exist before the
        // Elevation<VKID> directory below it can be made.
        if (!file1.exists()) {
            file1.mkdir();
        }

        if (!file.exists()) {
            file.mkdir();
        }

        // Nothing to write when the download failed
        if (bm == null) {
            return;
        }

        // FileOutputStream truncates an existing file, so a repeat copy replaces the earlier
        // image.
        File imgfile = new File(file, filename);

        FileOutputStream outStream = null;

        try {
            outStream = new FileOutputStream(imgfile);
            bm.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
            outStream.flush();
            outStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void killActivity() {
        finish();


    }

    /**
     * Uploads a drawing bitmap. The bitmap is first written to MediaStore so that a real file path
     * can be sent. The file part is named draw_file_name, while the text part carries the
     * MediaStore file's own name, which can differ.
     */
    private void drawingImageMultipart(final String vkid, Bitmap drawfilename, final String draw_file_name) {

        Uri tempUri = getImageUri(this, drawfilename);
        String path = getRealPathFromURIPath(tempUri, this);

        File finalFile = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), finalFile);
        final RequestBody filename1 = RequestBody.create(MediaType.parse("text/plain"), finalFile.getName());

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", draw_file_name, requestFile);

        Call<SuccessMessage> uploadstatus = APIClient.getInstance().draw_imagePushMul(part, filename1);
        uploadstatus.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage body = response.body();
                    // The local record is marked with draw_file_name only when the server returns
                    // "1". A non-2xx HTTP response shows nothing and changes nothing.
                    if (body.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("TesterCase3");
                        db.updateDrawingImage(vkid, draw_file_name);
                    } else {
                        System.out.println("TesterCase4");
                        Toast.makeText(DashBoard.this, "File uploading failed-"+" draw", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong-"+" draw", Toast.LENGTH_LONG).show();
            }
        });

    }





    /**
     * After a one-second delay, reads the cases from db.getCount and calls getFilesCount for each
     * VKID, together with its list index.
     */
    private void myHandler() {


        System.out.println("TesterDashBoardHandler1");


        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                allTabDetails = db.getCount();

                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        getFilesCount(allTabDetails.get(i).getVKID(), i);
                    }

                } else {

                    stop = true;

                    if (!stop) {
                        handler.postDelayed(this, 1*1000);

                    }
                }
            }
        }, 1 * 1000);



    }

    /**
     * Adds the bitmap to the device image store and returns the content URI that insertImage
     * reports.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", null);
        return Uri.parse(path);
    }

    /**
     * Turns a content URI into a file path through the DATA column. If the query returns no
     * cursor, the URI's own path is used. The first row is assumed to exist.
     */
    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        }
    }






    /**
     * Runs the uploads in a fixed order: normal images, then drawings, then maps. resp is never
     * set, so onPostExecute receives null.
     */
    private class UploadData extends AsyncTask<String, String, String> {

        private String resp;
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {

            // onProgressUpdate only logs, so the "Uploading..." text is not shown to the user.
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            uploadNormalImages();
            uploadDrawingImages();
            uploadMapImages();
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            // i runs from 0 to 10 inclusive. That gives 11 sleeps of 1000 ms, about 11 s, before
            // the dialog closes and the file pass starts.
            for (int i = 0; i <= 10; i++) {

                try {
                    Thread.sleep(1000);
                    System.out.println("TesterThreadSleep:" + i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            progressDialog.dismiss();

            // Cases are re-read after the image uploads, and then the remaining files are sent for
            // each VKID.
            allTabDetails = db.getCount();
            System.out.println("AcmeSoftFileCount:-" + allTabDetails.size());
            if (allTabDetails.size() > 0) {
                for (int i = 0; i < allTabDetails.size(); i++) {
                    uploadAllFiles(allTabDetails.get(i).getVKID(), userid);
                }
            }

            System.out.println("TesterAsync1a");
        }


        @Override
        protected void onPreExecute() {
            System.out.println("TesterAsync2a");
            // The dialog is created here, before doInBackground runs, so the dismiss in
            // onPostExecute has a dialog to close.
            progressDialog = ProgressDialog.show(DashBoard.this, "Please Wait",
                    "Uploading Cases");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("TesterAsync3a");

        }
    }

    /*language change*/
    private void setLanguage(String lang) {
        // Locale.setDefault changes the default locale for the whole process, not just for this
        // activity.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // A null DisplayMetrics keeps the current metrics. Only the application resources are
        // updated, and this screen is not recreated here.
        con.getApplicationContext().getResources().updateConfiguration(config, null);
        // The language is stored only after it has been applied.
        prefData.setCurrentLanguage(lang);
        Toast.makeText(con, "Language set", Toast.LENGTH_SHORT).show();
    }







}
