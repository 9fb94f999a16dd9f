/*
 * Edits or shows the second physical-inspection form of one case, keyed by the user id and the
 * case id kept in default preferences. onCreate binds the views, loads the locally saved form,
 * construction stages and visits, and fills each picker from locally stored dropdown lists. When
 * the saved status is SUBMITTED it also fetches the server copies and locks the fields. One shared
 * text watcher keeps the stage-of-construction figure up to date from the eleven completed and
 * total pairs. Saving checks the required fields in order, then inserts or updates the form and
 * stage rows, rewrites the visit rows and moves on to CaseStatus.
 */
package com.welnovan.propval.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.DOC;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.PhysicalInspection2;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.StageAnalogSer;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second physical-inspection form for one live case: property and construction pickers and text
 * fields, the details of construction (eleven stages, each weighted, with completed out of total)
 * giving the stage of construction, and up to six stage-analogue visits. Saving writes to local
 * storage and opens CaseStatus; submitted cases are shown read-only.
 */
public class PI2 extends AppCompatActivity {
    /**
     * Local store for drafts, submitted copies and dropdown lists; every read and write in this
     * screen is keyed by userid and vkid.
     */
    DatabaseHelper db;
    Button btn_save;
    /**
     * Read once in onCreate from preferences; "novalue" stands in when a key was never written,
     * and STATUS defaults to an empty string, so the submitted branch is skipped.
     */
    String userid, fname, lname, vkid, STATUS;
    /**
     * The rows from the last local draft load; kept only as the list handed to setPI2.
     */
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    ImageView iv_back, home, iv_tabs;
    TextView tv_stage_cal;
    ScrollView scroll;

    /**
     * The fields passed to getAllDropdown open a picker on tap; the rest are typed free text.
     */
    EditText et_prop_status, et_reportedowner, et_prop_type, et_prop_usage, et_cons_plan, et_violation, et_comm_usage,
            et_ind_access, et_demarcated, et_floor_ind, et_unit_floor, et_view_remarks, et_accommodation, et_amenities,
            et_cons_type, et_wings, et_storeys, et_floors, et_lifts, et_other_upper, et_exterior, et_interior, et_flooring,
            et_factors, et_fittings, et_door, et_window, et_maintenance, et_prop_age, et_residual_age, et_carpet_area,
            et_rate_sqft, et_car_park, et_rental, et_eng_remark, et_detail_cons;

    // Details of construction: names and weightages as the dashboard stores them (they add up to
    // 100). Footing and Plinth count as one unit each, so their total is always "1".
    static final String[] STAGES = {"Footing/Exacavation", "Plinth", "RCC Slabs", "External Brick Work",
            "Internal Brick Work", "Internal Plaster", "External Plaster", "Flooring", "Gypsum and Painting",
            "Plumbing and External Fitting", "Lift Installation"};
    /**
     * WEIGHTAGES[i] goes with STAGES[i]. It is stored as text with each stage row and parsed as a
     * double in getStageCal.
     */
    static final String[] WEIGHTAGES = {"5.0", "5.0", "40.0", "7.5", "7.5", "5.0", "5.0", "10.0", "5.0", "5.0", "5.0"};
    /**
     * Index i here matches STAGES[i] and WEIGHTAGES[i]; the loops below use the fixed count 11, so
     * the three arrays must stay the same length.
     */
    EditText[] et_comp = new EditText[11], et_total = new EditText[11];
    /**
     * Six visit rows, each a visit date and a stage text; they do not feed the stage figure.
     */
    EditText[] et_visit = new EditText[6], et_stage = new EditText[6];

    //Dropdown Items
    ArrayList al_status, al_type, al_usage, al_violation, al_access, al_demarcated, al_view, al_amenities,
            al_cons_type, al_wings, al_lifts, al_exterior, al_interior, al_flooring, al_fittings, al_door,
            al_window, al_maintenance;

