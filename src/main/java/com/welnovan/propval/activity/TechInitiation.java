/*
 * Shows and saves the technical-initiation form for one case. Request details come from the
 * LIVE_CASE_DETAILS parcel, and the editable property-address fields come from the local
 * DatabaseHelper row for the current user and case; a STATUS of SUBMITTED instead locks the form
 * and fills it from the Mis_tech_initiation server call. The shared string fields flat through pin
 * cache each address part, so every text watcher and the location picker can rebuild the valued
 * address line from all eleven parts. Save checks the landmark, inserts or updates the local row,
 * then moves on to Images. The popup menu items, the navigation icons and the back key each start
 * another screen and finish this one.
 */
package com.welnovan.propval.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.Mis;
import com.welnovan.propval.models.MisDetails;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.models.TechInitiationPageDetails;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be started with an intent whose extras hold a LIVE_CASE_DETAILS parcelable, because
 * onCreate reads it without a check and getTechInitiation uses it at once.
 */
public class TechInitiation extends AppCompatActivity {

    ImageView iv_tabs, iv_back,home;
    PopupMenu popupMenu;
    EditText et_insttype, et_instname, et_instbranch, et_dor, et_dov, et_name_app,
            et_namecon, et_mobno, et_refno, et_casno, et_addofprop, et_addofpropval,
            et_value, et_cvno, et_flat, et_floor, et_buildingname, et_plotno,
            et_sector, et_road, et_loc, et_city, et_dis, et_landmark, et_pincode,
            et_cts, et_wardno, et_suggespincode, et_loan;
    Button btn_save;
    /**
     * al holds the two choices for the valuation-done-earlier picker; al_loc holds the location
     * names read from the LOC_TYPE drop-down table.
     */
    ArrayList al,al_loc;
    ListView listView;
    /**
     * Read from the default SharedPreferences in onCreate. A missing key leaves the literal
     * "novalue", which is then passed as the user or case key to the local database calls.
     */
    String userid, fname, lname, vkid;
    DatabaseHelper db;
    /**
     * Rows returned for the current user and case; getLiveCaseDetailsDB shows the values of the
     * last one.
     */
    List<TechDetails> getAllCaseDetails;
    LiveCaseDetails liveCaseDetails;
    List<TechInitiationPageDetails> techInitiationPageDetails;
    SharedPreferences sharedPreferences;
    /**
     * Created again on each save click. Only the landmark-failure branch dismisses it; the save
     * branches finish the activity instead.
     */
    ProgressDialog myDialog;
    /**
     * Cached address parts. Every part except flat and location holds a leading comma, both when a
     * text watcher writes it and when getLiveCaseDetailsDB does. So the rebuilt address reads like
     * "12 ,3 ,Tower", with a space before each comma.
     */
    String flat="",floor="",build="",plot="",sector="",road="",location="",city="",
            distr="",land="",pin="";
    /**
     * STATUS picks read-only mode and the back destination. COPY_FLAG defaults to "new" when
     * absent and is only logged in this class.
     */
    String STATUS="",COPY_FLAG="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pages);

        // Built on the application context, so the helper does not hold on to this activity.
        db = new DatabaseHelper(getApplicationContext());

        // permitAll lets the blocking host-name lookup in setSubmittedData run on the main thread.
        // Under Android's default main-thread policy, that network access throws
        // NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Choices for the valuation-done-earlier picker. Only their text matters, because the
        // click handler compares the chosen text with yes, ignoring case.
        al = new ArrayList();
        al.add("No");
        al.add("Yes");

        // getExtras() returns null when the intent carries no extras, so this line needs the
        // starting screen to have put the parcel.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        // Seeds the location part of the address; a stored row read later by getLiveCaseDetailsDB
        // replaces it.
        location = sharedPreferences.getString("LOCATION_NAME", "");
        // An absent STATUS gives an empty string, which means the editable mode.
        STATUS = sharedPreferences.getString("STATUS","");
        COPY_FLAG = sharedPreferences.getString("COPY_FLAG","new");
        System.out.println("AlexCopyFlag:-"+COPY_FLAG);

