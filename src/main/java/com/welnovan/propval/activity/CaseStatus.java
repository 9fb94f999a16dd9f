/*
 * Runs the case-status screen of a property-visit case and the final upload of the whole case.
 * onCreate reads user and case keys from default shared preferences, fills fields from the server
 * and the local DatabaseHelper, and wires pick-lists that compose the status text. Save writes the
 * row locally and posts it when a fixed host name resolves. A confirm dialog then checks four
 * local sections before AsyncTaskRunner starts. That task enqueues image files, waits about 11 s,
 * and uploadAllFiles posts each stored section, recording accepted ones locally; myHandler then
 * drives getFilesCount, whose case_submit reply for the last tab row shows the closing dialog.
 */
package com.welnovan.propval.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CS;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.CaseStatusValue;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.ElevationImages;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.models.csdet;
import com.welnovan.propval.network.APIClient;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all screen state in package-private fields shared by onCreate, the dialog listeners, the
 * Retrofit callbacks and the inner AsyncTask classes. Those callbacks run later on the main thread
 * and read the fields as they are at that moment, not as they were when the call was enqueued.
 */
public class CaseStatus extends AppCompatActivity {

    /**
     * et_status and et_visitdone act as buttons that open pick-list dialogs. et_case receives the
     * composed status text and is what gets saved. et_precase shows only the previous status
     * returned by getCaseStatus and is never saved from here.
     */
    EditText et_reception,et_bo,et_engineer,et_status,et_case,et_visitdone,et_precase;
    /**
     * Holds the chosen status label. The et_visitdone click handler picks its reason list by
     * exact, case-sensitive equals against this text, whereas the other status checks use
     * equalsIgnoreCase.
     */
    TextView txt_visitDone;
    /**
     * Row holding the reason field. It is shown once a real status is picked and hidden again when
     * Select is chosen.
     */
    LinearLayout lin_vd;
    ImageView home;
    Button btn_save;
    /**
     * Set by showMessage from builder1.show(), so the dialog's own button listeners can cancel or
     * dismiss it.
     */
    AlertDialog dlg;

    /**
     * Reassigned every time a pick-list dialog opens. The item listeners read the tapped entry
     * back through this field, so they rely on it still pointing at the list of the dialog that is
     * showing.
     */
    ListView listView;
    /**
     * These lists are filled from the local database by the submit checks and by uploadAllFiles.
     * The submit checks only look at the STATUS of the last row of each list.
     */
    List<TechDetails> getAllCaseDetails;
    List<STAGE_ANALOGUE> stage_analogues;
    List<Details_of_constructions> details_of_constructions;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    List<CaseStatusDetails> caseStatusDetails;
    List<MapStoreDetails> mapStoreDetails;
    List<csdet> csdetList;
    /**
     * VAL_DONE_EARLIER down to VALUED_ADDRESSOFTHE_PROPERTY are overwritten for each
     * tech-initiation row in uploadAllFiles just before that row's call is built. Afterwards they
     * hold the last row's values.
     */
    String VAL_DONE_EARLIER;
    String CV_NO;
    String FLAT_NO;
    String FLOOR;
    String SECTOR;
    String PLOT_NO;
    String ROAD;
    String LOCATION;
    String CITY;
    String DISTRICT;
    String LANDMARK;
    String PINCODE;
    String CTS_NO;
    String WARD_NO;
    String SUGG_PINCODE;
    String CREATED_AT;
    String SOCIETY;
    String VALUED_ADDRESSOFTHE_PROPERTY;
    String PROPERTY_AREA_LOCALITY;
    String ZONEAS_PER_CITY;
    String INFRASTRUCTURE_SURROUNDING_AREA;
    String NEIGHBOURHOOD_TYPE;
    String CONNECTIVITY;
    String PROXIMITY_AMENITIES;
    String ACCESSIBILITY;
    String LOCATION_PROPERTY;
    String MARKETABILITY;
    String BOUNDARIES_MATCHING;
    String RELATION_PERSON_MET_CUSTOMER;
    String PROPERTY_OCCUPIED_VACANT;
    String RELATION_PERSON_OCCUPANT_CUSTOMER;
    String WALKING_DISTANCE;
    String DISTANCE_FROM_BANK;
    String NEAREST_HOSPITAL;
    String CONDITION_WIDTH_APPROACH_ROAD;
    String NEAREST_BUS_STOP;
    String PERSON_METATSITE;
    String CONTACT_PERSON_SITE;
    String NAME_SOCIETY_BOARD;
    String NAME_DOOR_UNIT;
    String NAME_OCCUPANT;
    String OCCUPIED_SINCE;
    String NAME_REPORTED_OWNER_SITE;

    /**
     * Per-row slots for the second physical-inspection section, filled in uploadAllFiles.
     * STAGE_CAL and DETAIL_OFCONSTRUCTION are sent near the end of that call's argument list.
     */
    String PROPERTY_STATUS;
    String NAME_REPORTED_OWNER;
    String PROPERTY_TYPE;
    String PROPERTY_USAGE;
    String CONSTRUCTION_PLAN_DETAILS;
    String VIOLATION_OBSERVED;
    String COMMERCIAL_USAGE_DETAILS;
    String INDEPENDENT_UNIT_ACCESS;
    String SITE_PLOT_DEMARCATED;
    String FLOOR_INCASE_INDEPENDENT_UNIT;
    String UNITS_FLOOR_POSITION;
    String PROPERTY_VIEW_REMARKS;
    String PROPERTY_ACCOMMODATION;
    String AVAILABLE_AMENITIES;
    String CONSTRUCTION_TYPE;
    String WINGS_NUMBER_SOCIETY;
    String NO_OF_STOREYS;
    String NO_OF_FLOORS;
    String NO_OF_LIFTS;
    String OTHER_UPPER_FLOOR_ACCOMMODATION;
    String EXTERIORS;
    String INTERIOR;
    String FLOORINGS;
    String FACTORS_VALUATION;
    String FITTINGS;
    String DOOR;
    String WINDOW;
    String MAINTENANCE_LEVEL;
    String PROPERTY_AGE;
    String RESIDUAL_AGE;
    String CARPET_AREA_MEASURED;
    String RATE_PER_SQFT;
    String NO_CAR_PARK;
    String RENTAL_PER_MONTH;
    String ENGINEERS_REMARK;
    String STAGE_CAL;

    /**
     * Boundary slots reused for each compass direction. Each matching row overwrites them and its
     * upload call is built immediately, so the values sent are that row's own.
     */
    String BOUNDARIES_AS_PER_SITE;
    String BOUNDARIES_AS_PER_DEED;
    String DIMENSION_AS_PER_SITE;
    String DIMENSION_AS_PER_DEED;
    String MOS_AS_PER_SITE;
    String MOS_AS_PER_DEED;
    String DIRECTION;

    /**
     * Case-status slots for uploadAllFiles. CS_CREATED_AT is read from getCREATED_DATE of the
     * local row.
     */
    String RECEPTION;
    String ENGINEER;
    String TECHNICAL_MANAGER;
    String SENIOR_MANAGER;
    String BRANCH_OFFICER;
    String STATUS_TYPE;
    String FEES;
    String CASE_STATUS;
    String SEND_REPORT;
    String CS_CREATED_AT;
    String DETAIL_OFCONSTRUCTION;
    String P1_CREATED_AT;
    String P2_CREATED_AT;

    /**
     * Measurement-sheet slots. SEQUENCE is also reused by the compressed-image loop in
     * uploadAllFiles, so after that method it holds an image sequence.
     */
    String SEQUENCE;
    String GROUP_HEAD;
    String NAME;
    String LENGTH;
    String WIDTH;
    String TYPE;
    String AREA;

    String CONSTRUCTION;
    String COMPLETED;
    String TOTAL;
    String WEIGHTAGE;
    String VISIT_DATE;
    String PER_STAGE;

    /**
     * Map-store slots. LATITUDE/LONGITUDE and LAT/LON come from separate getters of the stored row
     * and are sent as four separate values.
     */
    String LATITUDE;
    String LONGITUDE;
    String LAT;
    String LON;
    String IMG_SRC;


    /**
     * Image slots for uploadAllFiles. The plain IMAGE_ fields come from compressed-image rows and
     * the ELE_ fields from elevation rows.
     */
    String IMAGE_PATH;
    String IMAGE_NAME_NEW;
    String DEGREE;
    String ELE_IMAGE_PATH;
    String ELE_IMAGE_NAME_NEW;
    String ELE_SEQUENCE_IMG;
    String ELE_DEGREE;
    String DIVYA;
    String ELE_DIVYA;
    /**
     * Read from the STATUS preference in onCreate. A value equal to SUBMITTED, in any letter case,
     * puts the screen into read-only mode through setSubmittedData.
     */
    String STATUS;
    String IMG_LONGITUDE;
    String IMG_LATITUDE;
    String IMG_CAPT_DATE;
    String ELE_IMG_LONGITUDE;
    String ELE_IMG_LATITUDE;
    String ELE_IMG_CAPT_DATE;
    String ELE_STATUS;
    /**
     * Joined with one space into the display name passed to every local insert and update.
     */
    String fname, lname;

    /**
     * Local store for every section of the case. It is opened once in onCreate and used both from
     * UI callbacks and from AsyncTaskRunner's worker thread.
     */
    DatabaseHelper db;
    PopupMenu popupMenu;
    ImageView iv_back, iv_tabs;
    /**
     * Starts empty and is filled only by the getCaseStatus reply. A save made before that reply
     * arrives stores and sends an empty technical manager.
     */
    String technical_manager = "";
    SharedPreferences sharedPreferences;
    LiveCaseDetails liveCaseDetails;
    /**
     * Read from preferences in onCreate with the default novalue. vkid keys the case in every
     * database query and API call here.
     */
    String userid, vkid;
    /**
     * Pick-list contents built in onCreate. al_status holds the statuses, and each of the other
     * four holds the reasons for one status.
     */
    ArrayList<String> al_status ;
    ArrayList<String> al_vd ;
    ArrayList<String> al_vf ;
    ArrayList<String> al_pvd;
    ArrayList<String> al_holdapp ;
    /**
     * Last CASE_STATUS found in the local rows at onCreate. Each newly composed entry puts this
     * text after two newlines, so the stored status keeps earlier entries below the newest one.
     */
    String oldcase_status = "";
    /**
     * Image rows read by uploadCompressImages, uploadDrawingImages and uploadMapImages. Each list
     * is refilled on every call.
     */
    List<CompressImages> compressImagesList;
    List<CompressImages> drawingimagelist;
    List<CompressImages> mapimagelist;

    /**
     * Task started after a confirmed submit. A fresh instance is created each time because an
     * AsyncTask can be executed only once.
     */
    private AsyncTaskRunner runner;

    List<AllTabDetails> allTabDetails;

    List<MM_SheetDetails> mm_sheetDetailsList;
    /**
     * Flag consulted by myHandler when the current-tab list comes back empty.
     */
    boolean stop = false;

    @Override
    public void onBackPressed() {
        // Back returns to DashBoard and finishes this screen, rather than popping back to whatever
        // was below it.
        Intent intent = new Intent(CaseStatus.this, DashBoard.class);
        startActivity(intent);
        killActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_status);

        // All views are looked up from activity_case_status before any listener or data load
        // touches them.
        iv_back = (ImageView) findViewById(R.id.iv_back);
        home = (ImageView) findViewById(R.id.home);

        iv_tabs = (ImageView) findViewById(R.id.iv_dots);
        et_reception=(EditText)findViewById(R.id.et_recep);
        et_bo=(EditText)findViewById(R.id.et_BO);
        et_engineer=(EditText)findViewById(R.id.et_engineer);
        et_status=(EditText)findViewById(R.id.et_status);
        et_case=(EditText)findViewById(R.id.et_casestatus);
        et_precase = (EditText)findViewById(R.id.et_precasestatus);
        txt_visitDone=(TextView)findViewById(R.id.visitDone);
        et_visitdone=(EditText)findViewById(R.id.et_visitdone);
        lin_vd=(LinearLayout)findViewById(R.id.vd);
        btn_save=(Button)findViewById(R.id.btn_save);

        // Default shared preferences supply userid, the two name parts, VKID and STATUS below.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The same parcelable is forwarded unchanged to the other tabs from the popup menu.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");

        // One helper instance serves every local read and write in this activity, including those
        // made from the worker thread.
        db = new DatabaseHelper(this);

        // A permit-all thread policy lets the InetAddress.getByName checks below run on the main
        // thread without the platform throwing NetworkOnMainThreadException. Each such check
        // blocks the UI until the lookup ends.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Each key falls back to novalue, so a missing login produces queries for that literal
        // string rather than a null.
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        // STATUS defaults to an empty string, which never matches SUBMITTED.
        STATUS = sharedPreferences.getString("STATUS","");
        // Asynchronous. Its reply overwrites reception, BO, engineer, previous status and
        // technical_manager whenever it arrives. That can be after the local values below, and
        // after setSubmittedData, have filled the same fields.
        getCaseStatus(vkid);