    /**
     * Built again on every tap of the dots icon.
     */
    PopupMenu popupMenu;
    SharedPreferences sharedPreferences;
    /**
     * The case parcel; every screen opened from here receives it unchanged under the same key.
     */
    LiveCaseDetails liveCaseDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pi2);
        db = new DatabaseHelper(getApplicationContext());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PI2.this);

        Intent i = getIntent();
        // getExtras is used directly, so this screen expects to be started with extras that carry
        // the case parcel.
        liveCaseDetails = i.getExtras().getParcelable("LIVE_CASE_DETAILS");

        // The host lookups of a submitted case run inside onCreate.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        // The case key used with userid for every local read and write and for the server requests
        // of a submitted case.
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS", "");

        iv_back = (ImageView) findViewById(R.id.iv_back);
        home = findViewById(R.id.home);
        iv_tabs = findViewById(R.id.iv_dots);

        et_prop_status = findViewById(R.id.et_prop_status);
        et_reportedowner = findViewById(R.id.et_reportedowner);
        et_prop_type = findViewById(R.id.et_prop_type);
        et_prop_usage = findViewById(R.id.et_prop_usage);
        et_cons_plan = findViewById(R.id.et_cons_plan);
        et_violation = findViewById(R.id.et_violation);
        et_comm_usage = findViewById(R.id.et_comm_usage);
        et_ind_access = findViewById(R.id.et_ind_access);
        et_demarcated = findViewById(R.id.et_demarcated);
        et_floor_ind = findViewById(R.id.et_floor_ind);
        et_unit_floor = findViewById(R.id.et_unit_floor);
        et_view_remarks = findViewById(R.id.et_view_remarks);
        et_accommodation = findViewById(R.id.et_accommodation);
        et_amenities = findViewById(R.id.et_amenities);
        et_cons_type = findViewById(R.id.et_cons_type);
        et_wings = findViewById(R.id.et_wings);
        et_storeys = findViewById(R.id.et_storeys);
        et_floors = findViewById(R.id.et_floors);
        et_lifts = findViewById(R.id.et_lifts);
        et_other_upper = findViewById(R.id.et_other_upper);
        et_exterior = findViewById(R.id.et_exterior);
        et_interior = findViewById(R.id.et_interior);
        et_flooring = findViewById(R.id.et_flooring);
        et_factors = findViewById(R.id.et_factors);
        et_fittings = findViewById(R.id.et_fittings);
        et_door = findViewById(R.id.et_door);
        et_window = findViewById(R.id.et_window);
        et_maintenance = findViewById(R.id.et_maintenance);
        et_prop_age = findViewById(R.id.et_prop_age);
        et_residual_age = findViewById(R.id.et_residual_age);
        et_carpet_area = findViewById(R.id.et_carpet_area);
        et_rate_sqft = findViewById(R.id.et_rate_sqft);
        et_car_park = findViewById(R.id.et_car_park);
        et_rental = findViewById(R.id.et_rental);
        et_eng_remark = findViewById(R.id.et_eng_remark);
        et_detail_cons = findViewById(R.id.et_detail_cons);

        // The ids are listed in stage order so that index j in the loop below lines up with
        // STAGES[j].
        int[] comp_ids = {R.id.et_comp1, R.id.et_comp2, R.id.et_comp3, R.id.et_comp4, R.id.et_comp5, R.id.et_comp6,
                R.id.et_comp7, R.id.et_comp8, R.id.et_comp9, R.id.et_comp10, R.id.et_comp11};
        int[] total_ids = {R.id.et_total1, R.id.et_total2, R.id.et_total3, R.id.et_total4, R.id.et_total5, R.id.et_total6,
                R.id.et_total7, R.id.et_total8, R.id.et_total9, R.id.et_total10, R.id.et_total11};
        int[] visit_ids = {R.id.et_visit1, R.id.et_visit2, R.id.et_visit3, R.id.et_visit4, R.id.et_visit5, R.id.et_visit6};
        int[] stage_ids = {R.id.et_stage1, R.id.et_stage2, R.id.et_stage3, R.id.et_stage4, R.id.et_stage5, R.id.et_stage6};

        // Found before the watchers are attached, because every later setText on a stage field,
        // for example from setDOC, fires the watcher, and the watcher writes here.
        tv_stage_cal = (TextView) findViewById(R.id.tv_stage_cal);

        // The stage of construction is worked out again whenever a completed or total figure changes.
        TextWatcher stageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change recomputes all eleven stages, not just the edited pair, so the
                // label always reflects the whole table.
                tv_stage_cal.setText(getStageCal());
            }
        };
        // The same watcher object is attached to all 22 fields.
        for (int j = 0; j < 11; j++) {
            et_comp[j] = findViewById(comp_ids[j]);
            et_total[j] = findViewById(total_ids[j]);
            et_comp[j].addTextChangedListener(stageWatcher);
            et_total[j].addTextChangedListener(stageWatcher);
        }
        // Visit fields get no watcher because they take no part in the stage figure.
        for (int j = 0; j < 6; j++) {
            et_visit[j] = findViewById(visit_ids[j]);
            et_stage[j] = findViewById(stage_ids[j]);
        }

        btn_save = (Button) findViewById(R.id.btn_save);
        scroll = findViewById(R.id.scroll);
        // Shows the figure for the empty table: with no numbers the sum stays 0 and the label
        // reads "0.0".
        tv_stage_cal.setText(getStageCal());

        // Leaves for DashBoard without saving; unsaved edits are dropped.
        home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PI2.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        // A submitted case is read-only: the server copy is requested (or the local submitted copy
        // read when offline), every field is disabled and the save button is hidden.
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            // Both run only after btn_save and every field have been found above, since they hide
            // the button and disable the fields.
            setSubmittedData();
            setConstructionData();
        }

        // Runs after the submitted-case loaders. Offline, any local draft rows written here
        // replace the submitted copy just shown; online, the server replies come later and replace
        // these values.
        getPI2Details(userid, vkid);
        // Each stage field set here fires the watcher, so the label shows a recomputed figure
        // instead of a stored one.
        setDOC(db.getAllDOC(userid, vkid));
        setStageAnalogue(db.getAllStageAnalogue(userid, vkid));

        // Each list must exist before getAllDropdown, which adds "Select" first and then the
        // stored names.
        al_status = new ArrayList();
        al_type = new ArrayList();
        al_usage = new ArrayList();
        al_violation = new ArrayList();
        al_access = new ArrayList();
        al_demarcated = new ArrayList();
        al_view = new ArrayList();
        al_amenities = new ArrayList();
        al_cons_type = new ArrayList();
        al_wings = new ArrayList();
        al_lifts = new ArrayList();
        al_exterior = new ArrayList();
        al_interior = new ArrayList();
        al_flooring = new ArrayList();
        al_fittings = new ArrayList();
        al_door = new ArrayList();
        al_window = new ArrayList();
        al_maintenance = new ArrayList();

        // Each key is the CODE the dashboard stores for that list; "Select" stays at index 0.
        getAllDropdown("Physical Status of Property", al_status, et_prop_status);
        getAllDropdown("PROP_TYPE", al_type, et_prop_type);
        getAllDropdown("PROP_USAGE", al_usage, et_prop_usage);
        getAllDropdown("VIOLATION", al_violation, et_violation);
        getAllDropdown("Is the Property an Independent Unit & has Independent Access", al_access, et_ind_access);
        getAllDropdown("Property/Plot Demarcated", al_demarcated, et_demarcated);
        getAllDropdown("Remarks on View from Property", al_view, et_view_remarks);
        getAllDropdown("Amenities Available in Society", al_amenities, et_amenities);
        getAllDropdown("Construction Type", al_cons_type, et_cons_type);
        getAllDropdown("No of Wings in Society", al_wings, et_wings);
        getAllDropdown("No of Lifts", al_lifts, et_lifts);
        getAllDropdown("Exterior", al_exterior, et_exterior);
        getAllDropdown("Interior", al_interior, et_interior);
        getAllDropdown("Flooring", al_flooring, et_flooring);
        getAllDropdown("FITTINGS", al_fittings, et_fittings);
        getAllDropdown("Doors", al_door, et_door);
        getAllDropdown("Window", al_window, et_window);
        getAllDropdown("MAINTENANCE LEVEL", al_maintenance, et_maintenance);

        // Each menu item opens its screen with the case parcel and finishes this one, so any
        // unsaved edits are dropped.
        iv_tabs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                popupMenu = new PopupMenu(PI2.this, iv_tabs);
                PI2.this.getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Separate ifs rather than else-if; because the item ids are distinct, at
                        // most one branch runs for a tap.
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent it = new Intent(PI2.this, TechInitiation.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_images) {
                            Intent it = new Intent(PI2.this, Images.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            // Only the images screen gets the "Img_Capt" extra, set to "Y".
                            it.putExtra("Img_Capt", "Y");
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent it = new Intent(PI2.this, MM_Sheets.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent it = new Intent(PI2.this, PI1.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent it = new Intent(PI2.this, CaseStatus.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        // Returning true marks every click as handled, including items with no
                        // branch here.
                        return true;
                    }
                });
            }
        });

        // The back icon and system back both lead to PI1 with the case details.
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PI2.this, PI1.class);
                it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(it);
                killActivity();
            }
        });

        // Validation and both write paths read the fields directly at the moment of the tap.
        btn_save.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The five picker values that are read more than once are kept in locals; the
                // other fields are read inline in the insert and update calls.
                String prst = et_prop_status.getText().toString();
                String prty = et_prop_type.getText().toString();
                String prus = et_prop_usage.getText().toString();
                String coty = et_cons_type.getText().toString();
                String male = et_maintenance.getText().toString();

                // Checks run in this order and stop at the first failure, as in PI1. A picker
                // field counts as unset when it is empty or still "Select".
                if (prst.equalsIgnoreCase("Select") || TextUtils.isEmpty(prst)) {
                    Utilities.showMySnackBar("Please Select Physical Status of Property ", PI2.this);
                    PI1.scrollToView(scroll, et_prop_status);
                    et_prop_status.setError("");
                } else if (prty.equalsIgnoreCase("Select") || TextUtils.isEmpty(prty)) {
                    Utilities.showMySnackBar("Please Select Property Type ", PI2.this);
                    PI1.scrollToView(scroll, et_prop_type);
                    et_prop_type.setError("");
                } else if (prus.equalsIgnoreCase("Select") || TextUtils.isEmpty(prus)) {
                    Utilities.showMySnackBar("Please Select Property Usage ", PI2.this);
                    PI1.scrollToView(scroll, et_prop_usage);
                    et_prop_usage.setError("");
                } else if (coty.equalsIgnoreCase("Select") || TextUtils.isEmpty(coty)) {
                    Utilities.showMySnackBar("Please Select Construction Type ", PI2.this);
                    PI1.scrollToView(scroll, et_cons_type);
                    et_cons_type.setError("");
                } else if (TextUtils.isEmpty(et_floors.getText().toString())) {
                    Utilities.showMySnackBar("Please enter No of Floors ", PI2.this);
                    PI1.scrollToView(scroll, et_floors);
                    et_floors.setError("");
                } else if (male.equalsIgnoreCase("Select") || TextUtils.isEmpty(male)) {
                    Utilities.showMySnackBar("Please Select Maintenance Level ", PI2.this);
                    PI1.scrollToView(scroll, et_maintenance);
                    et_maintenance.setError("");
                } else if (TextUtils.isEmpty(et_prop_age.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Age of Property ", PI2.this);
                    PI1.scrollToView(scroll, et_prop_age);
                    et_prop_age.setError("");
                } else if (TextUtils.isEmpty(et_residual_age.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Residual Age ", PI2.this);
                    PI1.scrollToView(scroll, et_residual_age);
                    et_residual_age.setError("");
                } else if (TextUtils.isEmpty(et_carpet_area.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Carpet Area Measured ", PI2.this);
                    PI1.scrollToView(scroll, et_carpet_area);
                    et_carpet_area.setError("");
                } else if (TextUtils.isEmpty(et_rate_sqft.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Rate per Sqft ", PI2.this);
                    PI1.scrollToView(scroll, et_rate_sqft);
                    et_rate_sqft.setError("");
                } else {
                    // The user's display name is stored with every row; with no profile it becomes
                    // "novalue novalue".
                    String name = fname + " " + lname;
                    // The figure is worked out again here rather than taken from the label, which
                    // setPI2 may have filled with a stored server value.
                    String stagecal = getStageCal();
                    tv_stage_cal.setText(stagecal);
                    String msg;
                    // columnExistsPI2 returns a count: 0 means there is no draft row yet, so one
                    // is inserted, and any other value updates the existing row. Both paths store
                    // the row as "Complete".
                    if (db.columnExistsPI2(userid, vkid) == 0) {
                        db.insertPI2(userid, name, vkid, prst, et_reportedowner.getText().toString(), prty, prus,
                                et_cons_plan.getText().toString(), et_violation.getText().toString(), et_comm_usage.getText().toString(),
                                et_ind_access.getText().toString(), et_demarcated.getText().toString(), et_floor_ind.getText().toString(),
                                et_unit_floor.getText().toString(), et_view_remarks.getText().toString(), et_accommodation.getText().toString(),
                                et_amenities.getText().toString(), coty, et_wings.getText().toString(),
                                et_storeys.getText().toString(), et_floors.getText().toString(), et_lifts.getText().toString(),
                                et_other_upper.getText().toString(), et_exterior.getText().toString(), et_interior.getText().toString(), et_flooring.getText().toString(),
                                et_factors.getText().toString(), et_fittings.getText().toString(), et_door.getText().toString(),
                                et_window.getText().toString(), male, et_prop_age.getText().toString(),
                                et_residual_age.getText().toString(), et_carpet_area.getText().toString(), et_rate_sqft.getText().toString(), et_car_park.getText().toString(),
                                et_rental.getText().toString(), et_eng_remark.getText().toString(), et_detail_cons.getText().toString(),
                                stagecal, userid, "Complete");
                        msg = "Data Saved Successfully";
                    } else {
                        db.updatePI2(userid, name, vkid, prst, et_reportedowner.getText().toString(), prty, prus,
                                et_cons_plan.getText().toString(), et_violation.getText().toString(), et_comm_usage.getText().toString(),
                                et_ind_access.getText().toString(), et_demarcated.getText().toString(), et_floor_ind.getText().toString(),
                                et_unit_floor.getText().toString(), et_view_remarks.getText().toString(), et_accommodation.getText().toString(),
                                et_amenities.getText().toString(), coty, et_wings.getText().toString(),
                                et_storeys.getText().toString(), et_floors.getText().toString(), et_lifts.getText().toString(),
                                et_other_upper.getText().toString(), et_exterior.getText().toString(), et_interior.getText().toString(), et_flooring.getText().toString(),
                                et_factors.getText().toString(), et_fittings.getText().toString(), et_door.getText().toString(),
                                et_window.getText().toString(), male, et_prop_age.getText().toString(),
                                et_residual_age.getText().toString(), et_carpet_area.getText().toString(), et_rate_sqft.getText().toString(), et_car_park.getText().toString(),
                                et_rental.getText().toString(), et_eng_remark.getText().toString(), et_detail_cons.getText().toString(),
                                stagecal, userid, "Complete");
                        msg = "Data Updated Successfully";
                    }

                    // One row per stage, always in the order of STAGES.
                    boolean docExists = db.columnExistsDOC(userid, vkid);
                    // docExists is read once before the loop; if it were checked inside the loop,
                    // the first row inserted here would send the other ten stages to update.
                    for (int i = 0; i < 11; i++) {
                        if (!docExists) {
                            db.insertDOC(userid, name, vkid, STAGES[i], et_comp[i].getText().toString(), et_total[i].getText().toString(), WEIGHTAGES[i], "Complete");
                        } else {
                            db.updateDOC(userid, name, vkid, STAGES[i], et_comp[i].getText().toString(), et_total[i].getText().toString(), WEIGHTAGES[i], "Complete");
                        }
                    }

                    // The visits are written afresh; a row with neither date nor stage is left out.
                    if (db.columnExistsStageAnalog(userid, vkid)) {
                        // Removing every visit row of the case first means a row cleared on screen
                        // is not left behind from an earlier save.
                        db.deleteStage_analogue(userid, vkid);
                    }
                    for (int i = 0; i < 6; i++) {
                        String visit = et_visit[i].getText().toString();
                        String stage = et_stage[i].getText().toString();
                        // A row is kept when either part is filled; for example, a date with no
                        // stage is saved with an empty stage.
                        if (!TextUtils.isEmpty(visit) || !TextUtils.isEmpty(stage)) {
                            db.insertStage_analogue(userid, name, vkid, visit, stage, "Complete");
                        }
                    }

                    // The message tells whether the form row was inserted or updated; the stage
                    // and visit writes do not change it.
                    Utilities.showCustomToast(PI2.this, msg);
                    Intent i = new Intent(PI2.this, CaseStatus.class);
                    i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(i);
                    // Finishing means back from CaseStatus does not return to this form.
                    finish();
                }
            }
        });
    }

    /**
     * Stage of construction: the sum over the stages of weightage times completed / total. A stage
     * whose figures are blank, not numbers, or whose total is not above 0 adds nothing.
     */
    private String getStageCal() {
        // Example: RCC Slabs completed 2 of 4 adds 40 * 2 / 4 = 20, and Footing 1 of 1 adds 5, so
        // the figure is 25.
        double sum = 0;
        for (int i = 0; i < 11; i++) {
            try {
                double total = Double.parseDouble(et_total[i].getText().toString());
                // A total of 0 or less skips the stage, so there is no division by zero; a blank
                // total throws before this test and is caught below.
                if (total > 0) {
                    // A blank or non-numeric completed value throws here too, after total has
                    // passed the test, so the stage adds nothing.
                    sum += Double.parseDouble(WEIGHTAGES[i]) * Double.parseDouble(et_comp[i].getText().toString()) / total;
                }
            } catch (NumberFormatException e) {
                // blank or not a number: this stage adds nothing
            }
        }
        // Rounds to two decimals, so 5 * 1 / 3 = 1.666... becomes round(166.67) / 100.0 = 1.67.
        // String.valueOf of a double keeps a trailing ".0", as in "25.0".
        return String.valueOf(Math.round(sum * 100) / 100.0);
    }

    /**
     * Appends each stored NAME for dropDownName to al after "Select", skipping repeats, and lets a
     * tap on et pick from al, as PI1's pickers do.
     */
    private void getAllDropdown(String dropDownName, final ArrayList al, final EditText et) {
        // "Select" is always at index 0; if the stored list also holds "Select", the contains
        // check below skips it.
        al.add("Select");
        List<DropDownDetails> al1 = db.getAllDropDown(dropDownName);
        for (int i = 0; i < al1.size(); i++) {
            // Keeps the first occurrence of each name in stored order; the check is a linear
            // search of the list built so far.
            if (!al.contains(al1.get(i).getNAME())) {
                al.add(al1.get(i).getNAME());
            }
        }
        // The dialog and adapter are built again on every tap, always over the same al list.
        et.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                final ListView listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();
                // The adapter shows al's entries as strings in a one-line system row layout.
                ArrayAdapter adapter = new ArrayAdapter(PI2.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Picking "Select" writes "Select" into the field, which the save checks
                        // treat as unset.
                        et.setText((String) (listView.getItemAtPosition(i)));
                        // Clears the error mark that a failed save check put on this field.
                        et.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });
    }

    /**
     * Loads the server PI2 copy of a submitted case, falling back to db.getAllPi2_sub when the
     * host lookup fails, then hides save and disables every field.
     */
    private void setSubmittedData() {
        try {
            // The lookup only tests whether the device is online; an UnknownHostException sends
            // control to the local submitted copy, while network errors after a successful lookup
            // end in onFailure.
            InetAddress.getByName("www.stackoverflow.com");
            APIClient.getInstance().Physical_inspection2(vkid).enqueue(new Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection2 ld = response.body();
                        if (ld.getSuccess().equalsIgnoreCase("1")) {
                            // This reply arrives after onCreate has run, so it overwrites whatever
                            // the local draft put into the fields.
                            setPI2(ld.getPhysicalInspectionDetails2s());
                        } else {
                            Toast.makeText(PI2.this, "No Data- pi2", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {
                    Toast.makeText(PI2.this, "Something went wrong - pi2", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // The local submitted rows are applied at once, before onCreate goes on to load the
            // local draft.
            setPI2(db.getAllPi2_sub(userid, vkid));
        }
        // The button is hidden on both the online and offline paths, so a submitted case cannot be
        // saved again from here.
        btn_save.setVisibility(View.GONE);
        EditText[] fields = {et_prop_status, et_reportedowner, et_prop_type, et_prop_usage, et_cons_plan, et_violation,
                et_comm_usage, et_ind_access, et_demarcated, et_floor_ind, et_unit_floor, et_view_remarks, et_accommodation,
                et_amenities, et_cons_type, et_wings, et_storeys, et_floors, et_lifts, et_other_upper, et_exterior,
                et_interior, et_flooring, et_factors, et_fittings, et_door, et_window, et_maintenance, et_prop_age,
                et_residual_age, et_carpet_area, et_rate_sqft, et_car_park, et_rental, et_eng_remark, et_detail_cons};
        // Making the fields non-focusable as well keeps a disabled field from taking focus or
        // opening the keyboard.
        for (EditText et : fields) {
            et.setEnabled(false);
            et.setFocusable(false);
        }
    }

    /**
     * Details of construction and stage analogue of a submitted case, from the server or, when
     * the host lookup fails, from the local submitted copies; their fields are disabled.
     */
    private void setConstructionData() {
        try {
            InetAddress.getByName("www.stackoverflow.com");
            // The two requests run independently, and each may arrive before or after the other.
            APIClient.getInstance().DOCDet(vkid).enqueue(new Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {
                    if (response.isSuccessful()) {
                        DOC doc = response.body();
                        if (doc.getSuccess().equalsIgnoreCase("1")) {
                            setDOC(doc.getDetails_of_constructions());
                        }
                    }
                }

                // A failed request is ignored silently; the stage fields keep the values loaded
                // from the local draft.
                @Override
                public void onFailure(Call<DOC> call, Throwable t) {
                }
            });
            APIClient.getInstance().StageAnalogSer(vkid).enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if (response.isSuccessful()) {
                        StageAnalogSer sa = response.body();
                        if (sa.getSuccess().equalsIgnoreCase("1")) {
                            setStageAnalogue(sa.getStage_analogueslist());
                        }
                    }
                }

                @Override
                public void onFailure(Call<StageAnalogSer> call, Throwable t) {
                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            setDOC(db.getAllDOCSUB(userid, vkid));
            setStageAnalogue(db.getAllStageAnalogueSUB(userid, vkid));
        }
        // These are disabled right away, on either path, while the server replies may still be on
        // their way.
        for (int i = 0; i < 11; i++) {
            et_comp[i].setEnabled(false);
            et_comp[i].setFocusable(false);
            et_total[i].setEnabled(false);
            et_total[i].setFocusable(false);
        }
        for (int i = 0; i < 6; i++) {
            et_visit[i].setEnabled(false);
            et_visit[i].setFocusable(false);
            et_stage[i].setEnabled(false);
            et_stage[i].setFocusable(false);
        }
    }

    /**
     * Stage rows by position, as the dashboard keeps them: index 0 is Footing and index 10 Lift
     * Installation; later rows are ignored.
     */
    private void setDOC(List<Details_of_constructions> list) {
        // A list shorter than eleven leaves the remaining stage fields as they were.
        for (int i = 0; i < list.size() && i < 11; i++) {
            et_comp[i].setText(list.get(i).getCOMPLETED());
            et_total[i].setText(list.get(i).getTOTAL());
        }
    }

    /**
     * Visit rows by position; only the first six are shown.
     */
    private void setStageAnalogue(List<STAGE_ANALOGUE> list) {
        // As in setDOC, missing rows leave their fields unchanged.
        for (int i = 0; i < list.size() && i < 6; i++) {
            et_visit[i].setText(list.get(i).getVISIT_DATE());
            et_stage[i].setText(list.get(i).getPER_STAGE());
        }
    }

    private void getPI2Details(String userid, String vkid) {
        // The parameters carry the same values as the fields of the same names; they are passed in
        // from onCreate.
        physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
        setPI2(physicalInspectionDetails2);
    }

    /**
     * Fills the form from PI2 rows; the last row wins and an empty list leaves the fields as they
     * are.
     */
    private void setPI2(List<PhysicalInspectionDetails2> list) {
        // Each row overwrites the one before, so with several rows only the last one stays
        // visible.
        for (int i = 0; i < list.size(); i++) {
            PhysicalInspectionDetails2 p = list.get(i);
            et_prop_status.setText(p.getPROPERTY_STATUS());
            et_reportedowner.setText(p.getNAME_REPORTED_OWNER());
            et_prop_type.setText(p.getPROPERTY_TYPE());
            et_prop_usage.setText(p.getPROPERTY_USAGE());
            et_cons_plan.setText(p.getCONSTRUCTION_PLAN_DETAILS());
            et_violation.setText(p.getVIOLATION_OBSERVED());
            et_comm_usage.setText(p.getCOMMERCIAL_USAGE_DETAILS());
            et_ind_access.setText(p.getINDEPENDENT_UNIT_ACCESS());
            et_demarcated.setText(p.getSITE_PLOT_DEMARCATED());
            et_floor_ind.setText(p.getFLOOR_INCASE_INDEPENDENT_UNIT());
            et_unit_floor.setText(p.getUNITS_FLOOR_POSITION());
            et_view_remarks.setText(p.getPROPERTY_VIEW_REMARKS());
            et_accommodation.setText(p.getPROPERTY_ACCOMMODATION());
            et_amenities.setText(p.getAVAILABLE_AMENITIES());
            et_cons_type.setText(p.getCONSTRUCTION_TYPE());
            et_wings.setText(p.getWINGS_NUMBER_SOCIETY());
            et_storeys.setText(p.getNO_OF_STOREYS());
            et_floors.setText(p.getNO_OF_FLOORS());
            et_lifts.setText(p.getNO_OF_LIFTS());
            et_other_upper.setText(p.getOTHER_UPPER_FLOOR_ACCOMMODATION());
            et_exterior.setText(p.getEXTERIORS());
            et_interior.setText(p.getINTERIOR());
            et_flooring.setText(p.getFLOORINGS());
            et_factors.setText(p.getFACTORS_VALUATION());
            et_fittings.setText(p.getFITTINGS());
            et_door.setText(p.getDOOR());
            et_window.setText(p.getWINDOW());
            et_maintenance.setText(p.getMAINTENANCE_LEVEL());
            et_prop_age.setText(p.getPROPERTY_AGE());
            et_residual_age.setText(p.getRESIDUAL_AGE());
            et_carpet_area.setText(p.getCARPET_AREA_MEASURED());
            et_rate_sqft.setText(p.getRATE_PER_SQFT());
            et_car_park.setText(p.getNO_CAR_PARK());
            et_rental.setText(p.getRENTAL_PER_MONTH());
            et_eng_remark.setText(p.getENGINEERS_REMARK());
            et_detail_cons.setText(p.getDETAIL_OFCONSTRUCTION());
            // Shows the stored figure, but any later change to a stage field makes the watcher
            // replace it with a recomputed one.
            tv_stage_cal.setText(p.getSTAGE_CAL());
        }
    }

    /**
     * Only finishes the screen; each caller starts its next screen first.
     */
    private void killActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. PI1 is still started with the case parcel,
        // and the extra finish has no further effect.
        super.onBackPressed();
        Intent it = new Intent(PI2.this, PI1.class);
        it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(it);
        killActivity();
    }

}