        // All views must be bound before setSubmittedData runs below, since it hides btn_save and
        // disables these fields.
        iv_back = (ImageView) findViewById(R.id.iv_back);
        home = (ImageView) findViewById(R.id.home);
        iv_tabs = (ImageView) findViewById(R.id.iv_dots);

        et_insttype = (EditText) findViewById(R.id.et_inst_type);
        et_instname = (EditText) findViewById(R.id.et_inst_name);
        et_instbranch = (EditText) findViewById(R.id.et_inst_branch);
        et_dor = (EditText) findViewById(R.id.et_dor);
        et_dov = (EditText) findViewById(R.id.et_dov);
        et_name_app = (EditText) findViewById(R.id.et_name_app);
        et_namecon = (EditText) findViewById(R.id.et_name_contact);
        et_mobno = (EditText) findViewById(R.id.et_mob_no);
        et_refno = (EditText) findViewById(R.id.et_refno);
        et_casno = (EditText) findViewById(R.id.et_CASNO);
        et_addofprop = (EditText) findViewById(R.id.et_addprop);
        et_addofpropval = (EditText) findViewById(R.id.et_addpropval);
        et_value = (EditText) findViewById(R.id.et_vdear);
        et_cvno = (EditText) findViewById(R.id.et_CVNO);
        et_loan = (EditText) findViewById(R.id.et_loantype);