        // Home leaves without saving, so unsaved picks are lost.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });

        // Submitted cases load their data through setSubmittedData, which also hides save and
        // locks the fields. The local case-status block below still runs afterwards and may
        // overwrite the status fields.
        if (STATUS.equalsIgnoreCase("SUBMITTED")){
            setSubmittedData();
        }

        // A positive count means a local case-status row exists for this user and case. With none,
        // the fields start empty and oldcase_status stays empty.
        if (db.columnExistsCS(userid,vkid)>0) {
            String status="";
            String case_status="";
            caseStatusDetails = db.getAllCS(userid, vkid);
            // If several rows match, every pass overwrites the fields, so the last row's values
            // remain.
            for (int i = 0; i < caseStatusDetails.size(); i++) {
                oldcase_status = caseStatusDetails.get(i).getCASE_STATUS();
                et_case.setText(caseStatusDetails.get(i).getCASE_STATUS());
                et_status.setText(caseStatusDetails.get(i).getSTATUS_TYPE());
                status = caseStatusDetails.get(i).getSTATUS_TYPE();
                case_status = caseStatusDetails.get(i).getCASE_STATUS();
            }
            // The reason field is restored only when a status type was found. Its text comes from
            // the saved status text, not from the reason lists.
            if (!TextUtils.isEmpty(et_status.getText().toString())) {

                // This label is what the reason dialog later compares to choose its list.
                txt_visitDone.setText(status);

                // The reason is everything after the first colon of the stored text. Example:
                // Visit Done - dd/MM/yyyy : Visit Denied at Site yields " Visit Denied at Site"
                // with its leading space, and any older entries after the blank line come along
                // too. With no colon, indexOf gives -1 and substring(0) returns the whole text.
                if(status.equalsIgnoreCase("Visit Done")){
                    String str = case_status;
                    // The labels and the dd/MM/yyyy date contain no colon, so for text composed on
                    // this screen the first colon is always the one before the reason.
                    String str1 = str.substring(str.indexOf(":") + 1);
                    et_visitdone.setText(str1);

                }else  if(status.equalsIgnoreCase("Visit Failed")){
                    String str = case_status;
                    String str1 = str.substring(str.indexOf(":") + 1);
                    et_visitdone.setText(str1);
                }

                // Same colon split as above. The four labels differ, so at most one of these
                // branches sets the reason.
                if(status.equalsIgnoreCase("Partial Visit Done")){
                    String str = case_status;
                    String str1 = str.substring(str.indexOf(":") + 1);
                    et_visitdone.setText(str1);
                }
                if(status.equalsIgnoreCase("Hold Application")){
                    String str = case_status;
                    String str1 = str.substring(str.indexOf(":") + 1);
                    et_visitdone.setText(str1);
                }

            }
        }

