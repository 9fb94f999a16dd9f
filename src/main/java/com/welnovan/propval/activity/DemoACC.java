package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.adapter.LiveCaseAdapter;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.Boundaries;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CS;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.DOC;
import com.welnovan.propval.models.DescriptionDetails;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.DropDown;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.Engdashboard;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.GoogleKey;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MMSHEET;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.PhysicalInspection1;
import com.welnovan.propval.models.PhysicalInspection2;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.StageAnalogSer;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.models.csdet;
import com.welnovan.propval.network.APIClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer's item listener as well as the screen itself, so onNavigationItemSelected
 * below receives the drawer menu taps registered in onCreate.
 */
public class DemoACC  extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Local database gateway created in onCreate; the upload, cache, count and submission methods
     * below read from or write to it, so it must exist before any of them runs.
     */
    DatabaseHelper db;
    ImageView iv_imageupload, iv_fileupload,attendance;
    /**
     * txt_total, txt_cd and txt_tv show the dashboard's orange, yellow and green counts;
     * txt_spill, txt_spilltoday and txt_spilltomorrow hold the three spill figures whose sum goes
     * into txt_spilltotal; file_cnt holds the pending-work count that onCreate parses as an
     * integer.
     */
    TextView image_cnt, txt_name, txt_desg, txt_role, file_cnt, txt_total, txt_cd, txt_tv,txt_spill,txt_spilltoday,txt_spilltomorrow,txt_spilltotal;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read once in onCreate from default SharedPreferences with "novalue" as the fallback; userid
     * keys almost every request and query, and fname plus a space plus lname is stored as the
     * display name in local records.
     */
    String userid, fname, lname, user_design, rc;
    /**
     * al_vkid holds the case ids of submitted cases and is rebuilt by submittedcase before the
     * get*SUB fetchers iterate it; al_notuploadVKID collects case ids that fail the submission
     * check in getFilesCount, without duplicates, and the same list object is passed to each
     * LiveCaseAdapter.
     */
    ArrayList al_vkid, al_notuploadVKID;
    /**
     * Holds the description string most recently saved under the "google_key" preference by
     * getGoogleApiKey.
     */
    String googlekey;
    LiveCaseAdapter liveCaseAdapter;
    List<TechDetails> getAllCaseDetails;
    List<LiveCaseDetails> liveCaseDetailsList;
    /**
     * compressImagesList is reassigned by getImagesCount, getCount, uploadNormalImages,
     * uploadDrawingImages (with drawing rows) and uploadMapImages (with map rows), so its content
     * depends on which of them ran last; mapimagelist is filled by getCount and indexed by
     * uploadMapImages.
     */
    List<CompressImages> drawingimagelist,compressImagesList,mapimagelist;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    List<MapStoreDetails> mapStoreDetails;
    List<Details_of_constructions> details_of_constructions;
    List<MM_SheetDetails> mm_sheetDetailsList;
    List<CaseStatusDetails> caseStatusDetails;
    RecyclerView recyclerView;
    List<EngdashboardDetails> engdashboardDetailslist;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    /**
     * Rows from getCompletedTabVkids; the loops in onCreate and the listeners reload it, and the
     * case_submit callback in getFilesCount reads its size when the response arrives to find the
     * last index.
     */
    List<AllTabDetails> allTabDetails;
    RelativeLayout rel_count;
    List<STAGE_ANALOGUE> stage_analogues;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ProgressDialog pd;
    ProgressDialog progressDialog;
    /**
     * Scratch fields for tab uploads: uploadAllFiles copies each stored row into them just before
     * building a request, and getAllPI2Sub writes the second-inspection ones from server rows;
     * because request arguments are evaluated when a call is built, overwriting them for the next
     * row does not alter a request already enqueued.
     */
    String STAGE_CAL, PROPERTY_USAGE, PROPERTY_TYPE, CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS, INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED, FLOOR_INCASE_INDEPENDENT_UNIT, UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS,
            PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES, CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY, NO_OF_STOREYS, NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION,
            EXTERIORS, INTERIOR, FLOORINGS, FITTINGS, DOOR, WINDOW, MAINTENANCE_LEVEL,
            PROPERTY_AGE, RESIDUAL_AGE, CARPET_AREA_MEASURED, RATE_PER_SQFT, NO_CAR_PARK,
            RENTAL_PER_MONTH, ENGINEERS_REMARK, DETAIL_OFCONSTRUCTION, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL,
            NEAREST_BUS_STOP, CONDITION_WIDTH_APPROACH_ROAD, PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK, BOUNDARIES_MATCHING, PERSON_METATSITE,
            RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD, NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE, RELATION_PERSON_OCCUPANT_CUSTOMER,
            OCCUPIED_SINCE, PROPERTY_STATUS, NAME_OCCUPANT,
            ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,STATUS_TYPE,FEES,CASE_STATUS,SEND_REPORT,RECEPTION,BRANCH_OFFICER,ACCESSIBILITY,MARKETABILITY,NAME,COMPLETED,TOTAL,
            CONNECTIVITY,NAME_REPORTED_OWNER,FACTORS_VALUATION;

    String INSTITUTION_TYPE, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1,
            LOAN_TYPE, PROPERTY_ADDRESS, CAS_NO;
    String IMG_SRC, LATITUDE, LONGITUDE;
    String TYPE, GROUP_HEAD, LENGTH, SEQUENCE, WIDTH, AREA, WEIGHTAGE;
    /**
     * Per-image values copied from compressed-image rows in uploadAllFiles and passed to
     * uploadImagesFields; SEQUENCE is shared with the measurement-sheet loop, which writes it
     * first.
     */
    String SEQUENCE_IMG, IMAGE_PATH, IMAGE_NAME_NEW, DEGREE, CREATED_AT,IMG_LATITUDE,IMG_LONGITUDE,IMG_CAPT_DATE;
    String DIRECTION, BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED;
    String PROPERTY_AREA_LOCALITY,CTS_NO,WARD_NO,SUGG_PINCODE,PINCODE,CV_NO,FLAT_NO;
    String LANDMARK, FLOOR, CITY, DISTRICT, SECTOR,ROAD,PLOT_NO,INST_DESC,CS_CREATED_AT,P1_CREATED_AT,P2_CREATED_AT,LOCATION,SOCIETY,VALUED_ADDRESSOFTHE_PROPERTY;
    String  VAL_DONE_EARLIER;
    String PER_STAGE,VISIT_DATE,CONSTRUCTION;
    String LAT,LON;

    /**
     * Builds the screen, loads the signed-in user from preferences, starts the first round of
     * fetches, and, when getCount reports pending work, uploads images and completed tabs and
     * checks each case for submission before wiring the three listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("ORGONE");
        // permitAll lifts the thread policy, so the platform does not throw when the
        // InetAddress.getByName connectivity checks and the file reads below run on the main
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        db = new DatabaseHelper(getApplicationContext());
        // The preference keys read here are the ones this activity relies on; a missing key yields
        // the literal "novalue", which is then sent as the user id in requests.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        user_design = sharedPreferences.getString("user_design", "novalue");
        rc = sharedPreferences.getString("rc", "novalue");
        System.out.println("OrgoneUserId:-" + userid+fname+lname+user_design+rc);
        // The toggle links the toolbar's menu button to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows drawer icons in their own colours instead of the theme tint.
        navigationView.setItemIconTintList(null);
        // The navigation header is the first header view, and its name, designation and role views
        // are looked up from it rather than from the activity layout.
        View headerlayout = navigationView.getHeaderView(0);
        txt_name = (TextView) headerlayout.findViewById(R.id.name);
        txt_desg = (TextView) headerlayout.findViewById(R.id.txt_des);
        txt_role = (TextView) headerlayout.findViewById(R.id.txt_role);
        image_cnt = (TextView) findViewById(R.id.image_cnt);
        rel_count = (RelativeLayout) findViewById(R.id.rel_count);
        file_cnt = (TextView) findViewById(R.id.file_cnt);
        iv_imageupload = (ImageView) findViewById(R.id.iv_imageuplo);
        iv_fileupload = (ImageView) findViewById(R.id.iv_fileupload);
        attendance = (ImageView) findViewById(R.id.attendance);
        txt_total = (TextView) findViewById(R.id.txt_total);
        txt_cd = (TextView) findViewById(R.id.txt_cd);
        txt_tv = (TextView) findViewById(R.id.txt_tv);
        txt_spill = (TextView) findViewById(R.id.txt_spill);
        txt_spilltoday = (TextView) findViewById(R.id.txt_spilltoday);
        txt_spilltomorrow = (TextView) findViewById(R.id.txt_spilltomorrow);
        txt_spilltotal = (TextView) findViewById(R.id.txt_spilltotal);
        recyclerView = (RecyclerView) findViewById(R.id.rec_livecases);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);
        // Created before getLiveCases runs so the adapter receives a non-null list, and before
        // getFilesCount appends case ids to it.
        al_notuploadVKID = new ArrayList();
        iv_imageupload.setVisibility(View.GONE);
        image_cnt.setVisibility(View.GONE);
        // Start as empty lists so the size checks in getCount have something to read; getCount
        // replaces them with database results.
        drawingimagelist = new ArrayList<CompressImages>();
        mapimagelist = new ArrayList<CompressImages>();
        // Turns off the list's own nested scrolling so it moves with the enclosing scroll
        // container.
        recyclerView.setNestedScrollingEnabled(false);

        // Enqueued first; like the other network fetchers it returns at once, and its callback
        // saves the key later.
        getGoogleApiKey();

        // getImagesCount and getCount are plain database reads that finish before the next line,
        // so file_cnt already holds a number when the check below parses it; the other three calls
        // only enqueue requests.
        getEngDashBoardValues();
        getImagesCount();
        getCount();
        getSubmittedCases();
        getDropDowns();

        // file_cnt was just set by getCount to the first non-zero size among completed tabs,
        // compressed images, map images and drawing images, or "0"; for example 0 completed tabs
        // and 2 compressed images give "2", which takes the upload branch.
        if (Integer.parseInt(file_cnt.getText().toString()) > 0) {

                // Image folders are encoded and sent before the completed tabs are posted;
                // getLiveCases runs between them with al_notuploadVKID still empty.
                uploadNormalImages();
                getLiveCases(al_notuploadVKID);
                uploadDrawingImages();
                uploadMapImages();
                // Reloaded here because getCount, called above, also assigned this field and the
                // loop below needs the current completed-case rows.
                allTabDetails = db.getCompletedTabVkids();
                System.out.println("OrgoneSolutionsFileCount:-" + allTabDetails.size());
                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        String vkid_get = allTabDetails.get(i).getVKID();
                        // uploadAllFiles only enqueues requests, so getFilesCount runs straight
                        // after it and reads the per-tab counts as they stand before those
                        // responses arrive; the index i lets the case_submit callback recognise
                        // the last case.
                        uploadAllFiles(vkid_get, userid);
                        getFilesCount(vkid_get, i);
                    }
                }

        } else {
            // No pending work, so the list is loaded without any upload.
            getLiveCases(al_notuploadVKID);
        }



        // Tapping the count tile runs the sync sequence, then repeats it from the dashboard fetch
        // onward; as written each completed case's tabs are posted three times per tap (two loops
        // in the first pass, one in the second), and this handler does not call getFilesCount, so
        // it posts tabs without submitting cases.
        rel_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();

                    uploadNormalImages();

                uploadDrawingImages();
                uploadMapImages();
                allTabDetails = db.getCompletedTabVkids();
                System.out.println("OrgoneSolutionsFileCount:-" + allTabDetails.size());
                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        String vkid_get = allTabDetails.get(i).getVKID();
                        uploadAllFiles(vkid_get, userid);
                    }
                }
                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        String vkid_get = allTabDetails.get(i).getVKID();
                        uploadAllFiles(vkid_get, userid);
                    }
                }
                // The refresh indicator is stopped in the middle of the sequence, before the
                // second pass is even enqueued.
                mSwipeRefreshLayout.setRefreshing(false);
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                uploadNormalImages();
                uploadDrawingImages();
                uploadMapImages();
                allTabDetails = db.getCompletedTabVkids();
                System.out.println("OrgoneSolutionsFileCount:-" + allTabDetails.size());
                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        String vkid_get = allTabDetails.get(i).getVKID();
                        uploadAllFiles(vkid_get, userid);
                    }
                }

            }
        });



        // Swipe refresh runs one pass of the sequence, then checks each completed case for
        // submission and stops the indicator right after enqueuing, so the spinner ends before the
        // responses come back.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getEngDashBoardValues();
                        getLiveCases(al_notuploadVKID);
                        getImagesCount();
                        getCount();
                        getSubmittedCases();
                        getGoogleApiKey();
                        getDropDowns();
                        uploadNormalImages();
                        uploadDrawingImages();
                        uploadMapImages();
                        // Reloaded so that the upload and submission loops below work from the
                        // current completed-case rows.
                        allTabDetails = db.getCompletedTabVkids();
                        System.out.println("OrgoneSolutionsFileCount:-" + allTabDetails.size());
                        if (allTabDetails.size() > 0) {
                            for (int i = 0; i < allTabDetails.size(); i++) {
                                String vkid_get = allTabDetails.get(i).getVKID();
                                uploadAllFiles(vkid_get, userid);
                            }
                        }
                        // Runs after every case's uploads are enqueued; getFilesCount receives the
                        // same index i, so only the last row can trigger the move to DashBoard.
                        if (allTabDetails.size() > 0) {
                            for (int i = 0; i < allTabDetails.size(); i++) {
                                String vkid_get = allTabDetails.get(i).getVKID();
                                getFilesCount(vkid_get, i);
                            }
                        }
                        getImagesCount();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        // Opens a popup menu anchored on the attendance icon; the chosen entry decides which
        // attendance type is posted.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu=new PopupMenu(DemoACC.this,attendance);
                popupMenu.getMenuInflater().inflate(R.menu.loginlogout, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener (new PopupMenu.OnMenuItemClickListener() {

                    public boolean onMenuItemClick(MenuItem item) {
                        // Matches the visible item title text, so changing the titles in the
                        // loginlogout menu resource would stop these branches from firing; other
                        // titles do nothing.
                        if (item.getTitle().equals("CHECKIN")) {
                            markAttendance("login");

                        }else if(item.getTitle().equals("CHECKOUT")){
                            markAttendance("logout");
                        }

                        // Returning true marks the click as handled for any item, matched or not.
                        return true;
                    }
                });

                popupMenu.show();
            }
        });
    }

    /**
     * Posts the user id with "login" or "logout" and shows the server's message as a toast when
     * its success flag is "1"; the local progressDialog shadows the field of the same name and is
     * the one the callback dismisses.
     */
    private void markAttendance(String type){
        ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Marking Attendance...");
        progressDialog.show();
        APIClient.getInstance().markAttendance(userid,type).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if(response.isSuccessful()){
                    progressDialog.dismiss();
                    SuccessMessage successMessage = response.body();
                    if(successMessage.getSuccess().equalsIgnoreCase("1")){
                        Toast.makeText(DemoACC.this,successMessage.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DemoACC.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts every locally stored tab of one case in this order: tech initiation, measurement
     * sheet, first and second inspections, boundaries, case status, construction details, stage
     * analogue, map store, image fields and drawing images. Each table's rows for this user and
     * case are read from db, copied into the shared fields and sent; a success flag of "1" then
     * records the tab label. Requests are only enqueued, so the method returns before any response
     * and the callbacks may complete in any order.
     */
    private void uploadAllFiles(final String vkid, final String userid) {
         // One request per stored row; an empty result simply skips the tech initiation upload for
         // this case.
         getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        for (int i = 0; i < getAllCaseDetails.size(); i++) {
            System.out.println("OrgoneDU1");
            VAL_DONE_EARLIER = getAllCaseDetails.get(i).getVAL_DONE_EARLIER() ;
            CV_NO = getAllCaseDetails.get(i).getCV_NO();
            FLAT_NO = getAllCaseDetails.get(i).getFLAT_NO();
            FLOOR = getAllCaseDetails.get(i).getFLOOR();
            SECTOR = getAllCaseDetails.get(i).getSECTOR();
            PLOT_NO = getAllCaseDetails.get(i).getPLOT_NO();
            ROAD = getAllCaseDetails.get(i).getROAD();
            LOCATION = getAllCaseDetails.get(i).getLOCATION();
            CITY = getAllCaseDetails.get(i).getCITY();
            DISTRICT = getAllCaseDetails.get(i).getDISTRICT();
            LANDMARK = getAllCaseDetails.get(i).getLANDMARK();
            PINCODE = getAllCaseDetails.get(i).getPINCODE();
            CTS_NO = getAllCaseDetails.get(i).getCTS_NO();
            WARD_NO = getAllCaseDetails.get(i).getWARD_NO();
            SUGG_PINCODE = getAllCaseDetails.get(i).getSUGG_PINCODE();
            CREATED_AT = getAllCaseDetails.get(i).getCREATED_AT();
            SOCIETY = getAllCaseDetails.get(i).getSOCIETY();
            VALUED_ADDRESSOFTHE_PROPERTY=getAllCaseDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY();
            System.out.println("TI:-0");
            // The argument order is fixed by the tech_initiation API method; the three empty
            // strings fill positions this screen has no values for, and inserting a field means
            // keeping every later position aligned.
            APIClient.getInstance().tech_initiation
                    (vkid,userid,FLAT_NO,SOCIETY,FLOOR,SECTOR,
                            PLOT_NO,ROAD,LOCATION,LANDMARK,DISTRICT,CTS_NO,WARD_NO,"",PINCODE,SUGG_PINCODE,"","",
                            VAL_DONE_EARLIER,CV_NO,CITY,CREATED_AT,VALUED_ADDRESSOFTHE_PROPERTY).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")) {
                            // Chooses insertFinalTab when columnExists reports 0 for this case and
                            // label, and updateFinalTab otherwise, so a repeated success for the
                            // same label goes through the update path; the vkid used is the final
                            // parameter, not a shared field.
                            if (db.columnExists(vkid, "TECH INITIATION") == 0) {
                                System.out.println("OrgoneUpdateTables:-1");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                            } else {
                                System.out.println("OrgoneUpdateTables:-2");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    System.out.println("OrgoneThrowable:-" + t);
                    Toast.makeText(DemoACC.this, "Something Went Wrong - TI", Toast.LENGTH_SHORT).show();

                }
            });

        }

        // Each measurement-sheet row becomes its own uploadMMSheetDetails request; that helper
        // records the "MMSHEET" label on success.
        mm_sheetDetailsList = db.getAllMMSheet(userid,vkid);
        for (int i = 0; i < mm_sheetDetailsList.size(); i++){
            System.out.println("OrgoneDU2");
            TYPE = mm_sheetDetailsList.get(i).getTYPE();
            GROUP_HEAD = mm_sheetDetailsList.get(i).getGROUP_HEAD();
            NAME = mm_sheetDetailsList.get(i).getNAME();
            LENGTH = mm_sheetDetailsList.get(i).getLENGTH();
            SEQUENCE = mm_sheetDetailsList.get(i).getSEQUENCE();
            WIDTH = mm_sheetDetailsList.get(i).getWIDTH();
            AREA = mm_sheetDetailsList.get(i).getAREA();
            uploadMMSheetDetails(vkid,userid,TYPE,GROUP_HEAD,NAME,LENGTH,SEQUENCE,WIDTH,AREA);
            System.out.println("MM:-0");
        }

        // First physical inspection rows; the values are gathered from the row before the call and
        // then passed in the order the upload method expects, which differs from the order they
        // are read in.
        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
        for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
            System.out.println("OrgoneDU3");
            PROPERTY_AREA_LOCALITY = physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY();
            ZONEAS_PER_CITY = physicalInspectionDetails1.get(i).getZONEAS_PER_CITY();
            INFRASTRUCTURE_SURROUNDING_AREA = physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA();
            NEIGHBOURHOOD_TYPE = physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE();
            CONNECTIVITY = physicalInspectionDetails1.get(i).getCONNECTIVITY();
            PROXIMITY_AMENITIES = physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES();
            ACCESSIBILITY = physicalInspectionDetails1.get(i).getACCESSIBILITY();
            LOCATION_PROPERTY = physicalInspectionDetails1.get(i).getLOCATION_PROPERTY();
            MARKETABILITY = physicalInspectionDetails1.get(i).getMARKETABILITY();
            BOUNDARIES_MATCHING = physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING();
            RELATION_PERSON_MET_CUSTOMER = physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER();
            PROPERTY_OCCUPIED_VACANT = physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT();
            RELATION_PERSON_OCCUPANT_CUSTOMER = physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER();
            WALKING_DISTANCE = physicalInspectionDetails1.get(i).getWALKING_DISTANCE();
            DISTANCE_FROM_BANK = physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK();
            NEAREST_HOSPITAL = physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL();
            CONDITION_WIDTH_APPROACH_ROAD = physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD();
            NEAREST_BUS_STOP = physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP();
            PERSON_METATSITE = physicalInspectionDetails1.get(i).getPERSON_METATSITE();
            CONTACT_PERSON_SITE = physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE();
            NAME_SOCIETY_BOARD = physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD();
            NAME_DOOR_UNIT = physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT();
            NAME_OCCUPANT  = physicalInspectionDetails1.get(i).getNAME_OCCUPANT();
            OCCUPIED_SINCE = physicalInspectionDetails1.get(i).getOCCUPIED_SINCE();
            NAME_REPORTED_OWNER_SITE = physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE();
            P1_CREATED_AT = physicalInspectionDetails1.get(i).getCREATED_AT();
            System.out.println("PI:-0");
            // userid appears twice, as the second argument and again before the creation time,
            // because the upload method takes both positions.
            APIClient.getInstance().physicalinspection1_upload(vkid,userid,PROPERTY_AREA_LOCALITY,ZONEAS_PER_CITY,NEIGHBOURHOOD_TYPE,MARKETABILITY,
                    CONNECTIVITY,ACCESSIBILITY,INFRASTRUCTURE_SURROUNDING_AREA,WALKING_DISTANCE,NEAREST_HOSPITAL,NEAREST_BUS_STOP,CONDITION_WIDTH_APPROACH_ROAD,PROXIMITY_AMENITIES,
                    LOCATION_PROPERTY,DISTANCE_FROM_BANK,BOUNDARIES_MATCHING,PERSON_METATSITE,RELATION_PERSON_MET_CUSTOMER,NAME_SOCIETY_BOARD,NAME_DOOR_UNIT,PROPERTY_OCCUPIED_VACANT,
                    CONTACT_PERSON_SITE,NAME_REPORTED_OWNER_SITE,RELATION_PERSON_OCCUPANT_CUSTOMER,OCCUPIED_SINCE,NAME_OCCUPANT,userid,P1_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if (db.columnExists(vkid, "PHYSICAL INSPECTION 1") == 0) {
                                System.out.println("OrgoneUpdateTables:-3");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                            } else {
                                System.out.println("OrgoneUpdateTables:-4");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - PI1", Toast.LENGTH_SHORT).show();
                }
            });}

        // Second physical inspection rows; P2_CREATED_AT and DETAIL_OFCONSTRUCTION are read last
        // and sent near the end of the argument list.
        physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
        for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
            System.out.println("OrgoneDU4");
            PROPERTY_STATUS = physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
            PROPERTY_USAGE = physicalInspectionDetails2.get(i).getPROPERTY_USAGE();
            STAGE_CAL = physicalInspectionDetails2.get(i).getSTAGE_CAL();
            PROPERTY_TYPE = physicalInspectionDetails2.get(i).getPROPERTY_TYPE();
            CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS();
            VIOLATION_OBSERVED = physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED();
            COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS();
            INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS();
            SITE_PLOT_DEMARCATED = physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED();
            FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
            UNITS_FLOOR_POSITION = physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION();
            PROPERTY_VIEW_REMARKS = physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS();
            PROPERTY_ACCOMMODATION = physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION();
            AVAILABLE_AMENITIES = physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES();
            CONSTRUCTION_TYPE = physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE();
            WINGS_NUMBER_SOCIETY = physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY();
            NO_OF_STOREYS = physicalInspectionDetails2.get(i).getNO_OF_STOREYS();
            NO_OF_FLOORS = physicalInspectionDetails2.get(i).getNO_OF_FLOORS();
            NO_OF_LIFTS = physicalInspectionDetails2.get(i).getNO_OF_LIFTS();
            OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
            EXTERIORS = physicalInspectionDetails2.get(i).getEXTERIORS();
            INTERIOR = physicalInspectionDetails2.get(i).getINTERIOR();
            FLOORINGS = physicalInspectionDetails2.get(i).getFLOORINGS();
            FITTINGS = physicalInspectionDetails2.get(i).getFITTINGS();
            DOOR = physicalInspectionDetails2.get(i).getDOOR();
            WINDOW = physicalInspectionDetails2.get(i).getWINDOW();
            MAINTENANCE_LEVEL = physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL();
            PROPERTY_AGE = physicalInspectionDetails2.get(i).getPROPERTY_AGE();
            RESIDUAL_AGE = physicalInspectionDetails2.get(i).getRESIDUAL_AGE();
            CARPET_AREA_MEASURED = physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED();
            RATE_PER_SQFT = physicalInspectionDetails2.get(i).getRATE_PER_SQFT();
            NO_CAR_PARK = physicalInspectionDetails2.get(i).getNO_CAR_PARK();
            RENTAL_PER_MONTH = physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH();
            ENGINEERS_REMARK = physicalInspectionDetails2.get(i).getENGINEERS_REMARK();
            P2_CREATED_AT =  physicalInspectionDetails2.get(i).getCREATED_AT();

            DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();
            System.out.println("PI2:-0");
            // The long positional list must match physicalinspection2_upload exactly; STAGE_CAL,
            // read early from the row, goes in second to last before userid and the creation time.
            APIClient.getInstance().physicalinspection2_upload(vkid,userid,PROPERTY_STATUS,NAME_REPORTED_OWNER,PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,
                    VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,
                    UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,
                    NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,FACTORS_VALUATION,FITTINGS,
                    DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,
                    DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,P2_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if (db.columnExists(vkid, "PHYSICAL INSPECTION 2") == 0) {
                                System.out.println("OrgoneUpdateTables:-5");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            } else {
                                System.out.println("OrgoneUpdateTables:-6");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            }

                        }



                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - PI2", Toast.LENGTH_SHORT).show();
                }
            });}


        // Only rows whose direction is East, West, North or South, compared without regard to
        // case, are uploaded, each under the capitalised name; for example a stored "north" row is
        // sent as "North", and a row with any other direction is skipped.
        boundariesDimensionsDetails = db.getAllBoundariesDetails(userid,vkid);
        for (int i = 0; i < boundariesDimensionsDetails.size(); i++){
            System.out.println("OrgoneDU5");
                System.out.println("OrgoneBoundaries:-"+boundariesDimensionsDetails.size());
                // A row whose direction is null would throw here, because equalsIgnoreCase is
                // called on the stored value.
                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                    BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                    BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                    DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                    DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                    MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                    MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                    uploadBoundariesDimension(vkid, "East", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED
                            , MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                    System.out.println("OrgoneBoundaries1");
                }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")){
                    BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                    BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                    DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                    DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                    MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                    MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                    uploadBoundariesDimension(vkid, "West", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED
                            , MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                    System.out.println("OrgoneBoundaries2");
                }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")){
                    BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                    BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                    DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                    DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                    MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                    MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                    uploadBoundariesDimension(vkid, "North", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED
                            , MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                    System.out.println("OrgoneBoundaries3");
                }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")){
                    BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                    BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                    DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                    DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                    MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                    MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                    uploadBoundariesDimension(vkid, "South", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED
                            , MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                    System.out.println("OrgoneBoundaries4");
                }
                System.out.println("BO:-0");

            }


        // Case status rows; the creation date goes in last, and the success callback records the
        // "CASE STATUS" label.
        caseStatusDetails = db.getAllCS(userid,vkid);
        for (int i = 0; i < caseStatusDetails.size(); i++){
            System.out.println("OrgoneDU6");
            RECEPTION = caseStatusDetails.get(i).getRECEPTION();
            ENGINEER = caseStatusDetails.get(i).getENGINEER();
            TECHNICAL_MANAGER = caseStatusDetails.get(i).getTECHNICAL_MANAGER();
            SENIOR_MANAGER = caseStatusDetails.get(i).getSENIOR_MANAGER();
            BRANCH_OFFICER = caseStatusDetails.get(i).getBRANCH_OFFICER();
            STATUS_TYPE = caseStatusDetails.get(i).getSTATUS_TYPE();
            FEES = caseStatusDetails.get(i).getFEES();
            CASE_STATUS = caseStatusDetails.get(i).getCASE_STATUS();
            SEND_REPORT = caseStatusDetails.get(i).getSEND_REPORT();
            CS_CREATED_AT = caseStatusDetails.get(i).getCREATED_DATE();
            System.out.println("CS:-0");


            // The argument list sends reception, engineer, technical manager, senior manager,
            // status type, fees, case status and send-report flag in that order after the case and
            // user ids.
            APIClient.getInstance().casestatus_upload(vkid,userid,RECEPTION,ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,
                    STATUS_TYPE,FEES,CASE_STATUS,SEND_REPORT,CS_CREATED_AT). enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if (db.columnExists(vkid, "CASE STATUS") == 0) {
                                System.out.println("OrgoneUpdateTables:-7");
                                db.insertFinalTab(userid, fname + " "+lname, vkid, "CASE STATUS");
                            } else {
                                System.out.println("OrgoneUpdateTables:-8");
                                db.updateFinalTab(userid, fname +" " +lname, vkid, "CASE STATUS");
                            }


                        }

                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - CASE STATUS", Toast.LENGTH_SHORT).show();
                }
            });}

        // Construction-detail rows; toString is called on each getter result before the values
        // reach uploadDetails_of_construction, which records the "DOC" label.
        details_of_constructions = db.getAllDOC(userid,vkid);
        for (int i = 0; i < details_of_constructions.size(); i++) {
            System.out.println("OrgoneDU7");
            CONSTRUCTION = details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(i).getWEIGHTAGE().toString();

            uploadDetails_of_construction(vkid,userid,CONSTRUCTION,COMPLETED,TOTAL,WEIGHTAGE);
        }


        // Stage analogue rows carry just a visit date and a stage value, each sent as one request
        // through uploadStageAnalaogue.
        stage_analogues = db.getAllStageAnalogue(userid,vkid);
        for (int i = 0; i < stage_analogues.size(); i++) {
            VISIT_DATE = stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE = stage_analogues.get(i).getPER_STAGE();

            uploadStageAnalaogue(vkid,userid,VISIT_DATE,PER_STAGE);
        }


        // Map store rows carry two coordinate pairs and an image source; LAT and LON are sent
        // after LATITUDE and LONGITUDE.
        mapStoreDetails = db.getAllMapStore(userid,vkid);
        for (int i = 0; i < mapStoreDetails.size(); i++) {
            LATITUDE = mapStoreDetails.get(i).getLATITUDE();
            LONGITUDE = mapStoreDetails.get(i).getLONGITUDE();
            LAT = mapStoreDetails.get(i).getLAT();
            LON = mapStoreDetails.get(i).getLON();
            IMG_SRC = mapStoreDetails.get(i).getIMG_SRC();

            // The success callback records the "MAP STORE" label; MapimagePush separately updates
            // map store rows when the map picture itself is accepted.
            APIClient.getInstance().map_store(vkid,IMG_SRC,userid,LATITUDE,LONGITUDE,LAT,LON).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if (db.columnExists(vkid, "MAP STORE") == 0) {
                                System.out.println("OrgoneUpdateTables:-7");
                                db.insertFinalTab(userid, fname +" "+ lname, vkid, "MAP STORE");
                            } else {
                                System.out.println("OrgoneUpdateTables:-8");
                                db.updateFinalTab(userid, fname +" "+ lname, vkid, "MAP STORE");
                            }


                        }

                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something went wrong - MAP STORE", Toast.LENGTH_SHORT).show();
                }
            });
        }



        // This local list shadows the field of the same name; its rows hold image metadata (path,
        // name, sequence, rotation, capture coordinates and date), which uploadImagesFields posts,
        // while the image bytes themselves are sent by uploadNormalImages.
        List<CompressImages> compressImagesList = db.getAllCI(userid,vkid);
            for (int i = 0; i < compressImagesList.size(); i++) {
                IMAGE_PATH = compressImagesList.get(i).getIMAGE();
                IMAGE_NAME_NEW = compressImagesList.get(i).getNAME();
                SEQUENCE = compressImagesList.get(i).getSEQUENCE();
                DEGREE = compressImagesList.get(i).getROTATE();
                IMG_LATITUDE = compressImagesList.get(i).getIMG_LAT();
                IMG_LONGITUDE= compressImagesList.get(i).getIMG_LONGI();
                IMG_CAPT_DATE = compressImagesList.get(i).getIMG_CAP_DATE();
                uploadImagesFields(vkid, userid, IMAGE_PATH, IMAGE_NAME_NEW, SEQUENCE,
                        DEGREE,IMG_LATITUDE,IMG_LONGITUDE,IMG_CAPT_DATE);
            }


        // Drawing rows are queried by user id alone, unlike the other tables here, and each one is
        // posted with the current case id.
        List<CompressImages> draw_images = db.getAllDrawing(userid);
        System.out.println("DrawingImages:-" +draw_images.size());
        for (int i = 0; i < draw_images.size(); i++) {
            IMAGE_PATH = draw_images.get(i).getIMAGE();
            uploadDrawingImagesFields(vkid, userid, IMAGE_PATH);
        }

    }

    /**
     * A back press first closes an open drawer; only when the drawer is closed does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes drawer taps: dashboard and submitted cases open their screens and finish this one,
     * the mark item does nothing, and logout signs the user out; the drawer is closed for every
     * item and true is returned.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {
            Intent intent = new Intent(getApplicationContext(), DashBoard.class);
            startActivity(intent);
            finish();

        } else if (id == R.id.nav_subapp) {
            Intent intent = new Intent(getApplicationContext(), SubmittedCases.class);
            startActivity(intent);
            finish();

        } else if (id == R.id.nav_mark) {
            // no action for this item
        } else if (id == R.id.logout) {
            // finish only schedules this activity's destruction, so the preference write and login
            // update below still run after the Login screen is started.
            Intent iLogin = new Intent(getApplicationContext(), Login.class);
            startActivity(iLogin);
            killActivity();
            editor = sharedPreferences.edit();
            editor.putString("loginstat", "no");
            // commit writes the "loginstat" flag synchronously, so it is stored before the method
            // goes on.
            editor.commit();
            System.out.println("OrgoneColumnexists:-"+db.columnExistsLogin(userid));
            if(db.columnExistsLogin(userid)){
                db.updateLogin(userid);
            }


        }
        // Runs for every branch, including after finish, so the drawer is not left open.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Fetches description rows for the user and saves each one under the "google_key" preference;
     * the progress dialog is dismissed on any response or failure.
     */
    private void getGoogleApiKey() {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
        progressDialog.show();
        APIClient.getInstance().getGoogleApiKey(userid).enqueue(new Callback<GoogleKey>() {
            @Override
            public void onResponse(Call<GoogleKey> call, Response<GoogleKey> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    GoogleKey successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        List<DescriptionDetails> descriptionDetails = successMessage.getDescriptionDetails();
                        // Every entry overwrites the same key, so with two entries the preference
                        // ends up holding the second one; an empty list leaves the previous value
                        // in place.
                        for (int i = 0; i < descriptionDetails.size(); i++) {
                            googlekey = descriptionDetails.get(i).getDESCRIPTION();
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(DemoACC.this).edit();
                            editor.putString("google_key",googlekey);
                            editor.commit();
                            System.out.println("Google key:- saved");
                        }
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GoogleKey> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Chooses between server and cache: with cached dashboard rows, a successful host lookup
     * deletes them and refetches, while an UnknownHostException shows the cached values instead;
     * with no cached rows it fetches directly and has no offline fallback.
     */
    private void getEngDashBoardValues() {
        if (db.columnExistsDashboard(userid)>0){
            try {
                // resolving a public host serves as the internet connectivity check
                InetAddress.getByName("www.stackoverflow.com");
                // The old rows are removed before the fetch so the callback's inserts replace
                // rather than add to them; if that fetch then fails, the cache stays empty until a
                // later success.
                db.deletedash_board_count(userid);
                getEngDashboardValues();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("NO INTERNET");
                getDashboardlocal();
            }
        } else{
            getEngDashboardValues();
        }
    }


    /**
     * Requests dashboard rows; for each row it fills the six count views, computes the spill total
     * and stores the row and total locally, so with several rows the last one stays on screen.
     */
    private void getEngDashboardValues() {
        APIClient.getInstance().eng_dashboard(userid).enqueue(new Callback<Engdashboard>() {
            @Override
            public void onResponse(Call<Engdashboard> call, Response<Engdashboard> response) {
                if (response.isSuccessful()) {
                    Engdashboard successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        engdashboardDetailslist = successMessage.getDashDetails();
                        System.out.println("OrgoneEngDash:-" + engdashboardDetailslist.size());
                        if (engdashboardDetailslist.size() > 0) {
                            for (int i = 0; i < engdashboardDetailslist.size(); i++) {
                                System.out.println("OrgoneEngDashboard:-" + engdashboardDetailslist.get(i).getOrange() +
                                        engdashboardDetailslist.get(i).getYellow() + engdashboardDetailslist.get(i).getGreen()+engdashboardDetailslist.get(i).getSpill()+
                                        engdashboardDetailslist.get(i).getToday()+engdashboardDetailslist.get(i).getTommorow());

                                txt_total.setText(engdashboardDetailslist.get(i).getOrange());
                                txt_cd.setText(engdashboardDetailslist.get(i).getYellow());
                                txt_tv.setText(engdashboardDetailslist.get(i).getGreen());
                                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());

                               // The three spill figures are parsed back from the views just set;
                               // text that is not an integer throws NumberFormatException inside
                               // the callback.
                               int spill1= Integer.parseInt(txt_spill.getText().toString());
                               int spill2 = Integer.parseInt(txt_spilltoday.getText().toString());
                               int spill3 = Integer.parseInt(txt_spilltomorrow.getText().toString());
                                // For example spill "4", today "2" and tomorrow "1" give 7, shown
                                // as "7"; the int addition happens before widening to long, so it
                                // wraps at the int range like any int sum.
                                long spill=spill1+spill2+spill3;
                                txt_spilltotal.setText(String.valueOf(spill));
                                // insertDashboardCount takes orange, yellow, today, green,
                                // tomorrow, spill and the computed total in that order, which
                                // differs from the display order above.
                                db.insertDashboardCount(userid, engdashboardDetailslist.get(i).getOrange(),engdashboardDetailslist.get(i).getYellow(),
                                        engdashboardDetailslist.get(i).getToday(),engdashboardDetailslist.get(i).getGreen(), engdashboardDetailslist.get(i).getTommorow(),
                                        engdashboardDetailslist.get(i).getSpill(), String.valueOf(spill));

                            }
                        }
                    }
                }
            }

            // A failed request leaves whatever values the views already show.
            @Override
            public void onFailure(Call<Engdashboard> call, Throwable t) {
            }
        });
    }


    /**
     * Offline path: fills the views from stored dashboard rows; this local list shadows the field,
     * and the total is recomputed from the stored strings rather than read from storage.
     */
    private void getDashboardlocal() {
        List<EngdashboardDetails> engdashboardDetailslist = db.getAllEngdashboardDetails(userid);
        if(engdashboardDetailslist.size()>0){
            for (int i = 0; i < engdashboardDetailslist.size(); i++){
                txt_total.setText(engdashboardDetailslist.get(i).getOrange());
                txt_cd.setText(engdashboardDetailslist.get(i).getYellow());
                txt_tv.setText(engdashboardDetailslist.get(i).getGreen());
                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());
                // Same sum as the online path, e.g. stored "0", "3" and "5" give "8"; a
                // non-numeric stored value throws NumberFormatException.
                txt_spilltotal.setText(String.valueOf(Integer.parseInt(engdashboardDetailslist.get(i).getSpill())+Integer.parseInt(engdashboardDetailslist.get(i).getToday())+
                        Integer.parseInt(engdashboardDetailslist.get(i).getTommorow())));
            }
        }
    }

    /**
     * Only refreshes compressImagesList from the database; nothing on screen changes.
     */
    private void getImagesCount() {
        compressImagesList = db.getAllCI(userid);

    }


    /**
     * Reloads the four pending lists and writes one count to file_cnt.
     */
    private void getCount() {
        System.out.println("OrgoneDU10");
        compressImagesList = db.getAllCI(userid);
        mapimagelist = db.getAllMAP(userid);
        drawingimagelist=db.getAllDrawing(userid);
        allTabDetails = db.getCompletedTabVkids();
        // The count shown is the first non-empty list in this priority: completed tabs, compressed
        // images, map images, drawing images; for example 0 completed tabs, 3 compressed images
        // and 5 map images give "3", and all four empty give "0".
        if (allTabDetails.size() > 0 || compressImagesList.size() > 0|| mapimagelist.size() > 0 || drawingimagelist.size() > 0) {
            System.out.println("OrgoneDU11");
            if (allTabDetails.size() > 0) {
                String cnt = String.valueOf(allTabDetails.size());
                file_cnt.setText(cnt);
            } else if (compressImagesList.size() > 0) {
                String cnt = String.valueOf(compressImagesList.size());
                file_cnt.setText(cnt);
            }else if (mapimagelist.size() > 0) {
                String cnt = String.valueOf(mapimagelist.size());
                file_cnt.setText(cnt);
            } else if(drawingimagelist.size() > 0){
                String cnt = String.valueOf(drawingimagelist.size());
                file_cnt.setText(cnt);
            }
        }  else {
            System.out.println("OrgoneDU12");
            file_cnt.setText("0");
        }
    }

    /**
     * Same cache rule as the dashboard: with cached submitted cases, a successful lookup clears
     * and refetches them, while an offline result keeps the cache and skips submittedcase, so
     * al_vkid is not rebuilt and the per-tab fetchers do not run.
     */
    private void getSubmittedCases() {
        if (db.columnExistsSC(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteSubmittedCases(userid);
                submittedcase();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else{
            submittedcase();
            System.out.println("Ashasc2");
        }

    }

    /**
     * Downloads the user's submitted cases, stores each one locally, collects their case ids into
     * a new al_vkid and then starts the seven per-case fetchers.
     */
    public void submittedcase() {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
        // The dialog is dismissed right after it is created, so this fetch runs without a visible
        // spinner.
        progressDialog.dismiss();
        APIClient.getInstance().submitted_cases(userid).enqueue(new Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        // A fresh list per accepted response, so ids from an earlier call are not
                        // carried over.
                        al_vkid = new ArrayList();
                        System.out.println("ARRAYSIZE:-"+liveCaseDetailsList.size());
                        if (liveCaseDetailsList.size() > 0) {
                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {
                                String vkid = liveCaseDetailsList.get(i).getVKID();
                                String institution_type = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String name = liveCaseDetailsList.get(i).getNAME();
                                String request_date = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String scheduled_date = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String file_ref = liveCaseDetailsList.get(i).getFILE_REFNO();
                                String borrower_name = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String contact_person = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String mobile_no_1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String mobile_no_2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String mobile_no_3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String landline_no_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String landline_no_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String loan_type = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String property_add = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String case_status = liveCaseDetailsList.get(i).getCASE_STATUS();
                                String priority_flag = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String location_name = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String spl_instruction = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String eng_date = liveCaseDetailsList.get(i).getENG_DATE();
                                String eng_time = liveCaseDetailsList.get(i).getENG_TIME();
                                String call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                                String inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                                String cas_no = liveCaseDetailsList.get(i).getCAS_NO();
                                String submit_status_date = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                al_vkid.add(vkid);

                                // The argument order puts the engineer date, submit-status date
                                // and engineer time in that sequence, matching
                                // insertSubmittedCases rather than the order the values were read.
                                db.insertSubmittedCases(userid,vkid,institution_type,name,request_date,
                                        scheduled_date,file_ref,borrower_name,contact_person,mobile_no_1,mobile_no_2,mobile_no_3,
                                        landline_no_1,landline_no_2,loan_type,property_add,case_status,priority_flag,location_name,
                                        spl_instruction,eng_date,submit_status_date,eng_time,call_status,inst_desc,cas_no);
                                System.out.println("Asha3:-"+eng_date +"---"+eng_time+inst_desc+al_vkid);
                            }
                        }

                        // These fetchers iterate al_vkid, so they are started here, once the list
                        // has been filled; starting them before a response arrives would give them
                        // a null or outdated list.
                        getPI1();
                        getPI2();
                        getMMSheet();
                        getBoundaries();
                        getDOC();
                        getSA();
                        getCS();
                    }
                    System.out.println("Ashavkid:-" +al_vkid.size());

                }
            }

            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                progressDialog.dismiss();

            }
        });
    }







    /**
     * Case status cache: a successful lookup clears the stored rows and refetches for each
     * submitted case; offline, the stored rows are kept and nothing is fetched.
     */
    private void getCS() {
        if (db.columnExistsCSsub(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteCssub(userid);
                getAllCSSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllCSSUB();
        }
    }

    /**
     * One request per submitted case id; ALLVKID is captured by the callback, so each response is
     * stored under the id it was requested for.
     */
    private void getAllCSSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            String ALLVKID = al_vkid.get(i).toString();
            APIClient.getInstance().CaseStatusValue(ALLVKID).enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if (response.isSuccessful()) {
                        CS cs = response.body();
                        if (cs.getSuccess().equalsIgnoreCase("1")) {
                            List<csdet> getcsdets = cs.getCsdets();
                            if(getcsdets.size()>0){
                                for(int i1=0;i1<getcsdets.size();i1++){
                                    String reception1 = getcsdets.get(i1).getRECEPTION1();
                                    String engineer1 = getcsdets.get(i1).getENGINEER1();
                                    String case_status1 = getcsdets.get(i1).getCASE_STATUS1();
                                    String status_type1 = getcsdets.get(i1).getSTATUS_TYPE1();
                                    String technical_manager1 = getcsdets.get(i1).getTECHNICAL_MANAGER();
                                    String senior_manager1 = getcsdets.get(i1).getSENIOR_MANAGER1();
                                    // Both senior manager variables come from the same getter, so
                                    // the two senior manager positions of insertCSsub receive
                                    // identical values.
                                    String senior_manager = getcsdets.get(i1).getSENIOR_MANAGER1();

                                    // Empty strings fill two positions and "Submitted" is stored
                                    // as the status for rows fetched from the server.
                                    db.insertCSsub(userid,fname + " "+lname,ALLVKID,reception1,engineer1,technical_manager1,
                                            senior_manager,senior_manager1,status_type1,"",case_status1,"","Submitted");
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<CS> call, Throwable t) {

                }
            });
        }
    }




    /**
     * Construction-detail cache, handled with the same lookup, clear and refetch rule as the other
     * submitted-case fetchers.
     */
    private void getDOC() {
        if (db.columnExistsdeleteDOC_sub(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteDOC_sub(userid);
                getAllDOCSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else{
            getAllDOCSUB();
        }
    }

    /**
     * For each submitted case, stores up to eleven construction stages, naming each by its
     * position in the server's list.
     */
    private void getAllDOCSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {

            String ALLVKID = al_vkid.get(i).toString();

            APIClient.getInstance().DOCDet(ALLVKID).enqueue(new Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {


                    if (response.isSuccessful()) {
                        DOC doc = response.body();

                        if (doc.getSuccess().equalsIgnoreCase("1")) {
                            List<Details_of_constructions> details_of_constructions = doc.getDetails_of_constructions();
                            System.out.println("Asha1123:-"+details_of_constructions.size());
                            // Position decides the stored stage name and weight: 0
                            // Footing/Exacavation 5.0, 1 Plinth 5.0, 2 RCC Slabs 40.0, 3 and 4
                            // brick work 7.5 each, 5 and 6 plaster 5.0 each, 7 Flooring 10.0, 8 to
                            // 10 at 5.0 each, totalling 100.0; entries beyond index 10 are
                            // ignored, and positions 0 and 1 store a total of "1".
                            for (int i1 = 0; i1 < details_of_constructions.size(); i1++) {
                                if (i1 == 0) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Footing/Exacavation",completed,"1","5.0","Completed");
                                }
                                if (i1 == 1) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Plinth",completed,"1","5.0","Completed");
                                }
                                if (i1 == 2) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    // String.valueOf on a String reference uses the Object
                                    // overload, so a null completed or total value is stored as
                                    // the text "null", while positions 0 and 1 pass completed
                                    // unchanged.
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"RCC Slabs",String.valueOf(completed),String.valueOf(total),"40.0","Completed");
                                    System.out.println("OrgoneDeoc:-"+details_of_constructions.get(i1).getTOTAL());
                                }
                                if (i1 == 3) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"External Brick Work",String.valueOf(completed),String.valueOf(total),"7.5","Completed");
                                }
                                if (i1 == 4) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Internal Brick Work",String.valueOf(completed),String.valueOf(total),"7.5","Completed");
                                }
                                if (i1 == 5) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Internal Plaster",String.valueOf(completed),String.valueOf(total),"5.0","Completed");
                                }
                                if (i1 == 6) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"External Plaster",String.valueOf(completed),String.valueOf(total),"5.0","Completed");
                                }
                                if (i1 == 7) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Flooring",String.valueOf(completed),String.valueOf(total),"10.0","Completed");
                                }
                                if (i1 == 8) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Gypsum and Painting",String.valueOf(completed),String.valueOf(total),"5.0","Completed");
                                }
                                if (i1 == 9) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " "+ lname,ALLVKID,"Plumbing and External Fitting",String.valueOf(completed),String.valueOf(total),"5.0","Completed");
                                }
                                if (i1 == 10) {
                                    String completed = details_of_constructions.get(i1).getCOMPLETED();
                                    String total = details_of_constructions.get(i1).getTOTAL();
                                    db.insertDOCSUB(userid,fname + " " + lname, ALLVKID, "Lift Installation", String.valueOf(completed), String.valueOf(total), "5.0", "Completed");
                                }
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<DOC> call, Throwable t) {

                }
            });


        }
    }





    /**
     * Boundaries cache, handled with the same lookup, clear and refetch rule.
     */
    private void getBoundaries() {
        if (db.columnExistsBD_sub(userid)>0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteBD_sub(userid);
                getAllBD();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllBD();
        }
    }



    /**
     * For each submitted case, stores each returned boundary row whose direction is one of the
     * four compass names, with the status "Complete".
     */
    private void getAllBD() {

        for (int i = 0; i < al_vkid.size(); i++) {

            String ALLVKID = al_vkid.get(i).toString();

            APIClient.getInstance().boundaries(ALLVKID).enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {


                    if (response.isSuccessful()) {
                        Boundaries boundaries = response.body();
                        if (boundaries.getSuccess().equalsIgnoreCase("1")) {
                            List<BoundariesDimensionsDetails> get_boundariesDimensionsDetails = boundaries.getBoundariesDimensionsDetails();
                            // The four checks are separate ifs with no else, so at most one
                            // matches per row; a row with another direction is dropped, and two
                            // rows with the same direction are both stored.
                            for(int i1=0;i1<get_boundariesDimensionsDetails.size();i1++) {
                                if (get_boundariesDimensionsDetails.get(i1).getDIRECTION().equalsIgnoreCase("East")) {
                                    String boundaries_site = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_deed = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_site = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_SITE();
                                    String dimension_deed = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_DEED();
                                    String mos_site = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_SITE();
                                    String mos_deed = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname + " "+ lname, ALLVKID,"East",boundaries_site,boundaries_deed,
                                            dimension_site,dimension_deed,mos_site,mos_deed,"Complete");
                                }
                                if (get_boundariesDimensionsDetails.get(i1).getDIRECTION().equalsIgnoreCase("West")) {
                                    String boundaries_site = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_deed = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_site = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_SITE();
                                    String dimension_deed = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_DEED();
                                    String mos_site = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_SITE();
                                    String mos_deed = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname + " "+ lname, ALLVKID,"West",boundaries_site,boundaries_deed,
                                            dimension_site,dimension_deed,mos_site,mos_deed,"Complete");
                                }
                                if (get_boundariesDimensionsDetails.get(i1).getDIRECTION().equalsIgnoreCase("North")) {
                                    String boundaries_site = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_deed = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_site = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_SITE();
                                    String dimension_deed = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_DEED();
                                    String mos_site = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_SITE();
                                    String mos_deed = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname + " "+ lname, ALLVKID,"North",boundaries_site,boundaries_deed,
                                            dimension_site,dimension_deed,mos_site,mos_deed,"Complete");
                                }
                                if (get_boundariesDimensionsDetails.get(i1).getDIRECTION().equalsIgnoreCase("South")) {
                                    String boundaries_site = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_deed = get_boundariesDimensionsDetails.get(i1).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_site = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_SITE();
                                    String dimension_deed = get_boundariesDimensionsDetails.get(i1).getDIMENSION_AS_PER_DEED();
                                    String mos_site = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_SITE();
                                    String mos_deed = get_boundariesDimensionsDetails.get(i1).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname + " "+ lname, ALLVKID,"South",boundaries_site,boundaries_deed,
                                            dimension_site,dimension_deed,mos_site,mos_deed,"Complete");
                                }
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<Boundaries> call, Throwable t) {

                }
            });

        }



    }

    /**
     * Stage analogue cache, handled with the same lookup, clear and refetch rule.
     */
    private void getSA() {
        if (db.columnExistsStage_analoguesub(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteStage_analoguesub(userid);
                getALLSaSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getALLSaSUB();
        }
    }

    /**
     * For each submitted case, stores visit date and stage value rows with the status "Submitted".
     */
    private void getALLSaSUB() {
        for(int i=0;i<al_vkid.size();i++){
            String ALLVKID = al_vkid.get(i).toString();

            APIClient.getInstance().StageAnalogSer(ALLVKID).enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if (response.isSuccessful()) {
                        StageAnalogSer stageAnalogSer = response.body();
                        if (stageAnalogSer.getSuccess().equalsIgnoreCase("1")) {
                            List<STAGE_ANALOGUE> stage_analogueslist = stageAnalogSer.getStage_analogueslist();
                            // Only positions 0 to 5 are stored, all in the same way; a seventh row
                            // or later is ignored.
                            for(int i1=0;i1<stage_analogueslist.size();i1++){
                                if(i1==0) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }
                                if(i1==1) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }

                                if(i1==2) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }
                                if(i1==3) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }
                                if(i1==4) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }
                                if(i1==5) {
                                    String visit_date = stage_analogueslist.get(i1).getVISIT_DATE();
                                    String per_stage = stage_analogueslist.get(i1).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname + " "+ lname, ALLVKID,visit_date,per_stage,"Submitted");
                                }

                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<StageAnalogSer> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Measurement-sheet cache, handled with the same lookup, clear and refetch rule.
     */
    private void getMMSheet() {
        if (db.columnExistsMM_sub(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteMMSheets_sub(userid);
                getAllMMSheetSub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllMMSheetSub();
        }
    }

    /**
     * For each submitted case, stores every returned measurement-sheet row with the status
     * "Submitted".
     */
    private void getAllMMSheetSub() {
        for (int i = 0; i < al_vkid.size(); i++) {

            String ALLVKID = al_vkid.get(i).toString();

            APIClient.getInstance().mmsheet1(ALLVKID).enqueue(new Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {


                    if (response.isSuccessful()) {
                        MMSHEET mmsheet = response.body();

                        if (mmsheet.getSuccess().equalsIgnoreCase("1")) {
                            List<MM_SheetDetails> getmm = mmsheet.getMm_sheetDetails();
                            if (getmm.size() > 0) {
                                for (int i1 = 0; i1 < getmm.size(); i1++) {
                                    String type = getmm.get(i1).getTYPE();
                                    String group_head = getmm.get(i1).getGROUP_HEAD();
                                    String name = getmm.get(i1).getNAME();
                                    String length = getmm.get(i1).getLENGTH();
                                    String sequence = getmm.get(i1).getSEQUENCE();
                                    String width = getmm.get(i1).getWIDTH();
                                    String area = getmm.get(i1).getAREA();

                                    // userid is passed twice, as the first argument and again
                                    // before the status, because insertMM_SHEET_sub takes both
                                    // positions.
                                    db.insertMM_SHEET_sub(userid,fname + " "+ lname, ALLVKID,type,group_head,name,
                                            length,sequence,width,area,userid,"Submitted");
                                }
                            }


                        }
                    }
                }
                @Override
                public void onFailure(Call<MMSHEET> call, Throwable t) {

                }
            });

        }

    }




    /**
     * First-inspection cache, handled with the same lookup, clear and refetch rule.
     */
    private void getPI1() {
        if (db.columnExistsPI1_sub(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi_sub(userid);
                getAllPISub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPISub();
        }
    }

    /**
     * For each submitted case, stores every returned first-inspection row under that case id with
     * the status "Submitted".
     */
    private void getAllPISub() {
            for (int i = 0; i < al_vkid.size(); i++){
                System.out.println("AshaAlvkid:-"+al_vkid.get(i));
                String ALLVKID =al_vkid.get(i).toString();


                    // The request is built from al_vkid.get(i) directly, the same value as
                    // ALLVKID, which is what the callback uses for storage.
                    APIClient.getInstance().Physical_inspection1(al_vkid.get(i).toString()).enqueue(new Callback<PhysicalInspection1>() {
                        @Override
                        public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                            if (response.isSuccessful()) {
                                PhysicalInspection1 physicalInspection1 = response.body();
                                if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {
                                    List<PhysicalInspectionDetails1> get_physicalInspectionDetails1 = physicalInspection1.getPhysicalInspectionDetails1s();

                                    for (int i1 = 0; i1 < get_physicalInspectionDetails1.size(); i1++) {
                                        String prop_area = get_physicalInspectionDetails1.get(i1).getPROPERTY_AREA_LOCALITY() ;
                                        String zoneas_city = get_physicalInspectionDetails1.get(i1).getZONEAS_PER_CITY();
                                        String infra = get_physicalInspectionDetails1.get(i1).getINFRASTRUCTURE_SURROUNDING_AREA();
                                        String neighbourhood =get_physicalInspectionDetails1.get(i1).getNEIGHBOURHOOD_TYPE();
                                        String connectivity = get_physicalInspectionDetails1.get(i1).getCONNECTIVITY();
                                        String proximity_amenities = get_physicalInspectionDetails1.get(i1).getPROXIMITY_AMENITIES();
                                        String accesibility = get_physicalInspectionDetails1.get(i1).getACCESSIBILITY();
                                        String location_prop = get_physicalInspectionDetails1.get(i1).getLOCATION_PROPERTY();
                                        String marketability= get_physicalInspectionDetails1.get(i1).getMARKETABILITY();
                                        String boundaries = get_physicalInspectionDetails1.get(i1).getBOUNDARIES_MATCHING();
                                        String relation_person_met_customer = get_physicalInspectionDetails1.get(i1).getRELATION_PERSON_MET_CUSTOMER();
                                        String property_occupied_vacant = get_physicalInspectionDetails1.get(i1).getPROPERTY_OCCUPIED_VACANT();
                                        String relation_occupant = get_physicalInspectionDetails1.get(i1).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                                        String walking_dist = get_physicalInspectionDetails1.get(i1).getWALKING_DISTANCE();
                                        String distance_from_bank = get_physicalInspectionDetails1.get(i1).getDISTANCE_FROM_BANK();
                                        String nearest_hosptal=  get_physicalInspectionDetails1.get(i1).getNEAREST_HOSPITAL();
                                        String condition_approach = get_physicalInspectionDetails1.get(i1).getCONDITION_WIDTH_APPROACH_ROAD();
                                        String nearest_bus_stop = get_physicalInspectionDetails1.get(i1).getNEAREST_BUS_STOP();
                                        String met_person_site = get_physicalInspectionDetails1.get(i1).getPERSON_METATSITE();
                                        String contact_site = get_physicalInspectionDetails1.get(i1).getCONTACT_PERSON_SITE();
                                        String name_board = get_physicalInspectionDetails1.get(i1).getNAME_SOCIETY_BOARD();
                                        String name_door_unit  = get_physicalInspectionDetails1.get(i1).getNAME_DOOR_UNIT();
                                        String occupied_since = get_physicalInspectionDetails1.get(i1).getOCCUPIED_SINCE();
                                        String name_occupant = get_physicalInspectionDetails1.get(i1).getNAME_OCCUPANT();
                                        String refpro_site = get_physicalInspectionDetails1.get(i1).getNAME_REPORTED_OWNER_SITE();

                                        db.insertPI1_sub(userid,fname + " "+ lname,ALLVKID,prop_area,zoneas_city,neighbourhood,marketability,connectivity,
                                                accesibility,infra,walking_dist,nearest_hosptal,nearest_bus_stop,condition_approach,proximity_amenities,
                                                location_prop,distance_from_bank,boundaries,met_person_site,relation_person_met_customer,name_board,
                                                name_door_unit,property_occupied_vacant,contact_site,refpro_site,relation_occupant,occupied_since,
                                                name_occupant,"Submitted");

                                    }

                                } else {
                                    Toast.makeText(DemoACC.this, "No Data- pi1", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<PhysicalInspection1> call, Throwable t) {
                            Toast.makeText(DemoACC.this, "Something went wrong - pi1", Toast.LENGTH_SHORT);
                        }
                    });

            }




    }




    /**
     * Second-inspection cache, handled with the same lookup, clear and refetch rule.
     */
    private void getPI2() {
        if (db.columnExistsPI2_SUB(userid)>0){
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi2_sub(userid);
                getAllPI2Sub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPI2Sub();
        }
    }

    /**
     * For each submitted case, stores every returned second-inspection row; unlike the other
     * fetchers it routes values through the shared activity fields, so after it runs those fields
     * hold the last row processed.
     */
    private void getAllPI2Sub() {



        for (int i = 0; i < al_vkid.size(); i++){
            String ALLVKID =al_vkid.get(i).toString();
        APIClient.getInstance().Physical_inspection2(ALLVKID).enqueue(new Callback<PhysicalInspection2>() {
            @Override
            public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                if (response.isSuccessful()) {
                    PhysicalInspection2 physicalInspection2 = response.body();
                    if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {

                        List<PhysicalInspectionDetails2> get_physicalInspectionDetails2 = physicalInspection2.getPhysicalInspectionDetails2s();

                        for (int i1 = 0; i1 < get_physicalInspectionDetails2.size(); i1++) {
                            String prop_status = get_physicalInspectionDetails2.get(i1).getPROPERTY_STATUS() ;
                             String reported = "";
                            // These assignments overwrite the same fields uploadAllFiles uses;
                            // uploadAllFiles reassigns them from its own rows before each request,
                            // so its uploads read their own values.
                            PROPERTY_STATUS = prop_status;
                             PROPERTY_USAGE = get_physicalInspectionDetails2.get(i1).getPROPERTY_USAGE();
                              STAGE_CAL = get_physicalInspectionDetails2.get(i1).getSTAGE_CAL();
                              PROPERTY_TYPE  = get_physicalInspectionDetails2.get(i1).getPROPERTY_TYPE();
                              CONSTRUCTION_PLAN_DETAILS = get_physicalInspectionDetails2.get(i1).getCONSTRUCTION_PLAN_DETAILS();
                              VIOLATION_OBSERVED = get_physicalInspectionDetails2.get(i1).getVIOLATION_OBSERVED();
                              COMMERCIAL_USAGE_DETAILS  = get_physicalInspectionDetails2.get(i1).getCOMMERCIAL_USAGE_DETAILS();
                              INDEPENDENT_UNIT_ACCESS = get_physicalInspectionDetails2.get(i1).getINDEPENDENT_UNIT_ACCESS();
                              SITE_PLOT_DEMARCATED =  get_physicalInspectionDetails2.get(i1).getSITE_PLOT_DEMARCATED();
                              FLOOR_INCASE_INDEPENDENT_UNIT  = get_physicalInspectionDetails2.get(i1).getFLOOR_INCASE_INDEPENDENT_UNIT();
                             UNITS_FLOOR_POSITION = get_physicalInspectionDetails2.get(i1).getUNITS_FLOOR_POSITION();
                             PROPERTY_VIEW_REMARKS = get_physicalInspectionDetails2.get(i1).getPROPERTY_VIEW_REMARKS();
                             PROPERTY_ACCOMMODATION = get_physicalInspectionDetails2.get(i1).getPROPERTY_ACCOMMODATION();
                             AVAILABLE_AMENITIES = get_physicalInspectionDetails2.get(i1).getAVAILABLE_AMENITIES();
                              CONSTRUCTION_TYPE   = get_physicalInspectionDetails2.get(i1).getCONSTRUCTION_TYPE();
                              WINGS_NUMBER_SOCIETY = get_physicalInspectionDetails2.get(i1).getWINGS_NUMBER_SOCIETY();
                               NO_OF_STOREYS = get_physicalInspectionDetails2.get(i1).getNO_OF_STOREYS();
                               NO_OF_FLOORS = get_physicalInspectionDetails2.get(i1).getNO_OF_FLOORS();
                               NO_OF_LIFTS = get_physicalInspectionDetails2.get(i1).getNO_OF_LIFTS();
                                OTHER_UPPER_FLOOR_ACCOMMODATION = get_physicalInspectionDetails2.get(i1).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                                EXTERIORS = get_physicalInspectionDetails2.get(i1).getEXTERIORS();
                                INTERIOR = get_physicalInspectionDetails2.get(i1).getINTERIOR();
                                FLOORINGS = get_physicalInspectionDetails2.get(i1).getFLOORINGS();
                                FITTINGS = get_physicalInspectionDetails2.get(i1).getFITTINGS();
                                DOOR = get_physicalInspectionDetails2.get(i1).getDOOR();
                                WINDOW = get_physicalInspectionDetails2.get(i1).getWINDOW();
                               MAINTENANCE_LEVEL = get_physicalInspectionDetails2.get(i1).getMAINTENANCE_LEVEL();
                                PROPERTY_AGE = get_physicalInspectionDetails2.get(i1).getPROPERTY_AGE();
                                 RESIDUAL_AGE = get_physicalInspectionDetails2.get(i1).getRESIDUAL_AGE();
                                CARPET_AREA_MEASURED = get_physicalInspectionDetails2.get(i1).getCARPET_AREA_MEASURED();
                               RATE_PER_SQFT = get_physicalInspectionDetails2.get(i1).getRATE_PER_SQFT();

                              NO_CAR_PARK = get_physicalInspectionDetails2.get(i1).getNO_CAR_PARK();
                               RENTAL_PER_MONTH= get_physicalInspectionDetails2.get(i1).getRENTAL_PER_MONTH();
                                ENGINEERS_REMARK = get_physicalInspectionDetails2.get(i1).getENGINEERS_REMARK();

                            // An empty string goes in the reported-owner position and in another
                            // position after the flooring value; the argument order must match
                            // insertPI2_sub.
                            db.insertPI2_sub(userid,fname + " "+ lname, ALLVKID,PROPERTY_STATUS,reported,PROPERTY_TYPE,PROPERTY_USAGE,
                                   CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED,
                                    FLOOR_INCASE_INDEPENDENT_UNIT, UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES,
                                   CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,
                                   INTERIOR,FLOORINGS,"",FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,
                                   RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,"Submitted"
                            );

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PhysicalInspection2> call, Throwable t) {

            }
        });

    }



    }

    /**
     * Refreshes the local dropdown table one category at a time: with cached entries, a successful
     * lookup deletes them all and requests each category again; offline, the cache is kept; with
     * no cache, the categories are requested directly.
     */
    private void getDropDowns() {
        if (db.columnExistsDropDown(userid)>0){
            System.out.println("AshaDrop1");
            try {
                System.out.println("AshaDrop2");
                InetAddress.getByName("www.stackoverflow.com");
                // Deletion happens before any request is enqueued, so a category whose request
                // fails stays empty until a later refresh.
                db.deleteDropdown(userid);
                insertDropDown("loc_type");
                insertDropDown("development_locality");
                insertDropDown("zone");
                insertDropDown("infrastructure");
                insertDropDown("neighbourhood");
                insertDropDown("cbd");
                insertDropDown("proximities");
                insertDropDown("accessibility");
                insertDropDown("marketability");
                insertDropDown("feedback");
                insertDropDown("boundaries");
                insertDropDown("relation_person_met_at_site");
                insertDropDown("property_occupied_vaccant");
                insertDropDown("Physical Status of Property"); insertDropDown("prop_type");
                insertDropDown("prop_usage");insertDropDown("violation");
                insertDropDown("Is the Property an Independent Unit & has Independent Access");
                insertDropDown("Property/Plot Demarcated");insertDropDown("Remarks on View from Property");
                insertDropDown("Amenities Available in Society");insertDropDown("Construction Type");
                insertDropDown("No of Wings in Society");insertDropDown("No of Lifts");
                insertDropDown("Exterior");insertDropDown("Interior");insertDropDown("Flooring");insertDropDown("FITTINGS");
                insertDropDown("Doors");insertDropDown("Window");insertDropDown("MAINTENANCE LEVEL");
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("AshaDrop3");
            }
        } else {
            // The category keys, spaces and mixed case included, are sent to the server verbatim;
            // each is an independent request whose rows are inserted whenever its response
            // arrives.
            System.out.println("AshaDrop4");
            insertDropDown("development_locality");
            insertDropDown("zone");
            insertDropDown("infrastructure");
            insertDropDown("neighbourhood");
            insertDropDown("cbd");
            insertDropDown("proximities");
            insertDropDown("accessibility");
            insertDropDown("marketability");
            insertDropDown("feedback");
            insertDropDown("boundaries");
            insertDropDown("relation_person_met_at_site");
            insertDropDown("property_occupied_vaccant");
            insertDropDown("Physical Status of Property"); insertDropDown("prop_type");
            insertDropDown("prop_usage");insertDropDown("violation");
            insertDropDown("Is the Property an Independent Unit & has Independent Access");
            insertDropDown("Property/Plot Demarcated");insertDropDown("Remarks on View from Property");
            insertDropDown("Amenities Available in Society");insertDropDown("Construction Type");
            insertDropDown("No of Wings in Society");insertDropDown("No of Lifts");
            insertDropDown("Exterior");insertDropDown("Interior");insertDropDown("Flooring");insertDropDown("FITTINGS");
            insertDropDown("Doors");insertDropDown("Window");insertDropDown("MAINTENANCE LEVEL");
        }

    }


    /**
     * Requests one dropdown category and inserts each returned id, code and name for the user;
     * failures are only logged.
     */
    private void insertDropDown(String dropdownfor) {
        APIClient.getInstance().alldropdown(dropdownfor, userid).enqueue(new Callback<DropDown>() {
            @Override
            public void onResponse(Call<DropDown> call, Response<DropDown> response) {
                if (response.isSuccessful()) {
                    System.out.println("AshaDropDown2:-");
                    DropDown dropDown = response.body();
                    if (dropDown.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("AshaDropDown3:-");
                        List<DropDownDetails> dropdown = dropDown.getDropDownDetails();
                        for (int i = 0; i < dropdown.size(); i++) {
                            String id = dropdown.get(i).getID();
                            String name = dropdown.get(i).getNAME();
                            String code = dropdown.get(i).getCODE();
                            System.out.println("AshaDropDown4:-" + id + code + name);
                            // insertDropdown takes id, user id, code and name, in an order that
                            // differs from the order they are read.
                            db.insertDropdown(id,userid,code,name);
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<DropDown> call, Throwable t) {
                System.out.println("AshaDropDown5:-" + t);
            }
        });


    }



    /**
     * Posts one boundary direction using the userid field, since this method has no user
     * parameter; the four directions of a case all record the same "BOUNDARIES DIMENSION" label.
     */
    private void uploadBoundariesDimension(final String vkid, String direction, String boundaries_sites,
                                           String boundaries_deed, String dimension_sites, String dimensions_deed,
                                           String mos_sites, String mos_deed) {
        System.out.println("OrgoneUploadBoundaries:-"+vkid+direction+boundaries_sites+boundaries_deed+dimension_sites+dimensions_deed+mos_sites+mos_deed);
        APIClient.getInstance().boundaries_upload(vkid, userid, direction, boundaries_sites, boundaries_deed,
                dimension_sites, dimensions_deed, mos_sites, mos_deed).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "BOUNDARIES DIMENSION") == 0) {
                            System.out.println("OrgoneUpdateTables:-9");
                            db.insertFinalTab(userid, fname + " "+lname, vkid, "BOUNDARIES DIMENSION");
                        } else {
                            System.out.println("OrgoneUpdateTables:-10");
                            db.updateFinalTab(userid,fname +" "+ lname, vkid, "BOUNDARIES DIMENSION");
                        }

                    }



                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something Went wrong BOUNDARIES", Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * The userid parameter shadows the field; uploadAllFiles passes the same value, and the
     * success callback records the "DOC" label with it.
     */
    private void uploadDetails_of_construction(final String vkid, String userid, String construction,
                                               String completed, String total, String weightage) {
        APIClient.getInstance().detail_of_const(vkid, userid, construction, completed, total, weightage).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "DOC") == 0) {
                            System.out.println("OrgoneUpdateTables:-13");
                            db.insertFinalTab(userid, fname + " "+lname, vkid,  "DOC");
                        } else {
                            System.out.println("OrgoneUpdateTables:-14");
                            db.updateFinalTab(userid,fname +" "+ lname, vkid, "DOC");
                        }

                    }



                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - Doc", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts one stage analogue row and records the "STAGEANALOG" label when the server's flag is
     * "1".
     */
    private void uploadStageAnalaogue(final String vkid, String userid, String visit_date, String perstage) {
        APIClient.getInstance().stage_analogue(vkid, userid, visit_date, perstage).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "STAGEANALOG") == 0) {
                            db.insertFinalTab(userid, fname + " "+lname, vkid, "STAGEANALOG");
                        } else {
                            db.updateFinalTab(userid, fname +" "+ lname, vkid, "STAGEANALOG");
                        }

                    }



                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - Doc", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Posts one image's metadata and records the "IMAGE FIELD" label on success.
     */
    private void uploadImagesFields(final String vkid, String userid,
                                    String image_path, String image_name,
                                    String sequence, String degree,
                                    String latitude,String longitude,String capt_date) {

        System.out.println("Upload Compress Images:-"+vkid+"  "+userid+" "+image_path+" "+image_name+" "+sequence);
        APIClient.getInstance().images_push(vkid, userid, image_path, image_name,
                sequence, degree,latitude,longitude,capt_date).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    // Unlike the tab uploads, a reply whose flag is not "1" shows the server's
                    // message as a toast.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "IMAGE FIELD") == 0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " "+ lname, vkid, "IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname +" "+ lname, vkid, "IMAGE FIELD");
                        }



                    } else {
                        Toast.makeText(DemoACC.this, successMessage.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressImages:-"+t);
                Toast.makeText(DemoACC.this, "Something went wrong - IMAGE", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Posts a drawing image path for the case; success records "DRAWING IMAGE FIELD", and any
     * other flag shows the server message.
     */
    private void uploadDrawingImagesFields(final String vkid, String userid, String image_path) {
        System.out.println("DrawingImages:-"+vkid+userid+image_path);
        APIClient.getInstance().drawingimages(vkid, userid, image_path).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "DRAWING IMAGE FIELD") == 0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " "+ lname, vkid, "DRAWING IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid,fname +" "+ lname, vkid, "DRAWING IMAGE FIELD");
                        }



                    } else {
                        Toast.makeText(DemoACC.this, successMessage.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneDrawingCompressImages:-"+t);
                Toast.makeText(DemoACC.this, "Something went wrong - DRAWING IMAGE", Toast.LENGTH_SHORT).show();
            }
        });
    }






    /**
     * Posts one measurement-sheet row; the parameter spelled lenght is forwarded in the length
     * position.
     */
    private void uploadMMSheetDetails(final String vkid, String userid, String type,
                                      String group_head, String name, String lenght,
                                      String sequence, String width, String area) {
        APIClient.getInstance().mmsheet_upload(vkid, userid, type, group_head,
                name, lenght, sequence, width, area).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "MMSHEET") == 0) {
                            System.out.println("OrgoneUpdateTables:-11");
                            db.insertFinalTab(userid, fname + " "+ lname, vkid, "MMSHEET");
                        } else {
                            System.out.println("OrgoneUpdateTables:-12");
                            db.updateFinalTab(userid, fname +" "+ lname, vkid, "MMSHEET");
                        }




                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - MMSheet", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Fills the live-case list: with cached cases, a successful lookup clears them, while an
     * offline result shows the cached cases at once. In both cases, and when nothing is cached, it
     * then requests live cases from the server, stores them and rebuilds the list from the
     * database.
     */
    private void getLiveCases(ArrayList al_notuploadVKID) {
        if (db.columnExistsLC(userid) > 0) {
            try {
                // resolving a public host serves as the internet connectivity check
                InetAddress.getByName("www.stackoverflow.com");
                // The cache is cleared here only; the request further down refills it.
                db.deleteLiveCases(userid);
                System.out.println("Ashalc1");
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("NO INTERNET");
                // Offline branch: the cached cases are shown immediately, then execution falls
                // through to the network request, whose failure only dismisses the dialog, leaving
                // this cached list on screen.
                List<LiveCaseDetails> livecaseDets = db.getAllLiveCaseDETAILS(userid);
                ArrayList<LiveCaseDetails> detailsArrayList = new ArrayList<>();
                if (livecaseDets.size() > 0) {
                    for (int i = 0; i < livecaseDets.size(); i++) {
                        String vkid = livecaseDets.get(i).getVKID();
                        String institution_type = livecaseDets.get(i).getINSTITUTION_TYPE();
                        String name = livecaseDets.get(i).getNAME();
                        String request_date = livecaseDets.get(i).getREQUEST_DATE();
                        String scheduled_date = livecaseDets.get(i).getSCHEDULED_DATE();
                        String file_ref = livecaseDets.get(i).getFILE_REFNO();
                        String borrower_name = livecaseDets.get(i).getBORROWER_NAME();
                        String contact_person = livecaseDets.get(i).getCONTACT_PERSON();
                        String mobile_no_1 = livecaseDets.get(i).getMOBILE_NO_1();
                        String mobile_no_2 = livecaseDets.get(i).getMOBILE_NO_2();
                        String mobile_no_3 = livecaseDets.get(i).getMOBILE_NO_3();
                        String landline_no_1 = livecaseDets.get(i).getLANDLINE_NO_1();
                        String landline_no_2 = livecaseDets.get(i).getLANDLINE_NO_2();
                        String loan_type = livecaseDets.get(i).getLOAN_TYPE();
                        String property_add = livecaseDets.get(i).getPROPERTY_ADDRESS();
                        String case_status = livecaseDets.get(i).getCASE_STATUS();
                        String priority_flag = livecaseDets.get(i).getPRIORITY_FLAG();
                        String location_name = livecaseDets.get(i).getLOCATION_NAME();
                        String spl_instruction = livecaseDets.get(i).getSPL_INSTRUCTION();
                        String eng_date = livecaseDets.get(i).getENG_DATE();
                        String eng_time = livecaseDets.get(i).getENG_TIME();
                        String call_status = livecaseDets.get(i).getCALL_STATUS();
                        String inst_desc = livecaseDets.get(i).getINST_DESC();
                        String cas_no = livecaseDets.get(i).getCAS_NO();
                        String submit_status_date = livecaseDets.get(i).getSUBMIT_STATUS_DATE();
                        String copy_flag = livecaseDets.get(i).getCOPY_FLAG();
                        System.out.println("LiveCaseDetails:-"+inst_desc);

                        detailsArrayList.add(new LiveCaseDetails(vkid, institution_type, name, request_date, scheduled_date,
                                file_ref, borrower_name, contact_person, mobile_no_1, mobile_no_2, mobile_no_3, landline_no_1, landline_no_2,
                                loan_type, property_add, case_status, priority_flag, location_name, spl_instruction, eng_date,
                                submit_status_date, eng_time, call_status, inst_desc, cas_no, copy_flag));
                    }
                }
                // The adapter receives the "edit" mode string and the al_notuploadVKID list object
                // itself.
                liveCaseAdapter = new LiveCaseAdapter(this, detailsArrayList, "edit",al_notuploadVKID);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(liveCaseAdapter);
            }
        }
        // Fully qualified but the same ProgressDialog class as the import; it is dismissed on any
        // successful HTTP response and on failure.
        final android.app.ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading....");
        progressDialog.show();

        APIClient.getInstance().livecaseseng(userid).enqueue(new Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    System.out.println("Ashalc2");
                    progressDialog.dismiss();
                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        ArrayList<LiveCaseDetails> detailsArrayList = new ArrayList<>();
                        if (liveCaseDetailsList.size() > 0) {
                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {
                                String vkid = liveCaseDetailsList.get(i).getVKID();
                                String institution_type = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String name = liveCaseDetailsList.get(i).getNAME();
                                String request_date = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String scheduled_date = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String file_ref = liveCaseDetailsList.get(i).getFILE_REFNO();
                                String borrower_name = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String contact_person = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String mobile_no_1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String mobile_no_2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String mobile_no_3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String landline_no_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String landline_no_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String loan_type = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String property_add = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String case_status = liveCaseDetailsList.get(i).getCASE_STATUS();
                                String priority_flag = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String location_name = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String spl_instruction = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String eng_date = liveCaseDetailsList.get(i).getENG_DATE();
                                String eng_time = liveCaseDetailsList.get(i).getENG_TIME();
                                String call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                                String inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                                String cas_no = liveCaseDetailsList.get(i).getCAS_NO();
                                String copy_flag = liveCaseDetailsList.get(i).getCOPY_FLAG();
                                System.out.println("AshaInst_desc:-"+inst_desc);
                                // The server rows are inserted without a submit-status date; the
                                // database read below supplies that field from whatever the stored
                                // row holds.
                                db.insertLiveCases(userid, vkid, institution_type, name, request_date, scheduled_date, file_ref, borrower_name,
                                        contact_person, mobile_no_1, mobile_no_2, mobile_no_3, landline_no_1, landline_no_2, loan_type, property_add,
                                        case_status, priority_flag, location_name, spl_instruction, eng_date, eng_time, call_status, inst_desc, cas_no, copy_flag);
                            }

                            // The list is rebuilt from the database rather than from the response,
                            // so the screen shows the table's current rows for this user.
                            List<LiveCaseDetails> livecaseDets = db.getAllLiveCaseDETAILS(userid);
                            if (livecaseDets.size() > 0) {
                                for (int i = 0; i < livecaseDets.size(); i++) {
                                    String vkid = livecaseDets.get(i).getVKID();
                                    String institution_type = livecaseDets.get(i).getINSTITUTION_TYPE();
                                    String name = livecaseDets.get(i).getNAME();
                                    String request_date = livecaseDets.get(i).getREQUEST_DATE();
                                    String scheduled_date = livecaseDets.get(i).getSCHEDULED_DATE();
                                    String file_ref = livecaseDets.get(i).getFILE_REFNO();
                                    String borrower_name = livecaseDets.get(i).getBORROWER_NAME();
                                    String contact_person = livecaseDets.get(i).getCONTACT_PERSON();
                                    String mobile_no_1 = livecaseDets.get(i).getMOBILE_NO_1();
                                    String mobile_no_2 = livecaseDets.get(i).getMOBILE_NO_2();
                                    String mobile_no_3 = livecaseDets.get(i).getMOBILE_NO_3();
                                    String landline_no_1 = livecaseDets.get(i).getLANDLINE_NO_1();
                                    String landline_no_2 = livecaseDets.get(i).getLANDLINE_NO_2();
                                    String loan_type = livecaseDets.get(i).getLOAN_TYPE();
                                    String property_add = livecaseDets.get(i).getPROPERTY_ADDRESS();
                                    String case_status = livecaseDets.get(i).getCASE_STATUS();
                                    String priority_flag = livecaseDets.get(i).getPRIORITY_FLAG();
                                    String location_name = livecaseDets.get(i).getLOCATION_NAME();
                                    String spl_instruction = livecaseDets.get(i).getSPL_INSTRUCTION();
                                    String eng_date = livecaseDets.get(i).getENG_DATE();
                                    String eng_time = livecaseDets.get(i).getENG_TIME();
                                    String call_status = livecaseDets.get(i).getCALL_STATUS();
                                    String inst_desc = livecaseDets.get(i).getINST_DESC();
                                    String cas_no = livecaseDets.get(i).getCAS_NO();
                                    String submit_status_date = livecaseDets.get(i).getSUBMIT_STATUS_DATE();
                                    String copy_flag = livecaseDets.get(i).getCOPY_FLAG();
                                    System.out.println("AshaInstDEsc1:-"+inst_desc);
                                    System.out.println("AshaInstDEsc1Mobile:-"+mobile_no_1+"--"+mobile_no_2+"--"+mobile_no_3+"--"+landline_no_1+"--"+landline_no_2);

                                    detailsArrayList.add(new LiveCaseDetails(vkid, institution_type, name, request_date, scheduled_date,
                                            file_ref, borrower_name, contact_person, mobile_no_1, mobile_no_2, mobile_no_3, landline_no_1, landline_no_2,
                                            loan_type, property_add, case_status, priority_flag, location_name, spl_instruction, eng_date,
                                            submit_status_date, eng_time, call_status, inst_desc, cas_no, copy_flag));
                                }
                            }

                            // A new adapter is created per accepted response, replacing the
                            // previous one.
                            liveCaseAdapter = new LiveCaseAdapter(DemoACC.this, detailsArrayList, "edit",al_notuploadVKID);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(liveCaseAdapter);

                        }
                    }
                }
            }

            // On failure the previous adapter, if any, stays in place.
            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * For each compressed-image row, reads every file in the Images folder named after the row's
     * case id, decodes and Base64-encodes it, and pushes it; several rows with the same case id
     * make that folder get read once per row.
     */
    private void uploadNormalImages(){
        compressImagesList = db.getAllCI(userid);
         System.out.println("OrgoneNormalImages:-"+compressImagesList.size());

       if (compressImagesList.size() > 0) {
           for (int i = 0; i < compressImagesList.size(); i++) {
               // The first File only tests whether the folder exists; the second lists its
               // entries, and the extra separator before the folder path is normalised away by
               // File.
               File mkFile = new File(Environment.getExternalStorageDirectory() + "/Orgone/Images/" + compressImagesList.get(i).getVKID());
               File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Orgone/Images/" + compressImagesList.get(i).getVKID()).listFiles();

               if (mkFile.exists()) {
                   for (File file : files) {

                       System.out.println("ASHNOT");

                       String filename_only = file.getName();
                       System.out.println("OrgoneAshaNameNot:-" + filename_only);

                       FileInputStream fis = null;
                       try {
                           fis = new FileInputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                   File.separator + "/Orgone/Images/" + compressImagesList.get(i).getVKID() + "/" + filename_only));

                       } catch (FileNotFoundException e) {
                           System.out.println("Exception file not found:-" + e);
                       }

                       BufferedInputStream reader = new BufferedInputStream(fis);
                       // Starts empty so that, if the size query fails, the decode below receives
                       // a zero-length array.
                       byte[] buf = new byte[0];
                       try {
                           // The buffer size comes from available(), and a single read call below
                           // fills it.
                           buf = new byte[reader.available()];
                       } catch (IOException e) {
                           System.out.println("Exception INPUT OUTPUT:-" + e);
                       }
                       try {
                           reader.read(buf);
                       } catch (IOException e) {
                           System.out.println("Exception INPUT OUTPUT1:-" + e);
                           e.printStackTrace();
                       }
                       // decodeByteArray returns null when the bytes are not a decodable image;
                       // that result goes straight to the Base64 helper.
                       Bitmap bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                       final String encodedString = Utilities.getBase64ImageStringFromBitmap(bitmap);
                       final String image_Name = filename_only;
                       System.out.println("Orgonename1:-" + image_Name);
                       // The basename is empty; the last two arguments, list size minus one and
                       // the row index, are only written to the log by imagePush.
                       imagePush("", compressImagesList.get(i).getVKID(), image_Name, encodedString, compressImagesList.size() - 1, i);
                   }
               }
           }
       }
    }

    /**
     * Sends one encoded image behind its own progress dialog; acceptance marks that image name
     * uploaded for the case, and any other flag marks the case through updateCompressImage_comp.
     */
    private void imagePush(String basename, final String vkid, final String name, final String encodedString, final int size, final int cnt_int) {
        System.out.println("AshaImage1:-");
        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();
        System.out.println("OrgoneEmpty:-"+basename+"--"+vkid+"--"+name+"--"+encodedString);
        APIClient.getInstance().imagepush(basename, vkid, name, encodedString).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();

                    // The image name identifies which stored row updateCompressImage marks; the
                    // rejection path is keyed by case id alone.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-"+vkid+name);
                        db.updateCompressImage(vkid, name);
                    } else {
                        db.updateCompressImage_comp(vkid);
                        System.out.println("OrgoneCompressImage123:-"+size+cnt_int);
                    }

                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                Toast.makeText(getApplicationContext(),"Something Went wrong - Compress Images",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same folder scan as uploadNormalImages for Drawing-prefixed folders; compressImagesList is
     * reassigned here to drawing rows.
     */
    private void uploadDrawingImages(){
        compressImagesList = db.getAllDrawing(userid);
        System.out.println("ASH1Drawing:-"+compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("ASH2");
                db.getAllCI(userid, compressImagesList.get(i).getVKID().toString());

                // The folder name is "Drawing" followed by the case id with no separator, e.g.
                // case 42 reads folder Drawing42.
                File mkFile = new File(Environment.getExternalStorageDirectory() + "/Orgone/Images/" + "Drawing" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Orgone/Images/" + "Drawing" + compressImagesList.get(i).getVKID()).listFiles();
                if (mkFile.exists()) {
                    System.out.println("ASH3");
                    for (File file : files) {
                        System.out.println("ASH4");
                        String filename_only = file.getName();
                        System.out.println("OrgoneAshaNameDrawing:-" + filename_only);

                        FileInputStream fis = null;
                        try {
                            // Whatever the folder holds, the stream is opened on the fixed file
                            // drawing<vkid>.jpg, and the upload uses that same name; the folder
                            // listing only sets how many times it is read.
                            fis = new FileInputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + "/Orgone/Images/" + "Drawing"  + compressImagesList.get(i).getVKID() + "/" + "drawing" + compressImagesList.get(i).getVKID()+".jpg"));

                            fis = new FileInputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + "/Orgone/Images/" + "Drawing"  + compressImagesList.get(i).getVKID() + "/" + "drawing" + compressImagesList.get(i).getVKID()+".jpg"));

                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }

                        BufferedInputStream reader = new BufferedInputStream(fis);
                        byte[] buf = new byte[0];
                        try {
                            buf = new byte[reader.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        try {
                            reader.read(buf);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                        final String encodedString = Utilities.getBase64ImageStringFromBitmap(bitmap);
                        // The name sent matches the file opened, e.g. drawing42.jpg for case 42.
                        final String image_Name = "drawing" + compressImagesList.get(i).getVKID()+".jpg";
                        drawingimagePush(compressImagesList.get(i).getVKID(), image_Name, encodedString);
                    }
                }
            }
        }
    }

    /**
     * Uploads a drawing through the shared map/drawing endpoint with the type "drawing";
     * acceptance marks the image by name, and rejection or failure marks the case through
     * updateDrawingImage_comp.
     */
    private void drawingimagePush(final String vkid, final String name, final String encodedString) {
        System.out.println("OrgoneDRAWINGEmpty:---"+vkid+"--"+name+"--"+encodedString);

        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();
        APIClient.getInstance().mapdrawingimage("drawing", vkid, name, encodedString).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();

                    // A reply whose flag is not "1" also shows the server message through a custom
                    // toast.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-"+vkid+name);
                        db.updateDrawingImage(vkid, name);
                    } else {
                        Utilities.showCustomToast(DemoACC.this, successMessage.getMessage());
                        db.updateDrawingImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(),"Something went wrong - drawing image",Toast.LENGTH_SHORT).show();
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                db.updateDrawingImage_comp(vkid);
            }
        });
    }


    /**
     * Same scan for Map-prefixed folders, reading the fixed file google_map_<vkid>.jpg;
     * compressImagesList is reassigned to map rows.
     */
    private void uploadMapImages(){
        compressImagesList = db.getAllMap(userid);
        System.out.println("ASH1:-"+compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("ASH2");
                File mkFile = new File(Environment.getExternalStorageDirectory() + "/Orgone/Images/" + "Map" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Orgone/Images/" + "Map" + compressImagesList.get(i).getVKID()).listFiles();
                if (mkFile.exists()) {
                    System.out.println("ASH3");
                    for (File file : files) {
                        System.out.println("ASH4");
                        String filename_only = file.getName();
                        System.out.println("OrgoneAshaNameDrawing:-" + filename_only);

                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + "/Orgone/Images/" + "Map"  + compressImagesList.get(i).getVKID() + "/" + "google_map_" + compressImagesList.get(i).getVKID()+".jpg"));

                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }

                        BufferedInputStream reader = new BufferedInputStream(fis);
                        byte[] buf = new byte[0];
                        try {
                            buf = new byte[reader.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        try {
                            reader.read(buf);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                        final String encodedString = Utilities.getBase64ImageStringFromBitmap(bitmap);
                        final String image_Name = "google_map_" + compressImagesList.get(i).getVKID() + ".jpg";
                        // The encoded map is sent through the map/drawing endpoint with the type
                        // "map".
                        MapimagePush(compressImagesList.get(i).getVKID(), image_Name, encodedString);
                        // The same bytes are also sent through imagepush, named from the
                        // mapimagelist entry at the same index, so mapimagelist (loaded by
                        // getCount) must have at least as many entries as the map rows here.
                        imagePush("", compressImagesList.get(i).getVKID(), "google_map_" + mapimagelist.get(i).getVKID() + ".jpg",encodedString);
                    }
                }
            }
        }
    }

    /**
     * Four-argument overload used for map copies: no progress dialog and no database update, so
     * only a failure is visible to the user.
     */
    private void imagePush(String basename, final String vkid, final String name, final String encodedString) {
        System.out.println("AshaMapImage:-"+encodedString);
        APIClient.getInstance().imagepush(basename, vkid, name, encodedString).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();

                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-"+vkid+encodedString);
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                Toast.makeText(getApplicationContext(),"Something Went wrong - Map Images",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On acceptance marks both the map image and the map store row with this name; rejection or
     * failure marks the case through updateMapImage_comp.
     */
    private void MapimagePush(final String vkid, final String name, final String encodedString) {
        System.out.println("OrgoneDRAWINGEmpty:---"+vkid+"--"+name+"--"+encodedString);

        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();
        APIClient.getInstance().mapdrawingimage("map", vkid, name, encodedString).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();

                    // Both updates use the same case id and file name, so the map store row and
                    // the image row record the same upload.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-"+vkid+name);
                        db.updateMapImage(vkid, name);
                        db.updateMapStore(vkid,name);

                    } else {
                        Utilities.showCustomToast(DemoACC.this, successMessage.getMessage());
                        db.updateMapImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(),"Something went wrong - map image",Toast.LENGTH_SHORT).show();
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                db.updateMapImage_comp(vkid);
            }
        });
    }

    /**
     * Decides whether a case is ready to submit from per-tab counts, submitting it if so and
     * otherwise remembering its id in al_notuploadVKID.
     */
    private void getFilesCount(final String vkid, final int i) {
        System.out.println("OrgoneCount1:-"+db.tech(vkid));
        System.out.println("OrgoneDU8:-"+vkid);
        System.out.println("OrgoneDU9:-"+db.allTabsCount(vkid));

        System.out.println("ASHADB123:-"+db.tech(vkid)+"---"+db.PI1(vkid)+"---"+db.PI2(vkid)+"--"+db.CS(vkid)+"--"+db.CompressImages(vkid)+"---"+db.Map_Store(vkid));

        // Passes when tech, first and second inspection and case status counts are all positive
        // and the compressed and drawing image counts are zero; the two >= 0 terms hold for any
        // count of zero or more.
        if (db.tech(vkid)>0&&db.PI1(vkid)>0&&db.PI2(vkid)>0&&db.CS(vkid)>0&&db.CompressImages(vkid)==0&&db.DrawingImages(vkid)==0&&db.MapImages(vkid)>=0&&
                db.Map_Store(vkid)>=0){
            System.out.println("OrgoneDU9:-OrgoneAllTabdETAILS1");
            // Refreshes file_cnt before the submit request is sent.
            getCount();
            APIClient.getInstance().case_submit(vkid,userid).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if(successMessage.getSuccess().equalsIgnoreCase("1")){
                            System.out.println("DashBoardComing:-");
                            // The tab status is updated only when the server's flag is "1"; other
                            // flags show the server's message.
                            db.updateTabStatus(vkid);
                            // With three completed cases, i runs 0, 1, 2 and only the response for
                            // i = 2 opens DashBoard; allTabDetails is read when that response
                            // arrives, so a reload that changes its size in between changes which
                            // index counts as last.
                            if(i==allTabDetails.size()-1){
                                Utilities.showCustomToast(DemoACC.this,"Case Submitted Successfully");
                                Intent intent = new Intent(DemoACC.this, DashBoard.class);
                                startActivity(intent);
                            }
                        }else{
                            Utilities.showCustomToast(DemoACC.this,successMessage.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            // contains keeps the list free of duplicates across repeated refreshes, and the
            // adapter already holding this list object sees the same entries.
            if(!al_notuploadVKID.contains(vkid)){
                al_notuploadVKID.add(vkid);
            }
            System.out.println("OrgoneDU10:-"+db.allTabsCount(vkid));

            System.out.println("NOT UPLOADED VKID:-"+al_notuploadVKID);
        }

    }

    /**
     * Wraps finish so the logout path can end this activity after starting the Login screen.
     */
    private void killActivity() {
        finish();
    }



}
