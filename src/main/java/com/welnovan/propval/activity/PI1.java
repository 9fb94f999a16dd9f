/*
 * Shows and saves a site inspection form for one case. The form has twenty-five general fields,
 * thirteen filled from pop-up choice lists and twelve typed, plus six boundary fields for each of
 * East, West, North and South. onCreate reads the user and case keys from default
 * SharedPreferences and the LIVE_CASE_DETAILS parcel from the launching Intent. For a submitted
 * case it then loads server data, or local copies when offline, and locks the form, before filling
 * fields from local rows and building the choice lists. Saving checks required fields in a fixed
 * order, writes the general and per-direction boundary values through DatabaseHelper, and opens
 * PI2.
 */
package com.welnovan.propval.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.welnovan.propval.models.Boundaries;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.PhysicalInspection1;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single screen holds all state in plain fields. onCreate must finish wiring every view before
 * any listener or loader runs, because the loaders, the validation and setSubmittedData all write
 * to the same EditText fields.
 */
public class PI1 extends AppCompatActivity {
    /**
     * Local store for drafts, submitted copies and dropdown choices. It is created in onCreate
     * from the application context and used by every loader and by the save handler.
     */
    DatabaseHelper db;
    Button btn_save;
    /**
     * Read once in onCreate from default SharedPreferences, with "novalue" as the default for the
     * first four and "" for STATUS. userid and vkid key every database and server call, and fname
     * plus a space plus lname is stored with each saved record, so missing prefs save the name
     * "novalue novalue".
     */
    String userid, fname, lname, vkid, STATUS;
    /**
     * Holds the rows most recently loaded by getPI1Details or getPI1Detailssub. It is reassigned
     * on every load and never read again after the fields are filled.
     */
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    /**
     * Holds the boundary rows most recently loaded from the local store. The server callback in
     * setBoundariesData uses its own local list of the same name instead.
     */
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    ImageView iv_back, home, iv_tabs;
    TextView mark;
    /**
     * Shared by every picker dialog and reassigned each time one opens. Each item-click handler
     * reads this field, so it always refers to the list in the dialog that is currently showing.
     */
    ListView listView;
    /**
     * Only the list_auto dialogs, used for zone, neighbourhood, relation of person met and
     * occupancy, set this. It shares the ListView's adapter so typing filters the same choices.
     */
    AutoCompleteTextView autoCompleteTextView;
    ScrollView scroll;

    /**
     * The twenty-five general fields. Their order here does not match the argument order used by
     * insertPI1 and updatePI1, which the save handler follows explicitly.
     */
    EditText et_busstop, et_PAL, et_ZAC, et_ISA, etNeighbour, et_locality, et_amenities, et_mainroad, et_feedbackprop, et_salebility,
            et_boundaries, ettentapp, etpropvacc, etrelocc, et_landmark_railway, et_dist_bank, et_nearesthosp, et_cwidth_road,
            et_personmet, et_conpersonmet, et_society, et_doorunit, et_name_occupant, et_occ_since, et_reportedowner;

    /**
     * Six fields per direction: boundary, dimension and the mos value, each as per site and as per
     * deed. They are filled by direction name from the loaders and saved by direction name, and
     * none of them is checked before saving.
     */
    EditText et_boun_east_site, et_boun_east_deed, et_dim_east_site, et_dim_east_deed, et_mos_east_site, et_mos_east_deed,
            et_boun_west_site, et_boun_west_deed, et_dim_west_site, et_dim_west_deed, et_mos_west_site, et_mos_west_deed,
            et_boun_north_site, et_boun_north_deed, et_dim_north_site, et_dim_north_deed, et_mos_north_site, et_mos_north_deed,
            et_south_boun_site, et_boun_south_deed, et_dim_south_site, et_dim_south_deed, et_mos_south_site, et_mos_south_deed;

    //Dropdown Items
    ArrayList al_pal, al_zac, al_isa, al_neighbour, al_locality, al_aminities, al_mainroad, al_feed,
            al_salebility, al_boundaries, al_tenant, al_propvacc, al_relocc;

    /**
     * Kept as a field only so the latest pop-up can be built and shown. A new PopupMenu is created
     * on every tap of the dots icon.
     */
    PopupMenu popupMenu;
    List<PhysicalInspectionDetails1> copyphysicalInspectionDetails;

    /**
     * Default SharedPreferences for this app, from which the session values below are read.
     */
    SharedPreferences sharedPreferences;