        et_flat = (EditText) findViewById(R.id.et_flatno);
        et_floor = (EditText) findViewById(R.id.et_floorwing);
        et_buildingname = (EditText) findViewById(R.id.et_buildingname);
        et_plotno = (EditText) findViewById(R.id.et_plotno);
        et_sector = (EditText) findViewById(R.id.et_sector);
        et_road = (EditText) findViewById(R.id.et_road);
        et_loc = (EditText) findViewById(R.id.et_loc);
        et_city = (EditText) findViewById(R.id.et_city);
        et_dis = (EditText) findViewById(R.id.et_distr);
        et_landmark = (EditText) findViewById(R.id.et_landmark);
        et_pincode = (EditText) findViewById(R.id.et_pincode);
        et_cts = (EditText) findViewById(R.id.et_cts);
        et_wardno = (EditText) findViewById(R.id.et_wardname);
        et_suggespincode = (EditText) findViewById(R.id.et_sugpincode);
        btn_save = (Button) findViewById(R.id.btn_save);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home goes to DashBoard without the case parcel, unlike the back icon and the
                // back key.
                Intent intent = new Intent(TechInitiation.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });

        // Created empty here and filled from the drop-down table below, before any click can open
        // the location picker.
        al_loc = new ArrayList();

        // The CV number is editable only after Yes is chosen, so it starts disabled with a single
        // space. The stored row or the server reply may replace both texts afterwards, but only
        // the picker re-enables the field.
        et_cvno.setEnabled(false);
        et_cvno.setText(" ");
        et_value.setText("NO");

        // The server request this starts finishes later. Its callback runs after onCreate returns,
        // so the calls below and the text watchers are all in place by then.
        if(STATUS.equalsIgnoreCase("SUBMITTED")){
            setSubmittedData();
        }

        // Fills the request-side fields from the parcel. In submitted mode most of them are
        // replaced again when a successful server reply arrives.
        getTechInitiation(liveCaseDetails);
        // Called before the text watchers are attached, so the stored valued address shown here is
        // not rebuilt from the individual fields. It seeds the cached address parts from the stored
        // row, so the first edit rebuilds the whole address with only the edited part changed.
        getLiveCaseDetailsDB(userid, vkid);

        // Builds the location picker's list. An empty LOC_TYPE table leaves the picker with no
        // rows to choose.
        List<DropDownDetails> locationTypes = db.getAllDropDown("LOC_TYPE");
        if (locationTypes.size() > 0) {
            for (int k = 0; k < locationTypes.size(); k++) {
                al_loc.add(locationTypes.get(k).getNAME());
                System.out.println("AlexDropDownDB:-" + locationTypes.get(k).getNAME());
            }
        }

        //to scroll down
        View lastChild = findViewById(R.id.cd2);
        lastChild.getParent().requestChildFocus(lastChild, lastChild);

        // Every address watcher follows one pattern: it stores its field's text in the shared
        // part, then rewrites the whole valued address from all eleven parts. Any edit to the
        // valued address made by hand is lost at the next part change.
        et_flat.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No comma prefix, because flat is the first part of the address.
                flat = et_flat.getText().toString();
                // With flat "12", floor ",3" and every other part empty, this gives "12 ,3"
                // followed by nine spaces. Parts are never trimmed or skipped, so empty parts
                // still leave their separators. et_addofpropval has no watcher, so writing it here
                // starts no further rebuild.
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            // Only onTextChanged does work; the other two callbacks exist because TextWatcher
            // requires them.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_floor.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The comma prefix stays even when the field is cleared, so an emptied floor adds
                // a lone comma to the address.
                floor = "," + et_floor.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_buildingname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                build = "," + et_buildingname.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_plotno.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                plot = "," + et_plotno.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_sector.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sector = "," + et_sector.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_road.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                road = "," + et_road.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // No watcher is attached to et_loc, whose part changes only through the picker below. The
        // address order is therefore fixed as flat, floor, building, plot, sector, road, location,
        // city, district, landmark, pin.
        et_city.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                city = "," + et_city.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_dis.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                distr = "," + et_dis.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_landmark.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                land = "," + et_landmark.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_pincode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pin is the last part, so every rebuilt address ends with the pincode text.
                pin = "," + et_pincode.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and adapter are built on every click, so the list always reflects
                // al_loc as it is at that moment.
                final Dialog dialog2 = new Dialog(TechInitiation.this);
                dialog2.setContentView(R.layout.list);
                listView = (ListView) dialog2.findViewById(R.id.list);
                dialog2.show();

                ArrayAdapter arrayAdapter1 = new ArrayAdapter(TechInitiation.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_loc);
                listView.setAdapter(arrayAdapter1);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem1 = (String) listView.getItemAtPosition(i);
                        // Because et_loc has no text watcher, the address is rebuilt here by hand.
                        // The chosen name goes in directly, with no comma prefix, before the
                        // cached location part is updated to match.
                        et_loc.setText(selectedItem1);
                        et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + selectedItem1 + " " + city + " " + distr + " " + land + " " + pin);
                        location=selectedItem1;
                        // cancel() closes the dialog once a row is picked; dismissing it without a
                        // pick leaves the location unchanged.
                        dialog2.cancel();
                    }

                });
            }
        });

        et_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog2 = new Dialog(TechInitiation.this);
                dialog2.setContentView(R.layout.list);
                listView = (ListView) dialog2.findViewById(R.id.list);
                dialog2.show();

                ArrayAdapter arrayAdapter1 = new ArrayAdapter(TechInitiation.this, android.R.layout.simple_list_item_1, android.R.id.text1, al);
                listView.setAdapter(arrayAdapter1);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem1 = (String) listView.getItemAtPosition(i);
                        et_value.setText(selectedItem1);

                        // Checks the text just set. Yes enables the CV field; No disables it and
                        // resets it to a single space, so a CV number typed earlier is replaced
                        // before any save.
                        if (et_value.getText().toString().equalsIgnoreCase("yes")) {
                            et_cvno.setEnabled(true);
                        } else {
                            et_cvno.setEnabled(false);
                            et_cvno.setText(" ");
                        }
                        dialog2.cancel();
                    }
                });
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The progress dialog is shown before validation, which is why the failing branch
                // has to dismiss it itself.
                myDialog = Utilities.showProgressDialog(TechInitiation.this, "Saving Data");
                myDialog.show();

                // TextUtils.isEmpty only catches a zero-length string, so a landmark made of a
                // single space passes this check.
                if (TextUtils.isEmpty(et_landmark.getText().toString())) {
                    Utilities.showMySnackBar("Please Enter Landmark",TechInitiation.this);
                    et_landmark.requestFocus();
                    et_landmark.setError("");

                    myDialog.dismiss();
                }
                else {

                    // Clears the error marker left by an earlier failed attempt.
                    et_landmark.setError(null);
                    // When columnExistsTI reports no entry for this user and case, a new row is
                    // inserted. Otherwise the existing row is updated, so saving the same case
                    // twice goes through updateTI the second time.
                    if(!db.columnExistsTI(userid,vkid)) {
                        // The arguments are positional and must match insertTI's parameter order.
                        // The full name is built as first name, a space, then last name, and the
                        // literal "Complete" comes last.
                        db.insertTI(userid,
                                fname + " " + lname,
                                vkid,
                                et_value.getText().toString(),
                                et_cvno.getText().toString(),
                                et_flat.getText().toString(),
                                et_floor.getText().toString(),
                                et_buildingname.getText().toString(),
                                et_plotno.getText().toString(),
                                et_sector.getText().toString(),
                                et_road.getText().toString(),
                                et_loc.getText().toString(),
                                et_city.getText().toString(),
                                et_dis.getText().toString(),
                                et_landmark.getText().toString(),
                                et_pincode.getText().toString(),
                                et_cts.getText().toString(),
                                et_wardno.getText().toString(),
                                et_suggespincode.getText().toString(),
                                et_addofpropval.getText().toString(),
                                "Complete"
                        );

                        // After saving, the case parcel is passed on with Img_Capt set to "Y", the
                        // same extras the Images menu item sends. finish() only takes effect after
                        // this handler returns, so the toast below can still use this activity.
                        Intent intent = new Intent(TechInitiation.this, Images.class);
                        intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        intent.putExtra("Img_Capt", "Y");
                        startActivity(intent);
                        killActivity();
                        Utilities.showCustomToast(TechInitiation.this,"Data Saved Successfully");
                    }
                    else
                    {
                        // Same field values as the insert, in the same order, except for the full
                        // name, which this call does not take.
                        db.updateTI(userid,
                                vkid,
                                et_value.getText().toString(),
                                et_cvno.getText().toString(),
                                et_flat.getText().toString(),
                                et_floor.getText().toString(),
                                et_buildingname.getText().toString(),
                                et_plotno.getText().toString(),
                                et_sector.getText().toString(),
                                et_road.getText().toString(),
                                et_loc.getText().toString(),
                                et_city.getText().toString(),
                                et_dis.getText().toString(),
                                et_landmark.getText().toString(),
                                et_pincode.getText().toString(),
                                et_cts.getText().toString(),
                                et_wardno.getText().toString(),
                                et_suggespincode.getText().toString(),
                                et_addofpropval.getText().toString(),
                                "Complete");

                        Intent intent = new Intent(TechInitiation.this, Images.class);
                        intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        intent.putExtra("Img_Capt", "Y");
                        startActivity(intent);
                        killActivity();
                        Utilities.showCustomToast(TechInitiation.this,"Data Updated Successfully");
                    }
                }
            }
        });

        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new popup on each click from the dash_board menu, anchored to the dots
                // icon.
                popupMenu = new PopupMenu(TechInitiation.this,iv_tabs);
                TechInitiation.this.getMenuInflater().inflate(R.menu.dash_board,popupMenu.getMenu());
                popupMenu.show();


                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // A menu item has a single id, so at most one of these branches starts a
                        // screen. Each matching branch passes the case parcel and finishes this
                        // screen.
                        if (item.getItemId() == R.id.menu_images) {
                            Intent intent = new Intent(TechInitiation.this,Images.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            intent.putExtra("Img_Capt", "Y");
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent intent = new Intent(TechInitiation.this, MM_Sheets.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent intent = new Intent(TechInitiation.this, PI1.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent intent = new Intent(TechInitiation.this, PI2.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent intent = new Intent(TechInitiation.this, CaseStatus.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }
                        // Shown for every clicked item, including any whose id matches none of the
                        // branches above; such an item leaves this screen open.
                        Toast.makeText(getApplicationContext(),
                                item.getTitle(),
                                Toast.LENGTH_SHORT).show();
                        // Returning true marks the click as handled.
                        return true;
                    }
                });
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Submitted cases return to SubmittedCases and every other status returns to
             // DashBoard. Both destinations receive the case parcel.
             if(STATUS.equalsIgnoreCase("SUBMITTED")) {
                 Intent intent = new Intent(TechInitiation.this, SubmittedCases.class);
                 intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                 startActivity(intent);
                 killActivity();
             }
             else
             {
                 Intent intent = new Intent(TechInitiation.this, DashBoard.class);
                 intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                 startActivity(intent);
                 killActivity();
             }
            }
        });
    }

    private void setSubmittedData() {
        // With the save button gone, this screen has no path that writes the local row for a
        // submitted case.
        btn_save.setVisibility(View.GONE);
        try {
            // A lookup of a fixed host name gates the server call. It blocks until the lookup
            // ends, and an UnknownHostException skips the request and fills the form from the
            // local row instead.
            InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
            // The call is asynchronous. Retrofit runs its callback on the main thread after
            // onCreate returns, so the fields below are always locked before any reply fills them.
            APIClient.getInstance().Mis_tech_initiation
                    (vkid).enqueue(new Callback<Mis>() {
                @Override
                public void onResponse(Call<Mis> call, Response<Mis> response) {
                    if (response.isSuccessful()) {
                        Mis mis = response.body();
                        // Only a success value of "1", in any case, fills the form. Other values,
                        // an unsuccessful HTTP status and onFailure all leave the values already
                        // filled from the parcel and the local row.
                        if (mis.getSuccess().equalsIgnoreCase("1")) {
                            List<MisDetails> list = mis.getMisDetails();
                            // Each detail row overwrites the fields in turn, so with several rows
                            // the last one is shown. An empty list changes nothing.
                            for (int k = 0; k < list.size(); k++) {

                                et_insttype.setText(list.get(k).getINSTITUTION_TYPE());
                                et_instname.setText(list.get(k).getINSTITUTION_NAME());
                                et_instbranch.setText(list.get(k).getBRANCH_CODE_RM());
                                et_dor.setText(list.get(k).getDATE_OF_REQUEST());
                                et_dov.setText(list.get(k).getDATE_OF_VISIT());
                                et_name_app.setText(list.get(k).getNAME_OFTHE_APPLICANT());
                                et_namecon.setText(list.get(k).getNAMEOF_CONTACT_PERSON());
                                et_mobno.setText(mis.getMisDetails().get(k).getMOBILE_NUMBER());
                                et_refno.setText(mis.getMisDetails().get(k).getFILE_REFNO());
                                et_casno.setText(mis.getMisDetails().get(k).getCAS());
                                et_value.setText(list.get(k).getVALUATION_DONE());
                                et_cvno.setText(list.get(k).getCVID_PAST());
                                // These setText calls fire the address watchers, which are
                                // attached by the time the reply arrives, and each one rebuilds
                                // the valued address. That field is set again at the end of the
                                // loop body, so the server's valued address is what remains.
                                et_flat.setText(list.get(k).getFLATNO_UNITNO());
                                et_floor.setText(list.get(k).getFLOOR_WING());
                                et_buildingname.setText(list.get(k).getSOCIETY_BUILDING_NAME());
                                et_plotno.setText(list.get(k).getPLOT_NO());
                                et_sector.setText(list.get(k).getSECTOR_COLONY_AREA());
                                et_road.setText(list.get(k).getROAD_OTHER());
                                et_loc.setText(list.get(k).getLOCATION());
                                et_city.setText(list.get(k).getCITY());
                                et_dis.setText(list.get(k).getDISTRICT());
                                et_landmark.setText(list.get(k).getLANDMARK());
                                et_pincode.setText(list.get(k).getPINCODE());
                                et_cts.setText(list.get(k).getCTS_SURVEYNO_VILLAGE());
                                et_wardno.setText(list.get(k).getWARD_NAME_NO());
                                et_suggespincode.setText(list.get(k).getSUGGESTED_PINCODE());
                                et_addofpropval.setText(list.get(k).getVALUED_ADDRESSOFTHE_PROPERTY());
                                et_addofprop.setText(list.get(k).getREQUEST_ADDRESSOFTHE_PROPERTY());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Mis> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // Fills from the local row right away. onCreate then calls getLiveCaseDetailsDB again,
            // so the same row is applied twice.
            getLiveCaseDetailsDB(userid, vkid);
        }

        // Each field is made both non-focusable and disabled, so it can't be typed into and its
        // click listener, such as the location and value pickers, no longer fires. setText from
        // the server reply still works on disabled fields.
        et_insttype.setFocusable(false);
        et_insttype.setEnabled(false);
        et_instname.setFocusable(false);
        et_instname.setEnabled(false);
        et_instbranch.setFocusable(false);
        et_instbranch.setEnabled(false);
        et_dor.setFocusable(false);
        et_dor.setEnabled(false);
        et_dov.setFocusable(false);
        et_dov.setEnabled(false);
        et_namecon.setFocusable(false);
        et_namecon.setEnabled(false);
        et_mobno.setFocusable(false);
        et_mobno.setEnabled(false);
        et_refno.setFocusable(false);
        et_refno.setEnabled(false);
        et_casno.setFocusable(false);
        et_casno.setEnabled(false);
        et_addofprop.setFocusable(false);
        et_addofprop.setEnabled(false);
        et_addofpropval.setFocusable(false);
        et_addofpropval.setEnabled(false);
        et_value.setFocusable(false);
        et_value.setEnabled(false);
        et_cvno.setFocusable(false);
        et_cvno.setEnabled(false);
        et_loan.setFocusable(false);
        et_loan.setEnabled(false);
        et_flat.setFocusable(false);
        et_flat.setEnabled(false);
        et_floor.setFocusable(false);
        et_floor.setEnabled(false);
        et_buildingname.setFocusable(false);
        et_buildingname.setEnabled(false);
        et_plotno.setFocusable(false);
        et_plotno.setEnabled(false);
        et_sector.setFocusable(false);
        et_sector.setEnabled(false);
        et_road.setFocusable(false);
        et_road.setEnabled(false);
        et_loc.setFocusable(false);
        et_loc.setEnabled(false);
        et_city.setFocusable(false);
        et_city.setEnabled(false);
        et_dis.setFocusable(false);
        et_dis.setEnabled(false);
        et_landmark.setFocusable(false);
        et_landmark.setEnabled(false);
        et_pincode.setFocusable(false);
        et_pincode.setEnabled(false);
        et_cts.setFocusable(false);
        et_cts.setEnabled(false);
        et_wardno.setFocusable(false);
        et_wardno.setEnabled(false);
        et_suggespincode.setFocusable(false);
        et_suggespincode.setEnabled(false);
    }

    /**
     * Reads every stored row for the user and case and copies each into the form and the cached
     * address parts. Later rows overwrite earlier ones, and an empty result leaves the fields and
     * parts untouched.
     */
    private void getLiveCaseDetailsDB(String userid, String vkid) {
        getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        if (getAllCaseDetails.size() > 0) {
            for (int k = 0; k < getAllCaseDetails.size(); k++) {
                // Only the CV field's text changes here; its enabled state stays as onCreate or
                // setSubmittedData left it.
                et_value.setText(getAllCaseDetails.get(k).getVAL_DONE_EARLIER());
                et_cvno.setText(getAllCaseDetails.get(k).getCV_NO());
                et_flat.setText(getAllCaseDetails.get(k).getFLAT_NO());
                et_floor.setText(getAllCaseDetails.get(k).getFLOOR());
                et_buildingname.setText(getAllCaseDetails.get(k).getSOCIETY());
                et_plotno.setText(getAllCaseDetails.get(k).getPLOT_NO());
                et_sector.setText(getAllCaseDetails.get(k).getSECTOR());
                et_road.setText(getAllCaseDetails.get(k).getROAD());
                et_loc.setText(getAllCaseDetails.get(k).getLOCATION());
                et_city.setText(getAllCaseDetails.get(k).getCITY());
                et_dis.setText(getAllCaseDetails.get(k).getDISTRICT());
                et_landmark.setText(getAllCaseDetails.get(k).getLANDMARK());
                et_pincode.setText(getAllCaseDetails.get(k).getPINCODE());
                et_cts.setText(getAllCaseDetails.get(k).getCTS_NO());
                et_wardno.setText(getAllCaseDetails.get(k).getWARD_NO());
                et_suggespincode.setText(getAllCaseDetails.get(k).getSUGG_PINCODE());
                et_addofpropval.setText(getAllCaseDetails.get(k).getVALUED_ADDRESSOFTHE_PROPERTY());
                // The cached parts in the form the text watchers and the location picker give them.
                TechDetails stored = getAllCaseDetails.get(k);
                flat = stored.getFLAT_NO();
                // For a stored floor of "3", the cached part becomes ",3", exactly what the floor
                // watcher would write. An empty stored floor becomes a lone ",".
                floor = "," + stored.getFLOOR();
                build = "," + stored.getSOCIETY();
                plot = "," + stored.getPLOT_NO();
                sector = "," + stored.getSECTOR();
                road = "," + stored.getROAD();
                // No prefix, matching what the location picker stores. It replaces the location
                // name taken from preferences in onCreate.
                location = stored.getLOCATION();
                city = "," + stored.getCITY();
                distr = "," + stored.getDISTRICT();
                land = "," + stored.getLANDMARK();
                pin = "," + stored.getPINCODE();
            }
        }
    }

    /**
     * Copies the request-side fields from the parcel. The save button writes none of these fields
     * to the local row.
     */
    private void getTechInitiation(LiveCaseDetails liveCaseDetails) {

        System.out.println("AlexINstBranch:-" + liveCaseDetails.getINST_DESC());

        et_insttype.setText(liveCaseDetails.getINSTITUTION_TYPE());
        et_instbranch.setText(liveCaseDetails.getINST_DESC());
        et_instname.setText(liveCaseDetails.getNAME());
        et_dor.setText(liveCaseDetails.getREQUEST_DATE());
        et_dov.setText(liveCaseDetails.getSCHEDULED_DATE());
        et_name_app.setText(liveCaseDetails.getNAME());
        et_namecon.setText(liveCaseDetails.getCONTACT_PERSON());
        // The three mobile numbers are joined with commas, for example "A,B,C". No entry is
        // skipped, so an empty second number gives "A,,C".
        et_mobno.setText(liveCaseDetails.getMOBILE_NO_1() + "," + liveCaseDetails.getMOBILE_NO_2() + "," + liveCaseDetails.getMOBILE_NO_3());
        et_refno.setText(liveCaseDetails.getFILE_REFNO());
        et_casno.setText(liveCaseDetails.getCAS_NO());
        et_addofprop.setText(liveCaseDetails.getPROPERTY_ADDRESS());
        et_loan.setText(liveCaseDetails.getLOAN_TYPE());
    }

    /**
     * Every navigation path in this class calls this right after starting the next screen, so this
     * screen does not stay behind it on the back stack.
     */
    private void killActivity() {
        finish();
    }

    /**
     * Picks the same destination as the back icon, based on STATUS.
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first. The chosen screen is then started and finish() is
        // requested again through killActivity.
        super.onBackPressed();
        if(STATUS.equalsIgnoreCase("SUBMITTED")) {
            Intent intent = new Intent(TechInitiation.this, SubmittedCases.class);
            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
            startActivity(intent);
        }
        else
        {
            Intent intent = new Intent(TechInitiation.this, DashBoard.class);
            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
            startActivity(intent);
        }
        killActivity();
    }
}
