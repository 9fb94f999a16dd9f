package com.welnovan.propval.activity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.Preference.PrefData;
import com.welnovan.propval.R;
import com.welnovan.propval.adapter.LiveCaseAdapter;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.Boundaries;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CS;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.CopyElevation;
import com.welnovan.propval.models.DOC;
import com.welnovan.propval.models.DescriptionDetails;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.DropDown;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.ElevationImageDetails;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.Engdashboard;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.GoogleKey;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MMSHEET;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.MessageModel;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is both an activity and the drawer's item listener. userid, fname and lname are read
 * in onCreate and then used by almost every request and local insert, so no loader or upload here
 * may run before onCreate has set them.
 */
@SuppressWarnings("ALL")
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Default preferences of this activity's context. onCreate reads the user fields from it, and
     * logout writes "loginstat" back through editor.
     */
    SharedPreferences sharedPreferences;
    /**
     * Read once in onCreate. userid keys every request and local row. fname + " " + lname is the
     * display name stored with each local row, so an empty lname still leaves a trailing space,
     * e.g. "A ".
     */
    String userid,fname,lname,user_design,rc,language;
    /**
     * Application context, used by setLanguage to reach application resources and to show its
     * toast.
     */
    Context con;
    /**
     * Wraps con; setLanguage passes the chosen language to it.
     */
    PrefData prefData;
    /**
     * Local store shared by every method: fetch callbacks write rows into it and the upload
     * methods read their rows back from it.
     */
    DatabaseHelper db;
    /**
     * Case ids from the submitted-cases response, rebuilt as a new list each time that response
     * succeeds. The per-case loaders such as getAllPISub and getAllMMSheetSub loop over it, so
     * they may only run after submittedcase has filled it. It stays null until the first
     * successful response.
     */
    ArrayList al_vkid;
    /**
     * Created once in onCreate and handed to every LiveCaseAdapter built here. getFilesCount adds
     * a case id to it when that case's checks fail, and skips ids already present.
     */
    ArrayList al_notuploadVKID;
    /**
     * tot, tot1 and tot2 show the orange, yellow and green counts. txt_spill, txt_spilltoday and
     * txt_spilltomorrow show the three spill counts, and txt_spilltotal shows their sum. file_cnt
     * shows the number chosen by getCount, and onCreate parses that text as an int.
     */
    TextView txt_name,txt_desg,txt_role,file_cnt, txt_total,tot,tot1,tot2, txt_cd,txt_tv, txt_spill, txt_spilltoday,txt_spilltomorrow,txt_spilltotal,image_cnt;
    boolean stop= false;
    /**
     * Message dialog returned by show() in showMessage. The close and call buttons need this
     * reference to close it.
     */
    AlertDialog dlg;
    /**
     * Tapping this panel refreshes the data and, when the host resolves, starts the upload run.
     */
    RelativeLayout rel_count;
    /**
     * attendance opens the check-in/check-out menu; iv_imageupload is hidden in onCreate.
     */
    ImageView iv_fileupload,iv_imageupload,attendance;
    /**
     * Pull-to-refresh container; its listener reruns the loaders.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView recyclerView;
    /**
     * Rebuilt with a new list each time getCases or getDbCases runs, then set on recyclerView.
     */
    LiveCaseAdapter liveCaseAdapter;
    /**
     * Assigned from the server response by both submittedcase and getCases, so it holds whichever
     * of those responses arrived last.
     */
    List<LiveCaseDetails> liveCaseDetailsList;

    /**
     * Last dashboard count list from the server. getDashboardlocal uses its own local list and
     * leaves this field alone.
     */
    List<EngdashboardDetails> engdashboardDetailslist;
    /**
     * Each of these lists is reloaded from the database by its upload method for one user and
     * case, just before the loop that reads it, so it holds the rows returned for the case being
     * sent.
     */
    List<TechDetails> getAllCaseDetails;
    /**
     * Filled per case by uploadMMSheet from db.getAllMMSheet.
     */
    List<MM_SheetDetails> mm_sheetDetailsList;
    /**
     * Filled per case by uploadPI1; the next list is filled the same way by uploadPI2.
     */
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    /**
     * Filled per case by uploadBD; each row carries one direction.
     */
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    /**
     * Filled per case by uploadCaseStatus.
     */
    List<CaseStatusDetails> caseStatusDetails;
    /**
     * Filled per case by uploadDOC, which reads each value through toString() on its getter.
     */
    List<Details_of_constructions> details_of_constructions;
    /**
     * Filled per case by uploadMapStore; each row becomes one map_store request.
     */
    List<MapStoreDetails> mapStoreDetails;
    /**
     * Filled per case by uploadSC; each row becomes one stage request.
     */
    List<STAGE_ANALOGUE> stage_analogues;
    /**
     * Cases returned by db.getCompletedTabVkids. getCount, myHandler and UploadData.onPostExecute
     * reload it, and getFilesCount reads it when a submit response arrives, so it reflects the
     * latest of those reloads.
     */
    List<AllTabDetails> allTabDetails;
    /**
     * getImagesCount, getCount, uploadNormalImages, uploadDrawingImages and uploadMapImages each
     * reassign this from a different query, so it holds whatever the most recent of them loaded.
     */
    List<CompressImages> compressImagesList;
    /**
     * Set to empty lists in onCreate, then replaced by getCount with the map and drawing rows.
     */
    List<CompressImages> drawingimagelist,mapimagelist;
    /**
     * Elevation rows loaded by uploadElevationImages.
     */
    List<ElevationImages> elevationImagesList;

    /**
     * Scratch slots. Upload loops copy one row's values into these fields and pass them straight
     * to a request, and getAllPI2Sub and getPh2 reuse the same fields inside their callbacks. A
     * value means something only between its assignment and the call that reads it. Arguments are
     * evaluated when the call is made, so overwriting a field in the next iteration does not
     * change a request already built.
     */
    String ACCESSIBILITY,AREA,AVAILABLE_AMENITIES,BORROWER_NAME,BOUNDARIES_AS_PER_DEED,BOUNDARIES_AS_PER_SITE,BOUNDARIES_MATCHING,
            BRANCH_OFFICER,CARPET_AREA_MEASURED,CASE_STATUS,CAS_NO,CITY,COMMERCIAL_USAGE_DETAILS,COMPLETED,CONDITION_WIDTH_APPROACH_ROAD,
            CONNECTIVITY,CONSTRUCTION,CONSTRUCTION_PLAN_DETAILS,CONSTRUCTION_TYPE,CONTACT_PERSON,CONTACT_PERSON_SITE,CREATED_AT,
            CS_CREATED_AT,CTS_NO,CV_NO,DEGREE,DETAIL_OFCONSTRUCTION,DIMENSION_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIRECTION,
            DISTANCE_FROM_BANK,DISTRICT,DOOR,
            ELE_DEGREE,ELE_DIVYA,ELE_IMAGE_NAME_NEW,ELE_IMAGE_PATH,ELE_IMG_CAPT_DATE,ELE_IMG_LATITUDE,ELE_IMG_LONGITUDE,ELE_SEQUENCE_IMG,ELE_STATUS,
            ENGINEER,ENGINEERS_REMARK,EXTERIORS,FACTORS_VALUATION,FEES,FILE_REFNO,FITTINGS,FLAT_NO,FLOOR,FLOORINGS,
            FLOOR_INCASE_INDEPENDENT_UNIT,GROUP_HEAD,
            IMAGE_NAME_NEW,IMAGE_PATH,IMG_CAPT_DATE,IMG_LATITUDE,IMG_LONGITUDE,IMG_SRC,
            INDEPENDENT_UNIT_ACCESS,INFRASTRUCTURE_SURROUNDING_AREA,INSTITUTION_NAME,INSTITUTION_TYPE,INST_DESC,INTERIOR,
            LANDMARK,LAT,LATITUDE,LENGTH,LOAN_TYPE,LOCATION,LOCATION_PROPERTY,LON,LONGITUDE,MAINTENANCE_LEVEL,MARKETABILITY,
            MOBILE_NO_1,MOS_AS_PER_DEED,MOS_AS_PER_SITE,NAME,NAME_DOOR_UNIT,NAME_OCCUPANT,NAME_REPORTED_OWNER,NAME_REPORTED_OWNER_SITE,
            NAME_SOCIETY_BOARD,NEAREST_BUS_STOP,NEAREST_HOSPITAL,NEIGHBOURHOOD_TYPE,NO_CAR_PARK,NO_OF_FLOORS,NO_OF_LIFTS,NO_OF_STOREYS,
            OCCUPIED_SINCE,OTHER_UPPER_FLOOR_ACCOMMODATION,P1_CREATED_AT,P2_CREATED_AT,PERSON_METATSITE,PER_STAGE,PINCODE,PLOT_NO,
            PROPERTY_ACCOMMODATION,PROPERTY_ADDRESS,PROPERTY_AGE,PROPERTY_AREA_LOCALITY,PROPERTY_OCCUPIED_VACANT,PROPERTY_STATUS,
            PROPERTY_TYPE,PROPERTY_USAGE,PROPERTY_VIEW_REMARKS,PROXIMITY_AMENITIES,RATE_PER_SQFT,RECEPTION,
            RELATION_PERSON_MET_CUSTOMER,RELATION_PERSON_OCCUPANT_CUSTOMER,RENTAL_PER_MONTH,REQUEST_DATE,RESIDUAL_AGE,ROAD,
            SCHEDULED_DATE,SECTOR,SEND_REPORT,SENIOR_MANAGER,SEQUENCE,SEQUENCE_IMG,SITE_PLOT_DEMARCATED,SOCIETY,STAGE_CAL,
            STATUS_TYPE,SUGG_PINCODE,TECHNICAL_MANAGER,TOTAL,TYPE,UNITS_FLOOR_POSITION,VALUED_ADDRESSOFTHE_PROPERTY,
            VAL_DONE_EARLIER,VIOLATION_OBSERVED,VISIT_DATE,WALKING_DISTANCE,WARD_NO,WEIGHTAGE,WIDTH,WINDOW,
            WINGS_NUMBER_SOCIETY,ZONEAS_PER_CITY;

    /**
     * Several methods declare local dialogs with these same names, which hide these fields inside
     * those methods.
     */
    ProgressDialog pd,progressDialog;
    /**
     * Last DESCRIPTION value from getGoogleApiKey's response; the same value is also written to
     * preferences as "google_key".
     */
    String googlekey;

    /**
     * Assigned only on logout, where it writes "loginstat".
     */
    SharedPreferences.Editor editor;



    /**
     * Builds the screen and starts the first load. Two orderings matter. The user fields are read
     * from preferences before any loader runs, because every request and insert uses them.
     * al_notuploadVKID and the two image lists are created before getCount and getLiveCases use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_dash_board2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("PROPVAL");


        //Db declaration
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll lets the blocking InetAddress.getByName checks and the HttpURLConnection
        // download in saveImageToGallery run on the main thread. Without it the platform's default
        // policy throws NetworkOnMainThreadException there.
        StrictMode.setThreadPolicy(policy);
        // Built on the application context rather than the activity, so the helper does not hold a
        // reference to this screen.
        db = new DatabaseHelper(getApplicationContext());
        con=getApplicationContext();
        prefData = new PrefData(con);


        // The same default store receives "google_key" in getGoogleApiKey and "loginstat" on
        // logout.
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(DashBoard.this);

        // Missing keys fall back to these defaults as written, so with no stored userid every
        // request is sent with "novalue".
        userid = sharedPreferences.getString("userid","novalue");
        fname = sharedPreferences.getString("fname","");
        lname = sharedPreferences.getString("lname","");
        user_design = sharedPreferences.getString("user_design","novalue");
        rc = sharedPreferences.getString("rc","novalue");
        // Defaults to "en"; setLanguage applies it near the end of onCreate.
        language = sharedPreferences.getString("language","en");
        System.out.println("OrgoneUserId:-"+userid+fname+lname+user_design+rc);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The toggle links the toolbar's drawer button to the drawer; syncState sets the button
        // icon to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks go to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon in its own colours instead of one tint.
        navigationView.setItemIconTintList(null);
        // Header view 0 holds the name, designation and role views.
        View header = navigationView.getHeaderView(0);
        txt_name = header.findViewById(R.id.name);
        txt_desg = header.findViewById(R.id.txt_des);
        txt_role = header.findViewById(R.id.txt_role);

        // Count panel views. file_cnt shows the number set by getCount, and the panel itself is
        // the upload trigger.
        image_cnt = findViewById(R.id.image_cnt);
        rel_count = findViewById(R.id.rel_count);
        file_cnt = findViewById(R.id.file_cnt);
        iv_imageupload=findViewById(R.id.iv_imageuplo);
        iv_fileupload=findViewById(R.id.iv_fileupload);
        attendance = findViewById(R.id.attendance);

        //Textview
        txt_total = findViewById(R.id.txt_total);
        tot = findViewById(R.id.tot);
        tot1 = findViewById(R.id.tot1);
        tot2 = findViewById(R.id.tot2);
        txt_cd = findViewById(R.id.txt_cd);
        txt_tv=findViewById(R.id.txt_tv);
        txt_spill=findViewById(R.id.txt_spill);

        txt_spilltoday=findViewById(R.id.txt_spilltoday);
        txt_spilltomorrow=findViewById(R.id.txt_spilltomorrow);
        txt_spilltotal=findViewById(R.id.txt_spilltotal);


        //RECYCLER VIEW
        recyclerView = findViewById(R.id.rec_livecases);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);


        // fname and lname default to empty strings, so a user with neither stored sees a single
        // space.
        txt_name.setText(fname+" "+lname);
        // The designation text is fixed and does not use user_design.
        txt_desg.setText("Designation:- "+"Engineer");
        txt_role.setVisibility(View.GONE);

        // The image-upload icon and its count stay hidden; only the file count is shown.
        iv_imageupload.setVisibility(View.GONE);
        image_cnt.setVisibility(View.GONE);
        // Created before getLiveCases below, which passes this list into the adapter. The two
        // image lists start empty until getCount replaces them.
        al_notuploadVKID = new ArrayList<>();
        drawingimagelist = new ArrayList<>();
        mapimagelist = new ArrayList<>();

        // With nested scrolling off, the list scrolls as part of its scrolling parent instead of
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // Start-up loads. Each server loader shows a progress dialog and returns at once, so their
        // requests run side by side. getImagesCount and getCount read the local database
        // synchronously, so file_cnt already holds a number when it is parsed below.
        getGoogleApiKey();
        getEngDashBoardValues();
        getImagesCount();
        getCount();
        getSubmittedCases();
        // getDropDowns sends 31 separate requests, one per list name.
        getDropDowns();
        // getMessage shows a dialog only when the server reports success "1".
        getMessage();
        // getCount writes either "0" or a list size into file_cnt, so the parse gives zero or
        // more. Text that was not a number would throw NumberFormatException here.
        if(Integer.parseInt(file_cnt.getText().toString())>=0)
        {
            getLiveCases(al_notuploadVKID);
        }

        // A tap on the count panel reruns the loaders, all except getMessage. It then tests for a
        // connection and starts the upload run only when the host name resolves.
        rel_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewconfirm) {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                try {
                    // resolving a public host checks for a working connection before uploading
                    InetAddress.getByName("www.stackoverflow.com");
                    // An AsyncTask instance can be executed only once, so each tap builds a new
                    // UploadData.
                    new UploadData().execute();
                } catch (UnknownHostException e) {
                    // With no resolved host nothing is uploaded. The loaders above have already
                    // started, and each handles being offline by its own rule.
                    Toast.makeText(getApplicationContext(), "Internet not working", Toast.LENGTH_SHORT).show();
                }
            }
        });



        //changing language method
        setLanguage(language);


        // Swipe refresh reruns the same loaders as the panel tap, plus getMessage, but never
        // uploads.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                getMessage();

                // The spinner stops as soon as the requests are enqueued, not when they finish;
                // each loader's own progress dialog covers the wait.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        // The attendance button shows a popup built from the loginlogout menu.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(DashBoard.this, attendance);
                popup.getMenuInflater().inflate(R.menu.loginlogout, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Items are matched by their title text, so the menu titles must be
                        // exactly "CHECKIN" and "CHECKOUT". A renamed or translated title matches
                        // neither branch and the click does nothing.
                        if (item.getTitle().equals("CHECKIN")){
                            // The server receives "login" for check-in and "logout" for check-out.
                            markAttendance("login");
                        }else if (item.getTitle().equals("CHECKOUT")){
                            markAttendance("logout");
                        }

                        // Returning true marks the click as handled even when neither title
                        // matched.
                        return true;
                    }
                });
                popup.show();
            }
        });

    }


    /**
     * Fetches a notice for this user. With success flag "1" it shows the description and the
     * director's name on two lines through showMessage. The dialog is closed on every response and
     * on failure; a successful response with any other flag shows nothing.
     */
    private void getMessage() {
        // Local dialog; it hides the pd field.
        final ProgressDialog pd = Utilities.showProgressDialog(DashBoard.this,"Loading");
        pd.show();

        APIClient.getInstance().getMessage(userid).enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                pd.dismiss();
                if (response.isSuccessful()){
                    MessageModel message = response.body();
                    if (message.getSuccess().equalsIgnoreCase("1")){
                        showMessage(message.getDESCRIPTION()+"\n"+message.getDIRECTOR_NAME());
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
                pd.dismiss();
            }
        });
    }

    /**
     * Shows desc in a custom dialog from R.layout.text with a close button and a call button.
     * show() is called before the text is set, which works because the views belong to the layout
     * already attached to the dialog.
     */
    private void showMessage(String desc) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout =  inflater.inflate(R.layout.text, null);
        dialog.setView(dialogLayout);
        // The returned dialog is kept in dlg so the button listeners, which run later, can close
        // it.
        dlg = dialog.show();

        TextView tv = dialogLayout.findViewById(R.id.txt);
        ImageView img = dialogLayout.findViewById(R.id.close);
        ImageView call = dialogLayout.findViewById(R.id.btn_call);
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so no call permission is needed. The dialog is cancelled after the dialer
        // starts.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phno = "5550100100";
                String uri = "tel:" + phno.trim();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);
                dlg.cancel();

            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        // Lets a long message scroll inside the TextView.
        tv.setMovementMethod(new ScrollingMovementMethod());
        tv.setText(desc);

        dlg.show();
        // Back press or a touch outside closes the dialog.
        dlg.setCancelable(true);
    }



    /**
     * Posts an attendance mark for userid with s as the action, "login" or "logout" from the
     * popup. A success flag of "1" shows the server's message as a toast. Other flags show
     * nothing, and a network failure shows a generic error.
     */
    private void markAttendance(String s) {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this,"Marking Attendance...");
        progressDialog.show();

        APIClient.getInstance().markAttendance(userid,s).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()){
                    SuccessMessage model = response.body();
                    if (model.getSuccess().equalsIgnoreCase("1")){
                        Toast.makeText(DashBoard.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Queues every section upload for case s. Each call enqueues its requests and returns at once,
     * so this order is the order requests are queued, not the order they finish. The first eight
     * methods take (case, user) and the last four take (user, case), and the arguments here are
     * swapped to match each signature.
     */
    private void uploadAllFiles(String s, String userid) {
        uploadTechInitiation(s,userid);
        uploadMMSheet(s,userid);
        uploadPI1(s,userid);
        uploadPI2(s,userid);
        uploadBD(s,userid);
        uploadCaseStatus(s,userid);
        uploadDOC(s,userid);
        uploadSC(s,userid);
        uploadMapStore(userid,s);
        uploadCompressImage(userid,s);
        uploadDrawinglist(userid,s);
        uploadEleImage(userid,s);
        // onPostExecute calls uploadAllFiles once per completed case. With three cases, three
        // delayed checks are scheduled, and each one walks every completed case.
        myHandler();
    }


    //DRAWING IMAGES
    private void uploadDrawinglist(String userId, String s) {
        // Drawing rows for this user and case come back as a raw List, so each element is cast to
        // CompressImages; an element of another type would throw ClassCastException. Each row's
        // IMAGE value is sent as the drawing field of its own request.
        List allDrawingUPL = db.getAllDrawingUPL(userId,s);
        System.out.println("DrawingImages:-"+allDrawingUPL.size());


        for (int i=0; i<allDrawingUPL.size();i++) {
            IMAGE_PATH = ((CompressImages) allDrawingUPL.get(i)).getIMAGE();
            uploadDrawingImagesFields(s,userId,IMAGE_PATH);
        }
    }
    private void uploadCompressImage(String userId, String s) {
        // Each compressed-image row becomes one request; its values pass through the scratch
        // fields straight into uploadImagesFields.
        List<CompressImages> allUPC = db.getAllCIUPLOADED(userId,s);

        for (int i=0; i<allUPC.size();i++) {
            System.out.println("DivyaUCI:-" + i);

            IMAGE_PATH = allUPC.get(i).getIMAGE();
            IMAGE_NAME_NEW = allUPC.get(i).getNAME();
            SEQUENCE = allUPC.get(i).getSEQUENCE();
            DEGREE = allUPC.get(i).getROTATE();
            IMG_LATITUDE = allUPC.get(i).getIMG_LAT();
            IMG_LONGITUDE =allUPC.get(i).getIMG_LONGI();
            IMG_CAPT_DATE = allUPC.get(i).getIMG_CAP_DATE();
            // uploadImagesFields takes these by position. Path, name, sequence, rotation,
            // latitude, longitude and capture date land in its parameters front, flank, opp, rear,
            // plot, abut and inter, and reach images_push in that order.
            uploadImagesFields(s,userId,IMAGE_PATH,IMAGE_NAME_NEW,SEQUENCE,DEGREE,
                    IMG_LATITUDE,IMG_LONGITUDE,IMG_CAPT_DATE);
        }
    }


    private void uploadEleImage(String userId, String s) {
        // Uploaded elevation rows arrive as a raw List, and each element is cast to
        // ElevationImages before its getters are read.
        List allELEUPLOAD = db.getAllELEUPLOADED(userId,s);
        System.out.println("DivyaeLEImageSZize:-"+allELEUPLOAD.size());


        for (int i=0; i<allELEUPLOAD.size();i++) {
            ELE_IMAGE_PATH = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMAGE_PATH();
            ELE_IMG_LATITUDE = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_LAT();
            ELE_IMG_LONGITUDE =((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_LONGI();
            ELE_IMG_CAPT_DATE = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_CAP_DATE();
            System.out.println("DivyaElevation:-" + ELE_IMAGE_PATH + "----" + ELE_IMG_LATITUDE + "--"
                    + ELE_IMG_LONGITUDE + "--" + ELE_IMG_CAPT_DATE);
            // By position, the path lands in street_image, and the row's latitude, longitude and
            // capture date land in ELEV_IMG_SRC, LABEL and RemarkEle. uploadEleFields does not
            // forward the three arguments in between; it sends empty strings in those slots.
            uploadEleFields(s,userId,ELE_IMAGE_PATH,ELE_IMAGE_NAME_NEW,ELE_SEQUENCE_IMG,ELE_DEGREE,
                    ELE_IMG_LATITUDE,ELE_IMG_LONGITUDE,ELE_IMG_CAPT_DATE);
        }
    }

    /**
     * Sends one elevation record for case vkid; username carries the user id. With success flag
     * "1" it records the "ELEVATION FIELD" tab for the case; failures are only logged.
     */
    private void uploadEleFields(String vkid, String username, String street_image, String longitude, String latitude, String accuracy, String ELEV_IMG_SRC, String LABEL, String RemarkEle) {
        System.out.println("Upload Elevation Images:-"+vkid+"  "+username+" "+street_image+" "+longitude+" "+latitude+"-"+ELEV_IMG_SRC+"-"+LABEL+"-"+RemarkEle);
        APIClient.getInstance().ele_img_data(vkid,username,street_image,"","","",ELEV_IMG_SRC,LABEL,RemarkEle).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if(response.isSuccessful()) {

                    String status = response.body().getSuccess();
                    if (status.equalsIgnoreCase("1")) {

                        // A zero from columnExists selects insertFinalTab and any other value
                        // selects updateFinalTab. Every section callback in this class uses the
                        // same pattern with its own tab name.
                        if (db.columnExists(vkid, "ELEVATION FIELD")==0) {
                            System.out.println("ZentrixUpdateTables1:-7");
                            db.insertFinalTab(username, fname + " " + lname, vkid, "ELEVATION FIELD");
                        } else {
                            System.out.println("ZentrixUpdateTables1:-8");

                            db.updateFinalTab(username,
                                    fname + " " + lname,vkid,"ELEVATION FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("ZentrixCompressImages:-" + t);
            }
        });
    }
    /**
     * Sends each stored map row for this user and case; username carries the user id. Each success
     * records the "MAP STORE" tab, so a case with two rows makes two insert-or-update calls.
     */
    private void uploadMapStore(String username, String vkid) {
        mapStoreDetails = db.getAllMapStore(username,vkid);
        if(mapStoreDetails.size()>0) {
            for(int i=0;i<mapStoreDetails.size();i++) {
                LATITUDE = mapStoreDetails.get(i).getLATITUDE();
                LONGITUDE = mapStoreDetails.get(i).getLONGITUDE();
                LAT = mapStoreDetails.get(i).getLAT();
                LON = mapStoreDetails.get(i).getLON();
                IMG_SRC = mapStoreDetails.get(i).getIMG_SRC();

                // The argument order differs from the reading order above: IMG_SRC goes second,
                // before the user, followed by LATITUDE, LONGITUDE, LAT and LON.
                APIClient.getInstance().map_store(vkid,IMG_SRC, username,LATITUDE,LONGITUDE,LAT,LON).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {

                                if (db.columnExists(vkid, "MAP STORE")==0) {
                                    System.out.println("ZentrixUpdateTables:-7");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "MAP STORE");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-8");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"MAP STORE");
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });

            }
        }
    }

    /**
     * Each stage row becomes one request. VISIT_DATE and PER_STAGE arrive in uploadStageAnalaogue
     * as stage_of_cal and stage_of_analogue.
     */
    private void uploadSC(String vkid, String username) {
        stage_analogues = db.getAllStageAnalogue(username,vkid);

        for(int i=0;i<stage_analogues.size();i++) {
            VISIT_DATE= stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE= stage_analogues.get(i).getPER_STAGE();

            uploadStageAnalaogue(vkid,username,VISIT_DATE,PER_STAGE);

        }
    }

    /**
     * Each construction row becomes one request. uploadDetails_of_construction receives
     * construction, completed, total and weightage in its field, floor, project and approvedarea
     * parameters.
     */
    private void uploadDOC(String vkid, String username) {
        details_of_constructions = db.getAllDOC(username,vkid);

        for(int i=0;i<details_of_constructions.size();i++) {
            System.out.println("ZentrixDU7");
            // toString() is called on each getter's result. A null value throws
            // NullPointerException out of this method and out of uploadAllFiles, so no later
            // section for this case is queued.
            CONSTRUCTION = details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(i).getWEIGHTAGE().toString();

            uploadDetails_of_construction(vkid,username,CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE);

        }
    }

    /**
     * Sends each case-status row for this user and case. Each success records the "CASE STATUS"
     * tab; a failed request records nothing.
     */
    private void uploadCaseStatus(String vkid, String username) {
        caseStatusDetails = db.getAllCS(username,vkid);
        if(caseStatusDetails.size()>0) {
            for(int i =0;i<caseStatusDetails.size();i++) {
                System.out.println("ZentrixDU6");
                RECEPTION = caseStatusDetails.get(i).getRECEPTION();
                ENGINEER = caseStatusDetails.get(i).getENGINEER();
                TECHNICAL_MANAGER = caseStatusDetails.get(i).getTECHNICAL_MANAGER();
                SENIOR_MANAGER = caseStatusDetails.get(i).getSENIOR_MANAGER();
                BRANCH_OFFICER = caseStatusDetails.get(i).getBRANCH_OFFICER();
                STATUS_TYPE = caseStatusDetails.get(i).getSTATUS_TYPE();
                FEES = caseStatusDetails.get(i).getFEES();
                CASE_STATUS = caseStatusDetails.get(i).getCASE_STATUS();
                SEND_REPORT = caseStatusDetails.get(i).getSEND_REPORT();
                // CS_CREATED_AT comes from getCREATED_DATE and is sent as the last argument.
                CS_CREATED_AT = caseStatusDetails.get(i).getCREATED_DATE();

                System.out.println("CS:-0");

                // The argument list is positional and must keep the parameter order of
                // casestatus_upload. BRANCH_OFFICER is read above but is not among the arguments.
                APIClient.getInstance().casestatus_upload(vkid, username, RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER,
                        STATUS_TYPE, FEES, CASE_STATUS, SEND_REPORT, CS_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "CASE STATUS")==0) {
                                    System.out.println("ZentrixUpdateTables:-7");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "CASE STATUS");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-8");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"CASE STATUS");
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Sends one request per boundary row whose direction is East, West, North or South, compared
     * ignoring case; a row with any other direction is skipped. The four branches differ only in
     * the label they pass on, so another direction would be one more branch of the same shape.
     */
    private void uploadBD(String vkid, String username) {

         boundariesDimensionsDetails=db.getAllBoundariesDetails(username,vkid);

        for(int i=0;i<boundariesDimensionsDetails.size();i++) {
            System.out.println("ZentrixDU5");
            System.out.println("ZentrixBoundaries:-"+boundariesDimensionsDetails.size());
            // getDIRECTION() is called without a null check, so a row with no direction throws
            // NullPointerException.
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                // uploadBoundariesDimension receives the label and six values by position: the
                // label in north, the site and deed boundaries in south and east, the site and
                // deed dimensions in west and north_medm, and the site and deed MOS values in
                // south_medm and east_medm.
                uploadBoundariesDimension(vkid,"East",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries1");
            } else
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"West",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries2");

            } else
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"North",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries3");

            } else

            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"South",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries4");

            }

            System.out.println("BO:-"+0);

        }
    }

    /**
     * Sends each physical-inspection-2 row for this user and case, one request per row. A success
     * records the "PHYSICAL INSPECTION 2" tab.
     */
    private void uploadPI2(String vkid, String username) {
        physicalInspectionDetails2 = db.getAllPi2(username,vkid);
        if (physicalInspectionDetails2.size() > 0) {
            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                System.out.println("ZentrixDU4");
                PROPERTY_STATUS = physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
                NAME_REPORTED_OWNER = physicalInspectionDetails2.get(i).getNAME_REPORTED_OWNER();
                PROPERTY_USAGE = physicalInspectionDetails2.get(i).getPROPERTY_USAGE();

                // STAGE_CAL is read here but sent near the end, after DETAIL_OFCONSTRUCTION.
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
                FACTORS_VALUATION = physicalInspectionDetails2.get(i).getFACTORS_VALUATION();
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
                // P2_CREATED_AT is sent as the very last argument, after the second username.
                P2_CREATED_AT = physicalInspectionDetails2.get(i).getCREATED_AT();

                DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();


                System.out.println("PI2:-" + 0);
                // The list is positional and must follow physicalinspection2_upload's parameter
                // order exactly. Swapping two adjacent Strings still compiles but sends each value
                // under the wrong field. username appears twice, second and second-to-last.
                APIClient.getInstance().physicalinspection2_upload(vkid, username, PROPERTY_STATUS,
                        NAME_REPORTED_OWNER,
                        PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,
                        COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,
                        FLOOR_INCASE_INDEPENDENT_UNIT,  UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,
                        PROPERTY_ACCOMMODATION ,AVAILABLE_AMENITIES   ,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,  NO_OF_STOREYS,
                        NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,  FLOORINGS,
                        FACTORS_VALUATION,FITTINGS,  DOOR,WINDOW,MAINTENANCE_LEVEL  ,  PROPERTY_AGE,RESIDUAL_AGE,
                        CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,  RENTAL_PER_MONTH,
                        ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,username,P2_CREATED_AT
                        ).enqueue(new Callback<SuccessMessage>() {

                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {

                                if (db.columnExists(vkid, "PHYSICAL INSPECTION 2")==0) {
                                    System.out.println("ZentrixUpdateTables:-5");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-6");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"PHYSICAL INSPECTION 2");
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Sends each physical-inspection-1 row for this user and case; a success records the "PHYSICAL
     * INSPECTION 1" tab. The userid parameter hides the field of the same name inside this method
     * and its callback.
     */
    private void uploadPI1(final String vkid, final String userid) {
        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
        if (physicalInspectionDetails1.size() > 0) {
            for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
                System.out.println("AcmeDU3");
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
                NAME_OCCUPANT = physicalInspectionDetails1.get(i).getNAME_OCCUPANT();
                OCCUPIED_SINCE = physicalInspectionDetails1.get(i).getOCCUPIED_SINCE();
                NAME_REPORTED_OWNER_SITE = physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE();
                P1_CREATED_AT = physicalInspectionDetails1.get(i).getCREATED_AT();

                System.out.println("PI:-0");
                // Arguments are positional, and their order differs from the reading order above.
                // NEIGHBOURHOOD_TYPE comes straight after ZONEAS_PER_CITY, then MARKETABILITY. The
                // user id is passed twice, second and second-to-last, and P1_CREATED_AT comes
                // last.
                APIClient.getInstance().physicalinspection1_upload(vkid, userid, PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE,
                        MARKETABILITY, CONNECTIVITY, ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL, NEAREST_BUS_STOP,
                        CONDITION_WIDTH_APPROACH_ROAD, PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK, BOUNDARIES_MATCHING, PERSON_METATSITE,
                        RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD, NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE,
                        RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE, NAME_OCCUPANT, userid, P1_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "PHYSICAL INSPECTION 1") == 0) {
                                    System.out.println("AcmeUpdateTables:-3");
                                    db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                                } else {
                                    System.out.println("AcmeUpdateTables:-4");
                                    db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }


    /**
     * Each MM sheet row becomes one request. uploadMMSheetDetails takes type, group head, name,
     * length, sequence, width and area in its areaofproperty, slab, frontsetback, rearsetback,
     * leftsetback, rightsetback and permitteduses parameters, and forwards them to mmsheet_upload
     * in that same order.
     */
    private void uploadMMSheet(final String vkid, final String userid) {
        mm_sheetDetailsList = db.getAllMMSheet(userid, vkid);
        for (int i = 0; i < mm_sheetDetailsList.size(); i++) {
            System.out.println("AcmeDU2");
            TYPE = mm_sheetDetailsList.get(i).getTYPE();
            GROUP_HEAD = mm_sheetDetailsList.get(i).getGROUP_HEAD();
            NAME = mm_sheetDetailsList.get(i).getNAME();
            LENGTH = mm_sheetDetailsList.get(i).getLENGTH();
            SEQUENCE = mm_sheetDetailsList.get(i).getSEQUENCE();
            WIDTH = mm_sheetDetailsList.get(i).getWIDTH();
            AREA = mm_sheetDetailsList.get(i).getAREA();
            uploadMMSheetDetails(vkid, userid, TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH, AREA);
            System.out.println("MM:-0");
        }

    }

    /**
     * Sends each tech-initiation row for this user and case; a success records the "TECH
     * INITIATION" tab.
     */
    private void uploadTechInitiation(final String vkid, final String userid) {
        getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        if (getAllCaseDetails.size() > 0) {
            for (int i = 0; i < getAllCaseDetails.size(); i++) {
                System.out.println("AcmeDU1");
                VAL_DONE_EARLIER = getAllCaseDetails.get(i).getVAL_DONE_EARLIER();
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
                VALUED_ADDRESSOFTHE_PROPERTY = getAllCaseDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY();

                System.out.println("TI:-0");
                // Positional list of 23 arguments. Counting vkid as the first, empty strings fill
                // the 14th, 17th and 18th slots. PINCODE sits between the first empty slot and
                // SUGG_PINCODE, and VALUED_ADDRESSOFTHE_PROPERTY is last.
                APIClient.getInstance().tech_initiation(vkid, userid, FLAT_NO,
                        SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD, LOCATION, LANDMARK, DISTRICT, CTS_NO, WARD_NO,
                        "", PINCODE, SUGG_PINCODE, "", "", VAL_DONE_EARLIER, CV_NO, CITY, CREATED_AT,
                        VALUED_ADDRESSOFTHE_PROPERTY).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "TECH INITIATION") == 0) {
                                    System.out.println("AcmeUpdateTables:-1");
                                    db.insertFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                                } else {
                                    System.out.println("AcmeUpdateTables:-2");
                                    db.updateFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {
                        System.out.println("AcmeThrowable:-" + t);
                    }
                });
            }
        }
    }

    /**
     * An open drawer is closed first; only a back press with the drawer closed reaches the default
     * handling.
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
     * Drawer menu handling. Dashboard, submitted cases and reimbursement start their screen and
     * finish this one. Chat opens a web page. Leave and calendar start their screen and keep this
     * one. nav_mark does nothing. Logout, terms, language and privacy finish through killActivity.
     * The drawer closes after every choice, and true marks the item as selected.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_dashboard) {
            // Dashboard starts a fresh instance of this activity and finishes the current one.
            startActivity(new Intent(getApplicationContext(), DashBoard.class));
            finish();
        } else if (id == R.id.nav_subapp) {
            // Submitted cases replaces this screen; since this one finishes, back from there does
            // not return here.
            startActivity(new Intent(getApplicationContext(), SubmittedCases.class));
            finish();
        } else if (id == R.id.nav_reimburse) {
            startActivity(new Intent(getApplicationContext(), Reimbursement.class));
            finish();
        } else if (id == R.id.nav_subchat) {
            // Despite its name, valueDecoded holds the Base64-encoded id, and valueDecoded1
            // decodes it back only for logging. With Base64.DEFAULT the output ends in a newline:
            // an id of "42" encodes to "NDI=" plus a newline, and that newline is part of the id
            // placed in the page address.
            byte[] valueDecoded = Base64.encode(userid.getBytes(), Base64.DEFAULT);
            byte[] valueDecoded1 = Base64.decode(valueDecoded, Base64.DEFAULT);
            Log.d("TEST", "defaultValue = " + userid);
            Log.d("TEST", "encodeValue = " + new String(valueDecoded));
            Log.d("TEST", "decodeValue = " + new String(valueDecoded1));
            // The encoded id is appended to the query without URL-encoding, so any '+', '/' or '='
            // from Base64 is sent as written. ACTION_VIEW hands the address to whichever app
            // handles it.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/propval_app/Chatboard?id=" + new String(valueDecoded)));
            startActivity(i);
        } else if (id == R.id.nav_leave) {
            // Leave and calendar keep this screen open underneath, so back returns here.
            startActivity(new Intent(this, LeaveApplicationWeb.class));
        } else if (id == R.id.calendar) {
            startActivity(new Intent(this, Cale_Attendance.class));
        } else if (id == R.id.nav_mark) {

        } else if (id == R.id.logout) {
            // Logout starts the login screen before this activity finishes. The preference and
            // database updates that follow still run, because finish() only schedules the
            // activity's destruction.
            Intent intent = new Intent(getApplicationContext(), Login.class);
            startActivity(intent);

            killActivity();

            editor = sharedPreferences.edit();
            editor.putString("loginstat", "no");
            // commit() writes the "no" flag synchronously, so it is saved before this handler
            // returns.
            editor.commit();

            System.out.println("AcmeColumnexists:-" + db.columnExistsLogin(userid));

            // The stored login row is updated only when columnExistsLogin reports one for this
            // user.
            if (db.columnExistsLogin(userid)) {
                db.updateLogin(userid);
            }

        } else if (id == R.id.nav_tc) {
            // Terms, language and privacy pages finish this screen through killActivity after
            // starting.
            Intent intent = new Intent(getApplicationContext(), TC.class);
            startActivity(intent);
            killActivity();

        } else if (id == R.id.nav_lang) {
            // The "source" extra tells the language screen it was opened from here.
            Intent intent = new Intent(getApplicationContext(), Langauage.class);
            intent.putExtra("source", "dashboard");
            startActivity(intent);
            killActivity();

        } else if (id == R.id.nav_pp) {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
            startActivity(intent);
            killActivity();
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Fetches the key list and stores each DESCRIPTION in googlekey and in preferences under
     * "google_key". Each entry overwrites the previous one, so with entries "A" and "B" the stored
     * value ends as "B". The progress dialog is closed on every path.
     */
    private void getGoogleApiKey() {
        final ProgressDialog dialog = Utilities.showProgressDialog(this, "Loading...");
        dialog.show();
        APIClient.getInstance().getGoogleApiKey(userid).enqueue(new Callback<GoogleKey>() {
            @Override
            public void onResponse(Call<GoogleKey> call, Response<GoogleKey> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    GoogleKey googleKey = response.body();
                    // A flag other than "1" stores nothing and leaves the previous key in
                    // preferences.
                    if (googleKey.getSuccess().equalsIgnoreCase("1")) {
                        List<DescriptionDetails> descriptionDetails = googleKey.getDescriptionDetails();
                        for (int j = 0; j < descriptionDetails.size(); j++) {
                            googlekey = descriptionDetails.get(j).getDESCRIPTION();

                            // A new editor per entry; commit() writes each value synchronously on
                            // the main thread.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(DashBoard.this).edit();
                            editor.putString("google_key", googlekey);
                            editor.commit();
                            System.out.println("Google key stored");

                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GoogleKey> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }


    /**
     * A stored dashboard row decides the path. With one, the stored counts are deleted and fetched
     * again when the host resolves; with none, the request runs directly. Deletion comes before
     * the request, so a request that then fails leaves nothing stored for a later offline start.
     */
    private void getEngDashBoardValues() {
        if (db.columnExistsDashboard(userid) > 0) {
            try {
                // Connectivity check: falls back to the stored counts when the host cannot be resolved
                InetAddress.getByName("www.stackoverflow.com");
                db.deletedash_board_count(userid);
                getEngDashboardValues();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("NO INTERNET");
                getDashboardlocal();
            }
        } else {
            getEngDashboardValues();
        }
    }

    /**
     * Fetches the dashboard counts, shows them and stores each entry locally. With several entries
     * the views end up showing the last one, while every entry is inserted.
     */
    private void getEngDashboardValues() {
        final ProgressDialog dialog = Utilities.showProgressDialog(this, "Loading...");
        dialog.show();
        APIClient.getInstance().eng_dashboard(userid).enqueue(new Callback<Engdashboard>() {
            @Override
            public void onResponse(Call<Engdashboard> call, Response<Engdashboard> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    Engdashboard eng = response.body();
                    // Only flag "1" updates the views; otherwise they keep what they showed
                    // before.
                    if (eng.getSuccess().equalsIgnoreCase("1")) {
                        engdashboardDetailslist = eng.getDashDetails();
                        System.out.println("AcmeEngDash:-" + engdashboardDetailslist.size());
                        if (engdashboardDetailslist.size() > 0) {
                            for (int i = 0; i < engdashboardDetailslist.size(); i++) {
                                System.out.println("AcmeEngDashboard:-" + engdashboardDetailslist.get(i).getOrange()
                                        + engdashboardDetailslist.get(i).getYellow()
                                        + engdashboardDetailslist.get(i).getGreen()
                                        + engdashboardDetailslist.get(i).getSpill()
                                        + engdashboardDetailslist.get(i).getToday()
                                        + engdashboardDetailslist.get(i).getTommorow());

                                tot.setText(engdashboardDetailslist.get(i).getOrange());
                                tot1.setText(engdashboardDetailslist.get(i).getYellow());
                                tot2.setText(engdashboardDetailslist.get(i).getGreen());
                                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());
                                // The spill total is parsed back from the views just filled: spill
                                // "3", today "2" and tomorrow "1" give 6. A count that is not a
                                // whole number throws NumberFormatException inside this callback.
                                long luSpill = Integer.parseInt(txt_spill.getText().toString()) +
                                        Integer.parseInt(txt_spilltoday.getText().toString()) +
                                        Integer.parseInt(txt_spilltomorrow.getText().toString());
                                txt_spilltotal.setText(String.valueOf(luSpill));

                                //Inserting Dashboard Count to table
                                db.insertDashboardCount(userid, engdashboardDetailslist.get(i).getOrange(), engdashboardDetailslist.get(i).getYellow(),
                                        engdashboardDetailslist.get(i).getToday(), engdashboardDetailslist.get(i).getGreen(), engdashboardDetailslist.get(i).getTommorow(),
                                        engdashboardDetailslist.get(i).getSpill(), String.valueOf(luSpill));

                            }
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Engdashboard> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Offline path: fills the same views from the stored rows. The local list hides the
     * engdashboardDetailslist field, which is left as it was. The total is summed from the stored
     * strings, e.g. "4" + "0" + "2" = 6, and a stored count that is not a number throws
     * NumberFormatException.
     */
    private void getDashboardlocal() {
        List<EngdashboardDetails> engdashboardDetailslist = db.getAllEngdashboardDetails(userid);
        if (engdashboardDetailslist.size() > 0) {
            for (int i = 0; i < engdashboardDetailslist.size(); i++) {
                tot.setText(engdashboardDetailslist.get(i).getOrange());
                tot1.setText(engdashboardDetailslist.get(i).getYellow());
                tot2.setText(engdashboardDetailslist.get(i).getGreen());
                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());
                int TotSpill = Integer.parseInt(engdashboardDetailslist.get(i).getSpill()) +
                        Integer.parseInt(engdashboardDetailslist.get(i).getToday()) +
                        Integer.parseInt(engdashboardDetailslist.get(i).getTommorow());
                txt_spilltotal.setText(String.valueOf(TotSpill));
            }
        }
    }

    //loads the locally stored compressed images
    private void getImagesCount() {
        // Only loads the list; nothing is shown, and onCreate calls getCount right after, which
        // runs the same query again.
        compressImagesList = db.getAllCI(userid);
    }

    /**
     * Picks one number for the file badge. With no completed-tab cases, no compressed images and
     * no drawings, it shows "0" even when map images exist. Otherwise the first non-empty list
     * wins, in the order completed tabs, compressed images, map images, drawings: 0 tabs, 0
     * compressed, 3 maps and 2 drawings shows "3".
     */
    private void getCount() {
        System.out.println("OrgoneDU10");
        compressImagesList = db.getAllCI(userid);
        mapimagelist = db.getAllMAP(userid);
        drawingimagelist = db.getAllDrawingComp(userid);
        allTabDetails = db.getCompletedTabVkids();

        System.out.println("DivyaSize:-" + allTabDetails.size() + "--" + compressImagesList.size() + "--" + mapimagelist.size() + "---" + drawingimagelist.size());
        if (allTabDetails.size() <= 0 && compressImagesList.size() <= 0 && drawingimagelist.size() <= 0) {
            System.out.println("OrgoneDU12");
            file_cnt.setText("0");

        } else {
            System.out.println("OrgoneDU11");
            if (allTabDetails.size() > 0) {
                file_cnt.setText(String.valueOf(allTabDetails.size()));
            } else if (compressImagesList.size() > 0) {
                file_cnt.setText(String.valueOf(compressImagesList.size()));
            } else if (mapimagelist.size() > 0) {
                file_cnt.setText(String.valueOf(mapimagelist.size()));
            } else if (drawingimagelist.size() > 0) {
                file_cnt.setText(String.valueOf(drawingimagelist.size()));
            }
        }


    }

    /**
     * With stored submitted cases and a resolvable host, the stored rows are deleted and loaded
     * again; offline, the stored rows are kept and nothing is fetched. With none stored, the
     * request runs straight away. The per-case loaders start only from submittedcase's callback,
     * so none of them runs offline.
     */
    private void getSubmittedCases() {
        if (db.columnExistsSC(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteSubmittedCases(userid);
                submittedcase();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

        } else {
            submittedcase();
            System.out.println("Divyasc2");
        }

    }


    ///code for submitted cases
    public void submittedcase() {

        // Fetches this user's submitted cases, stores each one locally and collects their ids in
        // al_vkid. Only after that list is built does it start the seven per-case loaders, each
        // sending one request per id, so five submitted cases mean 35 requests.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
        progressDialog.show();

        APIClient.getInstance().submitted_cases(userid)
                .enqueue(new Callback<LiveCase>() {
                    @Override
                    public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {

                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            LiveCase lc = response.body();
                            // With a flag other than "1", no case is stored and the per-case
                            // loaders do not start.
                            if (lc.getSuccess().equalsIgnoreCase("1")) {
                                liveCaseDetailsList = lc.getLiveCasesDetails();

                                // Replaced on each successful response, so ids from an earlier
                                // response do not carry over.
                                al_vkid = new ArrayList<>();

                                System.out.println("ARRAYSIZE:-" + liveCaseDetailsList.size());
                                if (liveCaseDetailsList.size() > 0) {
                                    for (int i = 0; i < liveCaseDetailsList.size(); i++) {
                                        String case_id = liveCaseDetailsList.get(i).getVKID();
                                        String institutiontype = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                        String name = liveCaseDetailsList.get(i).getNAME();
                                        String reqdate = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                        String schdate = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                        String file_no = liveCaseDetailsList.get(i).getFILE_REFNO();
                                        String borrowername = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                        String contactperson = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                        String mobile1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                        String mobile2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                        String mobile3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                        String landline_no_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                        String landline_no_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                        String loan_type = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                        String propadd = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                        String case_status = liveCaseDetailsList.get(i).getCASE_STATUS();
                                        String priority_flag = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                        String location_name = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                        String spl_inst = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                        String eng_date = liveCaseDetailsList.get(i).getENG_DATE();
                                        String eng_time = liveCaseDetailsList.get(i).getENG_TIME();
                                        String call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                                        String inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                                        String cas_no = liveCaseDetailsList.get(i).getCAS_NO();
                                        String submitstatusdate = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                        al_vkid.add(case_id);
                                        // Positional insert: submitstatusdate sits between
                                        // eng_date and eng_time, not in the order the values are
                                        // read above.
                                        db.insertSubmittedCases(userid, case_id, institutiontype, name, reqdate, schdate, file_no, borrowername, contactperson, mobile1, mobile2, mobile3, landline_no_1, landline_no_2, loan_type, propadd, case_status, priority_flag, location_name, spl_inst, eng_date, submitstatusdate, eng_time, call_status, inst_desc, cas_no);
                                        System.out.println("Divya3:-" + eng_date + "---" + eng_time + inst_desc + "" + al_vkid);


                                    }
                                }

                                // Each loader first checks for stored rows and connectivity, then
                                // loops over al_vkid. They start here because al_vkid has just
                                // been filled.
                                getPI1();
                                getPI2();
                                getMMSheet();
                                getBoundaries();
                                getDOC();
                                getSA();
                                getCS();

                            }
                            System.out.println("Divyavkid:-" + al_vkid.size());
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveCase> call, Throwable t) {


                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Stored case-status rows are cleared and loaded again only when the host resolves; offline
     * they are kept as they are. With none stored, the reload runs without a check.
     */
    private void getCS() {

        if (db.columnExistsCSsub(userid) > 0) {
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
     * For each submitted case id, fetches its case status and stores each entry with status
     * "Submitted". Failures and flags other than "1" store nothing.
     */
    private void getAllCSSUB() {

        for (int i = 0; i < al_vkid.size(); i++) {

            // Each callback captures its own vkid, so the rows it stores carry the right id even
            // though responses arrive after the loop has finished.
            String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().CaseStatusValue(vkid).enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if (response.isSuccessful()) {
                        CS cs = response.body();
                        if (cs.getSuccess().equalsIgnoreCase("1")) {
                            List<csdet> csdet = cs.getCsdets();


                            if (csdet.size() > 0) {
                                for (int i = 0; i < csdet.size(); i++) {
                                    String reception1 = csdet.get(i).getRECEPTION1();
                                    String engineer1 = csdet.get(i).getENGINEER1();
                                    String case_status1 = csdet.get(i).getCASE_STATUS1();
                                    String status_type1 = csdet.get(i).getSTATUS_TYPE1();
                                    String tmstatus = csdet.get(i).getTECHNICAL_MANAGER();
                                    // Both senior-manager slots of insertCSsub are filled from
                                    // getSENIOR_MANAGER1, so the two always carry the same value.
                                    // The two empty strings go in the tenth and twelfth slots.
                                    String smstatus_1 = csdet.get(i).getSENIOR_MANAGER1();
                                    String smstatus_2 = csdet.get(i).getSENIOR_MANAGER1();
                                    db.insertCSsub(userid,fname+" "+lname,vkid,  reception1, engineer1,tmstatus,smstatus_2,smstatus_1,status_type1,  "",case_status1,"","Submitted");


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

    private void getAllEleSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {

            String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().CaseStatusValue(vkid).enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if (response.isSuccessful()) {
                        CS cs = response.body();
                        if (cs.getSuccess().equalsIgnoreCase("1")) {
                            List<csdet> csdet = cs.getCsdets();


                            if (csdet.size() > 0) {
                                for (int i = 0; i < csdet.size(); i++) {
                                    String reception1 = csdet.get(i).getRECEPTION1();
                                    String engineer1 = csdet.get(i).getENGINEER1();
                                    String case_status1 = csdet.get(i).getCASE_STATUS1();
                                    String status_type1 = csdet.get(i).getSTATUS_TYPE1();
                                    String tmstatus = csdet.get(i).getTECHNICAL_MANAGER();
                                    String smstatus_1 = csdet.get(i).getSENIOR_MANAGER1();
                                    String smstatus_2 = csdet.get(i).getSENIOR_MANAGER1();
                                    db.insertCSsub(userid,fname+" "+lname, vkid, reception1, engineer1,tmstatus,smstatus_2,smstatus_1,status_type1, "",case_status1,"","Submitted");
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
     * Applies the same clear-and-reload rule as getCS to the stored construction-detail rows.
     */
    private void getDOC() {
        if (db.columnExistsdeleteDOC_sub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteDOC_sub(userid);
                getAllDOCSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllDOCSUB();
        }

    }

    /**
     * For each submitted case, fetches its construction details and stores them by position: rows
     * 0 to 10 get fixed stage labels and fixed weightage strings, and any row past index 10 is
     * ignored. The weightages add up to 100: 5 + 5 + 40 + 7.5 + 7.5 + 5 + 5 + 10 + 5 + 5 + 5.
     */
    private void getAllDOCSUB() {

        for (int i = 0; i < al_vkid.size(); i++) {

            String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().DOCDet(vkid).enqueue(new Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {
                    if (response.isSuccessful()) {
                        DOC pi = response.body();
                        if (pi.getSuccess().equalsIgnoreCase("1")) {
                            List<Details_of_constructions> details_of_constructions = pi.getDetails_of_constructions();
                            System.out.println("Divya1123:-" + details_of_constructions.size());
                            for (int i = 0; i < details_of_constructions.size(); i++) {
                                String footingcomp = null, plinthcomp = null, rccslabscomp = null, ebwcomp = null, ibwcomp = null, ipcomp = null, epcomp = null, flooringcomp = null, gpcomp = null, pefcomp = null, licomp = null;
                                // Rows 0 and 1 are stored with the fixed total "1" instead of the
                                // server's total; from row 2 on, the server total is used. Labels
                                // are chosen by index, not by content, so the server must send the
                                // stages in this order.
                                if (i == 0) {
                                    footingcomp = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Footing/Exacavation", footingcomp, "1","5.0","Completed");
                                }
                                if (i == 1) {
                                    plinthcomp = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Plinth", plinthcomp, "1","5.0","Completed");
                                }
                                if (i == 2) {
                                    String rccslabstotal = null;
                                    rccslabscomp = details_of_constructions.get(i).getCOMPLETED();
                                    rccslabstotal = details_of_constructions.get(i).getTOTAL();
                                    // String.valueOf of a null String gives the text "null", so a
                                    // missing completed or total value is stored as that word.
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "RCC Slabs",String.valueOf(rccslabscomp),String.valueOf(rccslabstotal),"40.0","Completed");
                                    System.out.println("OrgoneDeoc:-" + details_of_constructions.get(i).getTOTAL());
                                }
                                if (i == 3) {
                                    String ebwtotal = null;
                                    ebwcomp = details_of_constructions.get(i).getCOMPLETED();
                                    ebwtotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "External Brick Work", String.valueOf(ebwcomp), String.valueOf(ebwtotal),"7.5","Completed");

                                }
                                if (i == 4) {
                                    String ibwtotal = null;
                                    ibwcomp = details_of_constructions.get(i).getCOMPLETED();
                                    ibwtotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Internal Brick Work", String.valueOf(ibwcomp), String.valueOf(ibwtotal) ,"7.5","Completed");
                                }
                                if (i == 5) {
                                    String iptotal = null;
                                    ipcomp = details_of_constructions.get(i).getCOMPLETED();
                                    iptotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Internal Plaster", String.valueOf(ipcomp), String.valueOf(iptotal),"5.0","Completed");
                                }
                                if (i == 6) {
                                    String eptotal = null;
                                    epcomp = details_of_constructions.get(i).getCOMPLETED();
                                    eptotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "External Plaster", String.valueOf(epcomp), String.valueOf(eptotal),"5.0","Completed");
                                }
                                if (i == 7) {
                                    String flootingtotal = null;
                                    flooringcomp = details_of_constructions.get(i).getCOMPLETED();
                                    flootingtotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Flooring", String.valueOf(flooringcomp), String.valueOf(flootingtotal),"10.0","Completed");
                                }
                                if (i == 8) {
                                    String gptotal = null;
                                    gpcomp = details_of_constructions.get(i).getCOMPLETED();
                                    gptotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Gypsum and Painting",String.valueOf(gpcomp), String.valueOf(gptotal),"5.0","Completed");
                                }
                                if (i == 9) {
                                    String peftotal = null;
                                    pefcomp = details_of_constructions.get(i).getCOMPLETED();
                                    peftotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Plumbing and External Fitting", String.valueOf(pefcomp), String.valueOf(peftotal),"5.0","Completed");
                                }
                                if (i == 10) {
                                    String litotal = null;
                                    licomp = details_of_constructions.get(i).getCOMPLETED();
                                    litotal = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid,fname+" "+lname, vkid, "Lift Installation", String.valueOf(licomp), String.valueOf(litotal),"5.0","Completed");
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
     * Applies the same clear-and-reload rule to the stored boundary rows, keeping them when the
     * host cannot be resolved.
     */
    private void getBoundaries() {
        if (db.columnExistsBD_sub(userid) > 0) {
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
     * For each submitted case, fetches boundaries and stores each East, West, North or South row
     * with status "Complete". The four checks are separate ifs, and a row with any other direction
     * is not stored.
     */
    private void getAllBD() {

        for (int i = 0; i < al_vkid.size(); i++) {
            // final lets the anonymous callback use this case id after the loop has moved on.
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().boundaries(vkid).enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {
                    if (response.isSuccessful()) {
                        Boundaries boundaries = response.body();
                        if (boundaries.getSuccess().equalsIgnoreCase("1")) {
                            List<BoundariesDimensionsDetails> boundariesDimensionsDetails =
                                    boundaries.getBoundariesDimensionsDetails();
                            for (int j = 0; j < boundariesDimensionsDetails.size(); j++) {
                                // A row with no direction throws NullPointerException at this
                                // first comparison, which ends this callback's loop.
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("East")) {

                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();

                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "East",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }

                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("West")) {
                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "West",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("North")) {
                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "North",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("South")) {

                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "South",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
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

    private void getSA() {
        // With no stored stage rows the reload runs straight away, without a connectivity check.
        if (db.columnExistsStage_analoguesub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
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
     * For each submitted case, fetches stage rows and stores the first six, indexes 0 to 5, with
     * status "Submitted"; a seventh row or later is ignored. The six branches are identical apart
     * from the index they test.
     */
    private void getALLSaSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().StageAnalogSer(vkid).enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if (response.isSuccessful()) {
                        StageAnalogSer stageAnalogSer = response.body();
                        if (stageAnalogSer.getSuccess().equalsIgnoreCase("1")) {
                            List<STAGE_ANALOGUE> stage_analogueslist = stageAnalogSer.getStage_analogueslist();
                            for (int j = 0; j < stage_analogueslist.size(); j++) {
                                if (j == 0) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 1) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 2) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 3) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 4) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 5) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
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

    private void getMMSheet() {
        // With no stored MM sheet rows the reload runs straight away, without a connectivity
        // check.
        if (db.columnExistsMM_sub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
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
     * For each submitted case, fetches MM sheet rows and stores each with status "Submitted". The
     * user id fills both the first and the eleventh argument.
     */
    private void getAllMMSheetSub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().mmsheet1(vkid).enqueue(new Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {
                    if (response.isSuccessful()) {
                        MMSHEET mmsheet = response.body();
                        if (mmsheet.getSuccess().equalsIgnoreCase("1")) {
                            List<MM_SheetDetails> mm_sheetDetails = mmsheet.getMm_sheetDetails();
                            if (mm_sheetDetails.size() > 0) {
                                for (int j = 0; j < mm_sheetDetails.size(); j++) {
                                    String tYPE = mm_sheetDetails.get(j).getTYPE();
                                    String gROUP_HEAD = mm_sheetDetails.get(j).getGROUP_HEAD();
                                    String nAME = mm_sheetDetails.get(j).getNAME();
                                    String lENGTH = mm_sheetDetails.get(j).getLENGTH();
                                    String sEQUENCE = mm_sheetDetails.get(j).getSEQUENCE();
                                    String wIDTH = mm_sheetDetails.get(j).getWIDTH();
                                    String aREA = mm_sheetDetails.get(j).getAREA();
                                    db.insertMM_SHEET_sub(userid, fname + " " + lname, vkid,
                                            tYPE, gROUP_HEAD, nAME, lENGTH, sEQUENCE, wIDTH, aREA, userid, "Submitted");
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

    private void getPI1() {
        // With no stored PI1 rows the reload runs straight away, without a connectivity check.
        if (db.columnExistsPI1_sub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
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
     * For each submitted case, fetches physical-inspection-1 rows and stores each with status
     * "Submitted". Two locals share field names and hide those fields, and the rest use other
     * spellings, so this loader writes none of the shared fields.
     */
    private void getAllPISub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            System.out.println("SampleAlvkid:-" + al_vkid.get(i));
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().Physical_inspection1(al_vkid.get(i).toString()).enqueue(new Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection1 physicalInspection1 = response.body();
                        if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s =
                                    physicalInspection1.getPhysicalInspectionDetails1s();
                            for (int j = 0; j < physicalInspectionDetails1s.size(); j++) {
                                String PROPERTY_AREA_LOCALITY =
                                        physicalInspectionDetails1s.get(j).getPROPERTY_AREA_LOCALITY();
                                String ZONEAS_PER_CITY =
                                        physicalInspectionDetails1s.get(j).getZONEAS_PER_CITY();
                                String iNFRASTRUCTURE_SURROUNDING_AREA =
                                        physicalInspectionDetails1s.get(j).getINFRASTRUCTURE_SURROUNDING_AREA();
                                String nEIGHBOURHOOD_TYPE =
                                        physicalInspectionDetails1s.get(j).getNEIGHBOURHOOD_TYPE();
                                String cONNECTIVITY =
                                        physicalInspectionDetails1s.get(j).getCONNECTIVITY();
                                String pROXIMITY_AMENITIES =
                                        physicalInspectionDetails1s.get(j).getPROXIMITY_AMENITIES();
                                String aCCESSIBILITY =
                                        physicalInspectionDetails1s.get(j).getACCESSIBILITY();
                                String lOCATION_PROPERTY =
                                        physicalInspectionDetails1s.get(j).getLOCATION_PROPERTY();
                                String mARKETABILITY =
                                        physicalInspectionDetails1s.get(j).getMARKETABILITY();
                                String bOUNDARIES_MATCHING =
                                        physicalInspectionDetails1s.get(j).getBOUNDARIES_MATCHING();
                                String rELATION_PERSON_MET_CUSTOMER =
                                        physicalInspectionDetails1s.get(j).getRELATION_PERSON_MET_CUSTOMER();
                                String pROPERTY_OCCUPIED_VACANT =
                                        physicalInspectionDetails1s.get(j).getPROPERTY_OCCUPIED_VACANT();
                                String rELATION_PERSON_OCCUPANT_CUSTOMER =
                                        physicalInspectionDetails1s.get(j).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                                String wALKING_DISTANCE =
                                        physicalInspectionDetails1s.get(j).getWALKING_DISTANCE();
                                String dISTANCE_FROM_BANK =
                                        physicalInspectionDetails1s.get(j).getDISTANCE_FROM_BANK();
                                String nEAREST_HOSPITAL =
                                        physicalInspectionDetails1s.get(j).getNEAREST_HOSPITAL();
                                String cONDITION_WIDTH_APPROACH_ROAD =
                                        physicalInspectionDetails1s.get(j).getCONDITION_WIDTH_APPROACH_ROAD();
                                String nEAREST_BUS_STOP =
                                        physicalInspectionDetails1s.get(j).getNEAREST_BUS_STOP();
                                String pERSON_METATSITE =
                                        physicalInspectionDetails1s.get(j).getPERSON_METATSITE();
                                String cONTACT_PERSON_SITE =
                                        physicalInspectionDetails1s.get(j).getCONTACT_PERSON_SITE();
                                String nAME_SOCIETY_BOARD =
                                        physicalInspectionDetails1s.get(j).getNAME_SOCIETY_BOARD();
                                String nAME_DOOR_UNIT =
                                        physicalInspectionDetails1s.get(j).getNAME_DOOR_UNIT();
                                String nAME_OCCUPANT =
                                        physicalInspectionDetails1s.get(j).getNAME_OCCUPANT();
                                String oCCUPIED_SINCE =
                                        physicalInspectionDetails1s.get(j).getOCCUPIED_SINCE();
                                String nAME_REPORTED_OWNER_SITE =
                                        physicalInspectionDetails1s.get(j).getNAME_REPORTED_OWNER_SITE();
                                // The insert order follows the upload request's order, not the
                                // reading order: neighbourhood type comes right after zone, then
                                // marketability.
                                db.insertPI1_sub(userid, fname + " " + lname, vkid, PROPERTY_AREA_LOCALITY,
                                        ZONEAS_PER_CITY, nEIGHBOURHOOD_TYPE, mARKETABILITY, cONNECTIVITY,
                                        aCCESSIBILITY, iNFRASTRUCTURE_SURROUNDING_AREA,
                                        wALKING_DISTANCE, nEAREST_HOSPITAL,
                                        nEAREST_BUS_STOP, cONDITION_WIDTH_APPROACH_ROAD,
                                        pROXIMITY_AMENITIES, lOCATION_PROPERTY, dISTANCE_FROM_BANK,
                                        bOUNDARIES_MATCHING, pERSON_METATSITE,
                                        rELATION_PERSON_MET_CUSTOMER,
                                        nAME_SOCIETY_BOARD, nAME_DOOR_UNIT,
                                        pROPERTY_OCCUPIED_VACANT, cONTACT_PERSON_SITE,
                                        nAME_REPORTED_OWNER_SITE,
                                        rELATION_PERSON_OCCUPANT_CUSTOMER,
                                        oCCUPIED_SINCE, nAME_OCCUPANT, "Submitted");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {

                }
            });
        }
    }

    private void getPI2() {
        // With no stored PI2 rows the reload runs straight away, without a connectivity check.
        if (db.columnExistsPI2_SUB(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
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
     * For each submitted case, fetches physical-inspection-2 rows and stores each with status
     * "Submitted". Unlike the PI1 loader, it writes through the shared scratch fields. Each value
     * is read back within the same callback, and Retrofit delivers Android callbacks on the main
     * thread one at a time.
     */
    private void getAllPI2Sub() {
        for(int i=0;i<al_vkid.size();i++){
            String vkid = al_vkid.get(i).toString();

            APIClient.getInstance().Physical_inspection2(vkid).enqueue((new Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection2 physicalInspection2 = response.body();
                        if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2s = physicalInspection2.getPhysicalInspectionDetails2s();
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
                                FACTORS_VALUATION = physicalInspectionDetails2s.get(i).getFACTORS_VALUATION();
                                DETAIL_OFCONSTRUCTION = physicalInspectionDetails2s.get(i).getDETAIL_OFCONSTRUCTION();
                                NAME_REPORTED_OWNER = physicalInspectionDetails2s.get(i).getNAME_REPORTED_OWNER();

                                // userid fills the second-to-last slot, before "Submitted", as
                                // well as the first slot.
                                db.insertPI2_sub(userid,fname+" "+lname,vkid,
                                        PROPERTY_STATUS, NAME_REPORTED_OWNER,
                                        PROPERTY_TYPE, PROPERTY_USAGE,
                                        CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS,
                                        INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED, FLOOR_INCASE_INDEPENDENT_UNIT,
                                        UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS,
                                        PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES,
                                        CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY, NO_OF_STOREYS, NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION,
                                        EXTERIORS, INTERIOR, FLOORINGS, FACTORS_VALUATION, FITTINGS, DOOR,
                                        WINDOW, MAINTENANCE_LEVEL,
                                        PROPERTY_AGE, RESIDUAL_AGE,
                                        CARPET_AREA_MEASURED, RATE_PER_SQFT,
                                        NO_CAR_PARK, RENTAL_PER_MONTH,
                                        ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,
                                        userid,"Submitted");
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {

                }
            }));
        }

    }

    /**
     * Both branches request the same 31 list names in the same order, so a new list must be added
     * to both. With stored lists and a resolvable host the stored lists are deleted first; offline
     * they are kept and nothing is requested.
     */
    private void getDropDowns() {
        if (db.columnExistsDropDown(userid) > 0) {
            System.out.println("DivyaDrop1");
            try {
                System.out.println("DivyaDrop2");
                // connectivity check: throws when the network is unavailable
                InetAddress address = InetAddress.getByName("www.stackoverflow.com");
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
                //PI2
                insertDropDown("Physical Status of Property");
                insertDropDown("prop_type");
                insertDropDown("prop_usage");
                insertDropDown("violation");
                // Names are sent exactly as written, spaces, '&' and '/' included, so they must
                // match the server's list names character for character.
                insertDropDown("Is the Property an Independent Unit & has Independent Access");
                insertDropDown("Property/Plot Demarcated");
                insertDropDown("Remarks on View from Property");
                insertDropDown("Amenities Available in Society");
                insertDropDown("Construction Type");
                insertDropDown("No of Wings in Society");
                insertDropDown("No of Lifts");
                insertDropDown("Exterior");
                insertDropDown("Interior");
                insertDropDown("Flooring");
                insertDropDown("FITTINGS");
                insertDropDown("Doors");
                insertDropDown("Window");
                insertDropDown("MAINTENANCE LEVEL");

            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("DivyaDrop3");
            }
        } else {
            System.out.println("DivyaDrop4");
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
            insertDropDown("Physical Status of Property");
            insertDropDown("prop_type");
            insertDropDown("prop_usage");
            insertDropDown("violation");
            insertDropDown("Is the Property an Independent Unit & has Independent Access");
            insertDropDown("Property/Plot Demarcated");
            insertDropDown("Remarks on View from Property");
            insertDropDown("Amenities Available in Society");
            insertDropDown("Construction Type");
            insertDropDown("No of Wings in Society");
            insertDropDown("No of Lifts");
            insertDropDown("Exterior");
            insertDropDown("Interior");
            insertDropDown("Flooring");
            insertDropDown("FITTINGS");
            insertDropDown("Doors");
            insertDropDown("Window");
            insertDropDown("MAINTENANCE LEVEL");
        }

    }

    /**
     * Fetches one named list and stores each entry as key, user, code and name; the insert order
     * differs from the order ID, NAME, CODE in which they are read. Failures are only logged.
     */
    private void insertDropDown(final String dropDownName) {
        APIClient.getInstance().alldropdown(dropDownName,userid).enqueue(new Callback<DropDown>() {
            @Override
            public void onResponse(Call<DropDown> call, Response<DropDown> response) {
                if (response.isSuccessful()) {
                    System.out.println("DivyaDropDown2:-");
                    DropDown dropDown = response.body();
                    if (dropDown.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaDropDown3:-");
                        List<DropDownDetails> dropDownDetails = dropDown.getDropDownDetails();
                        for (int i = 0; i < dropDownDetails.size(); i++) {
                            String dropdownkey = dropDownDetails.get(i).getID();
                            String name = dropDownDetails.get(i).getNAME();
                            String code = dropDownDetails.get(i).getCODE();

                            System.out.println("DivyaDropDown4:-" + dropdownkey + code + name);
                            db.insertDropdown(dropdownkey,userid, code, name);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DropDown> call, Throwable t) {
                System.out.println("DivyaDropDown5:-" + t);
            }
        });
    }

    /**
     * Sends one boundary row. The parameter names do not describe their contents: north holds the
     * direction label, and the next six carry the site and deed boundaries, site and deed
     * dimensions, and site and deed MOS. The user id comes from the field, not a parameter. Every
     * direction's success records the same "BOUNDARIES DIMENSION" tab.
     */
    private void uploadBoundariesDimension(final String vkkid,String north, String south
            , String east, String west, String north_medm, String south_medm, String east_medm) {
        System.out.println("OrgoneUploadBoundaries:-" + vkkid + north + south + east + west + north_medm + south_medm + east_medm);
        APIClient.getInstance().boundaries_upload(vkkid,userid,north, south, east, west, north_medm, south_medm, east_medm).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "BOUNDARIES DIMENSION")==0) {
                            System.out.println("OrgoneUpdateTables:-9");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "BOUNDARIES DIMENSION");
                        } else {
                            System.out.println("OrgoneUpdateTables:-10");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "BOUNDARIES DIMENSION");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one construction row; the userid parameter hides the field. A success records the
     * "DOC" tab.
     */
    private void uploadDetails_of_construction(final String vkkid,String userid, String details_cons_field,String details_cons_floor,String details_cons_project,String details_cons_approvedarea) {
        APIClient.getInstance().detail_of_const(vkkid,userid,details_cons_field,details_cons_floor,details_cons_project,details_cons_approvedarea).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "DOC")==0) {
                            System.out.println("OrgoneUpdateTables:-13");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "DOC");
                        } else {
                            System.out.println("OrgoneUpdateTables:-14");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "DOC");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one stage row; a success records the "STAGEANALOG" tab for the case.
     */
    private void uploadStageAnalaogue(final String vkkid,String userid, String stage_of_cal,String stage_of_analogue) {
        APIClient.getInstance().stage_analogue(vkkid,userid,stage_of_cal,stage_of_analogue).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "STAGEANALOG")==0) {
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "STAGEANALOG");
                        } else {
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "STAGEANALOG");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one image record; a success records the "IMAGE FIELD" tab. Failures are only logged
     * and record nothing.
     */
    private void uploadImagesFields(final String vkkid,String userid, String front, String flank, String opp, String rear, String plot, String abut, String inter) {
        System.out.println("Upload Compress Images:-" + vkkid + "  " + userid + " " + front + " " + flank + " " + opp);
        APIClient.getInstance().images_push(vkkid,userid,front,flank,opp,rear,plot,abut,inter).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "IMAGE FIELD")==0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressImages:-" + t);

            }
        });
    }

    /**
     * Sends one drawing record; a success records the "DRAWING IMAGE FIELD" tab, and failures are
     * only logged.
     */
    private void uploadDrawingImagesFields(final String vkkid,String userid, String drawing) {
        System.out.println("DrawingImages:-" + vkkid + userid + drawing);
        APIClient.getInstance().drawingimages(vkkid,userid,drawing).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "DRAWING IMAGE FIELD")==0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "DRAWING IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "DRAWING IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneDrawingCompressImages:-" + t);

            }
        });
    }

    /**
     * Sends one MM sheet row; a success records the "MMSHEET" tab.
     */
    private void uploadMMSheetDetails(final String vkkid,String userid, String areaofproperty, String slab, String frontsetback, String rearsetback, String leftsetback, String rightsetback, String permitteduses) {
        APIClient.getInstance().mmsheet_upload(vkkid,userid,areaofproperty,slab,frontsetback,rearsetback,leftsetback
                ,rightsetback,permitteduses).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "MMSHEET")==0) {
                            System.out.println("OrgoneUpdateTables:-11");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "MMSHEET");
                        } else {
                            System.out.println("OrgoneUpdateTables:-12");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "MMSHEET");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }
    /**
     * With stored live cases and a resolvable host, the stored cases are deleted and fetched
     * again. With none stored, the fetch runs without any offline path. The parameter hides the
     * field of the same name, but every caller here passes that same list.
     */
    private void getLiveCases(ArrayList al_notuploadVKID) {
        if (db.columnExistsLC(userid) > 0) {
            try {
                System.out.println("Dashboard1");
                // connectivity check: falls back to the stored cases when offline
                InetAddress address = InetAddress.getByName("www.stackoverflow.com");
                db.deleteLiveCases(userid);
                getCases(al_notuploadVKID);
                System.out.println("Divyalc1");


            } catch (UnknownHostException e) {
                System.out.println("Dashboard2");
                e.printStackTrace();
                getDbCases(al_notuploadVKID);
                System.out.println("NO INTERNET");
            }

        } else {
            getCases(al_notuploadVKID);
        }
    }


    /**
     * Runs on UploadData's background thread. For each compressed-image row it lists the files in
     * that case's Images folder, reads each file into memory, decodes it and queues a multipart
     * upload under the file's own name. Rows are visited one by one, so a case that appears in two
     * rows has its folder sent twice.
     */
    private void uploadNormalImages() {
        compressImagesList = db.getAllCI(userid);
        System.out.println("OrgoneNormalImages:-" + compressImagesList.size());
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID());
                // listFiles returns null when the path is not a directory, and the exists check
                // below keeps the loop from reaching it for a missing folder. java.io.File
                // collapses the doubled slash, so both objects name the same folder.
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    for (File f : files) {
                        System.out.println("DIVNOT");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameNot:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/" + compressImagesList.get(i).getVKID() + "/" + Orgonename);
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }

                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            // The buffer is sized from available(), which for a local file stream
                            // reports the bytes left, so one read() normally fills it with the
                            // whole file.
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // including an empty buffer.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("Orgonename1:-" + Orgonename);
                        // The file's own name is sent as the upload name, and on success
                        // updateCompressImage receives that same name for the case.
                        uploadMultipleImageMultipart(bitmap, compressImagesList.get(i).getVKID(), Orgonename);
                    }

                }
            }
        }
    }

    /**
     * Turns the bitmap back into a file by inserting it into the shared image store, then sends
     * that file as the "file" part named fileName, plus a text part with the stored copy's own
     * name. Each call therefore adds an image to the device's gallery. A success flag of "1" calls
     * updateCompressImage for the case and name; any other flag calls updateCompressImage_comp for
     * the case and shows a toast.
     */
    private void uploadMultipleImageMultipart(Bitmap bitmap, String vkid, String fileName) {

        Uri tempUri = getImageUri(DashBoard.this, bitmap);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);


        System.out.println("MultipleImageUploadNoEncode:-" + fileName);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        // This text part carries the stored copy's generated name, not fileName; the server gets
        // fileName only through the file part.
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);


        // Used both for compressed images and, from uploadMapImages, for map images.
        Call<SuccessMessage> call = APIClient.getInstance().imagePushMul(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(@NotNull Call<SuccessMessage> call, @NotNull Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        db.updateCompressImage(vkid, fileName);
                    } else {
                        System.out.println("DivyaCase4");
                        db.updateCompressImage_comp(vkid);
                        Toast.makeText(DashBoard.this, "File uploading failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SuccessMessage> call, @NotNull Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });


    }

    private void imagePush(String compStr, final String vkid, final String image, String str_image, final int size, final int no) {
        System.out.println("DivyaImage1:-");
        System.out.println("OrgoneEmpty:-" + compStr + "--" + vkid + "--" + image + "--" + str_image);
        APIClient.getInstance().imagepush(compStr, vkid, image, str_image).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateCompressImage(vkid, image);
                    } else {
                        db.updateCompressImage_comp(vkid);
                        System.out.println("OrgoneCompressImage123:-" + size + no);

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * Runs on the background thread. For each elevation row it reads every file in that case's
     * Elevation<VKID> folder, the same folder saveImageToGallery writes into, and uploads each
     * under the fixed name ele_<VKID>.jpg.
     */
    private void uploadElevationImages() {
        elevationImagesList = db.getAllELE(userid);
        System.out.println("OrgoneElevationImages:-" + elevationImagesList.size() + "--");
        if (elevationImagesList.size() > 0) {
            for (int i = 0; i < elevationImagesList.size(); i++) {
                System.out.println("OrgoneElevationImages:-" + elevationImagesList.size() + "--" + elevationImagesList.get(i).getVKID());
                // No separator sits between "Elevation" and the case id, so case ABC uses the
                // folder Images/ElevationABC.
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    for (File f : files) {
                        System.out.println("DIVNOT");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneElevationNameNot:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation" + elevationImagesList.get(i).getVKID() + "/" + Orgonename);
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // There is no compression step here, unlike the other image paths.
                        uploadElevationImageMultipart(bitmap, elevationImagesList.get(i).getVKID());
                    }

                }
            }

        }
    }

    /**
     * Sends the bitmap as "file" named ele_<vkID>.jpg through the same gallery-file route as the
     * other uploads. Any successful HTTP response marks the case's elevation image through
     * updateEleImage, whatever the success flag says, and the flag itself is shown as a toast.
     */
    private void uploadElevationImageMultipart(Bitmap bitmap, String vkID) {

        Uri tempUri = getImageUri(DashBoard.this, bitmap);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "ele_" + vkID + ".jpg", requestFile);

        Call<SuccessMessage> call = APIClient.getInstance().testimg(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(@NotNull Call<SuccessMessage> call,@NotNull Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    Toast.makeText(DashBoard.this, s.getSuccess(), Toast.LENGTH_SHORT).show();
                    db.updateEleImage(vkID);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SuccessMessage> call,@NotNull Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Runs on the background thread. For each drawing row it looks in Images/Drawing<VKID>, and
     * for every file found there it reads the fixed file drawing<VKID>.jpg rather than the listed
     * file, so a folder holding three files sends that drawing three times.
     */
    private void uploadDrawingImages() {
        compressImagesList = db.getAllDrawingComp(userid);
        System.out.println("DIV1Drawing:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");
                db.getAllCI(userid, compressImagesList.get(i).getVKID().toString());
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    System.out.println("DIV3");
                    for (File f : files) {
                        System.out.println("DIV4");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameDrawing:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + compressImagesList.get(i).getVKID() + "/drawing" + compressImagesList.get(i).getVKID() + ".jpg");

                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The upload name is drawing<VKID>.jpg, the same name later passed to
                        // updateDrawingImage on success.
                        drawingImageMultipart(compressImagesList.get(i).getVKID(), bitmap, "drawing" + compressImagesList.get(i).getVKID() + ".jpg");
                    }

                }

            }

        }

    }

    private void drawingimagePush(final String vkid, final String image, String str_image) {
        System.out.println("OrgoneDRAWINGEmpty:---" + vkid + "--" + image + "--" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().mapdrawingimage("drawing", vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    if (s.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateDrawingImage(vkid, image);
                    } else {
                        Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        db.updateDrawingImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
                db.updateDrawingImage_comp(vkid);
            }
        });
    }

    /**
     * Runs on the background thread. For each map row it reads
     * Images/Map<VKID>/google_map_<VKID>.jpg once per file in that folder and sends it twice:
     * through mapMultipartUpload and through uploadMultipleImageMultipart.
     */
    private void uploadMapImages() {
        compressImagesList = db.getAllMap(userid);
        System.out.println("DIV1:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");
                File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID());
                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID()).listFiles();
                if (file.exists()) {
                    System.out.println("DIV3");
                    for (File f : files) {
                        System.out.println("DIV4");
                        final String Orgonename = f.getName();
                        System.out.println("OrgoneDivyaNameDrawing:-" + Orgonename);
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map" + compressImagesList.get(i).getVKID() + "/google_map_" + compressImagesList.get(i).getVKID() + ".jpg");
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-" + e);
                        }
                        // Create a new Input stream from the FileInputStream object
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] data = new byte[0];
                        try {
                            data = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        // Read the file contents into the buffer
                        try {
                            bis.read(data);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Utilities.getCompressBitmap(bitmap);

                        mapMultipartUpload(bitmap, compressImagesList.get(i).getVKID(), "google_map_" + compressImagesList.get(i).getVKID() + ".jpg");

                        // This second send goes to the compressed-image endpoint, and its success
                        // calls updateCompressImage with the map file name.
                        uploadMultipleImageMultipart(bitmap, compressImagesList.get(i).getVKID(), "google_map_" + compressImagesList.get(i).getVKID() + ".jpg");
                    }

                }
            }

        }
    }

    private void imagePush(String compStr, final String vkid, final String image, final String str_image) {
        System.out.println("DivyaMapImage:-" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().imagepush(compStr, vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + str_image);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * Sends a map image as "file" named map_file. A success flag of "1" updates both the map image
     * row and the map store row for the case with that name; any other flag only shows a toast.
     */
    private void mapMultipartUpload(Bitmap bitmap, String vkid, String map_file) {

        Uri tempUri = getImageUri(DashBoard.this, bitmap);

        File imagefile=new File(getRealPathFromURIPath(tempUri, DashBoard.this));

        String filePath=imagefile.getPath();

        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", map_file, requestFile);

        System.out.println("MapFileName;-" + filename + "--" + map_file);

        Call<SuccessMessage> call = APIClient.getInstance().map_imagePushMul(body, filename);

        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        db.updateMapImage(vkid, map_file);
                        db.updateMapStore(vkid, map_file);
                    } else {
                        System.out.println("DivyaCase4");
                        Toast.makeText(DashBoard.this, "File uploading failed- map", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DashBoard.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });


    }


    private void MapimagePush(final String vkid, final String image, String str_image) {
        System.out.println("OrgoneDRAWINGEmpty:---" + vkid + "--" + image + "--" + str_image);
        Call<SuccessMessage> call = APIClient.getInstance().mapdrawingimage("map", vkid, image, str_image);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage s = response.body();
                    if (s.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("OrgoneCompressImage:-" + vkid + image);
                        db.updateMapImage(vkid, image);
                        db.updateMapStore(vkid, image);
                    } else {
                        Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        db.updateMapImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressIMageEXC:-" + t);
                db.updateMapImage_comp(vkid);
            }
        });
    }

    /**
     * Decides whether case vkid is submitted. The server call needs at least one tech, PI1, PI2
     * and case-status entry, and a count of 0 from both CompressImages and DrawingImages. The two
     * map comparisons use >= 0 and hold for any count of zero or more. When the test passes, it
     * refreshes the badge and sends case_submit; otherwise it shows a toast and records the id in
     * al_notuploadVKID.
     */
    private void getFilesCount(String vkid, int i) {
        System.out.println("OrgoneCount1:-" + db.tech(vkid));
        System.out.println("OrgoneDU8:-" + vkid);
        System.out.println("OrgoneDU9:-" + db.allTabsCount(vkid));
        System.out.println("DIVYADB123:-" + db.tech(vkid) + "---" + db.PI1(vkid) + "---" + db.PI2(vkid) + "--" + db.CS(vkid) + "--" + db.CompressImages(vkid) + "---" + db.ElevationImage(vkid) + "---" + db.DrawingImages(vkid) + "---" + db.Map_Store(vkid));
        if (db.tech(vkid) > 0 && db.PI1(vkid) > 0 && db.PI2(vkid) > 0 && db.CS(vkid) > 0 && db.CompressImages(vkid) == 0 && db.DrawingImages(vkid) == 0 && db.MapImages(vkid) >= 0 && db.Map_Store(vkid) >= 0) {
            System.out.println("OrgoneDU9:-OrgoneAllTabdETAILS1");
            getCount();
            Call<SuccessMessage> call = APIClient.getInstance().case_submit(vkid, userid);
            call.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage s = response.body();
                        if (s.getSuccess().equalsIgnoreCase("1")) {
                            System.out.println("DashBoardComing:-");
                            db.updateTabStatus(vkid);
                            // allTabDetails is read when the response arrives, after getCount has
                            // reloaded it, so i is compared with the size at that moment. With
                            // three cases, only the response for index 2 shows the toast and
                            // starts a fresh dashboard; this activity is not finished here.
                            if (i == allTabDetails.size() - 1) {
                                Utilities.showCustomToast(DashBoard.this, "Case Submitted Successfully");
                                Intent intent = new Intent(DashBoard.this, DashBoard.class);
                                startActivity(intent);
                            }
                        } else {
                            Utilities.showCustomToast(DashBoard.this, s.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });

        } else {
            Utilities.showCustomToast(DashBoard.this, "Please try again!!");
            // contains keeps each id in the list once, however many checks fail for it.
            if (!al_notuploadVKID.contains(vkid)) {
                al_notuploadVKID.add(vkid);
            }
            System.out.println("OrgoneDU10:-" + db.allTabsCount(vkid));
            System.out.println("NOT UPLOADED VKID:-" + al_notuploadVKID);
        }

    }
    /**
     * Offline list: rebuilds LiveCaseDetails objects from the stored rows and shows them in "edit"
     * mode. With no stored rows the adapter gets an empty list.
     */
    public void getDbCases(ArrayList al_notuploadVKID)
    {
        List<LiveCaseDetails> liveCaseDetailsList1 = db.getAllLiveCaseDETAILS(userid);
        ArrayList<LiveCaseDetails> liveCaseDetailsListNew = new ArrayList<>();
        if(liveCaseDetailsList1.size()>0) {

            for(int i=0;i<liveCaseDetailsList1.size();i++)
            {
                String VKID = liveCaseDetailsList1.get(i).getVKID();
                String INSTITUTION_TYPE = liveCaseDetailsList1.get(i).getINSTITUTION_TYPE();
                String NAME = liveCaseDetailsList1.get(i).getNAME();
                String REQUEST_DATE = liveCaseDetailsList1.get(i).getREQUEST_DATE();
                String SCHEDULED_DATE = liveCaseDetailsList1.get(i).getSCHEDULED_DATE();
                String FILE_REFNO = liveCaseDetailsList1.get(i).getFILE_REFNO();
                String BORROWER_NAME = liveCaseDetailsList1.get(i).getBORROWER_NAME();
                String CONTACT_PERSON = liveCaseDetailsList1.get(i).getCONTACT_PERSON();
                String MOBILE_NO_1 = liveCaseDetailsList1.get(i).getMOBILE_NO_1();
                String MOBILE_NO_2 = liveCaseDetailsList1.get(i).getMOBILE_NO_2();
                String MOBILE_NO_3 = liveCaseDetailsList1.get(i).getMOBILE_NO_3();
                String LANDLINE_NO_1 = liveCaseDetailsList1.get(i).getLANDLINE_NO_1();
                String LANDLINE_NO_2 = liveCaseDetailsList1.get(i).getLANDLINE_NO_2();
                String LOAN_TYPE = liveCaseDetailsList1.get(i).getLOAN_TYPE();
                String PROPERTY_ADDRESS = liveCaseDetailsList1.get(i).getPROPERTY_ADDRESS();
                String CASE_STATUS = liveCaseDetailsList1.get(i).getCASE_STATUS();
                String PRIORITY_FLAG = liveCaseDetailsList1.get(i).getPRIORITY_FLAG();
                String LOCATION_NAME = liveCaseDetailsList1.get(i).getLOCATION_NAME();
                String SPL_INSTRUCTION = liveCaseDetailsList1.get(i).getSPL_INSTRUCTION();
                String ENG_DATE = liveCaseDetailsList1.get(i).getENG_DATE();
                String ENG_TIME = liveCaseDetailsList1.get(i).getENG_TIME();
                String Call_status = liveCaseDetailsList1.get(i).getCALL_STATUS();
                String Inst_desc = liveCaseDetailsList1.get(i).getINST_DESC();
                String Cas_num = liveCaseDetailsList1.get(i).getCAS_NO();
                String submit_STATUS_DATE = liveCaseDetailsList1.get(i).getSUBMIT_STATUS_DATE();
                String copy_flag = liveCaseDetailsList1.get(i).getCOPY_FLAG();
                System.out.println("LiveCaseDetails:-" + Inst_desc);
                // Constructor arguments are positional: the submit-status date goes after ENG_DATE
                // and before ENG_TIME, and the copy flag goes last.
                liveCaseDetailsListNew.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE,FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1,MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS,PRIORITY_FLAG, LOCATION_NAME, SPL_INSTRUCTION, ENG_DATE, submit_STATUS_DATE, ENG_TIME, Call_status, Inst_desc, Cas_num,copy_flag));

            }
        }

        liveCaseAdapter = new LiveCaseAdapter(this, liveCaseDetailsListNew,"edit",al_notuploadVKID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(liveCaseAdapter);

    }

    /**
     * Fetches live cases for this user and shows them in "edit" mode. The progress dialog is
     * closed on success, on an unsuccessful HTTP response and on failure. The copy flag is
     * compared ignoring letter case, so "OLD" and "old" both trigger the copy helpers.
     */
    public void getCases(final ArrayList al_notuploadVKID)
    {
        System.out.println("Dashboard3");
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this,"Loading...");
        progressDialog.show();
        Call<LiveCase> call = APIClient.getInstance().livecaseseng(userid);

        call.enqueue(new Callback<LiveCase>()
        {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response)
        {
            if (response.isSuccessful()) {

                System.out.println("Kiranlc2");
                progressDialog.dismiss();
                final LiveCase lc = response.body();
                if (lc.getSuccess().equalsIgnoreCase("1")) {
                    liveCaseDetailsList = lc.getLiveCasesDetails();
                    ArrayList<LiveCaseDetails> liveCaseDetailsListNew = new ArrayList<>();

                    if (liveCaseDetailsList.size() > 0) {
                        // The list is shown only when the response holds at least one case and
                        // hidden otherwise; a flag other than "1" leaves it as it was.
                        recyclerView.setVisibility(View.VISIBLE);
                        // Store the fetched cases locally first
                        for (int i = 0; i < liveCaseDetailsList.size(); i++) {

                            String VKID = liveCaseDetailsList.get(i).getVKID();
                            String INSTITUTION_TYPE = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                            String NAME = liveCaseDetailsList.get(i).getNAME();
                            String REQUEST_DATE = liveCaseDetailsList.get(i).getREQUEST_DATE();
                            String SCHEDULED_DATE = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                            String FILE_REFNO = liveCaseDetailsList.get(i).getFILE_REFNO();
                            String BORROWER_NAME = liveCaseDetailsList.get(i).getBORROWER_NAME();
                            String CONTACT_PERSON = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                            String MOBILE_NO_1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                            String MOBILE_NO_2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                            String MOBILE_NO_3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                            String LANDLINE_NO_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                            String LANDLINE_NO_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                            String LOAN_TYPE = liveCaseDetailsList.get(i).getLOAN_TYPE();
                            String PROPERTY_ADDRESS = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                            String CASE_STATUS = liveCaseDetailsList.get(i).getCASE_STATUS();
                            String PRIORITY_FLAG = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                            String LOCATION_NAME = liveCaseDetailsList.get(i).getLOCATION_NAME();
                            String SPL_INSTRUCTION = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                            String ENG_DATE = liveCaseDetailsList.get(i).getENG_DATE();
                            String ENG_TIME = liveCaseDetailsList.get(i).getENG_TIME();
                            String Call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                            String Inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                            String Cas_num = liveCaseDetailsList.get(i).getCAS_NO();
                            String copy_STATUS_FLAG = liveCaseDetailsList.get(i).getCOPY_FLAG();
                            System.out.println("KiranInst_desc:-" + Inst_desc);
                            // Unlike insertSubmittedCases, this insert takes no submit-status
                            // date, and the copy flag goes last.
                            db.insertLiveCases(userid, VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INSTRUCTION, ENG_DATE, ENG_TIME, Call_status, Inst_desc, Cas_num, copy_STATUS_FLAG);
                        }
                        // Then build the list shown to the user from the local database
                        List<LiveCaseDetails> liveCaseDetailsList1 = db.getAllLiveCaseDETAILS(userid);

                        if (liveCaseDetailsList1.size() > 0) {

                            for (int i = 0; i < liveCaseDetailsList1.size(); i++) {
                                String VKID = liveCaseDetailsList1.get(i).getVKID();
                                String INSTITUTION_TYPE = liveCaseDetailsList1.get(i).getINSTITUTION_TYPE();
                                String NAME = liveCaseDetailsList1.get(i).getNAME();
                                String REQUEST_DATE = liveCaseDetailsList1.get(i).getREQUEST_DATE();
                                String SCHEDULED_DATE = liveCaseDetailsList1.get(i).getSCHEDULED_DATE();
                                String FILE_REFNO = liveCaseDetailsList1.get(i).getFILE_REFNO();
                                String BORROWER_NAME = liveCaseDetailsList1.get(i).getBORROWER_NAME();
                                String CONTACT_PERSON = liveCaseDetailsList1.get(i).getCONTACT_PERSON();
                                String MOBILE_NO_1 = liveCaseDetailsList1.get(i).getMOBILE_NO_1();
                                String MOBILE_NO_2 = liveCaseDetailsList1.get(i).getMOBILE_NO_2();
                                String MOBILE_NO_3 = liveCaseDetailsList1.get(i).getMOBILE_NO_3();
                                String LANDLINE_NO_1 = liveCaseDetailsList1.get(i).getLANDLINE_NO_1();
                                String LANDLINE_NO_2 = liveCaseDetailsList1.get(i).getLANDLINE_NO_2();
                                String LOAN_TYPE = liveCaseDetailsList1.get(i).getLOAN_TYPE();
                                String PROPERTY_ADDRESS = liveCaseDetailsList1.get(i).getPROPERTY_ADDRESS();
                                String CASE_STATUS = liveCaseDetailsList1.get(i).getCASE_STATUS();
                                String PRIORITY_FLAG = liveCaseDetailsList1.get(i).getPRIORITY_FLAG();
                                String LOCATION_NAME = liveCaseDetailsList1.get(i).getLOCATION_NAME();
                                String SPL_INSTRUCTION = liveCaseDetailsList1.get(i).getSPL_INSTRUCTION();
                                String ENG_DATE = liveCaseDetailsList1.get(i).getENG_DATE();
                                String ENG_TIME = liveCaseDetailsList1.get(i).getENG_TIME();
                                String Call_status = liveCaseDetailsList1.get(i).getCALL_STATUS();
                                String Inst_desc = liveCaseDetailsList1.get(i).getINST_DESC();
                                String Cas_num = liveCaseDetailsList1.get(i).getCAS_NO();
                                String submit_STATUS_DATE = liveCaseDetailsList1.get(i).getSUBMIT_STATUS_DATE();
                                String copy_STATUS_FLAG = liveCaseDetailsList1.get(i).getCOPY_FLAG();
                                System.out.println("KiranInstDEsc1:-" + Inst_desc);
                                System.out.println("KiranInstDEsc1Mobile:-"+VKID+MOBILE_NO_1+"--"+MOBILE_NO_2+"--"+MOBILE_NO_3+"--"+LANDLINE_NO_1+"--"+LANDLINE_NO_2);
                                liveCaseDetailsListNew.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INSTRUCTION, ENG_DATE, submit_STATUS_DATE, ENG_TIME, Call_status, Inst_desc, Cas_num,copy_STATUS_FLAG));
                                // Copied cases pull their earlier inspection data and images
                                if(copy_STATUS_FLAG.equalsIgnoreCase("old"))
                                {
                                    // Each copy helper sends a request only when its own
                                    // Copy_columnExists check returns 0, so calling them on every
                                    // load does not repeat a copy already stored.
                                    getPh1(VKID);
                                    getPh2(VKID);
                                    getElevationImage(VKID);
                                }
                            }


                        }

                        liveCaseAdapter = new LiveCaseAdapter(DashBoard.this, liveCaseDetailsListNew, "edit",al_notuploadVKID);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(liveCaseAdapter);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        System.out.println("No Data Yet1");
                    }
                } else {
                    System.out.println("No Data Yet");
                }

            } else {
                progressDialog.dismiss();
            }
        }
        @Override
        public void onFailure(Call<LiveCase> call, Throwable t)
        {
            System.out.println("KiranException:-"+t);
            progressDialog.dismiss();
        }
    });


    }
    /**
     * Copies a case's earlier PI1 data when Copy_columnExistsPI1 returns 0 for this user and case,
     * storing each row with status "Complete". Otherwise no request is made and no dialog is
     * shown.
     */
    private void getPh1(String vkid)
    {
        int check_copy_exist = db.Copy_columnExistsPI1(userid,vkid);
        if(check_copy_exist==0)
        {
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this,"Loading...");
            progressDialog.show();

            Call<PhysicalInspection1> call = APIClient.getInstance().copy_case_Pi1(vkid);
            call.enqueue(new Callback<PhysicalInspection1>()
            {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response)
                {

                    // The dialog is closed in both branches; a successful response with a flag
                    // other than "1" stores nothing.
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        final PhysicalInspection1 pi1 = response.body();
                        if (pi1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1List = pi1.getPhysicalInspectionDetails1s();
                            for(int i=0;i<physicalInspectionDetails1List.size();i++)
                            {
                                String property_AREA_LOCALITY = physicalInspectionDetails1List.get(i).getPROPERTY_AREA_LOCALITY();
                                String zoneas_PER_CITY = physicalInspectionDetails1List.get(i).getZONEAS_PER_CITY();
                                String infrastructure_SURROUNDING_AREA = physicalInspectionDetails1List.get(i).getINFRASTRUCTURE_SURROUNDING_AREA();
                                String neighbourhood_TYPE = physicalInspectionDetails1List.get(i).getNEIGHBOURHOOD_TYPE();
                                String connectivity = physicalInspectionDetails1List.get(i).getCONNECTIVITY();
                                String proximity_AMENITIES = physicalInspectionDetails1List.get(i).getPROXIMITY_AMENITIES();
                                String accessibility = physicalInspectionDetails1List.get(i).getACCESSIBILITY();
                                String location_PROPERTY = physicalInspectionDetails1List.get(i).getLOCATION_PROPERTY();
                                String marketability = physicalInspectionDetails1List.get(i).getMARKETABILITY();
                                String boundaries_MATCHING = physicalInspectionDetails1List.get(i).getBOUNDARIES_MATCHING();
                                String relation_PERSON_MET_CUSTOMER = physicalInspectionDetails1List.get(i).getRELATION_PERSON_MET_CUSTOMER();
                                String property_OCCUPIED_VACANT = physicalInspectionDetails1List.get(i).getPROPERTY_OCCUPIED_VACANT();
                                String relation_PERSON_OCCUPANT_CUSTOMER = physicalInspectionDetails1List.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                                String walking_DISTANCE = physicalInspectionDetails1List.get(i).getWALKING_DISTANCE();
                                String distance_FROM_BANK = physicalInspectionDetails1List.get(i).getDISTANCE_FROM_BANK();
                                String nearest_HOSPITAL = physicalInspectionDetails1List.get(i).getNEAREST_HOSPITAL();
                                String condition_WIDTH_APPROACH_ROAD = physicalInspectionDetails1List.get(i).getCONDITION_WIDTH_APPROACH_ROAD();
                                String nearest_BUS_STOP = physicalInspectionDetails1List.get(i).getNEAREST_BUS_STOP();
                                String person_METATSITE = physicalInspectionDetails1List.get(i).getPERSON_METATSITE();
                                String contact_PERSON_SITE = physicalInspectionDetails1List.get(i).getCONTACT_PERSON_SITE();
                                String name_SOCIETY_BOARD = physicalInspectionDetails1List.get(i).getNAME_SOCIETY_BOARD();
                                String name_DOOR_UNIT = physicalInspectionDetails1List.get(i).getNAME_DOOR_UNIT();
                                String name_OCCUPANT = physicalInspectionDetails1List.get(i).getNAME_OCCUPANT();
                                String occupied_SINCE = physicalInspectionDetails1List.get(i).getOCCUPIED_SINCE();
                                String name_REPORTED_OWNER_SITE = physicalInspectionDetails1List.get(i).getNAME_REPORTED_OWNER_SITE();
                                db.insertPI1(userid,fname+" "+lname,vkid,property_AREA_LOCALITY,zoneas_PER_CITY,neighbourhood_TYPE,marketability,connectivity,accessibility,infrastructure_SURROUNDING_AREA,walking_DISTANCE,nearest_HOSPITAL,nearest_BUS_STOP,condition_WIDTH_APPROACH_ROAD,proximity_AMENITIES,location_PROPERTY,distance_FROM_BANK,boundaries_MATCHING,person_METATSITE,relation_PERSON_MET_CUSTOMER,name_SOCIETY_BOARD,name_DOOR_UNIT,property_OCCUPIED_VACANT,contact_PERSON_SITE,name_REPORTED_OWNER_SITE,relation_PERSON_OCCUPANT_CUSTOMER,occupied_SINCE,name_OCCUPANT,"Complete");
                            }

                        }

                    } else {
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t)
                {

                    progressDialog.dismiss();
                }
            });
        }


    }

    /**
     * Copies physical inspection 2 data for vkid from the server into the local database. This
     * only happens when Copy_columnExistsPI2 returns 0 for this user and case. Otherwise no
     * request is sent and no dialog is shown.
     */
    private void getPh2(final String vkid) {

        if (db.Copy_columnExistsPI2(userid, vkid) == 0) {
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
            progressDialog.show();

            APIClient.getInstance().copy_case_Pi2(vkid).enqueue(new retrofit2.Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, retrofit2.Response<PhysicalInspection2> response) {
                    // Dismissing before any check closes the dialog on every response, including
                    // one with an unexpected flag.
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        PhysicalInspection2 body = response.body();
                        if (body.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2s = body.getPhysicalInspectionDetails2s();
                            for (int i = 0; i < physicalInspectionDetails2s.size(); i++) {

                                // These are the shared scratch fields; insertPI2 reads each one
                                // back within this same pass.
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
                                FACTORS_VALUATION = physicalInspectionDetails2s.get(i).getFACTORS_VALUATION();
                                DETAIL_OFCONSTRUCTION = physicalInspectionDetails2s.get(i).getDETAIL_OFCONSTRUCTION();
                                NAME_REPORTED_OWNER = physicalInspectionDetails2s.get(i).getNAME_REPORTED_OWNER();




                                // The name is fname
                                // + " " + lname, so a null part is written as the text "null".
                                db.insertPI2(userid, fname+" "+lname, vkid,  PROPERTY_STATUS, NAME_REPORTED_OWNER ,
                                        PROPERTY_TYPE,   PROPERTY_USAGE,   CONSTRUCTION_PLAN_DETAILS,   VIOLATION_OBSERVED,
                                        COMMERCIAL_USAGE_DETAILS,   INDEPENDENT_UNIT_ACCESS,   SITE_PLOT_DEMARCATED,   FLOOR_INCASE_INDEPENDENT_UNIT,
                                        UNITS_FLOOR_POSITION,   PROPERTY_VIEW_REMARKS,   PROPERTY_ACCOMMODATION,   AVAILABLE_AMENITIES,
                                        CONSTRUCTION_TYPE,   WINGS_NUMBER_SOCIETY,   NO_OF_STOREYS,   NO_OF_FLOORS,   NO_OF_LIFTS,
                                        OTHER_UPPER_FLOOR_ACCOMMODATION,   EXTERIORS,   INTERIOR,   FLOORINGS,   FACTORS_VALUATION,   FITTINGS,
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
     * Copies a case's earlier elevation images when Copy_columnExistsEle returns 0. Each image is
     * downloaded into the case's Elevation folder, and a row is stored with status "Completed".
     * Every image of a case is saved as ele_<vkid>.jpg, so with two images the second download
     * overwrites the first file while two rows are stored.
     */
    private void getElevationImage(final String vkid) {
        if (db.Copy_columnExistsEle(userid, vkid) == 0) {
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
            progressDialog.show();

            APIClient.getInstance().copy_case_ele(vkid).enqueue(new retrofit2.Callback<CopyElevation>() {
                @Override
                public void onResponse(Call<CopyElevation> call, retrofit2.Response<CopyElevation> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        CopyElevation body = response.body();
                        if (body.getSuccess().equalsIgnoreCase("1")) {
                            List<ElevationImageDetails> elevationImagesList = body.getElevationImagesList();
                            if (elevationImagesList.size() > 0) {
                                for (int i = 0; i < elevationImagesList.size(); i++) {

                                    String imgpath = elevationImagesList.get(i).getIMAGEPATH();

                                    String lati = elevationImagesList.get(i).getLATITUDE();
                                    String longi = elevationImagesList.get(i).getLONGITUDE();
                                    String imgcaptdate = elevationImagesList.get(i).getIMGCAPTDATE();
                                    // The file name depends only on the case id, matching the name
                                    // uploadElevationImageMultipart sends.
                                    String img_name = "ele_" + vkid + ".jpg";
                                    String CompIMG = "";

                                    // The download runs synchronously here on the main thread; the
                                    // permitAll thread policy set in onCreate is what allows it.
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
     * Despite the name, writes to the app folder on external storage, not the system gallery. It
     * downloads imgpath, decodes it and saves it as Images/Elevation<VKID>/ele_<VKID>.jpg.
     */
    private void saveImageToGallery(String imgpath, String VKID) {
        URL url = null;
        Bitmap bm = null;
        try {
            // MalformedURLException is an IOException, so a bad imgpath also lands in the catch
            // below and leaves bm null.
            url = new URL(imgpath);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the data is not an image, which also ends at the null
            // check below.
            bm = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File file1 = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images");
        File file = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation"+VKID);
        File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator+"/Propval_demo/Images/Elevation"+VKID);

        String filename = "ele_" + VKID + ".jpg";
        // mkdir creates one level only, so the Images directory (with Propval_demo above it) must
        // exist before the Elevation<VKID> directory below it can be made.
        if (!file1.exists()) {
            file1.mkdirs();
        }

        if (!file.exists()) {
            file.mkdir();
        }

        // Nothing to write when the download failed
        if (bm == null) {
            return;
        }

        File imgfile = new File(file, filename);

        FileOutputStream outStream = null;

        try {
            outStream = new FileOutputStream(imgfile);
            // The image is re-encoded as JPEG at quality 50 rather than copied byte for byte, so
            // the stored file differs from the downloaded one.
            bm.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
            outStream.flush();
            outStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes this activity; the drawer handler calls it after starting another screen.
     */
    private void killActivity() {
        finish();


    }

    /**
     * Sends a drawing bitmap as "file" named draw_file_name through the shared-gallery file route.
     * A success flag of "1" calls updateDrawingImage with that name; any other flag only shows a
     * toast, and a network failure shows another.
     */
    private void drawingImageMultipart(final String vkid, Bitmap bitmap, final String draw_file_name) {

        Uri tempUri = getImageUri(this, bitmap);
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
     * After a one-second delay, reads the cases from db.getCompletedTabVkids and calls getFilesCount for each
     * VKID, together with its list index.
     */
    private void myHandler() {


        System.out.println("TesterDashBoardHandler1");


        // A Handler built without arguments uses the calling thread's looper. myHandler runs from
        // onPostExecute on the main thread, so the runnable and getFilesCount run there too.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Reloaded one second after the section uploads were enqueued, so some of their
                // responses may still be outstanding when the counts are checked.
                allTabDetails = db.getCompletedTabVkids();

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
     * Stores the bitmap in the shared image store with an empty title and returns its content URI.
     * insertImage returns null when the insert fails, and Uri.parse(null) then throws
     * NullPointerException.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", null);
        return Uri.parse(path);
    }

    /**
     * Maps a content URI to a file path through the DATA column of the first row. A null cursor
     * returns the URI's own path instead. If the DATA column were missing, getColumnIndex would
     * return -1 and getString would throw.
     */
    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }






    /**
     * Runs the uploads in a fixed order: normal images, then elevation, drawings and maps. resp is never
     * set, so onPostExecute receives null.
     */
    private class UploadData extends AsyncTask<String, String, String> {

        private String resp;
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread; it
         * hides the activity field of the same name.
         */
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {

            // publishProgress schedules onProgressUpdate on the main thread, which only logs.
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            // These four read files and queue uploads on the background thread. enqueue returns at
            // once, so the sends go on after this point.
            uploadNormalImages();
            uploadElevationImages();
            uploadDrawingImages();
            uploadMapImages();
            // i runs from 0 to 10 inclusive: 11 sleeps of 1000 ms, about 11 seconds, before
            // returning. The wait is fixed, and nothing checks whether the queued image uploads
            // have finished.
            for (int i = 0; i <= 10; i++) {

                try {
                    Thread.sleep(1000);
                    System.out.println("TesterThreadSleep:" + i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();

            // Form sections are queued only after the wait, once per completed case, on the main
            // thread.
            allTabDetails = db.getCompletedTabVkids();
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
            // ProgressDialog.show creates and shows the dialog in one call before doInBackground
            // starts.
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
        // Sets lang as the process default locale and applies it to the application's resources.
        // Text already placed in views keeps its language, and only strings looked up afterwards
        // use the new locale. A toast appears every time this runs, which is each time onCreate
        // runs.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        con.getApplicationContext().getResources().updateConfiguration(config, null);
        prefData.setCurrentLanguage(lang);
        Toast.makeText(con, "Language set", Toast.LENGTH_SHORT).show();
    }
}
