package com.welnovan.propval.activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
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
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.MessageModel;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.network.APIClient;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    SharedPreferences sharedPreferences;
    String userid,fname,lname,user_design,rc,language;
    Context con;
    PrefData prefData;
    DatabaseHelper db;
    ArrayList al_vkid,al_notuploadVKID;
    TextView txt_name,txt_desg,txt_role,file_cnt, txt_total,tot,tot1,tot2, txt_cd,txt_tv, txt_spill, txt_spilltoday,txt_spilltomorrow,txt_spilltotal,image_cnt;
    boolean stop= false;
    AlertDialog dlg;
    RelativeLayout rel_count;
    ImageView iv_fileupload,iv_imageupload,attendance;
    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView recyclerView;
    LiveCaseAdapter liveCaseAdapter;
    List<LiveCaseDetails> liveCaseDetailsList;

    List<EngdashboardDetails> engdashboardDetailslist;
    List<TechDetails> getAllCaseDetails;
    List<MM_SheetDetails> mm_sheetDetailsList;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    List<CaseStatusDetails> caseStatusDetails;
    List<Details_of_constructions> details_of_constructions;
    List<MapStoreDetails> mapStoreDetails;
    List<STAGE_ANALOGUE> stage_analogues;
    List<AllTabDetails> allTabDetails;
    List<CompressImages> compressImagesList,drawingimagelist,mapimagelist;
    List<ElevationImages> elevationImagesList;

    /**
     * These fields are shared scratch slots. The upload loops overwrite them on every row, and
     * each value is handed on as an argument before the next row replaces it.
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

    ProgressDialog pd,progressDialog;
    String googlekey;

    SharedPreferences.Editor editor;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("PROPVAL");


        //Db declaration
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The helper gets the application context, which outlives this activity.
        db = new DatabaseHelper(getApplicationContext());
        con=getApplicationContext();
        prefData = new PrefData(con);


        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(DashBoard.this);

        // When the key is missing, the literal "novalue" is sent to the server as the user id, not
        // null.
        userid = sharedPreferences.getString("userid","novalue");
        fname = sharedPreferences.getString("fname","");
        lname = sharedPreferences.getString("lname","");
        user_design = sharedPreferences.getString("user_design","novalue");
        rc = sharedPreferences.getString("rc","novalue");
        language = sharedPreferences.getString("language","en");
        System.out.println("OrgoneUserId:-"+userid+fname+lname+user_design+rc);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the toolbar's drawer icon into step with the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        // Index 0 is the navigation view's header. That header layout must contain the name,
        // txt_des and txt_role views.
        View header = navigationView.getHeaderView(0);
        txt_name = header.findViewById(R.id.name);
        txt_desg = header.findViewById(R.id.txt_des);
        txt_role = header.findViewById(R.id.txt_role);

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


        txt_name.setText(fname+" "+lname);
        txt_desg.setText("Designation:- "+"Engineer");
        txt_role.setVisibility(View.GONE);

        iv_imageupload.setVisibility(View.GONE);
        image_cnt.setVisibility(View.GONE);
        // These lists start out empty so that getLiveCases and the image uploads never receive
        // null.
        al_notuploadVKID = new ArrayList<>();
        drawingimagelist = new ArrayList<>();
        mapimagelist = new ArrayList<>();

        // The enclosing scroll container drives scrolling, so the list does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);

        getGoogleApiKey();
        getEngDashBoardValues();
        getImagesCount();
        getCount();
        getSubmittedCases();
        getDropDowns();
        getMessage();
        // parseInt throws NumberFormatException unless file_cnt already holds numeric text at this
        // point. Any count of zero or more passes, so live cases load whenever the text parses.
        if(Integer.parseInt(file_cnt.getText().toString())>=0)
        {
            getLiveCases(al_notuploadVKID);
        }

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
                    // This is reached only when the host lookup resolved. On an
                    // UnknownHostException a toast is shown and no upload starts.
                    new UploadData().execute();
                } catch (UnknownHostException e) {
                    Toast.makeText(getApplicationContext(), "Internet not working", Toast.LENGTH_SHORT).show();
                }
            }
        });



        //changing language method
        setLanguage(language);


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

                // The spinner is cleared right after the requests are started, not when they
                // finish. Responses keep arriving after it disappears.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(DashBoard.this, attendance);
                popup.getMenuInflater().inflate(R.menu.loginlogout, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The items are matched on their visible title text. The titles in
                        // R.menu.loginlogout must read exactly CHECKIN and CHECKOUT, or a tap
                        // marks nothing. True is returned either way, so the click is always
                        // consumed.
                        if (item.getTitle().equals("CHECKIN")){
                            markAttendance("login");
                        }else if (item.getTitle().equals("CHECKOUT")){
                            markAttendance("logout");
                        }

                        return true;
                    }
                });
                popup.show();
            }
        });

    }


    private void getMessage() {
        // This local pd shadows the pd field. It is dismissed in both onResponse and onFailure, so
        // the dialog closes whatever the outcome.
        final ProgressDialog pd = Utilities.showProgressDialog(DashBoard.this,"Loading");
        pd.show();

        APIClient.getInstance().getMessage(userid).enqueue(new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                pd.dismiss();
                if (response.isSuccessful()){
                    MessageModel message = response.body();
                    // The message is shown only when success equals "1", ignoring case. Any other
                    // value, or a failed response, shows nothing.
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

    private void showMessage(String desc) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout =  inflater.inflate(R.layout.text, null);
        dialog.setView(dialogLayout);
        // show() returns the dialog, and it is kept in dlg so the call and close listeners can
        // dismiss it.
        dlg = dialog.show();

        TextView tv = dialogLayout.findViewById(R.id.txt);
        ImageView img = dialogLayout.findViewById(R.id.close);
        ImageView call = dialogLayout.findViewById(R.id.btn_call);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phno = "5550100100";
                String uri = "tel:" + phno.trim();
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call, so no CALL_PHONE permission is involved.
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
        // ScrollingMovementMethod lets a long message scroll inside the TextView instead of being
        // cut off.
        tv.setMovementMethod(new ScrollingMovementMethod());
        tv.setText(desc);

        dlg.show();
        // Back or a tap outside can also dismiss the dialog, besides the close icon.
        dlg.setCancelable(true);
    }



    private void markAttendance(String s) {
        // This local dialog shadows the progressDialog field and is dismissed on both callback
        // paths.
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
     * The last four helpers take userid first and s second, unlike the eight before them. Swapping
     * the arguments to match the others would query the database with the values reversed.
     * myHandler runs only after every helper has been called.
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
        myHandler();
    }


    //DRAWING IMAGES
    private void uploadDrawinglist(String userId, String s) {
        List allDrawingUPL = db.getAllDrawingUPL(userId,s);
        System.out.println("DrawingImages:-"+allDrawingUPL.size());


        for (int i=0; i<allDrawingUPL.size();i++) {
            // Each element is cast to CompressImages, so the list must hold only that type. An
            // empty list uploads nothing.
            IMAGE_PATH = ((CompressImages) allDrawingUPL.get(i)).getIMAGE();
            uploadDrawingImagesFields(s,userId,IMAGE_PATH);
        }
    }
    /**
     * One uploadImagesFields call is made per stored row, in list order. An empty list sends
     * nothing.
     */
    private void uploadCompressImage(String userId, String s) {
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
            uploadImagesFields(s,userId,IMAGE_PATH,IMAGE_NAME_NEW,SEQUENCE,DEGREE,
                    IMG_LATITUDE,IMG_LONGITUDE,IMG_CAPT_DATE);
        }
    }


    private void uploadEleImage(String userId, String s) {
        List allELEUPLOAD = db.getAllELEUPLOADED(userId,s);
        System.out.println("DivyaeLEImageSZize:-"+allELEUPLOAD.size());


        for (int i=0; i<allELEUPLOAD.size();i++) {
            // Each element is cast to ElevationImages, so any other row type fails with
            // ClassCastException.
            ELE_IMAGE_PATH = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMAGE_PATH();
            ELE_IMG_LATITUDE = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_LAT();
            ELE_IMG_LONGITUDE =((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_LONGI();
            ELE_IMG_CAPT_DATE = ((ElevationImages) allELEUPLOAD.get(i)).getELE_IMG_CAP_DATE();
            System.out.println("DivyaElevation:-" + ELE_IMAGE_PATH + "----" + ELE_IMG_LATITUDE + "--"
                    + ELE_IMG_LONGITUDE + "--" + ELE_IMG_CAPT_DATE);
            // Only the path, latitude, longitude and capture date are refreshed per row. The name,
            // sequence and degree fields are passed as they currently stand.
            uploadEleFields(s,userId,ELE_IMAGE_PATH,ELE_IMAGE_NAME_NEW,ELE_SEQUENCE_IMG,ELE_DEGREE,
                    ELE_IMG_LATITUDE,ELE_IMG_LONGITUDE,ELE_IMG_CAPT_DATE);
        }
    }
}