    /**
     * Parcel received from the launching screen. It is passed unchanged to TechInitiation, Images,
     * MM_Sheets, PI2 and CaseStatus so those screens stay on the same case.
     */
    LiveCaseDetails liveCaseDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below. Otherwise every lookup
        // returns null and the first listener assignment fails.
        setContentView(R.layout.activity_pi1);
        db = new DatabaseHelper(getApplicationContext());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PI1.this);

        Intent i = getIntent();
        // The launching Intent must carry extras, or getExtras() returns null and this line
        // throws. A missing key only yields a null parcel, which is then forwarded as null to the
        // next screens.
        liveCaseDetails = i.getExtras().getParcelable("LIVE_CASE_DETAILS");

        // The submitted-case loaders do a synchronous DNS lookup on this thread. Under Android's
        // default policy that throws NetworkOnMainThreadException, which the UnknownHostException
        // catch would not handle, so this permits it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        // STATUS decides below whether the form opens editable or locked. An absent value falls
        // back to "", which counts as not submitted.
        STATUS = sharedPreferences.getString("STATUS", "");

        iv_back = (ImageView) findViewById(R.id.iv_back);
        home = findViewById(R.id.home);
        iv_tabs = findViewById(R.id.iv_dots);

        et_PAL = (EditText) findViewById(R.id.et_PAL);
        et_ZAC = (EditText) findViewById(R.id.et_ZAC);
        et_ISA = (EditText) findViewById(R.id.et_ISA);
        etNeighbour = (EditText) findViewById(R.id.etNeighbour);
        et_locality = (EditText) findViewById(R.id.et_locality);
        et_amenities = (EditText) findViewById(R.id.et_amenities);
        et_mainroad = (EditText) findViewById(R.id.et_mainroad);
        et_feedbackprop = findViewById(R.id.et_feedbackprop);
        et_salebility = findViewById(R.id.et_salebility);
        et_boundaries = (EditText) findViewById(R.id.et_boundaries);
        ettentapp = (EditText) findViewById(R.id.ettentapp);
        etpropvacc = findViewById(R.id.etpropvacc);
        etrelocc = (EditText) findViewById(R.id.etrelocc);
        et_landmark_railway = (EditText) findViewById(R.id.et_landmark_railway);
        et_dist_bank = findViewById(R.id.et_dist_bank);
        et_nearesthosp = findViewById(R.id.et_nearesthosp);
        et_cwidth_road = findViewById(R.id.et_cwidth_road);
        et_busstop = findViewById(R.id.et_busstop);

        et_boun_east_site = (EditText) findViewById(R.id.et_boun_east_site);
        et_boun_east_deed = (EditText) findViewById(R.id.et_boun_east_deed);
        et_dim_east_site = (EditText) findViewById(R.id.et_dim_east_site);
        et_dim_east_deed = (EditText) findViewById(R.id.et_dim_east_deed);
        et_mos_east_site = (EditText) findViewById(R.id.et_mos_east_site);
        et_mos_east_deed = (EditText) findViewById(R.id.et_mos_east_deed);

        et_boun_west_site = (EditText) findViewById(R.id.et_boun_west_site);
        et_boun_west_deed = (EditText) findViewById(R.id.et_boun_west_deed);
        et_dim_west_site = (EditText) findViewById(R.id.et_dim_west_site);
        et_dim_west_deed = (EditText) findViewById(R.id.et_dim_west_deed);
        et_mos_west_site = (EditText) findViewById(R.id.et_mos_west_site);
        et_mos_west_deed = (EditText) findViewById(R.id.et_mos_west_deed);

        et_boun_north_site = (EditText) findViewById(R.id.et_north_boun_site);
        et_boun_north_deed = (EditText) findViewById(R.id.et_north_boun_deed);
        et_dim_north_site = (EditText) findViewById(R.id.et_north_dim_site);
        et_dim_north_deed = (EditText) findViewById(R.id.et_north_dim_deed);
        et_mos_north_site = (EditText) findViewById(R.id.et_north_mos_site);
        et_mos_north_deed = (EditText) findViewById(R.id.et_north_mos_deed);

        et_south_boun_site = (EditText) findViewById(R.id.et_south_boun_site);
        et_boun_south_deed = (EditText) findViewById(R.id.et_south_boun_deed);
        et_dim_south_site = (EditText) findViewById(R.id.et_south_dim_site);
        et_dim_south_deed = (EditText) findViewById(R.id.et_south_dim_deed);
        et_mos_south_site = (EditText) findViewById(R.id.et_south_mos_site);
        et_mos_south_deed = (EditText) findViewById(R.id.et_south_mos_deed);

        et_personmet = findViewById(R.id.et_personmet);
        et_conpersonmet = findViewById(R.id.et_conpersonmet);
        et_society = findViewById(R.id.et_society);
        et_doorunit = findViewById(R.id.et_doorunit);
        et_name_occupant = findViewById(R.id.et_name_occupant);
        et_occ_since = findViewById(R.id.et_occ_since);
        et_reportedowner = findViewById(R.id.et_reportedowner);

        btn_save = (Button) findViewById(R.id.btn_save);
        scroll = findViewById(R.id.scroll);
        mark = (TextView) findViewById(R.id.mark);

        // Home goes to DashBoard without forwarding the case parcel and finishes this screen,
        // unlike the other exits, which return to a case screen.
        home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PI1.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        // The match ignores case, so "submitted" and "Submitted" also lock the form. These two
        // calls run before the local loads at 176 and 177, so in the offline path any rows
        // returned there replace the fallback values. A server reply arrives later on the main
        // thread and overwrites both.
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            // Fills and locks the general fields and hides the save button.
            setSubmittedData();
            // Fills and locks the twenty-four boundary fields, leaving the save button to
            // setSubmittedData.
            setBoundariesData();
        }

        // Loads local draft values for this user and case. An empty result leaves every field as
        // it was.
        getPI1Details(userid, vkid);
        // Loads the local boundary rows. Each row fills the six fields of the direction it names.
        getAllBoundariesDetails(userid, vkid);

        // Each list starts with a "Select" entry at index 0. Validation treats that entry, in any
        // letter case, the same as an empty field, so picking it never passes the save check.
        al_pal = new ArrayList();
        al_zac = new ArrayList();
        al_isa = new ArrayList();
        al_neighbour = new ArrayList();
        al_locality = new ArrayList();
        al_aminities = new ArrayList();
        al_mainroad = new ArrayList();
        al_feed = new ArrayList();
        al_salebility = new ArrayList();
        al_boundaries = new ArrayList();
        al_tenant = new ArrayList();
        al_propvacc = new ArrayList();
        al_relocc = new ArrayList();

        al_pal.add("Select");
        al_zac.add("Select");
        al_isa.add("Select");
        al_neighbour.add("Select");
        al_locality.add("Select");
        al_aminities.add("Select");
        al_mainroad.add("Select");
        al_feed.add("Select");
        al_salebility.add("Select");
        al_boundaries.add("Select");
        al_tenant.add("Select");
        al_propvacc.add("Select");
        al_relocc.add("Select");

        // The occupant-relation list is the only one with fixed options and no database lookup, so
        // its five entries always follow "Select" in this order.
        al_relocc.add("Tenant");
        al_relocc.add("Seller");
        al_relocc.add("Self");
        al_relocc.add("Vacant");
        al_relocc.add("Under_Construction");

        // Each call appends the database names stored under the given dropdown key to one list.
        // The keys must match the stored names exactly, spelling included, or the list stays at
        // just "Select".
        getAllDropdown("Status of Development of Locality", al_pal);
        getAllDropdown("ZONE_CITY", al_zac);
        getAllDropdown("Infrastructure of the surrounding area", al_isa);
        getAllDropdown("Neighbourhood Type", al_neighbour);
        getAllDropdown("Loality Connectivity from CBD", al_locality);
        getAllDropdown("Proximity to Amenities e.g School, Mall, etc", al_aminities);
        getAllDropdown("Accessibility to Property from Main Road", al_mainroad);
        getAllDropdown("Marketability/Ease of Saleability", al_salebility);
        getAllDropdown("Overall Feedback on Property", al_feed);
        getAllDropdown("Boundaries Matching", al_boundaries);
        getAllDropdown("Realtion of Person Met at Site", al_tenant);
        getAllDropdown("Property Occupied or Vacant", al_propvacc);

        // Each picker below works the same way. A tap opens a Dialog showing one list. Choosing an
        // item copies its text into the field, clears any error mark left by validation, and
        // cancels the dialog. This one uses al_pal with the plain list layout.
        et_PAL.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();
                // The adapter wraps the list itself, so entries added to al_pal after this point
                // would show on the next open.
                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_pal);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The ListView's items are Strings because every list holds only "Select"
                        // plus String names.
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        et_PAL.setText(selectedItem);
                        et_PAL.setError(null);
                        dialog.cancel();

                    }
                });
            }
        });


        // The zone picker uses the list_auto layout, which adds a search box above the list. The
        // zone value is saved but is not among the required checks in the save handler.
        et_ZAC.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);
                listView = (ListView) dialog.findViewById(R.id.listview);
                autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.auto);
                dialog.show();
                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_zac);
                listView.setAdapter(adapter);
                // A threshold of 1 makes suggestions appear after one typed character. Choosing a
                // suggestion fills only the search box; the field is set only when a row in the
                // ListView below is tapped.
                autoCompleteTextView.setThreshold(1);//start searching from 1st character
                autoCompleteTextView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String ZACFrom = (String) (listView.getItemAtPosition(i));
                        et_ZAC.setText(ZACFrom);
                        et_ZAC.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Infrastructure picker over al_isa, using the plain list layout. It is the second field
        // checked on save.
        et_ISA.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_isa);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String ISA = (String) (listView.getItemAtPosition(i));
                        et_ISA.setText(ISA);
                        et_ISA.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Neighbourhood picker, a searchable list_auto dialog over al_neighbour.
        etNeighbour.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);
                listView = (ListView) dialog.findViewById(R.id.listview);
                autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.auto);
                dialog.show();
                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_neighbour);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);//start searching from 1st character
                autoCompleteTextView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        etNeighbour.setText(selectedItem);
                        etNeighbour.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Locality connectivity picker over al_locality, using the plain list layout.
        et_locality.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_locality);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String localityFrom = (String) (listView.getItemAtPosition(i));
                        et_locality.setText(localityFrom);
                        et_locality.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Amenities-proximity picker over al_aminities.
        et_amenities.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_aminities);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String proximity = (String) (listView.getItemAtPosition(i));
                        et_amenities.setText(proximity);
                        et_amenities.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Main-road access picker over al_mainroad.
        et_mainroad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_mainroad);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String Accessibility = (String) (listView.getItemAtPosition(i));
                        et_mainroad.setText(Accessibility);
                        et_mainroad.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Overall-feedback picker over al_feed. Its value is stored as the location field,
        // matching the getter setSubmittedData reads it back from.
        et_feedbackprop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_feed);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        et_feedbackprop.setText(selectedItem);
                        et_feedbackprop.setError(null);
                        dialog.cancel();
                    }
                });
            }

        });

        // Saleability picker over al_salebility.
        et_salebility.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_salebility);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        et_salebility.setText(selectedItem);
                        et_salebility.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Boundaries-matching picker over al_boundaries. It records a single choice, separate from
        // the twenty-four per-direction boundary fields.
        et_boundaries.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_boundaries);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        et_boundaries.setText(selectedItem);
                        et_boundaries.setError(null);
                        dialog.cancel();

                    }
                });
            }
        });

        // Searchable picker for the relation of the person met at site, over al_tenant.
        ettentapp.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);
                listView = (ListView) dialog.findViewById(R.id.listview);
                autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.auto);
                dialog.show();
                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_tenant);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);//start searching from 1st character
                autoCompleteTextView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        ettentapp.setText(selectedItem);
                        ettentapp.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Searchable occupied-or-vacant picker over al_propvacc.
        etpropvacc.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);
                listView = (ListView) dialog.findViewById(R.id.listview);
                autoCompleteTextView = (AutoCompleteTextView) dialog.findViewById(R.id.auto);
                dialog.show();
                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_propvacc);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);//start searching from 1st character
                autoCompleteTextView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String propvac = (String) (listView.getItemAtPosition(i));
                        etpropvacc.setText(propvac);
                        etpropvacc.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // Occupant-relation picker over the fixed al_relocc options. It is the last field checked
        // on save.
        etrelocc.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);
                listView = (ListView) dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter adapter = new ArrayAdapter(PI1.this, android.R.layout.simple_list_item_1,
                        android.R.id.text1, al_relocc);
                listView.setAdapter(adapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String selectedItem = (String) (listView.getItemAtPosition(i));
                        etrelocc.setText(selectedItem);
                        etrelocc.setError(null);
                        dialog.cancel();
                    }
                });
            }
        });

        // The dots icon opens the dash_board menu anchored to itself. Each recognised item opens
        // one case screen with the same parcel and finishes this one.
        iv_tabs.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                popupMenu = new PopupMenu(PI1.this, iv_tabs);
                PI1.this.getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent it = new Intent(PI1.this, TechInitiation.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_images) {
                            Intent it = new Intent(PI1.this, Images.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            // Only the Images screen gets the extra "Img_Capt" flag, set to "Y".
                            it.putExtra("Img_Capt", "Y");
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent it = new Intent(PI1.this, MM_Sheets.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent it = new Intent(PI1.this, PI2.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent it = new Intent(PI1.this, CaseStatus.class);
                            it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(it);
                            killActivity();
                        }
                        // Returning true marks the click as handled for every item, including ones
                        // that match none of the branches above and so do nothing.
                        return true;
                    }
                });
            }
        });

        // The back arrow returns to MM_Sheets with the case parcel, the same destination used by
        // the system back button in onBackPressed.
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PI1.this, MM_Sheets.class);
                it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(it);
                killActivity();
            }
        });

        // Save reads every field once, then walks an if-else chain in on-screen order and stops at
        // the first failure. A failure shows a snackbar, scrolls to the field and sets an empty
        // error on it, which shows the error icon without text. Only when every check passes does
        // it write data. Example: if et_PAL holds "select" the first branch fires and nothing
        // further is checked or saved.
        btn_save.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String pales = et_PAL.getText().toString();
                String zaphs = et_ZAC.getText().toString();
                String infsa = et_ISA.getText().toString();
                String neiga = etNeighbour.getText().toString();
                String conohb = et_locality.getText().toString();
                String elamh = et_amenities.getText().toString();
                String marot = et_mainroad.getText().toString();
                String ovprt = et_feedbackprop.getText().toString();
                String ssofln = et_salebility.getText().toString();
                String bodwts = et_boundaries.getText().toString();
                String relop = ettentapp.getText().toString();
                String persvs = etpropvacc.getText().toString();
                String relocp = etrelocc.getText().toString();

                // These five typed values are captured for saving. Of them, only the bank distance
                // is never checked for emptiness.
                String omico = et_landmark_railway.getText().toString();
                String fpnk = et_dist_bank.getText().toString();
                String ntnh = et_nearesthosp.getText().toString();
                String cawtrs = et_cwidth_road.getText().toString();
                String nnmbs = et_busstop.getText().toString();

                String bbpss = et_boun_east_site.getText().toString();
                String bbpd = et_boun_east_deed.getText().toString();
                String dimps = et_dim_east_site.getText().toString();
                String dimpd = et_dim_east_deed.getText().toString();
                // The east mos deed value is read before the site value, but both are passed to
                // the database in site-then-deed order below.
                String mospd = et_mos_east_deed.getText().toString();
                String mosps = et_mos_east_site.getText().toString();

                String bbpssw = et_boun_west_site.getText().toString();
                String bbpdw = et_boun_west_deed.getText().toString();
                String dimpsw = et_dim_west_site.getText().toString();
                String dimpdw = et_dim_west_deed.getText().toString();
                String mospsw = et_mos_west_site.getText().toString();
                String mospdw = et_mos_west_deed.getText().toString();

                String bbpssn = et_boun_north_site.getText().toString();
                String bbpdn = et_boun_north_deed.getText().toString();
                String dimpsn = et_dim_north_site.getText().toString();
                String dimpdn = et_dim_north_deed.getText().toString();
                String mospsn = et_mos_north_site.getText().toString();
                String mospdn = et_mos_north_deed.getText().toString();


                String bbpsss = et_south_boun_site.getText().toString();
                String bbpds = et_boun_south_deed.getText().toString();
                String dimpss = et_dim_south_site.getText().toString();
                String dimpds = et_dim_south_deed.getText().toString();
                String mospss = et_mos_south_site.getText().toString();
                String mospds = et_mos_south_deed.getText().toString();

                String persmet = et_personmet.getText().toString();
                String conpmp = et_conpersonmet.getText().toString();
                String namsob = et_society.getText().toString();
                String namdus = et_doorunit.getText().toString();
                String noccs = et_name_occupant.getText().toString();
                String occsfts = et_occ_since.getText().toString();
                String nomips = et_reportedowner.getText().toString();

                // Picker fields fail on "Select" in any case or on empty text. Typed fields fail
                // only on empty text, so a value of just spaces passes.
                if (pales.equalsIgnoreCase("Select") || TextUtils.isEmpty(pales)) {
                    Utilities.showMySnackBar("Please Select Status of Development of Locality ", PI1.this);
                    scrollToView(scroll, et_PAL);
                    et_PAL.setError("");
                } else if (infsa.equalsIgnoreCase("Select") || TextUtils.isEmpty(infsa)) {
                    Utilities.showMySnackBar("Please Select Infrastructure of the surrounding area ", PI1.this);
                    scrollToView(scroll, et_ISA);
                    et_ISA.setError("");
                } else if (TextUtils.isEmpty(et_landmark_railway.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Distance from landamrk/Railway Station ", PI1.this);
                    scrollToView(scroll, et_landmark_railway);
                    et_landmark_railway.setError("");
                } else if (neiga.equalsIgnoreCase("Select") || TextUtils.isEmpty(neiga)) {
                    Utilities.showMySnackBar("Please Select Neighbourhood Type ", PI1.this);
                    scrollToView(scroll, etNeighbour);
                    etNeighbour.setError("");
                } else if (conohb.equalsIgnoreCase("Select") || TextUtils.isEmpty(conohb)) {
                    Utilities.showMySnackBar("Please Select Locality Connectivity from CBD ", PI1.this);
                    scrollToView(scroll, et_locality);
                    et_locality.setError("");
                } else if (elamh.equalsIgnoreCase("Select") || TextUtils.isEmpty(elamh)) {
                    Utilities.showMySnackBar("Please Select Proximity to amenities ", PI1.this);
                    scrollToView(scroll, et_amenities);
                    et_amenities.setError("");
                } else if (TextUtils.isEmpty(et_nearesthosp.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Nearest Hospital ", PI1.this);
                    scrollToView(scroll, et_nearesthosp);
                    et_nearesthosp.setError("");
                } else if (marot.equalsIgnoreCase("Select") || TextUtils.isEmpty(marot)) {
                    Utilities.showMySnackBar("Please Select Accessibility to property from main road ", PI1.this);
                    scrollToView(scroll, et_mainroad);
                    et_mainroad.setError("");
                } else if (TextUtils.isEmpty(et_cwidth_road.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Condition and width of approach road", PI1.this);
                    scrollToView(scroll, et_cwidth_road);
                    et_cwidth_road.setError("");
                } else if (TextUtils.isEmpty(et_busstop.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Nearest Bus Stop", PI1.this);
                    scrollToView(scroll, et_busstop);
                    et_busstop.setError("");
                } else if (ovprt.equalsIgnoreCase("Select") || TextUtils.isEmpty(ovprt)) {
                    Utilities.showMySnackBar("Please Select Overall feedback on property ", PI1.this);
                    scrollToView(scroll, et_feedbackprop);
                    et_feedbackprop.setError("");
                } else if (ssofln.equalsIgnoreCase("Select") || TextUtils.isEmpty(ssofln)) {
                    Utilities.showMySnackBar("Please Select Marketibility/Ease of Salebility ", PI1.this);
                    scrollToView(scroll, et_salebility);
                    et_salebility.setError("");
                } else if (bodwts.equalsIgnoreCase("Select") || TextUtils.isEmpty(bodwts)) {
                    Utilities.showMySnackBar("Please Select Boundaries matching ", PI1.this);
                    scrollToView(scroll, et_boundaries);
                    et_boundaries.setError("");
                } else if (TextUtils.isEmpty(et_personmet.getText().toString())) {
                    Utilities.showMySnackBar("Please Select Name of Person met at site ", PI1.this);
                    scrollToView(scroll, et_personmet);
                    et_personmet.setError("");
                } else if (TextUtils.isEmpty(et_conpersonmet.getText().toString())) {
                    Utilities.showMySnackBar("Please Select Contact of Person met at site ", PI1.this);
                    scrollToView(scroll, et_conpersonmet);
                    et_conpersonmet.setError("");
                } else if (relop.equalsIgnoreCase("Select") || TextUtils.isEmpty(relop)) {
                    Utilities.showMySnackBar("Please Select Relation of Person met at site ", PI1.this);
                    scrollToView(scroll, ettentapp);
                    ettentapp.setError("");
                } else if (TextUtils.isEmpty(et_society.getText().toString())) {
                    Utilities.showMySnackBar("Please Enter Name on society board ", PI1.this);
                    scrollToView(scroll, et_society);
                    et_society.setError("");
                } else if (TextUtils.isEmpty(et_doorunit.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Name on door of the Unit ", PI1.this);
                    scrollToView(scroll, et_doorunit);
                    et_doorunit.setError("");
                } else if (persvs.equalsIgnoreCase("Select") || TextUtils.isEmpty(persvs)) {
                    Utilities.showMySnackBar("Please Select Property Occupied or Vaccant ", PI1.this);
                    scrollToView(scroll, etpropvacc);
                    etpropvacc.setError("");
                } else if (TextUtils.isEmpty(et_name_occupant.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Name of occupant ", PI1.this);
                    scrollToView(scroll, et_name_occupant);
                    et_name_occupant.setError("");
                } else if (TextUtils.isEmpty(et_occ_since.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Occupied Since ", PI1.this);
                    scrollToView(scroll, et_occ_since);
                    et_occ_since.setError("");
                } else if (TextUtils.isEmpty(et_reportedowner.getText().toString())) {
                    Utilities.showMySnackBar("Please enter Name of reported owner as per site information ", PI1.this);
                    scrollToView(scroll, et_reportedowner);
                    et_reportedowner.setError("");
                } else if (relocp.equalsIgnoreCase("Select") || TextUtils.isEmpty(relocp)) {
                    Utilities.showMySnackBar("Please Select Relation of occupant to customer ", PI1.this);
                    scrollToView(scroll, etrelocc);
                    etrelocc.setError("");
                } else {
                    System.out.println("DevUser1");
                    // Chooses between insert and update by whether a general record already exists
                    // for this user and case, so repeated saves update instead of duplicating.
                    // Both paths pass the same values and the status "Complete".
                    if (!db.columnExistsPI1(userid, vkid)) {
                        System.out.println("DevUser2");
                        db.insertPI1(userid, fname + " " + lname, vkid, pales, zaphs, neiga, ssofln, conohb, marot, infsa, omico, ntnh, nnmbs, cawtrs, elamh, ovprt, fpnk, bodwts, persmet, relop, namsob, namdus, persvs, conpmp, nomips, relocp, occsfts, noccs, "Complete");
                        Utilities.showCustomToast(PI1.this, "Data Saved Successfully");
                        Intent i = new Intent(PI1.this, PI2.class);
                        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        startActivity(i);
                        // finish() only schedules this activity's end, so the code below still
                        // runs and the boundary rows are written after PI2 has been started.
                        finish();
                    } else {
                        System.out.println("DevUser3");
                        db.updatePI1(userid, fname + " " + lname, vkid, pales, zaphs, neiga, ssofln, conohb, marot, infsa, omico, ntnh, nnmbs, cawtrs, elamh, ovprt, fpnk, bodwts, persmet, relop, namsob, namdus, persvs, conpmp, nomips, relocp, occsfts, noccs, "Complete");
                        Utilities.showCustomToast(PI1.this, "Data Updated Successfully");
                        Intent i = new Intent(PI1.this, PI2.class);
                        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        startActivity(i);
                        finish();
                    }

                    // The existence check for boundaries is separate from the one above, so
                    // general and boundary data can each be inserted or updated on their own.
                    if (!db.columnExistsBD(userid, vkid)) {
                        System.out.println("DevUser4");
                        // Four passes, each handling one direction: 0 East, 1 West, 2 North, 3
                        // South. Each call passes boundary site, boundary deed, dimension site,
                        // dimension deed, mos site and mos deed for that direction.
                        for (int i = 0; i < 4; i++) {

                            if (i == 0) {
                                db.insertBD(userid, fname + " " + lname, vkid, "East", bbpss, bbpd, dimps, dimpd, mosps, mospd, "Complete");
                            }
                            if (i == 1) {
                                db.insertBD(userid, fname + " " + lname, vkid, "West", bbpssw, bbpdw, dimpsw, dimpdw, mospsw, mospdw, "Complete");
                            }
                            if (i == 2) {
                                db.insertBD(userid, fname + " " + lname, vkid, "North", bbpssn, bbpdn, dimpsn, dimpdn, mospsn, mospdn, "Complete");
                            }
                            if (i == 3) {
                                db.insertBD(userid, fname + " " + lname, vkid, "South", bbpsss, bbpds, dimpss, dimpds, mospss, mospds, "Complete");
                            }
                        }
                    } else {
                        System.out.println("DevUser5");
                        // Same direction order as the insert loop, but each call updates the
                        // stored row for that user, case and direction.
                        for (int i = 0; i < 4; i++) {

                            if (i == 0) {
                                db.updateBD(userid, fname + " " + lname, vkid, "East", bbpss, bbpd, dimps, dimpd, mosps, mospd, "Complete");
                            }
                            if (i == 1) {
                                db.updateBD(userid, fname + " " + lname, vkid, "West", bbpssw, bbpdw, dimpsw, dimpdw, mospsw, mospdw, "Complete");
                            }
                            if (i == 2) {
                                db.updateBD(userid, fname + " " + lname, vkid, "North", bbpssn, bbpdn, dimpsn, dimpdn, mospsn, mospdn, "Complete");
                            }
                            if (i == 3) {
                                db.updateBD(userid, fname + " " + lname, vkid, "South", bbpsss, bbpds, dimpss, dimpds, mospss, mospds, "Complete");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Appends each dropdown name from the database to al, unless al already contains it, keeping
     * the list order. Example: with al = ["Select"] and database names "A", "B", "A", the result
     * is ["Select", "A", "B"]. An empty result leaves al unchanged.
     */
    private void getAllDropdown(String dropDownName, ArrayList al) {
        List<DropDownDetails> al1 = db.getAllDropDown(dropDownName);
        if (al1.size() > 0) {
            for (int i = 0; i < al1.size(); i++) {
                if (!al.contains(al1.get(i).getNAME())) {
                    al.add(al1.get(i).getNAME());
                }
                // Logs every fetched name, duplicates included, to standard output.
                System.out.println("DevUserDropDownDB:-" + al1.get(i).getNAME());
            }
        }
    }

    /**
     * Loads submitted boundaries for this case, from the server when a name lookup succeeds or
     * from the local submitted copy when the lookup throws UnknownHostException. It then disables
     * all twenty-four boundary fields. The disabling runs right away, so the fields are locked
     * before any server reply fills them.
     */
    private void setBoundariesData() {
        try {
            // Reachability check; when offline, fall back to locally stored submitted data
            InetAddress.getByName("www.stackoverflow.com");
            // Retrofit's enqueue returns at once. The callback runs later on the main thread,
            // where it is allowed to set view text.
            APIClient.getInstance().boundaries(vkid).enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {
                    if (response.isSuccessful()) {
                        Boundaries ld = response.body();
                        // A success value other than "1" leaves the fields untouched with no
                        // message, unlike setSubmittedData, which shows a toast.
                        if (ld.getSuccess().equalsIgnoreCase("1")) {
                            List<BoundariesDimensionsDetails> boundariesDimensionsDetails = ld.getBoundariesDimensionsDetails();
                            for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {

                                // Rows are matched by direction name, ignoring case. A row with
                                // any other name is skipped, and a later row with the same
                                // direction overwrites an earlier one.
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                                    et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
                                }

                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {
                                    et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
                                }

                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {
                                    et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
                                }

                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {
                                    et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
                                }
                            }
                        }
                    }
                }

                // A failed request leaves the boundary fields as filled by the local loads, with
                // no message to the user.
                @Override
                public void onFailure(Call<Boundaries> call, Throwable t) {
                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // Only a failed host lookup reaches this fallback. Its values can then be overwritten
            // by getAllBoundariesDetails, which onCreate calls next.
            getAllBoundariesDetailsub(userid, vkid);
        }
        // Disabled fields no longer react to taps, and clearing focusability keeps the keyboard
        // from opening on them.
        et_boun_east_site.setEnabled(false);
        et_boun_east_site.setFocusable(false);
        et_boun_east_deed.setEnabled(false);
        et_boun_east_deed.setFocusable(false);
        et_dim_east_site.setEnabled(false);
        et_dim_east_site.setFocusable(false);
        et_dim_east_deed.setEnabled(false);
        et_dim_east_deed.setFocusable(false);
        et_mos_east_site.setEnabled(false);
        et_mos_east_site.setFocusable(false);
        et_mos_east_deed.setEnabled(false);
        et_mos_east_deed.setFocusable(false);

        et_boun_west_site.setEnabled(false);
        et_boun_west_site.setFocusable(false);
        et_boun_west_deed.setEnabled(false);
        et_boun_west_deed.setFocusable(false);
        et_dim_west_site.setEnabled(false);
        et_dim_west_site.setFocusable(false);
        et_dim_west_deed.setEnabled(false);
        et_dim_west_deed.setFocusable(false);
        et_mos_west_site.setEnabled(false);
        et_mos_west_site.setFocusable(false);
        et_mos_west_deed.setEnabled(false);
        et_mos_west_deed.setFocusable(false);

        et_boun_north_site.setEnabled(false);
        et_boun_north_site.setFocusable(false);
        et_boun_north_deed.setEnabled(false);
        et_boun_north_deed.setFocusable(false);
        et_dim_north_site.setEnabled(false);
        et_dim_north_site.setFocusable(false);
        et_dim_north_deed.setEnabled(false);
        et_dim_north_deed.setFocusable(false);
        et_mos_north_site.setEnabled(false);
        et_mos_north_site.setFocusable(false);
        et_mos_north_deed.setEnabled(false);
        et_mos_north_deed.setFocusable(false);

        et_south_boun_site.setEnabled(false);
        et_south_boun_site.setFocusable(false);
        et_boun_south_deed.setEnabled(false);
        et_boun_south_deed.setFocusable(false);
        et_dim_south_site.setEnabled(false);
        et_dim_south_site.setFocusable(false);
        et_dim_south_deed.setEnabled(false);
        et_dim_south_deed.setFocusable(false);
        et_mos_south_site.setEnabled(false);
        et_mos_south_site.setFocusable(false);
        et_mos_south_deed.setEnabled(false);
        et_mos_south_deed.setFocusable(false);
    }

    /**
     * Loads the submitted general answers for this case, from the server when the name lookup
     * succeeds or from the local submitted copy when it fails. It then hides the save button and
     * disables all twenty-five general fields, which also stops the picker dialogs from opening.
     */
    private void setSubmittedData() {
        try {
            // Reachability check; when offline, fall back to locally stored submitted data
            InetAddress.getByName("www.stackoverflow.com");
            APIClient.getInstance().Physical_inspection1(vkid).enqueue(new Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection1 ld = response.body();
                        // Every row writes all twenty-five fields, so with several rows the last
                        // one wins. An empty list with success "1" changes nothing and shows no
                        // message.
                        if (ld.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s = ld.getPhysicalInspectionDetails1s();
                            for (int i = 0; i < physicalInspectionDetails1s.size(); i++) {
                                et_PAL.setText(physicalInspectionDetails1s.get(i).getPROPERTY_AREA_LOCALITY());
                                et_ZAC.setText(physicalInspectionDetails1s.get(i).getZONEAS_PER_CITY());
                                et_ISA.setText(physicalInspectionDetails1s.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
                                etNeighbour.setText(physicalInspectionDetails1s.get(i).getNEIGHBOURHOOD_TYPE());
                                et_locality.setText(physicalInspectionDetails1s.get(i).getCONNECTIVITY());
                                et_amenities.setText(physicalInspectionDetails1s.get(i).getPROXIMITY_AMENITIES());
                                et_mainroad.setText(physicalInspectionDetails1s.get(i).getACCESSIBILITY());
                                et_feedbackprop.setText(physicalInspectionDetails1s.get(i).getLOCATION_PROPERTY());
                                et_salebility.setText(physicalInspectionDetails1s.get(i).getMARKETABILITY());
                                et_boundaries.setText(physicalInspectionDetails1s.get(i).getBOUNDARIES_MATCHING());
                                ettentapp.setText(physicalInspectionDetails1s.get(i).getRELATION_PERSON_MET_CUSTOMER());
                                etpropvacc.setText(physicalInspectionDetails1s.get(i).getPROPERTY_OCCUPIED_VACANT());
                                etrelocc.setText(physicalInspectionDetails1s.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());
                                et_landmark_railway.setText(physicalInspectionDetails1s.get(i).getWALKING_DISTANCE());
                                et_dist_bank.setText(physicalInspectionDetails1s.get(i).getDISTANCE_FROM_BANK());
                                et_nearesthosp.setText(physicalInspectionDetails1s.get(i).getNEAREST_HOSPITAL());
                                et_cwidth_road.setText(physicalInspectionDetails1s.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
                                et_busstop.setText(physicalInspectionDetails1s.get(i).getNEAREST_BUS_STOP());
                                et_personmet.setText(physicalInspectionDetails1s.get(i).getPERSON_METATSITE());
                                et_conpersonmet.setText(physicalInspectionDetails1s.get(i).getCONTACT_PERSON_SITE());
                                et_society.setText(physicalInspectionDetails1s.get(i).getNAME_SOCIETY_BOARD());
                                et_doorunit.setText(physicalInspectionDetails1s.get(i).getNAME_DOOR_UNIT());
                                et_name_occupant.setText(physicalInspectionDetails1s.get(i).getNAME_OCCUPANT());
                                et_occ_since.setText(physicalInspectionDetails1s.get(i).getOCCUPIED_SINCE());
                                et_reportedowner.setText(physicalInspectionDetails1s.get(i).getNAME_REPORTED_OWNER_SITE());
                            }
                        } else {
                            // The toast appears when the server answers without success "1". A
                            // non-2xx HTTP response shows nothing at all.
                            Toast.makeText(PI1.this, "No Data- pi1", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {
                    // A transport failure shows a short toast and leaves the fields as the local
                    // loads filled them.
                    Toast.makeText(PI1.this, "Something went wrong - pi1", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // The local submitted copy fills the fields only when the host lookup fails, and
            // getPI1Details, called afterwards from onCreate, may replace these values with draft
            // rows.
            getPI1Detailssub(userid, vkid);
        }
        // GONE also removes the button's space from the layout, so a submitted case cannot be
        // saved again from this screen.
        btn_save.setVisibility(View.GONE);
        et_PAL.setEnabled(false);
        et_PAL.setFocusable(false);
        et_ZAC.setEnabled(false);
        et_ZAC.setFocusable(false);
        et_ISA.setEnabled(false);
        et_ISA.setFocusable(false);
        etNeighbour.setEnabled(false);
        etNeighbour.setFocusable(false);
        et_locality.setEnabled(false);
        et_locality.setFocusable(false);
        et_amenities.setEnabled(false);
        et_amenities.setFocusable(false);
        et_mainroad.setEnabled(false);
        et_mainroad.setFocusable(false);
        et_feedbackprop.setEnabled(false);
        et_feedbackprop.setFocusable(false);
        et_salebility.setEnabled(false);
        et_salebility.setFocusable(false);
        et_boundaries.setEnabled(false);
        et_boundaries.setFocusable(false);
        ettentapp.setEnabled(false);
        ettentapp.setFocusable(false);
        etpropvacc.setEnabled(false);
        etpropvacc.setFocusable(false);
        etrelocc.setEnabled(false);
        etrelocc.setFocusable(false);
        et_landmark_railway.setEnabled(false);
        et_landmark_railway.setFocusable(false);
        et_dist_bank.setEnabled(false);
        et_dist_bank.setFocusable(false);
        et_nearesthosp.setEnabled(false);
        et_nearesthosp.setFocusable(false);
        et_cwidth_road.setEnabled(false);
        et_cwidth_road.setFocusable(false);
        et_busstop.setEnabled(false);
        et_busstop.setFocusable(false);
        et_personmet.setEnabled(false);
        et_personmet.setFocusable(false);
        et_conpersonmet.setEnabled(false);
        et_conpersonmet.setFocusable(false);
        et_society.setEnabled(false);
        et_society.setFocusable(false);
        et_doorunit.setEnabled(false);
        et_doorunit.setFocusable(false);
        et_name_occupant.setEnabled(false);
        et_name_occupant.setFocusable(false);
        et_occ_since.setEnabled(false);
        et_occ_since.setFocusable(false);
        et_reportedowner.setEnabled(false);
        et_reportedowner.setFocusable(false);
    }

    /**
     * Fills the general fields from the local submitted table for this user and case, using the
     * same field mapping as setSubmittedData. Rows are applied in order, so the last row wins, and
     * an empty result leaves the fields unchanged.
     */
    private void getPI1Detailssub(String userid, String vkid) {
        physicalInspectionDetails1 = db.getAllPi1_sub(userid, vkid);
        for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
            et_PAL.setText(physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY());
            et_ZAC.setText(physicalInspectionDetails1.get(i).getZONEAS_PER_CITY());
            et_ISA.setText(physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
            etNeighbour.setText(physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE());
            et_locality.setText(physicalInspectionDetails1.get(i).getCONNECTIVITY());
            et_amenities.setText(physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES());
            et_mainroad.setText(physicalInspectionDetails1.get(i).getACCESSIBILITY());
            et_feedbackprop.setText(physicalInspectionDetails1.get(i).getLOCATION_PROPERTY());
            et_salebility.setText(physicalInspectionDetails1.get(i).getMARKETABILITY());
            et_boundaries.setText(physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING());
            ettentapp.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER());
            etpropvacc.setText(physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT());
            etrelocc.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());
            et_landmark_railway.setText(physicalInspectionDetails1.get(i).getWALKING_DISTANCE());
            et_dist_bank.setText(physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK());
            et_nearesthosp.setText(physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL());
            et_cwidth_road.setText(physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
            et_busstop.setText(physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP());
            et_personmet.setText(physicalInspectionDetails1.get(i).getPERSON_METATSITE());
            et_conpersonmet.setText(physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE());
            et_society.setText(physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD());
            et_doorunit.setText(physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT());
            et_name_occupant.setText(physicalInspectionDetails1.get(i).getNAME_OCCUPANT());
            et_occ_since.setText(physicalInspectionDetails1.get(i).getOCCUPIED_SINCE());
            et_reportedowner.setText(physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE());
        }
    }

    /**
     * Fills the boundary fields from local draft rows for this user and case. Each row goes to the
     * six fields of the direction it names, ignoring case. An empty result or unknown direction
     * names leave the fields unchanged.
     */
    private void getAllBoundariesDetails(String userid, String vkid) {
        boundariesDimensionsDetails = db.getAllBoundariesDetails(userid, vkid);
        for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {
                et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {
                et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {
                et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }
        }
    }

    /**
     * Same direction mapping as getAllBoundariesDetails, but it reads the local submitted copy. It
     * is used only as the offline fallback in setBoundariesData.
     */
    private void getAllBoundariesDetailsub(String userid, String vkid) {
        boundariesDimensionsDetails = db.getAllBoundariesDetails_SUB(userid, vkid);
        for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {
                et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {
                et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {
                et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }
        }
    }

    /**
     * Fills the general fields from the local draft rows for this user and case, with the last row
     * winning. It runs on every open, so a saved draft reappears when the screen is reopened.
     */
    private void getPI1Details(String userid, String vkid) {
        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
        for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
            et_PAL.setText(physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY());
            et_ZAC.setText(physicalInspectionDetails1.get(i).getZONEAS_PER_CITY());
            et_ISA.setText(physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
            etNeighbour.setText(physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE());
            et_locality.setText(physicalInspectionDetails1.get(i).getCONNECTIVITY());
            et_amenities.setText(physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES());
            et_mainroad.setText(physicalInspectionDetails1.get(i).getACCESSIBILITY());
            et_feedbackprop.setText(physicalInspectionDetails1.get(i).getLOCATION_PROPERTY());
            et_salebility.setText(physicalInspectionDetails1.get(i).getMARKETABILITY());
            et_boundaries.setText(physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING());
            ettentapp.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER());
            etpropvacc.setText(physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT());
            etrelocc.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());
            et_landmark_railway.setText(physicalInspectionDetails1.get(i).getWALKING_DISTANCE());
            et_dist_bank.setText(physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK());
            et_nearesthosp.setText(physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL());
            et_cwidth_road.setText(physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
            et_busstop.setText(physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP());
            et_personmet.setText(physicalInspectionDetails1.get(i).getPERSON_METATSITE());
            et_conpersonmet.setText(physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE());
            et_society.setText(physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD());
            et_doorunit.setText(physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT());
            et_name_occupant.setText(physicalInspectionDetails1.get(i).getNAME_OCCUPANT());
            et_occ_since.setText(physicalInspectionDetails1.get(i).getOCCUPIED_SINCE());
            et_reportedowner.setText(physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE());
        }
    }

    /**
     * All exits except the save path go through here, so every one of them removes this screen
     * from the back stack after starting the next one.
     */
    private void killActivity() {
        finish();
    }

    /**
     * Brings a view into sight inside the given ScrollView after a validation failure. The view
     * first takes focus. getHitRect fills the rectangle with the scroll view's bounds, then
     * getLocalVisibleRect replaces it and returns false only when no part of the view is visible.
     * Only then is a scroll posted.
     */
    public static void scrollToView(final ScrollView scrollView,
                                    final View view) {
        view.requestFocus();
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if (!view.getLocalVisibleRect(scrollBounds)) {
            // Posting defers the scroll to the next main-thread pass, after the focus request and
            // any layout it triggers, so getTop and getBottom read current positions.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    final int top = view.getTop();
                    final int bottom = view.getBottom();
                    scrollView.scrollTo(bottom, top);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling already finishes this activity. MM_Sheets is then started with the
        // case parcel, and killActivity's second finish() has no further effect.
        super.onBackPressed();
        Intent it = new Intent(PI1.this, MM_Sheets.class);
        it.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(it);
        killActivity();
    }

}