        //date
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
        // Only the current day is used. date2 is formatted once here, so entries composed later on
        // the same open screen still carry this day.
        Date date1 = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date1);

        String date2 = date.format(date1);

        // The lists are rebuilt on each onCreate and do not change afterwards.
        al_status = new ArrayList<String>();
        al_vd = new ArrayList<String>();
        al_vf = new ArrayList<String>();
        al_pvd = new ArrayList<String>();
        al_holdapp = new ArrayList<String>();

        // Select is a placeholder. Choosing it clears the reason and the composed text, and save
        // refuses it.
        al_status.add("Select");
        al_status.add("Visit Done");
        al_status.add("Visit Failed");
        al_status.add("Partial Visit Done");
        al_status.add("Hold Application");

        // Reasons for Visit Done. The first entry is the default filled in when that status is
        // picked.
        al_vd.add("Data Submitted to Backoffice");
        al_vd.add("Data Not Submitted to Backoffice");
        al_vd.add("Data Submitted to Backoffice (Photos not allowed)");
        al_vd.add("Data Submitted  to Backoffice(Measurements not allowed)");
        al_vd.add("Data Not Submitted to Backoffice (Measurements not allowed)");
        al_vd.add("Data Submitted to Backoffice (Measurements, Photos not allowed)");
        al_vd.add("Submitted (Measurements, Photos not allowed)");
        al_vd.add("Data Not Submitted to Backoffice (Measurements, Photos not allowed)");

        // Reasons for Visit Failed. The first entry is the default for that status.
        al_vf.add("Contact person did not Reach Property as per Schedule");
        al_vf.add("Keys Could not be Arranged");
        al_vf.add("Visit Denied at Site");
        al_vf.add("As requested by Institution");

        // Reasons for Partial Visit Done. The first entry is the default.
        al_pvd.add("External Visit Done as requested by Institution");
        al_pvd.add("External Visit Done as underconstruction Property");

        // Reasons for Hold Application. The (DATE) markers in several entries are inserted as
        // literal text; nothing here replaces them with a real date.
        al_holdapp.add("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
        al_holdapp.add("Provided Address is Incomplete");
        al_holdapp.add("Provided Address is Wrong");
        al_holdapp.add("Contact Number is not Responding, we have sent him Text Message");
        al_holdapp.add("Contact Number is not Reachable, Please Provide Alternate Number");
        al_holdapp.add("Contact Number is Incorrect, Please Provide Correct Number");
        al_holdapp.add("As per Contact Person Visit is not possible for the Day and has asked to call back on (DATE)");
        al_holdapp.add("Contact Person has requested to make visit on (DATE)");
        al_holdapp.add("Contact Person informed seller is busy and asked to call back on (DATE)");
        al_holdapp.add("Contact Person is out of station and asked to call back on (DATE)");
        al_holdapp.add("Contact Person informed seller is out of station and asked to call back on (DATE)");
        al_holdapp.add("Contact Person has informed he doesn\u2019t need loan hence Please do not conduct visit");
        al_holdapp.add("Contact Person has informed that he has taken loan from another institution/Bank");
        al_holdapp.add("Contact Person asked for authority letter/ Confirmation from institution/Bank to allow for Visit");
        al_holdapp.add("Contact Person asked for authority letter from Applicant/Owner");
        al_holdapp.add("Contact Person requested to visit on Sunday/Holiday, kindly provide for appointment in Working Hours");
        al_holdapp.add("Contact Person requested to visit during Non Working Hours, kindly provide for appointment in Working Hours");
        al_holdapp.add("Contact Person asked to make direct visit but Builder / Sales office denied to give detail and visit.");
        al_holdapp.add("Under Construction Project,  As per contact person, today concern person not available at site so asked to visit on (DATE).");


        // Opens a dialog listing al_status. Picking an entry sets the status, shows the reason
        // row, fills in the first reason of that status and composes the case text.
        et_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog is built per click from R.layout.list, whose R.id.list must be a
                // ListView.
                final Dialog dialog = new Dialog(CaseStatus.this);
                dialog.setContentView(R.layout.list);
                listView=(ListView)dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(CaseStatus.this,
                        android.R.layout.simple_list_item_1,
                        android.R.id.text1,
                        al_status);
                listView.setAdapter(stringArrayAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Reads the tapped entry through the field listView, which this click has
                        // just pointed at the dialog's list.
                        String str = (String) listView.getItemAtPosition(i);
                        et_status.setText(str);

                        // Any entry other than Select counts as a real status.
                        if (!et_status.getText().toString().equalsIgnoreCase("Select")){

                            txt_visitDone.setText(str);
                            lin_vd.setVisibility(View.VISIBLE);

                            // The composed text is the label, the date, the default reason, a
                            // blank line, then the earlier status. Example with oldcase_status
                            // empty: Visit Done - <today> : Data Submitted to Backoffice, followed
                            // by two newlines and nothing else.
                            if(str.equalsIgnoreCase("Visit Done")){
                                et_visitdone.setText("Data Submitted to Backoffice");
                                et_case.setText("Visit Done - "+date2+" : Data Submitted to Backoffice"+"\n\n"+oldcase_status);
                            }else  if(str.equalsIgnoreCase("Visit Failed")){
                                et_visitdone.setText("Contact person did not Reach Property as per Schedule");
                                et_case.setText("Visit Failed - "+date2+" : Contact person did not Reach Property as per Schedule"+"\n\n"+oldcase_status);
                            }

                            // This is a separate if rather than else-if, but the labels differ, so
                            // only one block runs.
                            if(str.equalsIgnoreCase("Partial Visit Done")){
                                et_visitdone.setText("External Visit Done as requested by Institution");
                                et_case.setText("Partial Visit Done - "+date2+" : External Visit Done as requested by Institution"+"\n\n"+oldcase_status);
                            }
                            if(str.equalsIgnoreCase("Hold Application")){
                                et_visitdone.setText("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
                                et_case.setText("Hold Application - "+date2+" : We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow"+"\n\n"+oldcase_status);
                            }

                        }else {
                            // Choosing Select hides the reason row, puts Select in the reason
                            // field and empties the case text, which leaves save to reject the
                            // choice.
                            lin_vd.setVisibility(View.GONE);
                            et_visitdone.setText("Select");
                            et_case.setText("");
                        }
                        // The dialog closes after any pick.
                        dialog.cancel();
                    }
                });
            }
        });
        // Lets the multi-line case text scroll itself. While a finger is down on it, the parent is
        // asked not to steal the gesture, and ACTION_UP hands control back.
        et_case.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_casestatus) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // ACTION_MASK strips the pointer-index bits, so multi-touch events compare
                    // against the plain action codes.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false keeps the EditText's own touch handling, including its
                // scrolling.
                return false;
            }
        });
        // Opens a dialog with the reasons that belong to the current status label.
        et_visitdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(CaseStatus.this);
                dialog.setContentView(R.layout.list);
                listView=(ListView)dialog.findViewById(R.id.list);
                dialog.show();

                // If the label matches none of the four statuses, no adapter is set and the dialog
                // opens with an empty list.
                if(txt_visitDone.getText().equals("Visit Done")){
                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(CaseStatus.this,
                            android.R.layout.simple_list_item_1,
                            android.R.id.text1,
                            al_vd);
                    listView.setAdapter(stringArrayAdapter);
                }else if(txt_visitDone.getText().equals("Visit Failed")){
                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(CaseStatus.this,
                            android.R.layout.simple_list_item_1,
                            android.R.id.text1,
                            al_vf);
                    listView.setAdapter(stringArrayAdapter);
                }else if(txt_visitDone.getText().equals("Partial Visit Done")) {
                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(CaseStatus.this,
                            android.R.layout.simple_list_item_1,
                            android.R.id.text1,
                            al_pvd);
                    listView.setAdapter(stringArrayAdapter);
                }
                else if(txt_visitDone.getText().equals("Hold Application")){
                    ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(CaseStatus.this,
                            android.R.layout.simple_list_item_1,
                            android.R.id.text1,
                            al_holdapp);
                    listView.setAdapter(stringArrayAdapter);
                }

                // Picking a reason rebuilds the whole case text from the label, the onCreate date
                // and the reason, again followed by oldcase_status. Earlier picks made on this
                // screen are replaced, not accumulated.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        String str = (String) listView.getItemAtPosition(i);
                        et_visitdone.setText(str);

                        // Example: the label Visit Failed with the reason Keys Could not be
                        // Arranged gives Visit Failed - <today> : Keys Could not be Arranged, then
                        // a blank line and the older history.
                        et_case.setText(txt_visitDone.getText().toString()+" - "+date2+" : "+str+"\n\n"+oldcase_status);

                        dialog.cancel();
                    }
                });
            }
        });


        // Popup of the other tabs. Each item starts its screen with the same LIVE_CASE_DETAILS and
        // finishes this one, so unsaved edits here are not kept.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopupMenu is created per click, anchored to the dots icon.
                popupMenu = new PopupMenu(CaseStatus.this, iv_tabs);
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // These are separate if checks. An item id that matches none of them only
                        // closes the menu, because true is returned for every item.
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent intent = new Intent(CaseStatus.this, TechInitiation.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_images) {
                            Intent intent = new Intent(CaseStatus.this, Images.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            // Only the Images tab gets the extra Img_Capt set to Y.
                            intent.putExtra("Img_Capt","Y");
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent intent = new Intent(CaseStatus.this, PI1.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent intent = new Intent(CaseStatus.this, PI2.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent intent = new Intent(CaseStatus.this, MM_Sheets.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        return true;
                    }
                });
            }
        });
        // Same as the home icon and the back key: go to DashBoard and finish.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });



        // Save validates the status and stores the case-status row locally. It then either uploads
        // the row and asks for submission, or asks at once when offline.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty status or Select stops here with a snackbar, and nothing is written.
                if (TextUtils.isEmpty(et_status.getText().toString()) || et_status.getText().toString().equalsIgnoreCase("Select")) {
                    Utilities.showMySnackBar("Please Select Status", CaseStatus.this);
                } else {
                    System.out.println("OrgoneCaseVkid:-"+vkid+userid);

                    // A count below 1 means there is no local row yet, so it inserts; otherwise it
                    // updates with the same values. Both paths write Complete as the last value.
                    if (db.columnExistsCS(userid,vkid) < 1) {
                        System.out.println("OrgoneCaseStatus1");
                        // The reason is not stored on its own; it only lives inside the composed
                        // case text.
                        db.insertCS(userid, fname + " " + lname, vkid, et_reception.getText().toString(), et_engineer.getText().toString(), technical_manager, "", et_bo.getText().toString(), et_status.getText().toString(), "", et_case.getText().toString(), "", "Complete");

                        // A DNS lookup of a fixed public host serves as the online test. If it
                        // resolves, the row is posted first and the submit prompt appears only
                        // after a 1 reply in sendCaseStatusDetails. If it throws
                        // UnknownHostException, the prompt opens at once.
                        try {
                            InetAddress.getByName("www.stackoverflow.com");
                            // Empty strings go for senior manager, fees, send report and scheduled
                            // date. The BO text is written locally but is not among the values
                            // posted here.
                            sendCaseStatusDetails(vkid, userid, et_reception.getText().toString(), et_engineer.getText().toString(), technical_manager, "", et_status.getText().toString(), "", et_case.getText().toString(), "", "");
                        } catch (UnknownHostException exception) {


                            // Offline prompt. Yes runs the same four-section check that
                            // sendCaseStatusDetails runs after an online save.
                            new android.support.v7.app.AlertDialog.Builder(CaseStatus.this)
                                    .setTitle("Case Submit")
                                    .setMessage("Are you sure you want to submit case ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Shown only while the local checks run. Every branch
                                            // below dismisses it before showing a toast or
                                            // starting the task.
                                            final ProgressDialog progressDoalog = new ProgressDialog(CaseStatus.this);
                                            progressDoalog.setMessage("Uploading Case.....");
                                            progressDoalog.show();
                                            System.out.println("OrgoneStat1");
                                            // Re-reads the four sections from the local database,
                                            // so work saved on the other tabs counts.
                                            getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
                                            physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
                                            physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
                                            List<CaseStatusDetails> al_casedet=db.getAllCS(userid,vkid);
                                            String ss_stat="";
                                            String ss_stat1="";
                                            String ss_stat2="";
                                            String ss_stat4="";
                                            // Each loop keeps the STATUS of the last row. An empty
                                            // list leaves the value as the empty string, which
                                            // counts as not filled.
                                            if(getAllCaseDetails.size()>0) {
                                                for (int i = 0; i < getAllCaseDetails.size(); i++) {
                                                    ss_stat=getAllCaseDetails.get(i).getSTATUS();
                                                    System.out.println("OrgoneTechStatus:-"+ss_stat);
                                                }
                                            }
                                            if(physicalInspectionDetails1.size()>0) {
                                                for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
                                                    ss_stat1=physicalInspectionDetails1.get(i).getSTATUS();
                                                    System.out.println("OrgonePI:-"+ss_stat1);
                                                }
                                            }
                                            if(physicalInspectionDetails2.size()>0) {
                                                for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                                                    ss_stat2=physicalInspectionDetails2.get(i).getSTATUS();
                                                    System.out.println("OrgonePI2:-"+ss_stat2);
                                                }
                                            }
                                            if(al_casedet.size()>0) {
                                                for (int i = 0; i < al_casedet.size(); i++) {
                                                    ss_stat4=al_casedet.get(i).getSTATUS();
                                                    System.out.println("OrgoneCs:-"+ss_stat4);
                                                }
                                            }

                                            System.out.println("OrgoneStat3");
                                            // Checks run in tab order and only the first gap is
                                            // reported. Example: with both physical-inspection
                                            // sections empty, only the Physical Inspection 1 toast
                                            // shows.
                                            if (TextUtils.isEmpty(ss_stat)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Tech Initiation",Toast.LENGTH_SHORT).show();
                                            } else if (TextUtils.isEmpty(ss_stat1)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1",Toast.LENGTH_SHORT).show();
                                            } else if (TextUtils.isEmpty(ss_stat2)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2",Toast.LENGTH_SHORT).show();
                                            } else if(TextUtils.isEmpty(ss_stat4)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                            }else {
                                                progressDoalog.dismiss();
                                                // The all-tab row is created the first time and
                                                // updated on later submits. Both paths mark the case
                                                // Completed before any upload starts.
                                                if (!db.columnExistsAllTab(userid, vkid)) {

                                                    // insertAll gets the joined full name as the second
                                                    // value and Completed as the status.
                                                    db.insertAll(userid, fname + " " + lname, vkid, "Completed");
                                                    // Checked again because the network may have changed
                                                    // since the first lookup. When offline, the
                                                    // Completed mark stays in the local database and the
                                                    // user goes back to the dashboard.
                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        // Each submit builds a new task. AsyncTaskRunner
                                                        // shows its own progress dialog, enqueues the image
                                                        // uploads, then the field uploads.
                                                        runner = new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                        startActivity(intent);
                                                        killActivity();
                                                    }
                                                } else {
                                                    db.updateAllTab(userid, fname + " " + lname, vkid, "Completed");
                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner = new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                        startActivity(intent);
                                                        killActivity();
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        // An existing local row is overwritten with the current screen values.
                        System.out.println("OrgoneCaseStatus2");
                        db.updateCS(userid, fname+" "+lname, vkid, et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_bo.getText().toString(),et_status.getText().toString(),"",et_case.getText().toString(),"", "Complete");

                        // Here any Exception, not only UnknownHostException, sends the user to the
                        // offline prompt. That includes one raised while building the upload in
                        // sendCaseStatusDetails.
                        try{
                            InetAddress.getByName("www.stackoverflow.com");

                            sendCaseStatusDetails(vkid, userid, et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_status.getText().toString(),"",et_case.getText().toString(),"","");

                        }catch (Exception exception){
                            // Same prompt and checks as the insert branch.
                            new android.support.v7.app.AlertDialog.Builder(CaseStatus.this)
                                    .setTitle("Case Submit")
                                    .setMessage("Are you sure you want to submit case ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            final ProgressDialog progressDoalog = new ProgressDialog(CaseStatus.this);
                                            progressDoalog.setMessage("Uploading Case.....");
                                            progressDoalog.show();
                                            System.out.println("OrgoneStat4");
                                            String ss_stat="";
                                            String ss_stat1="";
                                            String ss_stat2="";
                                            String ss_stat4="";

                                            System.out.println("DivyaUC1");
                                            getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
                                            physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
                                            physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
                                            List<CaseStatusDetails> al_casedet=db.getAllCS(userid,vkid);

                                            System.out.println("DivyaUC2");
                                            // These loops have no size guards, unlike the other
                                            // copies. An empty list simply skips the loop, so the
                                            // outcome is the same.
                                            for (int i = 0; i < getAllCaseDetails.size(); i++) {
                                                System.out.println("DivyaUC3");
                                                ss_stat=getAllCaseDetails.get(i).getSTATUS();
                                                System.out.println("OrgoneTechStatus:-"+ss_stat);
                                            }
                                            for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
                                                System.out.println("DivyaUC4");
                                                ss_stat1=physicalInspectionDetails1.get(i).getSTATUS();
                                                System.out.println("OrgonePI:-"+ss_stat1);
                                            }

                                            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                                                System.out.println("DivyaUC5");
                                                ss_stat2=physicalInspectionDetails2.get(i).getSTATUS();
                                                System.out.println("OrgonePI2:-"+ss_stat2);
                                            }

                                            for (int i = 0; i < al_casedet.size(); i++) {
                                                System.out.println("DivyaUC6");
                                                ss_stat4=al_casedet.get(i).getSTATUS();
                                                System.out.println("OrgoneCs:-"+ss_stat4);
                                            }

                                            if (TextUtils.isEmpty(ss_stat)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Tech Initiation",Toast.LENGTH_SHORT).show();
                                            } else if (TextUtils.isEmpty(ss_stat1)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1",Toast.LENGTH_SHORT).show();
                                            } else if (TextUtils.isEmpty(ss_stat2)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2",Toast.LENGTH_SHORT).show();
                                            }
                                            else if(TextUtils.isEmpty(ss_stat4)) {
                                                progressDoalog.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                            } else {
                                                progressDoalog.dismiss();

                                                // Same insert-or-update of the all-tab row and the
                                                // same second online check as the insert branch.
                                                if (!db.columnExistsAllTab(userid, vkid)) {
                                                    System.out.println("DivyaUC7");
                                                    db.insertAll(userid, fname + " " + lname,vkid, "Completed");
                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner = new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                        startActivity(intent);
                                                        killActivity();
                                                    }
                                                } else {
                                                    db.updateAllTab(userid, fname + " " + lname,vkid, "Completed");
                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner = new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                        startActivity(intent);
                                                        killActivity();
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the case-status values through casestatus_upload. Only a successful HTTP reply whose
     * success field is 1 opens the submit prompt, and its Yes branch repeats the four-section
     * check keyed by CREATED_BY and VKID. Any other reply, and a failure, only close the progress
     * dialog, so the user gets no message.
     */
    private void sendCaseStatusDetails(String VKID, String CREATED_BY, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String SCHEDULED_DATE) {

        final ProgressDialog progressDoalog;
        // Utilities.showProgressDialog builds the dialog, and show() is also called here.
        progressDoalog = Utilities.showProgressDialog(CaseStatus.this, "Uploading Case Status");
        progressDoalog.show();
        // The call is only enqueued; onResponse and onFailure run later on the main thread.
        APIClient.getInstance().casestatus_upload(VKID, CREATED_BY, RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER, STATUS_TYPE, FEES, CASE_STATUS, SEND_REPORT,SCHEDULED_DATE).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                // Dismissed before the body is examined, so it closes on every HTTP reply.
                progressDoalog.dismiss();
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        new android.support.v7.app.AlertDialog.Builder(CaseStatus.this)
                                .setTitle("Case Submit")
                                .setMessage("Are you sure you want to submit case ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        final ProgressDialog progressDoalog = new ProgressDialog(CaseStatus.this);
                                        progressDoalog.setMessage("Uploading Case.....");
                                        progressDoalog.show();
                                        System.out.println("OrgoneStat1");
                                        // Lookups use CREATED_BY and VKID, which the save handler
                                        // fills with userid and vkid.
                                        getAllCaseDetails = db.getAllCaseDetails(CREATED_BY, VKID);
                                        physicalInspectionDetails1 = db.getAllPi1(CREATED_BY, VKID);
                                        physicalInspectionDetails2 = db.getAllPi2(CREATED_BY, VKID);
                                        List<CaseStatusDetails> al_casedet=db.getAllCS(CREATED_BY,VKID);
                                        String ss_stat="";
                                        String ss_stat1="";
                                        String ss_stat2="";
                                        String ss_stat4="";
                                        if(getAllCaseDetails.size()>0) {
                                            for (int i = 0; i < getAllCaseDetails.size(); i++) {
                                                ss_stat=getAllCaseDetails.get(i).getSTATUS();
                                                System.out.println("OrgoneTechStatus:-"+ss_stat);
                                            }
                                        }
                                        if(physicalInspectionDetails1.size()>0) {
                                            for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
                                                ss_stat1=physicalInspectionDetails1.get(i).getSTATUS();
                                                System.out.println("OrgonePI:-"+ss_stat1);
                                            }
                                        }
                                        if(physicalInspectionDetails2.size()>0) {
                                            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                                                ss_stat2=physicalInspectionDetails2.get(i).getSTATUS();
                                                System.out.println("OrgonePI2:-"+ss_stat2);
                                            }
                                        }
                                        if(al_casedet.size()>0) {
                                            for (int i = 0; i < al_casedet.size(); i++) {
                                                ss_stat4=al_casedet.get(i).getSTATUS();
                                                System.out.println("OrgoneCs:-"+ss_stat4);
                                            }
                                        }

                                        System.out.println("OrgoneStat3");
                                        if (TextUtils.isEmpty(ss_stat)) {
                                            progressDoalog.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Tech Initiation",Toast.LENGTH_SHORT).show();
                                        } else if (TextUtils.isEmpty(ss_stat1)) {
                                            progressDoalog.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1",Toast.LENGTH_SHORT).show();
                                        } else if (TextUtils.isEmpty(ss_stat2)) {
                                            progressDoalog.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2",Toast.LENGTH_SHORT).show();
                                        } else if(TextUtils.isEmpty(ss_stat4)) {
                                            progressDoalog.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                        }else {
                                            progressDoalog.dismiss();
                                            // Same insert-or-update as in the save handler. fname
                                            // and lname still come from the activity fields.
                                            if (!db.columnExistsAllTab(CREATED_BY, VKID)) {

                                                db.insertAll(CREATED_BY, fname + " " + lname, VKID, "Completed");
                                                try {
                                                    InetAddress.getByName("www.stackoverflow.com");
                                                    runner = new AsyncTaskRunner();
                                                    runner.execute();
                                                } catch (UnknownHostException e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                    startActivity(intent);
                                                    killActivity();
                                                }
                                            } else {
                                                db.updateAllTab(CREATED_BY, fname + " " + lname, VKID, "Completed");
                                                try {
                                                    InetAddress.getByName("www.stackoverflow.com");
                                                    runner = new AsyncTaskRunner();
                                                    runner.execute();
                                                } catch (UnknownHostException e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                                                    startActivity(intent);
                                                    killActivity();
                                                }
                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // On a network failure the progress dialog closes and the case row stays only in
                // the local database.
                progressDoalog.dismiss();
            }
        });
    }
    /**
     * Read-only view of a submitted case. It disables the pick fields and loads the status from
     * the server when a host name resolves, or from the local submitted copy when it does not. It
     * then hides save and locks every text field.
     */
    private void setSubmittedData(){
        et_status.setEnabled(false);
        et_visitdone.setEnabled(false);

        try {
            // Online branch. The reply fills the fields later, after the rest of this method has
            // already hidden save and locked them. It does not set the reason field or the
            // visit-done label.
            InetAddress.getByName("www.stackoverflow.com");
            APIClient.getInstance().CaseStatusValue(vkid).enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if (response.isSuccessful()){
                        CS cs = response.body();
                        // Only a success value of 1 is shown. Any other reply, and a failure,
                        // leave the fields as they are.
                        if (cs.getSuccess().equalsIgnoreCase("1")){

                            // Local list that hides the field csdetList. When there are several
                            // rows, the last one's values stay on screen.
                            List<csdet> csdetList = cs.getCsdets();
                            for (int i = 0; i <csdetList.size() ; i++) {
                                et_reception.setText(csdetList.get(i).getRECEPTION1());
                                et_bo.setText(csdetList.get(i).getSENIOR_MANAGER1());
                                et_engineer.setText(csdetList.get(i).getENGINEER1());
                                et_status.setText(csdetList.get(i).getSTATUS_TYPE1());
                                et_case.setText(csdetList.get(i).getCASE_STATUS1());

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CS> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            System.out.println("DIVYACSOFF");
            // The existence check takes only userid, while the rows are then read for userid and
            // vkid. The list can therefore be empty even when the count is positive.
            if (db.columnExistsCSsub(userid)>0) {
                String status="";
                String case_status="";
                System.out.println("DIVYACSOFF1");
                // Offline branch. Unlike the online branch, this one assigns the field csdetList.
                csdetList = db.getAllCSsub(userid, vkid);
                for (int i = 0; i < csdetList.size(); i++) {
                    System.out.println("DIVYACSOFF2");
                    et_engineer.setText(csdetList.get(i).getENGINEER1());

                    et_reception.setText(csdetList.get(i).getRECEPTION1());
                    et_bo.setText(csdetList.get(i).getSENIOR_MANAGER1());
                    et_case.setText(csdetList.get(i).getCASE_STATUS1());
                    et_status.setText(csdetList.get(i).getSTATUS_TYPE1());
                    status = csdetList.get(i).getSTATUS_TYPE1();
                    case_status = csdetList.get(i).getCASE_STATUS1();

                }
                // Restores the label and the reason with the same first-colon split used in
                // onCreate.
                if (!TextUtils.isEmpty(et_status.getText().toString())) {
                    System.out.println("DIVYACSOFF3");
                    txt_visitDone.setText(status);
                    if(status.equalsIgnoreCase("Visit Done")){
                        String str = case_status;
                        String str1 = str.substring(str.indexOf(":") + 1);
                        et_visitdone.setText(str1);
                    }else  if(status.equalsIgnoreCase("Visit Failed")){
                        String str = case_status;
                        String str1 = str.substring(str.indexOf(":") + 1);
                        et_visitdone.setText(str1);
                    }
                    if(status.equalsIgnoreCase("Partial Visit Done")){
                        String str = case_status;
                        String str1 = str.substring(str.indexOf(":") + 1);
                        et_visitdone.setText(str1);
                    }
                    if(status.equalsIgnoreCase("Hold Application")){
                        String str = case_status;
                        String str1 = str.substring(str.indexOf(":") + 1);
                        et_visitdone.setText(str1);
                    }
                }
            }
        }




        // Runs in both branches, so a submitted case cannot be saved from this screen after this
        // point.
        btn_save.setVisibility(View.GONE);

        // Each field is made both non-focusable and disabled, while et_visitdone was only disabled
        // at the top.
        et_reception.setFocusable(false);
        et_reception.setEnabled(false);
        et_bo.setEnabled(false);
        et_bo.setFocusable(false);
        et_engineer.setFocusable(false);
        et_engineer.setEnabled(false);
        et_status.setEnabled(false);
        et_status.setFocusable(false);
        et_case.setFocusable(false);
        et_case.setEnabled(false);
    }



    /**
     * Runs on AsyncTaskRunner's worker thread. Images, elevation, drawings and maps are each sent
     * only when their local count is above zero. The map gate uses MapImagesComp, while the log line prints MapImages.
     * Every upload is only enqueued, so this returns before any reply.
     */
    private void uploadAllData(){

        System.out.println("DivyaUploadData:-"+db.ElevationImage(vkid)+"--"+db.CompressImages(vkid)+"--"+
                db.DrawingImages(vkid)+"---"+db.MapImages(vkid));
        // All Images Upload
        if(db.CompressImages(vkid) > 0) {
            // Counts are taken per vkid, but uploadDrawingImages and uploadMapImages then read
            // rows for the whole userid. Once their gate passes, they may send files of the user's
            // other cases too.
            uploadNormalImages1(vkid);
        }
        if(db.ElevationImage(vkid) > 0){
            // Sends every file of the Elevation<vkid> folder, each under the same multipart name
            // ele_<vkid>.jpg.
            uploadElevationImages(vkid);
        }

        if(db.DrawingImages(vkid) > 0){
            uploadDrawingImages();
        }
        if(db.MapImagesComp(vkid) > 0){
            uploadMapImages();
        }

    }

    /**
     * Sends case_submit for one all-tab row when the db.tech, PI1, PI2 and CS counts are all
     * positive and db.CompressImages and db.DrawingImages both return 0. The map and map-store
     * tests accept any count of zero or more. i and size come from myHandler's loop, so only the
     * last row's accepted reply shows the closing message.
     */
    private void getFilesCount(String vkid, int i, int size){
        // Each call shows its own dialog, which is dismissed in the reply, in the failure, or in
        // the else branch.
        ProgressDialog progressDoalog = new ProgressDialog(CaseStatus.this);
        progressDoalog.setMessage("Uploading Case.....");
        progressDoalog.show();

        System.out.println("Divya2a:-"+db.tech(vkid)+db.PI1(vkid)+db.PI2(vkid)+db.CS(vkid)+db.CompressImages(vkid)+db.DrawingImages(vkid)+db.MapImages(vkid)+db.Map_Store(vkid));
        if(db.tech(vkid) > 0 && db.PI1(vkid)>0 && db.PI2(vkid)>0 && db.CS(vkid)>0 && db.CompressImages(vkid)==0 && db.DrawingImages(vkid)==0
                && db.MapImages(vkid)>=0 && db.Map_Store(vkid)>=0) {
            System.out.println("divya_b3");
            System.out.println("divya2a:-"+db.tech(vkid)+db.PI1(vkid)+db.PI2(vkid)+db.CS(vkid)+db.CompressImages(vkid)+db.DrawingImages(vkid)+db.MapImages(vkid)+db.Map_Store(vkid));

            System.out.println("divya2");
            // vkid here is the parameter taken from the all-tab row, while userid is the activity
            // field.
            APIClient.getInstance().case_submit(vkid,userid).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    progressDoalog.dismiss();
                    if (response.isSuccessful()){
                        System.out.println("divya4");
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            System.out.println("divya5");
                            // The row's tab status is updated only on a 1 reply.
                            db.updateTabStatus(vkid);

                            System.out.println("divya6:-"+i+"---"+size);
                            // Example: with three rows, only the reply for i = 2 shows the
                            // message. Replies can arrive in any order, so the message may come
                            // before the other two are answered. A rejected last row shows no
                            // message at all.
                            if(i== size-1 ) {
                                System.out.println("divya7:-"+i+"---"+size);
                                showMessage("");
                            }
                        }else {
                            // A rejected submit shows the server's own message.
                            Utilities.showCustomToast(CaseStatus.this,successMessage.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    progressDoalog.dismiss();
                }
            });
        }else{
            // Reached when any count test fails, for example while db.CompressImages is still
            // above 0. The user must submit again.
            progressDoalog.dismiss();
            Utilities.showCustomToast(CaseStatus.this,"Please Try again!!");
        }
    }

    /**
     * Reads every file of Images/<vkid> and decodes it to a Bitmap. It turns the Bitmap into a
     * String with Utilities.getCompressBitmap and posts it through imagePush with an empty
     * sequence.
     */
    private void uploadNormalImages(String vkid){

        // folder and files name the same directory. The second form adds a separator before a
        // leading slash, and java.io.File collapses the doubled slash. listFiles returns null when
        // the path is not a readable directory, and the loop runs only after folder.exists() is
        // true.
        File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/"+vkid);

        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/"+vkid).listFiles();

        // When the folder is missing, nothing is sent and no message appears.
        if (folder.exists()) {

            for (File file : files) {
                System.out.println("DIVNOT");
                String str_name = file.getName();

                System.out.println("OrgoneDivyaNameNot:-"+str_name);
                FileInputStream fileInputStream = null;

                try {
                    // The path is rebuilt from the file name. If opening fails, the error is only
                    // printed.
                    fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                            +"/Propval_demo/Images/"+vkid+"/"+str_name);

                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-"+e);
                }

                // The array is sized from available(), which for a freshly opened local file is
                // its length, so one read fills it.
                BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                byte[] bytearray = new byte[0];

                try {
                    bytearray = new byte[bis.available()];
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT:-"+e);
                }
                try {
                    bis.read(bytearray);
                } catch (IOException e) {

                    System.out.println("Exception INPUT OUTPUT1:-"+e);
                    e.printStackTrace();
                }

                // decodeByteArray returns null for bytes it cannot decode as an image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);

                // The encoded String is what imagePush sends as the image.
                String sendImg = Utilities.getCompressBitmap(bitmap);
                // The file name goes as the path, so imagePush marks the row by that name on a 1
                // reply.
                imagePush("",vkid, str_name, sendImg);
            }
        } else {
        }
    }

    /**
     * Posts one encoded image. On a 1 reply, the row for id and path is marked through
     * updateCompressImage. Any other success value calls updateCompressImage_comp with id alone,
     * so that update is not tied to one image. Failures are only logged.
     */
    private void imagePush(String seq, String id, String path, String sendimage) {

        System.out.println("OrgoneEmpty:-"+seq+"--"+id+"--"+path+"--"+sendimage);
        APIClient.getInstance().imagepush(seq,id, path,sendimage).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    System.out.println("DivyaCase2");
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        System.out.println("OrgoneCompressImage:-"+id+path);
                        db.updateCompressImage(id, path);

                    } else {
                        System.out.println("DivyaCase4");
                        db.updateCompressImage_comp(id);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DivyaCase5");
                System.out.println("OrgoneCompressIMageEXC:-"+t);
            }
        });
    }

    /**
     * Like uploadNormalImages1, but for the elevation folder, whose name is Elevation with vkid
     * appended directly. For example, vkid 123 gives Images/Elevation123.
     */
    private void uploadElevationImages(String vkid){

        File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Elevation"+vkid);

        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Elevation"+vkid).listFiles();

        if (folder.exists()) {

            for (File file : files) {
                System.out.println("DIVNOT");
                String str_name = file.getName();

                System.out.println("OrgoneDivyaNameNot:-"+str_name);
                FileInputStream fileInputStream = null;

                try {
                    fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                            + "/Propval_demo/Images/Elevation"+vkid+"/" + str_name);

                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-"+e);
                }

                BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                byte[] bytearray = new byte[0];

                try {
                    bytearray = new byte[bis.available()];
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT:-"+e);
                }
                try {
                    bis.read(bytearray);
                } catch (IOException e) {

                    System.out.println("Exception INPUT OUTPUT1:-"+e);
                    e.printStackTrace();
                }

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);
                // The stream is closed once the bitmap is decoded. The multipart upload then works
                // from a new media-store copy of the bitmap.
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Every file of the folder is sent under the same multipart name.
                uploadElevationImageMultipart(bitmap, vkid);
            }
        } else {
        }


    }

    /**
     * Writes the bitmap into the media store through getImageUri, resolves that entry to a file
     * path, and posts the file as the part file named ele_<vkid>.jpg, with the media-store file
     * name in the name part. Any successful HTTP reply toasts the success value and calls
     * updateEleImage(vkid), whatever that value is.
     */
    private void uploadElevationImageMultipart(Bitmap bitmap, String vkid) {

        // Round trip: the bitmap becomes a new media-store image, then its content URI becomes a
        // file path. Each call adds one more image to the device gallery.
        String path = getRealPathFromURIPath(getImageUri(this, bitmap), this);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "ele_"+vkid+".jpg", requestFile);
        APIClient.getInstance().testimg(body, name).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage message = response.body();
                    Toast.makeText(CaseStatus.this, message.getSuccess(), Toast.LENGTH_SHORT).show();
                    db.updateEleImage(vkid);
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(CaseStatus.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Sends every file of Images/<vkid> as a multipart upload that keeps the file's own name, so
     * the server reply can mark the matching local row by that name.
     */
    private void uploadNormalImages1(String vkid){

        File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/"+vkid);

        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/"+vkid).listFiles();

        if (folder.exists()) {

            for (File file : files) {
                System.out.println("DIVNOT");
                String str_name = file.getName();

                System.out.println("OrgoneDivyaNameNot:-"+str_name);
                FileInputStream fileInputStream = null;

                try {
                    fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                            +"/Propval_demo/Images/"+vkid+"/"+str_name);

                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-"+e);
                }

                BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                byte[] bytearray = new byte[0];

                try {
                    bytearray = new byte[bis.available()];
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT:-"+e);
                }
                try {
                    bis.read(bytearray);
                } catch (IOException e) {

                    System.out.println("Exception INPUT OUTPUT1:-"+e);
                    e.printStackTrace();
                }

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                uploadMultipleImageMultipart(bitmap, vkid, str_name);
            }
        } else {
        }


    }

    /**
     * Posts one image through imagePushMul. The part file carries str_name, the local name the row
     * is keyed by. A 1 reply marks the row for vkid and str_name. Any other value calls
     * updateCompressImage_comp(vkid) and shows a toast.
     */
    private void uploadMultipleImageMultipart(Bitmap bitmap, String vkid, String str_name) {

        String path = getRealPathFromURIPath(getImageUri(this, bitmap), this);
        File file = new File(path);
        String s = str_name;
        System.out.println("MultipleImageUploadNoEncode:-"+s);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // file.getName() is the media-store copy's file name, not str_name.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", str_name, requestFile);

        APIClient.getInstance().imagePushMul(body, name).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        // Also reached for the map image from uploadMapImages, with str_name set
                        // to the google_map_ file name.
                        db.updateCompressImage(vkid, str_name);
                    }else {
                        System.out.println("DivyaCase4");
                        db.updateCompressImage_comp(vkid);
                        Toast.makeText(CaseStatus.this, "File uploading failed - ci", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(CaseStatus.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * For each compressed-image row of the user, walks the folder Images/Compress<VKID>. It
     * matches every file name, ignoring case, against that case's image rows and sends the first
     * match through imagePush with the row's sequence.
     */
    private void uploadCompressImages(){
        // Rows are read per user, across all of that user's cases.
        compressImagesList = db.getAllCI(userid);
        System.out.println("DIV1:-"+compressImagesList);
        if(compressImagesList.size()>0){

            for(int a=0; a<compressImagesList.size(); a++){
                System.out.println("DIV2");
                // Queried once per outer row. If several rows share one VKID, the same folder is
                // walked again for each of them.
                List<CompressImages> uploadedImageList = db.getAllCI(userid,compressImagesList.get(a).getVKID().toString());

                // The folder name is Compress with the VKID appended, for example
                // Images/Compress123.
                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Compress"+compressImagesList.get(a).getVKID());

                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Compress"+compressImagesList.get(a).getVKID()).listFiles();

                if (folder.exists()) {
                    System.out.println("DIV3");
                    for (File file : files) {
                        System.out.println("DIV4");
                        String str_name = file.getName();

                        System.out.println("OrgoneDivyaName:-"+str_name);
                        FileInputStream fileInputStream = null;

                        // Files with no matching row are skipped. break stops after the first
                        // match, so each file is sent at most once per pass.
                        for (int b=0; b<uploadedImageList.size(); b++){
                            String image = uploadedImageList.get(b).getIMAGE().toString();
                            String sequence = uploadedImageList.get(b).getSEQUENCE().toString();

                            System.out.println("OrgoneDivyaName1:-"+image);
                            if (str_name.equalsIgnoreCase(image)){
                                try {
                                    fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                            +"/Propval_demo/Images/Compress"+compressImagesList.get(a).getVKID()+"/" + image);

                                } catch (FileNotFoundException e) {
                                    System.out.println("Exception file not found:-"+e);
                                }

                                BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                                byte[] bytearray = new byte[0];

                                try {
                                    bytearray = new byte[bis.available()];
                                } catch (IOException e) {
                                    System.out.println("Exception INPUT OUTPUT:-"+e);
                                }
                                try {
                                    bis.read(bytearray);
                                } catch (IOException e) {

                                    System.out.println("Exception INPUT OUTPUT1:-"+e);
                                    e.printStackTrace();
                                }

                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);

                                String sendImg = Utilities.getCompressBitmap(bitmap);
                                // The matched row's sequence goes with the image, and the VKID
                                // comes from the outer row.
                                imagePush(sequence, compressImagesList.get(a).getVKID(),image , sendImg);
                                break;
                            }
                        }
                    }
                } else {
                }
            }
        }
    }
    /**
     * For each drawing row of the user, looks in Images/Drawing<VKID> and sends drawing<VKID>.jpg
     * through drawingImageMultipart.
     */
    private void uploadDrawingImages(){
        System.out.println("DB1");
        System.out.println("DivyaCase6");
        // Rows are read per user, so every case of the user that has a drawing row is visited.
        drawingimagelist = db.getAllDrawingComp(userid);

        System.out.println("DIV1:-"+drawingimagelist);
        if(drawingimagelist.size()>0){
            System.out.println("DB2");
            System.out.println("orgone1232");
                for(int a=0; a<drawingimagelist.size(); a++) {
                System.out.println("DB3");
                System.out.println("DIV2");

                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Drawing" + drawingimagelist.get(a).getVKID());

                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + drawingimagelist.get(a).getVKID()).listFiles();
                System.out.println("DB4");
                if (folder.exists()) {
                    System.out.println("DB5");
                    System.out.println("DIV3");

                    // The loop runs once per file in the folder, yet every pass opens the fixed
                    // name drawing<VKID>.jpg. The number of files therefore decides how many times
                    // that one drawing is sent.
                    for (File file : files) {
                        System.out.println("DB6");
                        System.out.println("DIV4");
                        String str_name = file.getName();

                        System.out.println("OrgoneDivyaNameDrawing:-" + str_name);
                        FileInputStream fileInputStream = null;
                        System.out.println("DB7");
                        try {
                            System.out.println("DB8");
                            // The name is built from the row's VKID. For example, VKID 123 gives
                            // Images/Drawing123/drawing123.jpg under external storage.
                            fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Drawing" + drawingimagelist.get(a).getVKID()+"/drawing"+drawingimagelist.get(a).getVKID()+".jpg");


                        } catch (FileNotFoundException e) {
                            System.out.println("DB9");
                            System.out.println("Exception file not found:-" + e);
                        }

                        BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                        byte[] bytearray = new byte[0];

                        try {
                            System.out.println("DB10");
                            bytearray = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("DB11");
                            System.out.println("Exception INPUT OUTPUT:-" + e);
                        }
                        try {
                            System.out.println("DB12");
                            bis.read(bytearray);
                        } catch (IOException e) {
                            System.out.println("DB13");
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("DB14");

                        // The name passed on has the form that drawingImageMultipart later parses
                        // back into the VKID.
                        drawingImageMultipart(BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length), "drawing"+drawingimagelist.get(a).getVKID()+".jpg");
                    }
                } else {
                }
            }
        }
    }

    /**
     * Sends one drawing as the multipart part "file" under the given name. On a "1" reply,
     * updateDrawingImage is called with the VKID held in that name and that name.
     */
    private void drawingImageMultipart(Bitmap bitmap, String str_name) {
        String path = getRealPathFromURIPath(getImageUri(this, bitmap), this);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        // The part's file name is the drawing<VKID>.jpg name, not the media-store copy's name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", str_name, requestFile);
        APIClient.getInstance().draw_imagePushMul(body, name).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage message = response.body();
                    if (message.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        // Strips the fixed prefix and suffix. Example: drawing123.jpg has length
                        // 14; "drawing" is 7 characters and ".jpg" is 4, so substring(7, 10) gives
                        // 123.
                        String drawVkid = str_name.substring("drawing".length(), str_name.length() - ".jpg".length());
                        db.updateDrawingImage(drawVkid, str_name);
                    }else {
                        System.out.println("DivyaCase4");
                        Toast.makeText(CaseStatus.this, "File uploading failed- draw", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(CaseStatus.this, "Something went wrong- draw", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Posts a drawing as a String through mapdrawingimage with the kind drawing. On a 1 reply it
     * marks the drawing row for id and name; otherwise it only logs.
     */
    private void drawingimagePush(String id, String name, String drawing) {
        System.out.println("DivyaCase7");
        System.out.println("DB16");
        System.out.println("OrgoneDRAWINGEmpty:---"+id+"--"+name+"--"+drawing);

        APIClient.getInstance().mapdrawingimage("drawing",id,name,drawing).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    System.out.println("DivyaCase8");
                    System.out.println("DB17");
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase9");
                        System.out.println("DB1");
                        System.out.println("OrgoneCompressImage:-"+id+name);
                        db.updateDrawingImage(id, name);

                        System.out.println("divyadrawing profilepic");

                    }else {
                        System.out.println("DivyaCase10");
                        System.out.println("divyadrawing image2");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DivyaCase11");
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                System.out.println("divyadrawing image3");
            }
        });
    }
    /**
     * For each map row of the user, looks in Images/Map<VKID> and sends google_map_<VKID>.jpg to
     * both the map endpoint and the general image endpoint.
     */
    private void uploadMapImages(){
        System.out.println("DivyaCase12");
        // Rows are read per user, across all of that user's cases.
        mapimagelist = db.getAllMap(userid);
        System.out.println("DIV1:-"+mapimagelist);
        if(mapimagelist.size()>0){
            for(int a=0; a<mapimagelist.size(); a++){
                System.out.println("DIV2");
                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval_demo/Images/Map"+mapimagelist.get(a).getVKID());

                File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval_demo/Images/Map"+mapimagelist.get(a).getVKID()).listFiles();

                if (folder.exists()) {
                    System.out.println("DIV3");
                    // As with drawings, the number of passes follows the number of files, while
                    // the file read is always the same fixed name.
                    for (File file : files) {
                        System.out.println("DIV4");
                        String str_name = file.getName();
                        System.out.println("OrgoneDivyaNameMap:-"+str_name);
                        FileInputStream fileInputStream = null;

                        try {
                            fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "/Propval_demo/Images/Map"+mapimagelist.get(a).getVKID()+"/google_map_" + mapimagelist.get(a).getVKID()+".jpg");
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-"+e);
                        }

                        BufferedInputStream bis = new BufferedInputStream(fileInputStream);
                        byte[] bytearray = new byte[0];

                        try {
                            bytearray = new byte[bis.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-"+e);
                        }
                        try {
                            bis.read(bytearray);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-"+e);
                            e.printStackTrace();
                        }

                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);
                        try {
                            bis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The same map bitmap goes to two endpoints. The map endpoint marks the
                        // map image and map store rows on success. The general image endpoint
                        // receives it under the map row's VKID with the same google_map_ file
                        // name.
                        mapMultipartUpload(bitmap,"google_map_" + mapimagelist.get(a).getVKID()+".jpg" );
                        uploadMultipleImageMultipart(bitmap, mapimagelist.get(a).getVKID(),"google_map_" + mapimagelist.get(a).getVKID()+".jpg" );

                    }
                } else {
                }

            }
        }
    }

    /**
     * On a "1" reply, both the map image row and the map store row for the VKID held in the file
     * name and the file name are updated.
     */
    private void mapMultipartUpload(Bitmap bitmap, String str_name) {
        String path = getRealPathFromURIPath(getImageUri(this, bitmap), this);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", str_name, requestFile);
        System.out.println("MapFileName;-"+name+"--"+str_name);
        APIClient.getInstance().map_imagePushMul(body, name).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage message = response.body();
                    if (message.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase3");
                        // Example: google_map_123.jpg is 18 characters; the prefix is 11 and .jpg
                        // is 4, so substring(11, 14) gives 123, the VKID used for both updates.
                        String mapVkid = str_name.substring("google_map_".length(), str_name.length() - ".jpg".length());
                        db.updateMapImage(mapVkid, str_name);
                        db.updateMapStore(mapVkid, str_name);
                    }else {
                        System.out.println("DivyaCase4");
                        Toast.makeText(CaseStatus.this, "File uploading failed- map", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(CaseStatus.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * String-based map upload through mapdrawingimage with the kind map. On a 1 reply it marks
     * both the map image and map store rows for id and name; otherwise it shows the server
     * message.
     */
    private void MapimagePush(String id, String name, String map) {


        System.out.println("OrgoneMapEmpty:---"+id+"--"+name+"--"+map);
        System.out.println("DivyaCase13");
        APIClient.getInstance().mapdrawingimage("map",id,name, map).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    System.out.println("DivyaCase14");
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaCase15");
                        System.out.println("OrgoneCompressImage:-"+id+name);
                        db.updateMapImage(id, name);
                        db.updateMapStore(id, name);

                        System.out.println("divyamap image");
                    }else {
                        System.out.println("DivyaCase16");
                        System.out.println("divyamap profilepic");
                        Utilities.showCustomToast(CaseStatus.this,successMessage.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DivyaCase17");
                System.out.println("OrgoneCompressIMageEXC:-"+t);
                System.out.println("divyamap profilepic");

            }
        });
    }
    /**
     * Posts every locally stored section of the case, one call per row. The order is tech
     * initiation, measurement sheet, both physical inspections, boundaries, case status,
     * construction details, stage analogue and map store, then the image, elevation and drawing
     * metadata. Each call is only enqueued, and each 1 reply records its section name through
     * insertFinalTab or updateFinalTab. myHandler is scheduled at the end, before any replies are
     * known.
     */
    private void uploadAllFiles(String vkid, String userid){


        getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        // Each row overwrites the activity fields and enqueues its call at once, so every call
        // carries that row's values.
        for (int a = 0; a <getAllCaseDetails.size();a++){
            System.out.println("OrgoneDU1");
            VAL_DONE_EARLIER = getAllCaseDetails.get(a).getVAL_DONE_EARLIER();
            CV_NO = getAllCaseDetails.get(a).getCV_NO();
            FLAT_NO = getAllCaseDetails.get(a).getFLAT_NO();
            FLOOR = getAllCaseDetails.get(a).getFLOOR();
            SECTOR = getAllCaseDetails.get(a).getSECTOR();
            PLOT_NO = getAllCaseDetails.get(a).getPLOT_NO();
            ROAD = getAllCaseDetails.get(a).getROAD();
            LOCATION = getAllCaseDetails.get(a).getLOCATION();
            CITY = getAllCaseDetails.get(a).getCITY();
            DISTRICT = getAllCaseDetails.get(a).getDISTRICT();
            LANDMARK = getAllCaseDetails.get(a).getLANDMARK();
            PINCODE = getAllCaseDetails.get(a).getPINCODE();
            CTS_NO= getAllCaseDetails.get(a).getCTS_NO();
            WARD_NO= getAllCaseDetails.get(a).getWARD_NO();
            SUGG_PINCODE = getAllCaseDetails.get(a).getSUGG_PINCODE();
            CREATED_AT = getAllCaseDetails.get(a).getCREATED_AT();
            SOCIETY = getAllCaseDetails.get(a).getSOCIETY();
            VALUED_ADDRESSOFTHE_PROPERTY = getAllCaseDetails.get(a).getVALUED_ADDRESSOFTHE_PROPERTY();

            System.out.println("TI:-0");
            // Three positions are sent as empty strings. CREATED_AT comes from the stored row.
            APIClient.getInstance().tech_initiation(vkid, userid,FLAT_NO, SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD,
                    LOCATION, LANDMARK, DISTRICT, CTS_NO, WARD_NO, "",
                    PINCODE, SUGG_PINCODE, "", "", VAL_DONE_EARLIER, CV_NO, CITY,CREATED_AT,VALUED_ADDRESSOFTHE_PROPERTY).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            // A zero count from columnExists for this case and section name
                            // inserts a final-tab row; any other count goes to updateFinalTab. The
                            // same pattern repeats for every section below under its own name.
                            if (db.columnExists(vkid,"TECH INITIATION") == 0) {
                                System.out.println("OrgoneUpdateTables:-1");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                            }else {
                                System.out.println("OrgoneUpdateTables:-2");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "TECH INITIATION");
                            }
                        }else {

                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    System.out.println("OrgoneThrowable:-"+t);
                }
            });


        }

        // Measurement-sheet rows for this user and case.
        mm_sheetDetailsList = db.getAllMMSheet(userid,vkid);

        // uploadMMSheetDetails does the enqueue and the final-tab bookkeeping under the name
        // MMSHEET.
        for (int a = 0; a <mm_sheetDetailsList.size();a++){
            System.out.println("OrgoneDU2CC");
            TYPE = mm_sheetDetailsList.get(a).getTYPE();
            GROUP_HEAD = mm_sheetDetailsList.get(a).getGROUP_HEAD();
            NAME = mm_sheetDetailsList.get(a).getNAME();
            LENGTH = mm_sheetDetailsList.get(a).getLENGTH();
            SEQUENCE = mm_sheetDetailsList.get(a).getSEQUENCE();
            WIDTH = mm_sheetDetailsList.get(a).getWIDTH();
            AREA = mm_sheetDetailsList.get(a).getAREA();
            uploadMMSheetDetails(vkid,userid,TYPE,GROUP_HEAD,NAME,LENGTH,SEQUENCE,WIDTH,AREA);
            System.out.println("MM:-0");
        }


        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);

        // The call's argument order differs from the order the values are read. userid is passed
        // twice, once as the creator and once near the end.
        for (int a = 0; a <physicalInspectionDetails1.size();a++){
            System.out.println("OrgoneDU3");
            PROPERTY_AREA_LOCALITY = physicalInspectionDetails1.get(a).getPROPERTY_AREA_LOCALITY();
            ZONEAS_PER_CITY = physicalInspectionDetails1.get(a).getZONEAS_PER_CITY();
            INFRASTRUCTURE_SURROUNDING_AREA = physicalInspectionDetails1.get(a).getINFRASTRUCTURE_SURROUNDING_AREA();
            NEIGHBOURHOOD_TYPE = physicalInspectionDetails1.get(a).getNEIGHBOURHOOD_TYPE();
            CONNECTIVITY  = physicalInspectionDetails1.get(a).getCONNECTIVITY();
            PROXIMITY_AMENITIES = physicalInspectionDetails1.get(a).getPROXIMITY_AMENITIES();
            ACCESSIBILITY = physicalInspectionDetails1.get(a).getACCESSIBILITY();
            LOCATION_PROPERTY = physicalInspectionDetails1.get(a).getLOCATION_PROPERTY();
            MARKETABILITY = physicalInspectionDetails1.get(a).getMARKETABILITY();
            BOUNDARIES_MATCHING = physicalInspectionDetails1.get(a).getBOUNDARIES_MATCHING();
            RELATION_PERSON_MET_CUSTOMER = physicalInspectionDetails1.get(a).getRELATION_PERSON_MET_CUSTOMER();
            PROPERTY_OCCUPIED_VACANT = physicalInspectionDetails1.get(a).getPROPERTY_OCCUPIED_VACANT();
            RELATION_PERSON_OCCUPANT_CUSTOMER = physicalInspectionDetails1.get(a).getRELATION_PERSON_OCCUPANT_CUSTOMER();
            WALKING_DISTANCE = physicalInspectionDetails1.get(a).getWALKING_DISTANCE();
            DISTANCE_FROM_BANK = physicalInspectionDetails1.get(a).getDISTANCE_FROM_BANK();
            NEAREST_HOSPITAL = physicalInspectionDetails1.get(a).getNEAREST_HOSPITAL();
            CONDITION_WIDTH_APPROACH_ROAD = physicalInspectionDetails1.get(a).getCONDITION_WIDTH_APPROACH_ROAD();
            NEAREST_BUS_STOP = physicalInspectionDetails1.get(a).getNEAREST_BUS_STOP();
            PERSON_METATSITE = physicalInspectionDetails1.get(a).getPERSON_METATSITE();
            CONTACT_PERSON_SITE = physicalInspectionDetails1.get(a).getCONTACT_PERSON_SITE();
            NAME_SOCIETY_BOARD = physicalInspectionDetails1.get(a).getNAME_SOCIETY_BOARD();
            NAME_DOOR_UNIT = physicalInspectionDetails1.get(a).getNAME_DOOR_UNIT();
            NAME_OCCUPANT = physicalInspectionDetails1.get(a).getNAME_OCCUPANT();
            OCCUPIED_SINCE = physicalInspectionDetails1.get(a).getOCCUPIED_SINCE();
            NAME_REPORTED_OWNER_SITE = physicalInspectionDetails1.get(a).getNAME_REPORTED_OWNER_SITE();
            P1_CREATED_AT = physicalInspectionDetails1.get(a).getCREATED_AT();

            System.out.println("PI:-0");
            APIClient.getInstance().physicalinspection1_upload(vkid, userid, PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE, MARKETABILITY, CONNECTIVITY,
                    ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL, NEAREST_BUS_STOP,
                    CONDITION_WIDTH_APPROACH_ROAD, PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK,
                    BOUNDARIES_MATCHING, PERSON_METATSITE, RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD,
                    NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE,
                    RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE, NAME_OCCUPANT,userid,P1_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        System.out.println("PI1DONE");
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            if (db.columnExists(vkid,"PHYSICAL INSPECTION 1") == 0) {
                                System.out.println("OrgoneUpdateTables:-3");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                            }else {
                                System.out.println("OrgoneUpdateTables:-4");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 1");
                            }

                        }else {
                            System.out.println("PI1DONE2");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    System.out.println("PI1DONE3");

                }
            });
        }


        physicalInspectionDetails2 = db.getAllPi2(userid, vkid);

        System.out.println("DivyaPi2:-"+physicalInspectionDetails2.size());
        for (int a = 0; a <physicalInspectionDetails2.size();a++){
            System.out.println("OrgoneDU4");
            PROPERTY_STATUS = physicalInspectionDetails2.get(a).getPROPERTY_STATUS();
            NAME_REPORTED_OWNER = physicalInspectionDetails2.get(a).getNAME_REPORTED_OWNER();
            PROPERTY_USAGE = physicalInspectionDetails2.get(a).getPROPERTY_USAGE();
            STAGE_CAL = physicalInspectionDetails2.get(a).getSTAGE_CAL();
            PROPERTY_TYPE = physicalInspectionDetails2.get(a).getPROPERTY_TYPE();
            CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2.get(a).getCONSTRUCTION_PLAN_DETAILS();
            VIOLATION_OBSERVED = physicalInspectionDetails2.get(a).getVIOLATION_OBSERVED();
            COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2.get(a).getCOMMERCIAL_USAGE_DETAILS();
            INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2.get(a).getINDEPENDENT_UNIT_ACCESS();
            SITE_PLOT_DEMARCATED = physicalInspectionDetails2.get(a).getSITE_PLOT_DEMARCATED();
            FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2.get(a).getFLOOR_INCASE_INDEPENDENT_UNIT();
            UNITS_FLOOR_POSITION = physicalInspectionDetails2.get(a).getUNITS_FLOOR_POSITION();
            PROPERTY_VIEW_REMARKS  = physicalInspectionDetails2.get(a).getPROPERTY_VIEW_REMARKS();
            PROPERTY_ACCOMMODATION = physicalInspectionDetails2.get(a).getPROPERTY_ACCOMMODATION();
            AVAILABLE_AMENITIES = physicalInspectionDetails2.get(a).getAVAILABLE_AMENITIES();
            CONSTRUCTION_TYPE = physicalInspectionDetails2.get(a).getCONSTRUCTION_TYPE();
            WINGS_NUMBER_SOCIETY  = physicalInspectionDetails2.get(a).getWINGS_NUMBER_SOCIETY();
            NO_OF_STOREYS = physicalInspectionDetails2.get(a).getNO_OF_STOREYS();
            NO_OF_FLOORS = physicalInspectionDetails2.get(a).getNO_OF_FLOORS();
            NO_OF_LIFTS = physicalInspectionDetails2.get(a).getNO_OF_LIFTS();
            OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2.get(a).getOTHER_UPPER_FLOOR_ACCOMMODATION();
            EXTERIORS = physicalInspectionDetails2.get(a).getEXTERIORS();
            INTERIOR  = physicalInspectionDetails2.get(a).getINTERIOR();
            FLOORINGS = physicalInspectionDetails2.get(a).getFLOORINGS();
            FACTORS_VALUATION = physicalInspectionDetails2.get(a).getFACTORS_VALUATION();
            FITTINGS = physicalInspectionDetails2.get(a).getFITTINGS();
            DOOR = physicalInspectionDetails2.get(a).getDOOR();
            WINDOW = physicalInspectionDetails2.get(a).getWINDOW();
            MAINTENANCE_LEVEL = physicalInspectionDetails2.get(a).getMAINTENANCE_LEVEL();
            PROPERTY_AGE  = physicalInspectionDetails2.get(a).getPROPERTY_AGE();
            RESIDUAL_AGE = physicalInspectionDetails2.get(a).getRESIDUAL_AGE();
            CARPET_AREA_MEASURED = physicalInspectionDetails2.get(a).getCARPET_AREA_MEASURED();
            RATE_PER_SQFT = physicalInspectionDetails2.get(a).getRATE_PER_SQFT();
            NO_CAR_PARK  = physicalInspectionDetails2.get(a).getNO_CAR_PARK();
            RENTAL_PER_MONTH = physicalInspectionDetails2.get(a).getRENTAL_PER_MONTH();
            ENGINEERS_REMARK = physicalInspectionDetails2.get(a).getENGINEERS_REMARK();
            P2_CREATED_AT = physicalInspectionDetails2.get(a).getCREATED_AT();
            DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(a).getDETAIL_OFCONSTRUCTION();

            System.out.println("PI2:-0");
            System.out.println("PI2:123-"+vkid+"--"+userid+"--"+PROPERTY_STATUS+"--"+NAME_REPORTED_OWNER+"--"+PROPERTY_TYPE+"--"+PROPERTY_USAGE+"--"+CONSTRUCTION_PLAN_DETAILS+"--"+VIOLATION_OBSERVED+"--"+COMMERCIAL_USAGE_DETAILS+"--"+INDEPENDENT_UNIT_ACCESS+"--"+SITE_PLOT_DEMARCATED+"--"+FLOOR_INCASE_INDEPENDENT_UNIT+"--"+UNITS_FLOOR_POSITION+"--"+PROPERTY_VIEW_REMARKS+"--"+PROPERTY_ACCOMMODATION+"--"+AVAILABLE_AMENITIES+"--"+CONSTRUCTION_TYPE+"--"+WINGS_NUMBER_SOCIETY+"--"+NO_OF_STOREYS+"--"+NO_OF_FLOORS+"--"+NO_OF_LIFTS+"--"+OTHER_UPPER_FLOOR_ACCOMMODATION+"--"+EXTERIORS+"--"+INTERIOR+"--"+FLOORINGS+"--"+FACTORS_VALUATION+"--"+FITTINGS+"--"+DOOR+"--"+WINDOW+"--"+MAINTENANCE_LEVEL+"--"+PROPERTY_AGE+"--"+RESIDUAL_AGE+"--"+CARPET_AREA_MEASURED+"--"+RATE_PER_SQFT+"--"+NO_CAR_PARK+"--"+RENTAL_PER_MONTH+"--"+ENGINEERS_REMARK+"--"+DETAIL_OFCONSTRUCTION+"--"+STAGE_CAL+"--"+userid+"--"+P2_CREATED_AT);

            // Same pattern as above; success is recorded as PHYSICAL INSPECTION 2.
            APIClient.getInstance().physicalinspection2_upload(vkid,userid,PROPERTY_STATUS,NAME_REPORTED_OWNER,PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,
                    COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,
                    UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,
                    WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,
                    INTERIOR,FLOORINGS,FACTORS_VALUATION,FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,
                    CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,P2_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            System.out.println("Done1");



                            if (db.columnExists(vkid,"PHYSICAL INSPECTION 2") == 0) {
                                System.out.println("OrgoneUpdateTables:-5");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            }else {
                                System.out.println("OrgoneUpdateTables:-6");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            }

                        }else {
                            System.out.println("Done2");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    System.out.println("Done3");
                }
            });

        }

        boundariesDimensionsDetails = db.getAllBoundariesDetails(userid, vkid);
        for (int a = 0; a <boundariesDimensionsDetails.size();a++){
            System.out.println("OrgoneDU5");
            System.out.println("OrgoneBoundaries:-"+boundariesDimensionsDetails.size());
            // Only rows whose direction is East, West, North or South, in any letter case, are
            // sent. Any other direction is skipped without a message.
            if(boundariesDimensionsDetails.get(a).getDIRECTION().equalsIgnoreCase("East")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(a).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(a).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "East", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("OrgoneBoundaries1");
            }else if(boundariesDimensionsDetails.get(a).getDIRECTION().equalsIgnoreCase("West")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(a).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(a).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "West", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("OrgoneBoundaries2");
            }else if(boundariesDimensionsDetails.get(a).getDIRECTION().equalsIgnoreCase("North")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(a).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(a).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "North", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("OrgoneBoundaries3");
            }else if(boundariesDimensionsDetails.get(a).getDIRECTION().equalsIgnoreCase("South")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(a).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(a).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(a).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(a).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "South", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("OrgoneBoundaries4");
            }

            System.out.println("BO:-0");
        }

        // Every local case-status row is sent again here, even when the save handler already
        // posted it online.
        caseStatusDetails = db.getAllCS(userid, vkid);
        for (int a = 0; a <caseStatusDetails.size();a++){
            System.out.println("OrgoneDU6");
            RECEPTION = caseStatusDetails.get(a).getRECEPTION();
            ENGINEER  = caseStatusDetails.get(a).getENGINEER();
            TECHNICAL_MANAGER = caseStatusDetails.get(a).getTECHNICAL_MANAGER();
            SENIOR_MANAGER = caseStatusDetails.get(a).getSENIOR_MANAGER();
            BRANCH_OFFICER = caseStatusDetails.get(a).getBRANCH_OFFICER();
            STATUS_TYPE  = caseStatusDetails.get(a).getSTATUS_TYPE();
            FEES  = caseStatusDetails.get(a).getFEES();
            CASE_STATUS = caseStatusDetails.get(a).getCASE_STATUS();
            SEND_REPORT = caseStatusDetails.get(a).getSEND_REPORT();
            CS_CREATED_AT = caseStatusDetails.get(a).getCREATED_DATE();

            System.out.println("CS:-0");
            // The stored created date goes in the position that sendCaseStatusDetails names
            // SCHEDULED_DATE.
            APIClient.getInstance().casestatus_upload(vkid,userid,RECEPTION,ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,STATUS_TYPE,FEES,CASE_STATUS,SEND_REPORT,CS_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){



                            if (db.columnExists(vkid,"CASE STATUS") == 0) {
                                System.out.println("OrgoneUpdateTables:-7");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "CASE STATUS");
                            }else {
                                System.out.println("OrgoneUpdateTables:-8");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "CASE STATUS");
                            }


                        }else {

                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });
        }

        details_of_constructions = db.getAllDOC(userid, vkid);
        for (int a = 0; a <details_of_constructions.size();a++){
            System.out.println("OrgoneDU7");
            // Each value is converted with toString() before sending.
            CONSTRUCTION = details_of_constructions.get(a).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(a).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(a).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(a).getWEIGHTAGE().toString();

            uploadDetails_of_construction(vkid, userid, CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE);
        }


        stage_analogues = db.getAllStageAnalogue(userid, vkid);
        for (int a = 0; a <stage_analogues.size();a++){
            VISIT_DATE = stage_analogues.get(a).getVISIT_DATE();
            PER_STAGE  = stage_analogues.get(a).getPER_STAGE();

            uploadStageAnalaogue(vkid, userid, VISIT_DATE, PER_STAGE);
        }


        // Map-store rows; the coordinates and image source are sent per row.
        mapStoreDetails = db.getAllMapStore(userid, vkid);

        for (int a = 0; a <mapStoreDetails.size();a++){
            LATITUDE = mapStoreDetails.get(a).getLATITUDE();
            LONGITUDE= mapStoreDetails.get(a).getLONGITUDE();
            LAT = mapStoreDetails.get(a).getLAT();
            LON = mapStoreDetails.get(a).getLON();
            IMG_SRC = mapStoreDetails.get(a).getIMG_SRC();

            // Success is recorded under MAP STORE.
            APIClient.getInstance().map_store(vkid,IMG_SRC, userid, LATITUDE, LONGITUDE, LAT, LON).enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            if (db.columnExists(vkid,"MAP STORE") == 0) {
                                System.out.println("OrgoneUpdateTables:-7");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "MAP STORE");
                            }else {
                                System.out.println("OrgoneUpdateTables:-8");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "MAP STORE");
                            }
                        }else {

                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });
        }

        // Local list that hides the field of the same name. Only the rows getAllCIUPLOADED returns
        // for this user and case are described to the server.
        List<CompressImages> compressImagesList = db.getAllCIUPLOADED(userid, vkid);
        System.out.println("DivyaCompressImageSZize:-"+compressImagesList.size());
        for (int a = 0; a <compressImagesList.size(); a++){
            IMAGE_PATH = compressImagesList.get(a).getIMAGE();
            IMAGE_NAME_NEW = compressImagesList.get(a).getNAME();
            SEQUENCE = compressImagesList.get(a).getSEQUENCE();
            DEGREE = compressImagesList.get(a).getROTATE();
            IMG_LATITUDE = compressImagesList.get(a).getIMG_LAT();
            IMG_LONGITUDE = compressImagesList.get(a).getIMG_LONGI();
            IMG_CAPT_DATE = compressImagesList.get(a).getIMG_CAP_DATE();

            // IMAGE_PATH goes as the image path and IMAGE_NAME_NEW as the compressed name,
            // together with sequence, rotation, coordinates and capture date.
            uploadImagesFields(vkid, userid, IMAGE_PATH, IMAGE_NAME_NEW, SEQUENCE, DEGREE, IMG_LATITUDE, IMG_LONGITUDE, IMG_CAPT_DATE);
        }

        // Elevation rows returned by getAllELEUPLOADED for this user and case.
        List<ElevationImages> elevationImagesList = db.getAllELEUPLOADED(userid, vkid);
        System.out.println("DivyaeLEImageSZize:-"+elevationImagesList.size());
        for (int a = 0; a <elevationImagesList.size(); a++){

            // Only the path, coordinates and capture date of each elevation row are read.
            // uploadEleFields sends empty strings for the other three values.
            ELE_IMAGE_PATH = elevationImagesList.get(a).getELE_IMAGE_PATH();
            ELE_IMG_LATITUDE = elevationImagesList.get(a).getELE_IMG_LAT();
            ELE_IMG_LONGITUDE = elevationImagesList.get(a).getELE_IMG_LONGI();
            ELE_IMG_CAPT_DATE = elevationImagesList.get(a).getELE_IMG_CAP_DATE();
            System.out.println("DivyaElevation:-"+ELE_IMAGE_PATH+"----"+ELE_IMG_LATITUDE+"--"+ELE_IMG_LONGITUDE+"--"+ELE_IMG_CAPT_DATE);
            uploadEleFields(vkid, userid, ELE_IMAGE_PATH, ELE_IMAGE_NAME_NEW, ELE_SEQUENCE_IMG, ELE_DEGREE, ELE_IMG_LATITUDE, ELE_IMG_LONGITUDE, ELE_IMG_CAPT_DATE);

        }

        // Drawing rows are sent by image path only.
        List<CompressImages> compressImagesList1 = db.getAllDrawingUPL(userid, vkid);
        System.out.println("DivyaDrawingImages:-"+compressImagesList1.size());
        for (int a = 0; a <compressImagesList1.size(); a++){
            IMAGE_PATH = compressImagesList1.get(a).getIMAGE();
            uploadDrawingImagesFields(vkid, userid, IMAGE_PATH);
        }

        // Scheduled while the calls above may still be in flight, so getFilesCount can run before
        // the section results are recorded.
        myHandler();
    }

    /**
     * Posts one drawing path. A 1 reply records DRAWING IMAGE FIELD, other replies change nothing,
     * and failures are logged.
     */
    private void uploadDrawingImagesFields(String vkid, String userid, String image_path) {
        APIClient.getInstance().drawingimages(vkid, userid, image_path ).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){


                        if (db.columnExists(vkid,"DRAWING IMAGE FIELD") == 0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "DRAWING IMAGE FIELD");
                        }else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "DRAWING IMAGE FIELD");
                        }




                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneDrawingCompressImages:-"+t);
            }
        });
    }

    /**
     * Posts one measurement-sheet row. Each accepted row goes through the same insert-or-update
     * under MMSHEET.
     */
    private void uploadMMSheetDetails(String vkid, String userid, String eTYPE, String eGROUP_HEAD, String eNAME, String eLENGTH, String eSEQUENCE, String eWIDTH, String eAREA) {
        System.out.println("DivyaMMsHEET1S");
        APIClient.getInstance().mmsheet_upload(vkid, userid, eTYPE, eGROUP_HEAD, eNAME, eLENGTH , eSEQUENCE, eWIDTH, eAREA).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){


                        if (db.columnExists(vkid,"MMSHEET") == 0) {
                            System.out.println("OrgoneUpdateTablesCC:-11");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "MMSHEET");
                        }else {
                            System.out.println("OrgoneUpdateTablesCC:-12");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "MMSHEET");
                        }

                    }else {
                        System.out.println("OrgoneUpdateTablesCC:-13");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneUpdateTablesCC:-14");
            }
        });
    }

    /**
     * Fetches the server's view of the case by vkid. On a 1 reply, each returned row overwrites
     * reception, BO, engineer and previous status and sets technical_manager, so the last row
     * wins. Other replies and failures change nothing.
     */
    private void getCaseStatus(String vkid){

        APIClient.getInstance().getCaseStatus(vkid).enqueue(new Callback<CaseStatusValue>() {
            @Override
            public void onResponse(Call<CaseStatusValue> call, Response<CaseStatusValue> response) {
                if (response.isSuccessful()){
                    CaseStatusValue caseStatusValue = response.body();
                    if (caseStatusValue.getSuccess().equalsIgnoreCase("1"))
                    {
                        // Local list that hides the field caseStatusDetails; the field itself is
                        // left unchanged.
                        List<CaseStatusDetails> caseStatusDetails = caseStatusValue.getCaseStatusDetailsList();
                        if (caseStatusDetails.size()>0){
                            for (int i = 0; i < caseStatusDetails.size(); i++) {

                                et_reception.setText(caseStatusDetails.get(i).getCREATED_BY_NAME());
                                et_bo.setText(caseStatusDetails.get(i).getBO_NAME());
                                et_engineer.setText(caseStatusDetails.get(i).getVISIT_ALLOCATED_NAME());
                                et_precase.setText(caseStatusDetails.get(i).getPreCASE_STATUS());
                                // The only place technical_manager is set. Save passes it on to
                                // the local row and to the upload.
                                technical_manager=caseStatusDetails.get(i).getTECH_MANAGER();

                            }

                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<CaseStatusValue> call, Throwable t) {

            }
        });
    }
    /**
     * Posts the metadata of one uploaded compressed image. A 1 reply records IMAGE FIELD for the
     * case.
     */
    private void uploadImagesFields(String vkid, String userid, String image_path, String image_path_comp, String seq, String rotate, String img_lat, String img_longi, String img_cap_date) {
        System.out.println("Upload Compress Images:-"+vkid+"  "+userid+" "+image_path+" "+image_path_comp+" "+seq);

        APIClient.getInstance().images_push(vkid, userid, image_path, image_path_comp, seq, rotate, img_lat, img_longi, img_cap_date).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){


                        if (db.columnExists(vkid,"IMAGE FIELD") == 0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "IMAGE FIELD");
                        }else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "IMAGE FIELD");
                        }

                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressImages:-"+t);
            }
        });
    }

    /**
     * Posts one elevation image's metadata. Whatever is passed for the compressed path, sequence
     * and rotation, empty strings go in those positions. A 1 reply records ELEVATION FIELD.
     */
    private  void uploadEleFields(String vkid, String userid, String ele_image_path, String ele_image_path_comp, String seq, String ele_rotate, String ele_img_lat, String ele_img_longi, String ele_img_cap_date){
        System.out.println("Upload Elevation Images:-"+vkid+"  "+userid+" "+ele_image_path+" "+ele_image_path_comp+" "+seq+"-"+ele_img_lat+"-"+ele_img_longi+"-"+ele_img_cap_date);

        APIClient.getInstance().ele_img_data(vkid, userid, ele_image_path, "", "", "", ele_img_lat, ele_img_longi, ele_img_cap_date).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){




                        if (db.columnExists(vkid,"ELEVATION FIELD") == 0) {
                            System.out.println("OrgoneUpdateTables1:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "ELEVATION FIELD");
                        }else {
                            System.out.println("OrgoneUpdateTables1:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "ELEVATION FIELD");
                        }




                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressImages:-"+t);
            }
        });



    }

    /**
     * Posts one boundary row for one direction, taking the user id from the activity field rather
     * than a parameter. A 1 reply records BOUNDARIES DIMENSION; other replies and failures are
     * ignored.
     */
    private void uploadBoundariesDimension(String vkid, String direction, String schedule_asper_site, String schedule_asper_deed, String dimension_asper_site, String dimension_asper_deed, String mos_asper_site, String mos_asper_deed) {
        System.out.println("OrgoneUploadBoundaries:-"+vkid+direction+schedule_asper_site+schedule_asper_deed+dimension_asper_site+dimension_asper_deed+mos_asper_site+mos_asper_deed);
        APIClient.getInstance().boundaries_upload(vkid, userid, direction, schedule_asper_site, schedule_asper_deed, dimension_asper_site, dimension_asper_deed, mos_asper_site, mos_asper_deed).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){




                        if (db.columnExists(vkid,"BOUNDARIES DIMENSION") == 0) {
                            System.out.println("OrgoneUpdateTables:-9");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "BOUNDARIES DIMENSION");
                        }else {
                            System.out.println("OrgoneUpdateTables:-10");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "BOUNDARIES DIMENSION");
                        }


                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }



    /**
     * Posts one construction-detail row. A 1 reply records DOC.
     */
    private void uploadDetails_of_construction(String vkid, String userid, String construction, String completed, String total, String weightage) {
        APIClient.getInstance().detail_of_const(vkid, userid, construction, completed, total, weightage).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){


                        if (db.columnExists(vkid,"DOC") == 0) {
                            System.out.println("OrgoneUpdateTables:-13");
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "DOC");
                        }else {
                            System.out.println("OrgoneUpdateTables:-14");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "DOC");
                        }




                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Posts one stage-analogue row with its visit date and stage value. A 1 reply records
     * STAGEANALOG.
     */
    private void uploadStageAnalaogue(String vkid, String userid, String visit_date, String per_stage) {

        APIClient.getInstance().stage_analogue(vkid, userid, visit_date, per_stage).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){




                        if (db.columnExists(vkid,"STAGEANALOG") == 0) {
                            db.insertFinalTab(userid, fname + " " + lname, vkid, "STAGEANALOG");
                        }else {
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "STAGEANALOG");
                        }


                    }else {

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }
    /**
     * Runs uploadAllData on the worker thread. Then, on the main thread, it waits about 11 s
     * before calling uploadAllFiles. AsyncTaskRunner does the same wait on its worker thread
     * instead.
     */
    private class UploadData extends AsyncTask<String, String, String>{


        private String resp;
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            // publishProgress triggers onProgressUpdate on the main thread, which only logs.
            publishProgress("Uploading...");

            uploadAllData();

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs 11 times, 0 through 10, at 1000 ms each, about 11 s in total. onPostExecute
            // runs on the main thread, so this wait happens there.
            for (int a=0; a<=10; a++){
                try {
                    Thread.sleep(1000);
                    System.out.println("DivyaThreadSleep:"+a);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The dialog from onPreExecute is closed only after the wait.
            progressDialog.dismiss();
            System.out.println("DivyaAsync1a");

            uploadAllFiles(vkid, userid);
        }

        @Override
        protected void onPreExecute() {
            System.out.println("DivyaAsync2a");
            progressDialog = ProgressDialog.show(CaseStatus.this,
                    "Please Wait",
                    "Uploading Cases");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("DivyaAsync3a");
        }
    }

    /**
     * Runs uploadAllFiles on the worker thread, then closes its dialog and calls myHandler on the
     * main thread.
     */
    private class UploadAllfiles extends AsyncTask<String, String, String>{


        private String resp;
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Uploading...");

            // uploadAllFiles only enqueues calls and returns; their replies arrive on the main
            // thread later.
            uploadAllFiles(vkid, userid);
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            progressDialog.dismiss();
            System.out.println("DivyaAsync1a");
            // myHandler builds its Handler on the thread that calls it, here the main thread.
            myHandler();
        }

        @Override
        protected void onPreExecute() {
            System.out.println("DivyaAsync2a");
            progressDialog = ProgressDialog.show(CaseStatus.this,
                    "Please Wait",
                    "Uploading Cases");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("DivyaAsync3a");

        }
    }
    /**
     * After 1000 ms, reads the all-tab rows for vkid and calls getFilesCount once per row, passing
     * the row index and the row count. When no row is found, stop is set before the repost check,
     * so the runnable is not posted again.
     */
    public void myHandler() {
        System.out.println("DivyaCaseStatusHandler1");
        // new Handler() binds to the Looper of the calling thread, so the delayed check runs on
        // that thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<AllTabDetails> allTabDetails = db.getCurrentTab(vkid);
                if(allTabDetails.size()>0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        // Each row passes its own VKID, so getFilesCount checks the counts for
                        // that case id.
                        getFilesCount(allTabDetails.get(i).getVKID(), i, allTabDetails.size());
                    }
                }else {
                    stop = true;

                    if (!stop){
                        handler.postDelayed(this, 1000);
                    }
                }
            }
        }, 1000);
    }


    /**
     * Submit task. onPreExecute shows a progress dialog, doInBackground enqueues the image uploads
     * and waits, and onPostExecute closes the dialog and starts the field uploads on the main
     * thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Uploading..."); // Calls onProgressUpdate()

            // Runs on the worker thread. The Retrofit callbacks of these uploads still arrive on
            // the main thread.
            uploadAllData();

            // The loop counts 0 through 10 inclusive, which is 11 passes of 1000 ms: about 11 s
            // before the field upload starts. The image uploads started above were only
            // enqueued, so their replies can still be arriving during and after this wait.
            for (int a=0; a<=10; a++){
                try {
                    Thread.sleep(1000);
                    System.out.println("DivyaThreadSleep:"+a);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return resp;
        }



        @Override
        protected void onPostExecute(String result) {
            // Closing here ends the visible progress. The field uploads and the final submit
            // continue without a dialog until getFilesCount shows its own.
            progressDialog.dismiss();
            System.out.println("DivyaAsync1a");

            // Starts the section uploads only after the image wait, so their metadata calls follow
            // the image files.
            uploadAllFiles(vkid, userid);

        }


        @Override
        protected void onPreExecute() {
            System.out.println("DivyaAsync2");
            progressDialog = ProgressDialog.show(CaseStatus.this,
                    "Please Wait",
                    "Uploading Cases");
        }


        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("DivyaAsync3");

        }
    }
    /**
     * Resolves a content URI to a file path. With no cursor, the URI's own path is returned.
     * Otherwise the DATA column of the first row is read and the cursor is closed.
     */
    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            // A null cursor means the resolver could not query the URI, so its path part is used
            // as is.
            return contentURI.getPath();
        } else {
            // Assumes at least one row. getColumnIndex gives -1 when the DATA column is absent.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String realPath = cursor.getString(idx);
            cursor.close();
            return realPath;
        }
    }
    /**
     * Stores the bitmap as a new media-store image with an empty title and no description, and
     * returns the parsed URI that insertImage gives back.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the new entry's URI as a String.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", null);
        return Uri.parse(path);
    }
    /**
     * Single place that finishes this activity after each navigation.
     */
    private void killActivity() {
        finish();
    }



    /**
     * Shows the closing dialog from R.layout.text with fixed text. Both buttons return to
     * DashBoard and finish this activity; the call button also opens the dialer with a fixed
     * number.
     */
    private void showMessage(String s){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(CaseStatus.this);
        LayoutInflater inflater =(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.text,null);
        builder1.setView(v);
        // builder1.show() already displays the dialog; the later dlg.show() call acts on the same
        // dialog.
        dlg = builder1.show();
        TextView tv = (TextView) v.findViewById(R.id.txt);
        ImageView iv = (ImageView) v.findViewById(R.id.close);
        ImageView call = (ImageView) v.findViewById(R.id.btn_call);
        tv.setText("Sample case has been submitted to back office for report preparation.\n");

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                startActivity(intent);
                killActivity();
                String number = "0123456789";
                number = number.trim();
                String url = null;
                url = "tel:"+number;
                // ACTION_DIAL only fills in the dialer. The user still places the call, and no
                // call permission is needed.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse(url));
                // Started after DashBoard and finish, so the dialer opens on top of the dashboard.
                startActivity(intent1);
                dlg.cancel();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();

                Intent intent = new Intent(CaseStatus.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });

        // Lets the message scroll when it is taller than its view.
        tv.setMovementMethod(new ScrollingMovementMethod());
        dlg.show();
        // Cancelable, so the back key closes the dialog without going to the dashboard.
        dlg.setCancelable(true);

    }
}
