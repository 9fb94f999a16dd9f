/*
 * Edits and shows a measurement sheet for one case as rows of group, name, sequence, length, width
 * and area fields, with running totals for carpet, balcony, other, refuge and terrace areas.
 * onCreate builds the residential and commercial name lists and their name-to-group maps. It then
 * either starts an empty residential sheet or draws the rows stored for the current user and case
 * through getMMSheetDetails. For a submitted case, setSubmittedData replaces those rows with
 * read-only ones from the server, or from locally kept submitted rows when the server cannot be
 * reached. Every drawn row appends its six fields to allEds in a fixed order, and the total scans,
 * row removal and save loop all depend on that six-field stride. Saving writes one database row
 * per on-screen row for the user and case, then opens PI1.
 */
package com.welnovan.propval.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.MMSHEET;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every row's listeners read and write the same activity fields: type, the running totals, length,
 * width and allEds. Nothing is kept per row except the row's own EditTexts, which the listeners
 * capture.
 */
public class MM_Sheets extends AppCompatActivity {

    ImageView iv_add, iv_tabs, home, iv_back;
    /**
     * Filled from default SharedPreferences in onCreate. Missing keys read as "novalue", except
     * STATUS, which reads as an empty string, so the SUBMITTED comparison always has a string to
     * work on.
     */
    String userid, vkid, fname, lname, STATUS;
    List<EditText> viewList;

    /**
     * Reassigned whenever a name dialog opens. Item listeners read the picked text back through
     * this field, so it refers to the list in the dialog opened most recently.
     */
    ListView listView;
    /**
     * R picks the residential name list and res_al, and C picks the commercial list and comm_al,
     * when a name field is clicked. Save writes this one value as the TYPE of every row, whatever
     * TYPE the rows were loaded with.
     */
    String type = "R";
    RadioButton rb_res, rb_comm;
    /**
     * One label per group head. After a row removal, a label is blanked instead of showing its
     * figure once the running total is zero or less.
     */
    TextView bal_total, carpet_total, other_total, ref_total, terr_total;
    Button btn_save;
    PopupMenu popupMenu;

    /**
     * carpet is the running carpet total, changed by area clicks and row removals. car_tot and the
     * other *_tot fields are sums built while stored or submitted rows are drawn.
     * getMMSheetDetails copies them into the running totals when it ends, so later removals
     * subtract from the drawn figures.
     */
    Double carpet = 0.0, car_tot = 0.0, bal_tot = 0.0, other_tot = 0.0, ref_tot = 0.0, terr_tot = 0.0;
    /**
     * Running totals for Balcony, Other Area, Refuge Area and Terrace Area, kept in the same way
     * as carpet.
     */
    Double bal = 0.0, other = 0.0, ref = 0.0, terr = 0.0;
    /**
     * Hold the value last typed into any row's length or width field, because every row's watchers
     * write these same two fields. The area calculation reads the row's own EditTexts instead.
     */
    Double length = 0.0, width = 0.0;
    /**
     * Decremented on every row removal; the area handlers only print it to the log.
     */
    int countRows = 0;
    /**
     * Flat list of the on-screen fields, six per row, in the fixed order group, name, seq, length,
     * width, area. Rows follow drawing order, so with three rows index 6 is the second row's group
     * and index 17 is the third row's area. The save loop and the group total scans depend on this
     * stride.
     */
    List<EditText> allEds = new ArrayList<EditText>();
    /**
     * area holds the product from the last area click. That product is compared with area2 before
     * a group total is summed again; area1 appears only in log output.
     */
    Double area = 0.0, area1 = 0.0, area2 = 0.0;

    View addView;

    TableLayout tableLayout1;
    TableLayout tableLayout;

    /**
     * Case details taken from the launching intent. Every screen opened from here except the
     * dashboard receives them under the same LIVE_CASE_DETAILS key.
     */
    LiveCaseDetails liveCaseDetails;
    LinearLayout lin_tab_row1;


    /**
     * al_res_aa and al_com_aa are the lists shown in the name dialogs; al_resi and al_comm collect
     * the keys of res_al and comm_al. All four begin with a "Select" entry.
     */
    ArrayList al_resi, al_comm, al_res_aa, al_com_aa;
    /**
     * Map each selectable name to its group head. Only five heads occur: Carpet Area, Balcony,
     * Other Area, Refuge Area and Terrace Area. All total logic compares a row's group field
     * against exactly these strings, ignoring case.
     */
    HashMap<String, String> res_al, comm_al;

    /**
     * Local store for sheet rows, read and written by user id and VKID.
     */
    DatabaseHelper db;

    SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mm__sheets);

        // The permissive thread policy lets the blocking host lookup in setSubmittedData run on
        // the main thread. Under the platform's default policy, that network call on the main
        // thread would throw NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();

        StrictMode.setThreadPolicy(policy);


        db = new DatabaseHelper(this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The launching intent must carry extras, because getExtras is dereferenced directly. A
        // missing parcelable comes back as null and is then passed on to every later screen.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");


        viewList = new ArrayList<>();

        al_resi = new ArrayList();
        al_comm = new ArrayList();
        al_res_aa = new ArrayList();
        al_com_aa = new ArrayList();

        // "Select" heads every list and dialog. Neither map has a Select key, so picking it finds
        // no group head for the row.
        al_resi.add("Select");
        al_comm.add("Select");
        al_res_aa.add("Select");
        al_com_aa.add("Select");


        // Identity of the signed-in user and of the case, read once. userid and vkid key every
        // database read and write on this screen; fname and lname form the name stored with each
        // saved row.
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS","");

        iv_back = (ImageView) findViewById(R.id.iv_back);

        home = (ImageView) findViewById(R.id.home);
        iv_tabs = (ImageView) findViewById(R.id.iv_dots);
        iv_add = (ImageView) findViewById(R.id.iv_add);

        bal_total = (TextView) findViewById(R.id.bal_total);
        carpet_total = (TextView) findViewById(R.id.carpet_total);
        other_total = (TextView) findViewById(R.id.other_total);
        ref_total = (TextView) findViewById(R.id.ref_total);
        terr_total = (TextView) findViewById(R.id.terr_total);

        btn_save = (Button) findViewById(R.id.btn_save);

        rb_comm = (RadioButton) findViewById(R.id.rb_comm);
        rb_res = (RadioButton) findViewById(R.id.rb_res);

        tableLayout1 = (TableLayout) findViewById(R.id.tab_lay1);
        tableLayout = (TableLayout) findViewById(R.id.tab_lay);

        // Opens the dashboard without the case details and finishes this screen, so rows that were
        // not saved are dropped.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MM_Sheets.this, DashBoard.class);
                startActivity(intent);
                killActivity();
            }
        });


        System.out.println("MeeraCaseStaus:-"+STATUS);


        // Residential names in dialog order. Every entry after Select is a key of res_al, so
        // picking any of them fills the group field.
        al_res_aa.add("Bedroom");
        al_res_aa.add("Hall");
        al_res_aa.add("Kitchen");
        al_res_aa.add("Passage");
        al_res_aa.add("Toilet");
        al_res_aa.add("Bathroom");
        al_res_aa.add("W.C");
        al_res_aa.add("Temple Room");
        al_res_aa.add("Study Room");
        al_res_aa.add("Store");
        al_res_aa.add("Servant Room");
        al_res_aa.add("Servant Toilet");
        al_res_aa.add("Internal Stairs");

        al_res_aa.add("Living Room");
        al_res_aa.add("Lobby");
        al_res_aa.add("Balcony");
        al_res_aa.add("Pkt. Terrace < 50 sqft");

        al_res_aa.add("Encl. Balcony");
        al_res_aa.add("Flower Bed");
        al_res_aa.add("Dry Balcony");
        al_res_aa.add("Verandah");
        al_res_aa.add("Back Yard");

        al_res_aa.add("Op Area Considered For Valuation (A)en Area");
        al_res_aa.add("Garden. Terrace < 50 sqft");
        al_res_aa.add("Niche. Balcony");
        al_res_aa.add("Service Slab");
        al_res_aa.add("Elev. Projection");
        al_res_aa.add("Common Area");
        al_res_aa.add("Cupboard");
        al_res_aa.add("Parking/Stilt Area");
        al_res_aa.add("Dining Area");
        al_res_aa.add("Foyer Area");
        al_res_aa.add("Loft");
        al_res_aa.add("Mezzanine");

        //Res Refuge Area

        al_res_aa.add("Refuge Area");

        //Res Terrace Area
        al_res_aa.add("Terrace Area");

        // Residential name-to-group table. Lookups go by key, so insertion order does not matter.
        // Names can fall under an unexpected head: Dry Balcony, for example, is counted under
        // Other Area, not Balcony.
        res_al = new HashMap<String, String>();
        res_al.put("Bedroom", "Carpet Area");
        res_al.put("Cupboard", "Carpet Area");
        res_al.put("Hall", "Carpet Area");
        res_al.put("Kitchen", "Carpet Area");
        res_al.put("Passage", "Carpet Area");
        res_al.put("Toilet", "Carpet Area");
        res_al.put("Bathroom", "Carpet Area");
        res_al.put("W.C", "Carpet Area");
        res_al.put("Temple Room", "Carpet Area");
        res_al.put("Study Room", "Carpet Area");
        res_al.put("Store", "Carpet Area");
        res_al.put("Servant Room", "Carpet Area");
        res_al.put("Servant Toilet", "Carpet Area");
        res_al.put("Internal Stairs", "Carpet Area");
        res_al.put("Living Room", "Carpet Area");
        res_al.put("Lobby", "Carpet Area");
        res_al.put("Dining Area", "Carpet Area");
        res_al.put("Foyer Area", "Carpet Area");

        //Bal
        res_al.put("Balcony", "Balcony");
        res_al.put("Pkt. Terrace < 50 sqft", "Balcony");
        res_al.put("Encl. Balcony", "Balcony");
        res_al.put("Flower Bed", "Balcony");
        res_al.put("Verandah", "Balcony");
        res_al.put("Back Yard", "Balcony");

        //Other

        res_al.put("Op Area Considered For Valuation (A)en Area", "Other Area");
        res_al.put("Garden. Terrace < 50 sqft", "Other Area");
        res_al.put("Niche. Balcony", "Other Area");
        res_al.put("Service Slab", "Other Area");
        res_al.put("Elev. Projection", "Other Area");
        res_al.put("Common Area", "Other Area");
        res_al.put("Parking/Stilt Area", "Other Area");
        res_al.put("Loft", "Other Area");
        res_al.put("Mezzanine", "Other Area");
        res_al.put("Dry Balcony", "Other Area");

        res_al.put("Refuge Area", "Refuge Area");

        res_al.put("Terrace Area", "Terrace Area");





        // HashMap iteration order is unspecified, so al_resi receives the names in no guaranteed
        // order, unlike the hand-ordered al_res_aa used by the dialogs.
        for (Map.Entry entry : res_al.entrySet()) {
            al_resi.add(entry.getKey());
            System.out.println("NimbusValues:" + entry.getKey() + " = " + entry.getValue());

        }

        // The Bedroom lookup gives Carpet Area; the result is only logged.
        String res_key = res_al.get("Bedroom");
        System.out.println("NimbusKey:-" + res_key);

        // Commercial names in dialog order. Every entry after Select is a key of comm_al, so
        // picking any of them fills the group field.
        al_com_aa.add("Workstation Hall");
        al_com_aa.add("Working Area");
        al_com_aa.add("Pantry");
        al_com_aa.add("Office Area");
        al_com_aa.add("Cabin");
        al_com_aa.add("Conference Room");
        al_com_aa.add("Reception");
        al_com_aa.add("Lobby");
        al_com_aa.add("Foyer Area");
        al_com_aa.add("Internal Stairs");
        al_com_aa.add("Server Room");
        al_com_aa.add("Toilet");
        al_com_aa.add("Store");

        al_com_aa.add("Pkt. Terrace < 50 sqft");
        al_com_aa.add("Mezanine");
        al_com_aa.add("Loft");
        al_com_aa.add("Otla");
        al_com_aa.add("A.C Room");
        al_com_aa.add("Balcony");
        al_com_aa.add("Encl. Balcony");

        al_com_aa.add("Open Area");
        al_com_aa.add("Garden");
        al_com_aa.add("Niche");
        al_com_aa.add("Service Slab");
        al_com_aa.add("Elev. Projection");
        al_com_aa.add("Common Area");
        al_com_aa.add("Fire passage");
        al_com_aa.add("Passage");
        al_com_aa.add("AHU Area");
        al_com_aa.add("Refuge Area");
        al_com_aa.add("Terrace Area");

        // Commercial name-to-group table. A name can fall under a different head than in
        // residential mode: commercial Mezanine counts as Balcony, while residential Mezzanine
        // counts as Other Area. Loft is Other Area in both.
        comm_al = new HashMap<String, String>();
        comm_al.put("Workstation Hall", "Carpet Area");
        comm_al.put("Passage", "Carpet Area");
        comm_al.put("Working Area", "Carpet Area");
        comm_al.put("Pantry", "Carpet Area");
        comm_al.put("Office Area", "Carpet Area");
        comm_al.put("Cabin", "Carpet Area");
        comm_al.put("Conference Room", "Carpet Area");
        comm_al.put("Reception", "Carpet Area");
        comm_al.put("Lobby", "Carpet Area");
        comm_al.put("Foyer Area", "Carpet Area");
        comm_al.put("Internal Stairs", "Carpet Area");
        comm_al.put("Server Room", "Carpet Area");
        comm_al.put("Toilet", "Carpet Area");
        comm_al.put("Store", "Carpet Area");


        comm_al.put("Pkt. Terrace < 50 sqft", "Balcony");
        comm_al.put("Mezanine", "Balcony");
        comm_al.put("Otla", "Balcony");
        comm_al.put("A.C Room", "Balcony");
        comm_al.put("Balcony", "Balcony");
        comm_al.put("Encl. Balcony", "Balcony");

        comm_al.put("Open Area", "Other Area");
        comm_al.put("Garden", "Other Area");
        comm_al.put("Niche", "Other Area");
        comm_al.put("Service Slab", "Other Area");
        comm_al.put("Elev. Projection", "Other Area");
        comm_al.put("Common Area", "Other Area");
        comm_al.put("Fire passage", "Other Area");
        comm_al.put("AHU Area", "Other Area");
        comm_al.put("Loft", "Other Area");


        comm_al.put("Refuge Area", "Refuge Area");
        comm_al.put("Terrace Area", "Terrace Area");

        // Same copy as for res_al: al_comm gets the commercial names in HashMap iteration order.
        for (Map.Entry entry : comm_al.entrySet()) {
            al_comm.add(entry.getKey());
            System.out.println("NimbusValuesComm:" + entry.getKey() + " = " + entry.getValue());

        }

        // The Office Area lookup gives Carpet Area; the result is only logged.
        String comm_key = comm_al.get("Office Area");
        System.out.println("NimbusKey:-" + comm_key);


        // A result below 1 starts an empty sheet with residential checked and type left at R.
        // Otherwise the rows stored for userid and vkid are drawn, and the radios and type follow
        // their TYPE values.
        if (db.columnExistsMM(userid, vkid) < 1) {


            System.out.println("NimbusMMSheet1:-" + userid + vkid);
            rb_res.setChecked(true);
            rb_comm.setChecked(false);


        } else {
            System.out.println("NimbusMMSheet2");
            getMMSheetDetails(userid, vkid);
        }


        // A submitted case cannot be saved again. The save button disappears, and setSubmittedData
        // redraws the table from the server or from local submitted rows, discarding anything
        // drawn above.
        if(STATUS.equalsIgnoreCase("SUBMITTED")){
            btn_save.setVisibility(View.GONE);
            setSubmittedData(tableLayout1);
        }

        // Switching to residential behaves differently depending on whether rows are stored for
        // this user and case; the same check decides both branches.
        rb_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing stored: the table, the field list, the labels and the running totals all
                // restart from empty, so no commercial row or total survives the switch.
                if (db.columnExistsMM(userid, vkid) < 1) {
                    System.out.print("Meera_res");
                    type = "R";
                    allEds.clear();

                    rb_comm.setChecked(false);
                    rb_res.setChecked(true);
                    tableLayout1.removeAllViews();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    carpet = 0.0;
                    bal = 0.0;
                    other = 0.0;
                    ref = 0.0;
                    terr = 0.0;

                } else {

                    // Rows stored: the table, the field list and the labels are cleared. The
                    // running totals keep their values unless getMMSheetDetails runs below and
                    // reassigns them from the drawn rows.
                    System.out.print("Meera_res1");
                    type = "R";
                    tableLayout1.removeAllViews();
                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    rb_comm.setChecked(false);

                    // The stored rows only decide whether to redraw. If any has TYPE R,
                    // getMMSheetDetails draws all stored rows of both types, and type then follows
                    // the last one. If none is R, the table stays empty with type R.
                    List<MM_SheetDetails> sheetDetailsList = db.getAllMMSheet(userid, vkid);
                    for (int i = 0; i < sheetDetailsList.size(); i++) {

                        if (sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("R")) {

                            // Clearing before each call keeps a single drawing when several R rows
                            // match, so every stored row appears once in the table and once in
                            // allEds.
                            tableLayout1.removeAllViews();
                            allEds.clear();

                            getMMSheetDetails(userid, vkid);

                        }
                    }

                }
            }

        });


        // Mirror of the residential handler, with C in place of R and the commercial list used for
        // later name picks.
        rb_comm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing stored: everything restarts from empty, as for residential, so no
                // residential row or total survives.
                if (db.columnExistsMM(userid, vkid) < 1) {
                    System.out.print("Meera_comm");
                    type = "C";

                    rb_comm.setChecked(true);
                    rb_res.setChecked(false);

                    tableLayout1.removeAllViews();
                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    carpet = 0.0;
                    bal = 0.0;
                    other = 0.0;
                    ref = 0.0;
                    terr = 0.0;


                } else {
                    System.out.print("Meera_comm1");
                    type = "C";


                    tableLayout1.removeAllViews();
                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    rb_res.setChecked(false);

                    // Redraws every stored row if at least one has TYPE C; otherwise the table
                    // stays empty with type C.
                    List<MM_SheetDetails> sheetDetailsList = db.getAllMMSheet(userid, vkid);

                    for (int i = 0; i < sheetDetailsList.size(); i++) {

                        if (sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("C")) {


                            tableLayout1.removeAllViews();
                            allEds.clear();


                            getMMSheetDetails(userid, vkid);

                        }

                    }

                }
            }

        });


        // Adds one empty, editable row in the current mode. Its listeners capture that row's views
        // and share the activity's totals and allEds with every other row.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Inflated without a parent, so the row takes its layout parameters from the table
                // when added below.
                LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View addView = inflater.inflate(R.layout.row, null);


                final EditText et_group = (EditText) addView.findViewById(R.id.et_group);
                final EditText et_name = (EditText) addView.findViewById(R.id.et_name);
                final EditText et_seq = (EditText) addView.findViewById(R.id.et_seq);
                et_seq.setSingleLine();
                final EditText et_length = (EditText) addView.findViewById(R.id.et_length);
                et_length.setSingleLine();
                final EditText et_width = (EditText) addView.findViewById(R.id.et_width);

                ImageView iv_minus = (ImageView) addView.findViewById(R.id.iv_minus);

                final EditText et_area = (EditText) addView.findViewById(R.id.et_area);

                // Asks the soft keyboard for decimal digits in seq, length and width; whatever
                // text ends up there is still parsed with parseDouble later.
                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                tableLayout1.addView(addView);

                // These six adds must keep this order. The total scans find the area five places
                // after the group, and save reads six fields per row in exactly this sequence.
                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);

                // Opens a list dialog to choose the room name. The chosen name fills the name
                // field, and its mapped head fills the group field.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // type is read at click time, so a mode switch changes the list offered
                        // even for rows already on screen.
                        if (type.equalsIgnoreCase("R")) {

                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // The picked text is read back through the shared listView
                                    // field.
                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    // The group comes from the map of the current mode; for Select
                                    // the map has no key and returns null.
                                    String values = res_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });

                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    String values = comm_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });


                // Removes this row and subtracts its area from the running total of the row's
                // group head.
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows = countRows - 1;

                        // List.remove(Object) drops the first equal element, and EditText keeps
                        // Object identity equality. So exactly this row's six fields leave the
                        // list, and the other rows keep their six-field stride.
                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        // The detached row's fields still hold their text, so group and area can
                        // be read after removal. Example: carpet at 150.0 and this row's area at
                        // 100.0 leave 50.0 on the label; removing a 50.0 row next gives 0.0 and a
                        // blank label.
                        if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                            System.out.println("MEeraCArt:-" + carpet);

                            // An empty area field counts as 0.0; other non-numeric text makes
                            // parseDouble throw NumberFormatException.
                            carpet = carpet - areaOf(et_area);

                            if (carpet > 0.0) {
                                carpet_total.setText(String.valueOf(carpet));
                            } else {
                                carpet_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {

                            bal = bal - areaOf(et_area);

                            if (bal > 0.0) {

                                bal_total.setText(String.valueOf(bal));
                            } else {
                                bal_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {
                            other = other - areaOf(et_area);

                            if (other > 0.0) {
                                other_total.setText(String.valueOf(other));
                            } else {
                                other_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {
                            ref = ref - areaOf(et_area);
                            if (ref > 0.0) {
                                ref_total.setText(String.valueOf(ref));
                            } else {
                                ref_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {
                            terr = terr - areaOf(et_area);
                            if (terr > 0.0) {
                                terr_total.setText(String.valueOf(terr));
                            } else {
                                terr_total.setText("");
                            }
                        }
                    }
                });

                // Keeps the shared length field in step with whichever row's length was edited
                // last.
                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        // Empty text counts as 0.0. Anything else goes to parseDouble, so text
                        // such as a lone decimal point throws NumberFormatException.
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {
                            length = 0.0;
                        } else {
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                // Same as the length watcher, for the shared width field.
                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {
                            width = 0.0;
                        } else {
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });

                // Tapping the area field computes this row's area and rebuilds the total of the
                // row's group head.
                et_area.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Checks run in order: name and group, then length, then width. Each
                        // failure shows one snackbar and stops, so no area is written until all of
                        // them hold text.
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString())
                                || TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())) {
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        } else {

                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);

                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);

                            } else {


                                System.out.println("NimbusCount:-" + countRows);
                                // Product of this row's own length and width; for example, 12.5 by
                                // 10 gives 125.0. It is written into the area field before the
                                // scan below reads it.
                                area = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());
                                ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(area));

                                System.out.println("NimbusMMsheets:-" + area1 + "-----" + area);
                                System.out.println("NimbusDouble:-" + Double.compare(area1, area));


                                // A toast with the product appears on every click that gets past
                                // the checks.
                                Toast.makeText(getApplicationContext(), "Area:-" + area, Toast.LENGTH_SHORT).show();

                                // each row holds six fields; the area field is five after the group field
                                if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                    System.out.println("NimbusEditTextSIZE;-" + allEds.size());
                                    // Resets the shared width from this row; only the carpet
                                    // branch does this.
                                    width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());



                                    // Double.compare returns 0 only for an exact match. With area2
                                    // at its initial 0.0, a zero product such as 0 by 12 skips the
                                    // rescan and leaves the carpet total and its label unchanged.
                                    if (Double.compare(area, area2) != 0) {
                                        // The total is rebuilt from every row rather than
                                        // adjusted, so clicking the same row again never counts it
                                        // twice. Example: carpet rows of 120.0 and 80.0 with a
                                        // balcony row between them give 200.0.
                                        carpet = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                // Jumps from the matched group field to the area
                                                // field of the same row; the loop's own increment
                                                // then lands on the next row's group. A group at 0
                                                // gives an area read at 5 and the next check at 6.
                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                // An empty area in another matching row adds 0.0;
                                                // any other non-numeric text throws.
                                                Double et_area1 = TextUtils.isEmpty(allEds.get(i).getText().toString())?0.0:Double.parseDouble(allEds.get(i).getText().toString());

                                                carpet = carpet + et_area1;
                                                // The label is rewritten after each match, so it
                                                // ends with the full sum. The clicked row itself
                                                // always matches, so the label is written at least
                                                // once.
                                                carpet_total.setText(String.valueOf(carpet));
                                            }


                                        }
                                    }

                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {
                                    // Same rebuild for rows grouped under Balcony.
                                    if (Double.compare(area, area2) != 0) {
                                        bal = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                Double et_area1 = TextUtils.isEmpty(allEds.get(i).getText().toString())?0.0:Double.parseDouble(allEds.get(i).getText().toString());

                                                bal = bal + et_area1;
                                                bal_total.setText(String.valueOf(bal));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {


                                    // Same rebuild for rows grouped under Other Area.
                                    if (Double.compare(area, area2) != 0) {
                                        other = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());



                                                Double et_area1 = TextUtils.isEmpty(allEds.get(i).getText().toString())?0.0:Double.parseDouble(allEds.get(i).getText().toString());


                                                other = other + et_area1;
                                                other_total.setText(String.valueOf(other));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {


                                    // Same rebuild for rows grouped under Refuge Area.
                                    if (Double.compare(area, area2) != 0) {
                                        ref = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());

                                                Double et_area1 = TextUtils.isEmpty(allEds.get(i).getText().toString())?0.0:Double.parseDouble(allEds.get(i).getText().toString());


                                                ref = ref + et_area1;
                                                ref_total.setText(String.valueOf(ref));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {


                                    // Same rebuild for rows grouped under Terrace Area.
                                    if (Double.compare(area, area2) != 0) {
                                        terr = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());

                                                System.out.println("NimbusForloopcar1:-" + terr);
                                                Double et_area1 = TextUtils.isEmpty(allEds.get(i).getText().toString())?0.0:Double.parseDouble(allEds.get(i).getText().toString());

                                                terr = terr + et_area1;
                                                System.out.println("NimbusForloopcar2:-" + terr);
                                                terr_total.setText(String.valueOf(terr));
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                });

            }
        });

        // Builds a fresh popup menu on every tap. Each navigation choice forwards the case details
        // and finishes this screen, dropping unsaved rows.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu = new PopupMenu(MM_Sheets.this, iv_tabs);
                //Inflating the Popup using xml file
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        // Item ids are tested one after another; a given item matches at most one
                        // branch.
                        if (menuItem.getItemId() == R.id.menu_ti) {

                            Intent intent = new Intent(MM_Sheets.this, TechInitiation.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }

                        // Images also receives Img_Capt Y, as it does from the back arrow and the
                        // back key.
                        if (menuItem.getItemId() == R.id.menu_images) {

                            Intent intent = new Intent(MM_Sheets.this, Images.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            intent.putExtra("Img_Capt", "Y");
                            startActivity(intent);
                            killActivity();
                        }

                        if (menuItem.getItemId() == R.id.menu_pi_1) {

                            Intent intent = new Intent(MM_Sheets.this, PI1.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }

                        if (menuItem.getItemId() == R.id.menu_pi_2) {

                            Intent intent = new Intent(MM_Sheets.this, PI2.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }

                        if (menuItem.getItemId() == R.id.menu_cs) {

                            Intent intent = new Intent(MM_Sheets.this, CaseStatus.class);
                            intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(intent);
                            killActivity();
                        }


                        // Returns true for every item, matched or not, so each click counts as
                        // handled.
                        return true;
                    }
                });
            }
        });


        // The back arrow returns to Images without saving.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MM_Sheets.this, Images.class);
                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                intent.putExtra("Img_Capt", "Y");
                startActivity(intent);
                killActivity();

            }
        });

        // Writes the on-screen rows for this user and case to the local database, then opens PI1.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                System.out.println("NimbusUserid:" + userid + vkid + type);


                // With nothing stored, rows are only inserted. Otherwise the stored rows are
                // deleted first, so the database ends up holding the rows now on screen.
                if (db.columnExistsMM(userid, vkid) < 1) {

                    System.out.println("NimbusAbc:-1");


                    // Each pass consumes one row: the body advances i by five and the loop's
                    // increment adds one, so passes start at 0, 6 and 12. With 18 fields there are
                    // three passes and three inserts.
                    for (int i = 0; i < allEds.size(); i++) {

                        if (allEds.size() > 0) {



                            System.out.println("NimbusValuei:-" + i + "---i1:-0");


                            // Fields are read in allEds order: group, name, seq, length, width,
                            // area.
                            String group = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + group);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-1");


                            String name = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + name);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-2");

                            String seq = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + seq);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-3");


                            String length = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + length);

                            i = i + 1;

                            System.out.println("NimbusValuei:-" + i + "---i1:-4");

                            String width = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + width);


                            i = i + 1;


                            System.out.println("NimbusValuei:-" + i + "---i1:-5");

                            String area = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + area);




                            // length goes before seq in the argument list. Every row is stored
                            // with the current type, the user's full name and the status complete.
                            db.insertMM_SHEET(userid, fname + " " + lname, vkid, type, group, name, length, seq, width, area, userid, "complete");
                            // A toast appears once per inserted row.
                            Utilities.showCustomToast(MM_Sheets.this, "Data Saved Successfully");
                        }
                        // At this point i points at the row's area field.
                        System.out.println("Value Val " + allEds.get(i).getText());
                    }

                } else {
                    System.out.println("NimbusAbc:-2"+userid+"----"+vkid);

                    // Because deletion comes first, saving an empty sheet leaves no rows stored
                    // for this user and case.
                    db.deleteMMSheets(userid, vkid);


                    for (int i = 0; i < allEds.size(); i++) {

                        if (allEds.size() > 0) {

                            System.out.println("NimbusValuei:-" + i + "---i1:-0");

                            // Same six reads as in the first-save branch, with the same stride.
                            String group = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + group);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-1");


                            String name = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + name);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-2");


                            String seq = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + seq);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-3");


                            String length = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + length);

                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-4");


                            String width = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + width);


                            i = i + 1;
                            System.out.println("NimbusValuei:-" + i + "---i1:-5");


                            String area = allEds.get(i).getText().toString();
                            System.out.println("NimbusValuei:-" + area);

                            // Same argument order as the first-save insert: length before seq.
                            db.insertMM_SHEET(userid, fname + " " + lname, vkid, type, group, name, length, seq, width, area, userid, "complete");
                            Utilities.showCustomToast(MM_Sheets.this, "Data Saved Successfully");
                        }

                        System.out.println("Value Val " + allEds.get(i).getText());


                    }


                }

                // The screen moves on to PI1 after every save, even when no row was written.
                Intent intent = new Intent(MM_Sheets.this, PI1.class);
                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(intent);
                killActivity();

            }
        });

    }

    /**
     * Redraws the table read-only for a submitted case. It probes the network, then asks the
     * server for the case's rows by VKID. The locally kept submitted rows, drawn by
     * getMMSheetDetailsub, are used when the probe or the request fails.
     */
    private void setSubmittedData(final TableLayout tableLayout1){




        tableLayout1.removeAllViews();
        // Rows cannot be added to a submitted sheet.
        iv_add.setVisibility(View.GONE);
        // onCreate may already have drawn and summed the locally stored rows, so the totals summed
        // below and the field list start empty, as the table does.
        car_tot = bal_tot = other_tot = ref_tot = terr_tot = 0.0;
        allEds.clear();



        // The host lookup only probes connectivity, and its result is discarded.
        // UnknownHostException falls back to the locally kept submitted rows, and the return skips
        // the server request. If the lookup succeeds but the request later fails, onFailure falls
        // back to the same locally kept rows.
        try {
            InetAddress.getByName("www.stackoverflow.com");
        } catch (UnknownHostException e) {
           e.printStackTrace();
            getMMSheetDetailsub(userid,vkid);
            return;
        }




        // The call is asynchronous, so the method returns at once and rows appear when the
        // callback runs. On Android, Retrofit delivers the callback on the main thread, so views
        // can be changed there.
        APIClient.getInstance().mmsheet1(vkid).enqueue(new Callback<MMSHEET>() {
            @Override
            public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {

                // Only onFailure falls back to local rows. An unsuccessful status, a success flag
                // other than 1, or an empty list leaves the table empty.
                if(response.isSuccessful()) {

                    MMSHEET mmsheet = response.body();

                    // The success flag is compared as text, ignoring case.
                    if (mmsheet.getSuccess().equalsIgnoreCase("1")) {

                        List<MM_SheetDetails> mm_sheetDetailsList= mmsheet.getMm_sheetDetails();


                        // With an empty list nothing is drawn, and the totals stay at the zero set
                        // before the request.
                        if (mm_sheetDetailsList.size()>0) {


                                for (int i = 0; i < mm_sheetDetailsList.size();  i++) {
                                    System.out.println("Nimbus MM sheet:-" + mm_sheetDetailsList.get(i).getTYPE());

                                    // The radios follow each row's TYPE, and the other choice is
                                    // locked; after the loop they show the last row's type.
                                    if (mm_sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("R")) {

                                        rb_res.setChecked(true);
                                        rb_comm.setChecked(false);
                                        // setClickable(false) stops a tap from checking the other
                                        // radio.
                                        rb_comm.setClickable(false);
                                    } else {

                                        rb_comm.setChecked(true);
                                        rb_res.setChecked(false);
                                        rb_res.setClickable(false);


                                    }


                                    LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View addView = inflater.inflate(R.layout.row, null);


                                    final EditText et_group = (EditText) addView.findViewById(R.id.et_group);
                                    final EditText et_name = (EditText) addView.findViewById(R.id.et_name);
                                    final EditText et_seq = (EditText) addView.findViewById(R.id.et_seq);
                                    final EditText et_length = (EditText) addView.findViewById(R.id.et_length);
                                    final EditText et_width = (EditText) addView.findViewById(R.id.et_width);


                                    final EditText et_area = (EditText) addView.findViewById(R.id.et_area);

                                    ImageView iv_minus = (ImageView) addView.findViewById(R.id.iv_minus);

                                    // Hidden, so submitted rows cannot be removed.
                                    iv_minus.setVisibility(View.GONE);


                                    et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


                                    // Kept in the same six-field order as every other drawn row,
                                    // so allEds keeps its stride.
                                    allEds.add(et_group);
                                    allEds.add(et_name);
                                    allEds.add(et_seq);
                                    allEds.add(et_length);
                                    allEds.add(et_width);
                                    allEds.add(et_area);



                                    // All six fields are disabled; these rows get no listeners and
                                    // cannot be edited.
                                    et_group.setEnabled(false);
                                    et_name.setEnabled(false);
                                    et_seq.setEnabled(false);
                                    et_length.setEnabled(false);
                                    et_width.setEnabled(false);
                                    et_area.setEnabled(false);




                                    // Values arrive from the server response as text and are shown
                                    // unchanged.
                                    et_group.setText(mm_sheetDetailsList.get(i).getGROUP_HEAD());
                                    et_name.setText(mm_sheetDetailsList.get(i).getNAME());
                                    et_seq.setText(mm_sheetDetailsList.get(i).getSEQUENCE());
                                    et_length.setText(mm_sheetDetailsList.get(i).getLENGTH());
                                    et_width.setText(mm_sheetDetailsList.get(i).getWIDTH());
                                    et_area.setText(mm_sheetDetailsList.get(i).getAREA());


                                    // Submitted totals use parseDouble directly, so a row with an
                                    // empty area throws NumberFormatException here.
                                    // getMMSheetDetails counts such a row as 0.0 instead.
                                    if (et_group.getText().toString().equalsIgnoreCase("Carpet Area")) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());

                                        car_tot = car_tot + Double.parseDouble(et_area.getText().toString());
                                        carpet_total.setText(String.valueOf(car_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Balcony")) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());

                                        bal_tot = bal_tot + Double.parseDouble(et_area.getText().toString());
                                        bal_total.setText(String.valueOf(bal_tot));
                                    }

                                    if (et_group.getText().toString().equalsIgnoreCase("Other Area")) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());

                                        other_tot = other_tot + Double.parseDouble(et_area.getText().toString());
                                        other_total.setText(String.valueOf(other_tot));
                                    }


                                    if (et_group.getText().toString().equalsIgnoreCase("Refuge Area")) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());

                                        ref_tot = ref_tot + Double.parseDouble(et_area.getText().toString());
                                        ref_total.setText(String.valueOf(ref_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Terrace Area")) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());

                                        terr_tot = terr_tot + Double.parseDouble(et_area.getText().toString());
                                        terr_total.setText(String.valueOf(terr_tot));
                                    }


                                    // Once any row is drawn, iv_add and both radios end up
                                    // disabled.
                                    iv_minus.setEnabled(false);
                                    iv_add.setEnabled(false);

                                    rb_comm.setEnabled(false);
                                    rb_res.setEnabled(false);








                                    tableLayout1.addView(addView);


                                }

                        }
                    }
                }

            }

            // On failure the locally kept submitted rows are drawn, as when the host lookup
            // fails.
            @Override
            public void onFailure(Call<MMSHEET> call, Throwable t) {
                getMMSheetDetailsub(userid, vkid);
            }
        });


    }

    /**
     * Draws every locally stored row for the user and case as an editable row and rebuilds all
     * five group totals from them. It appends to allEds and the table without clearing either, so
     * it relies on callers to have cleared both when a redraw must not repeat rows.
     */
    private void getMMSheetDetails(String userid, String vkid){


        // The drawn totals restart from zero. With no stored rows they stay at zero, and the
        // running totals become zero when the method ends.
        Double en=0.0;
        car_tot = en;
        bal_tot = en;
        other_tot = en;
        ref_tot = en;
        terr_tot = en;



        List<MM_SheetDetails> sheetDetailsList= db.getAllMMSheet(userid,vkid);

        System.out.println("MMSheetSize:-"+sheetDetailsList.size());

        if (sheetDetailsList.size()>0) {


            for (int i = 0; i < sheetDetailsList.size();  i++) {
                System.out.println("Nimbus MM sheet:-" + sheetDetailsList.get(i).getTYPE());

                // The radio buttons and the type field both follow TYPE here.
                if (sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("R")) {

                    // type is set as well, so name dialogs opened later use the list of the last
                    // row's TYPE.
                    type = "R";
                    rb_res.setChecked(true);
                    rb_comm.setChecked(false);
                } else {

                    type = "C";
                    rb_comm.setChecked(true);
                    rb_res.setChecked(false);
                }



                LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View addView = inflater.inflate(R.layout.row, null);


                final EditText et_group = (EditText) addView.findViewById(R.id.et_group);
                final EditText et_name = (EditText) addView.findViewById(R.id.et_name);
                final EditText et_seq = (EditText) addView.findViewById(R.id.et_seq);
                final EditText et_length = (EditText) addView.findViewById(R.id.et_length);
                final EditText et_width = (EditText) addView.findViewById(R.id.et_width);


                final EditText et_area = (EditText) addView.findViewById(R.id.et_area);
                // Rows drawn here keep their remove button visible and usable.
                ImageView iv_minus = (ImageView) addView.findViewById(R.id.iv_minus);

                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


                // Same six-field order as rows added with iv_add, so both kinds of row share one
                // stride in allEds.
                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);


                // The fields are filled before the length and width watchers are attached below,
                // so loading stored values does not change the shared length and width.
                et_group.setText(sheetDetailsList.get(i).getGROUP_HEAD());
                et_name.setText(sheetDetailsList.get(i).getNAME());
                et_seq.setText(sheetDetailsList.get(i).getSEQUENCE());
                et_length.setText(sheetDetailsList.get(i).getLENGTH());
                et_width.setText(sheetDetailsList.get(i).getWIDTH());
                et_area.setText(sheetDetailsList.get(i).getAREA());


                // Worked example: stored carpet areas of 100.0 and 45.5 give car_tot 145.5 on the
                // label; the other heads sum the same way.
                if (et_group.getText().toString().equalsIgnoreCase("Carpet Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString()+"----"+car_tot);

                    // A stored area that is empty counts as 0.0.
                    car_tot = car_tot + areaOf(et_area);
                    carpet_total.setText(String.valueOf(car_tot));

                }
                if (et_group.getText().toString().equalsIgnoreCase("Balcony")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    bal_tot = bal_tot + areaOf(et_area);
                    bal_total.setText(String.valueOf(bal_tot));
                }

                if (et_group.getText().toString().equalsIgnoreCase("Other Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    other_tot = other_tot + areaOf(et_area);
                    other_total.setText(String.valueOf(other_tot));
                }


                if (et_group.getText().toString().equalsIgnoreCase("Refuge Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    ref_tot = ref_tot + areaOf(et_area);
                    ref_total.setText(String.valueOf(ref_tot));
                }
                if (et_group.getText().toString().equalsIgnoreCase("Terrace Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    terr_tot = terr_tot + areaOf(et_area);
                    terr_total.setText(String.valueOf(terr_tot));
                }


                // Same removal as for added rows. It subtracts from the running totals, which are
                // seeded from car_tot and its siblings when drawing ends.
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows = countRows - 1;

                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        // The area is read before the group is checked. An empty area counts as
                        // 0.0 for every row.
                        System.out.println("Carpet Area:-" + carpet + "---" + areaOf((EditText) addView.findViewById(R.id.et_area)));
                        if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                            System.out.println("MEeraCArt:-" + carpet);

                            carpet = carpet - areaOf(et_area);

                            if (carpet > 0.0) {
                                carpet_total.setText(String.valueOf(carpet));
                            } else {
                                carpet_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {

                            bal = bal - areaOf(et_area);

                            if (bal > 0.0) {

                                bal_total.setText(String.valueOf(bal));
                            } else {
                                bal_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {
                            other = other - areaOf(et_area);

                            if (other > 0.0) {
                                other_total.setText(String.valueOf(other));
                            } else {
                                other_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {
                            ref = ref - areaOf(et_area);
                            if (ref > 0.0) {
                                ref_total.setText(String.valueOf(ref));
                            } else {
                                ref_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {
                            terr = terr - areaOf(et_area);
                            if (terr > 0.0) {
                                terr_total.setText(String.valueOf(terr));
                            } else {
                                terr_total.setText("");
                            }
                        }
                    }
                });


                // Stored rows can be renamed; the dialog list follows type at click time.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (type.equalsIgnoreCase("R")) {

                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    String values = res_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });

                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    String values = comm_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });


                // Attached only after the stored values are set, so the watcher reacts to user
                // edits alone.
                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {
                            length = 0.0;
                        } else {
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {
                            width = 0.0;
                        } else {
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                // Same area calculation and group rebuild as for rows added with iv_add. Here
                // every area read goes through areaOf, so empty areas count as 0.0.
                addView.findViewById(R.id.et_area).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString()) || TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())) {
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        } else {
                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);

                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);

                            } else {


                                System.out.println("NimbusCount:-" + countRows);
                                area = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());
                                ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(area));

                                System.out.println("NimbusMMsheets:-" + area1 + "-----" + area);
                                System.out.println("NimbusDouble:-" + Double.compare(area1, area));


                                Toast.makeText(getApplicationContext(), "Area:-" + area, Toast.LENGTH_SHORT).show();

                                // Each head below rebuilds its running total from every row in
                                // allEds, not just the stored ones.
                                if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                    System.out.println("NimbusEditTextSIZE;-" + allEds.size());
                                    if (Double.compare(area, area2) != 0) {
                                        carpet = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                // Five places after the group is the same row's area
                                                // field.
                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                // As in the scan for rows added with iv_add, an
                                                // empty area field counts as 0.0.
                                                carpet = carpet + areaOf(allEds.get(i));
                                                carpet_total.setText(String.valueOf(carpet));
                                            }


                                        }
                                    }

                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {
                                    // Same rebuild for Balcony rows.
                                    if (Double.compare(area, area2) != 0) {
                                        bal = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                bal = bal + areaOf(allEds.get(i));
                                                bal_total.setText(String.valueOf(bal));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {


                                    // Same rebuild for Other Area rows.
                                    if (Double.compare(area, area2) != 0) {
                                        other = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                other = other + areaOf(allEds.get(i));
                                                other_total.setText(String.valueOf(other));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {


                                    // Same rebuild for Refuge Area rows.
                                    if (Double.compare(area, area2) != 0) {
                                        ref = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                ref = ref + areaOf(allEds.get(i));
                                                ref_total.setText(String.valueOf(ref));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {


                                    // Same rebuild for Terrace Area rows.
                                    if (Double.compare(area, area2) != 0) {
                                        terr = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                terr = terr + areaOf(allEds.get(i));
                                                terr_total.setText(String.valueOf(terr));
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                });

                tableLayout1.addView(addView);



            }
        }
        // The edit totals start from the totals of the drawn rows.
        carpet = car_tot;
        bal = bal_tot;
        other = other_tot;
        ref = ref_tot;
        terr = terr_tot;
    }

    /**
     * Draws the locally kept submitted rows when the server cannot be reached. Like
     * getMMSheetDetails, it fills the drawn totals and locks the radio that does not match a row's
     * TYPE. It hides each remove button but leaves the fields enabled, does not set type, and does
     * not copy the totals into the running totals.
     */
    private void getMMSheetDetailsub(String userid, String vkid){


        Double en=0.0;
        car_tot = en;
        bal_tot = en;
        other_tot = en;
        ref_tot = en;
        terr_tot = en;



        List<MM_SheetDetails> sheetDetailsList= db.getAllMMSheet_SUB(userid,vkid);

        System.out.println("MMSheetSize:-"+sheetDetailsList.size());

        // With no stored rows nothing is drawn, and the drawn totals stay at zero.
        if (sheetDetailsList.size()>0) {


            for (int i = 0; i < sheetDetailsList.size();  i++) {
                System.out.println("Nimbus MM sheet:-" + sheetDetailsList.get(i).getTYPE());

                // The radios follow each row's TYPE. type keeps its current value, so name dialogs
                // use the list of the mode already set.
                if (sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("R")) {

                    rb_res.setChecked(true);
                    rb_comm.setChecked(false);
                    rb_comm.setClickable(false);
                } else {

                    rb_comm.setChecked(true);
                    rb_res.setChecked(false);
                    rb_res.setClickable(false);
                }



                LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent; it joins the table at the end of the pass.
                final View addView = inflater.inflate(R.layout.row, null);


                final EditText et_group = (EditText) addView.findViewById(R.id.et_group);
                final EditText et_name = (EditText) addView.findViewById(R.id.et_name);
                final EditText et_seq = (EditText) addView.findViewById(R.id.et_seq);
                final EditText et_length = (EditText) addView.findViewById(R.id.et_length);
                final EditText et_width = (EditText) addView.findViewById(R.id.et_width);


                final EditText et_area = (EditText) addView.findViewById(R.id.et_area);
                ImageView iv_minus = (ImageView) addView.findViewById(R.id.iv_minus);

                iv_minus.setVisibility(View.GONE);

                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


                // Same six-field order as the other drawers.
                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);


                // Filled before any watcher is attached, so loading does not change the shared
                // length and width.
                et_group.setText(sheetDetailsList.get(i).getGROUP_HEAD());
                et_name.setText(sheetDetailsList.get(i).getNAME());
                et_seq.setText(sheetDetailsList.get(i).getSEQUENCE());
                et_length.setText(sheetDetailsList.get(i).getLENGTH());
                et_width.setText(sheetDetailsList.get(i).getWIDTH());
                et_area.setText(sheetDetailsList.get(i).getAREA());


                if (et_group.getText().toString().equalsIgnoreCase("Carpet Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString()+"----"+car_tot);

                    // parseDouble is applied directly, so an empty stored area throws
                    // NumberFormatException instead of counting as 0.0.
                    car_tot = car_tot + Double.parseDouble(et_area.getText().toString());
                    carpet_total.setText(String.valueOf(car_tot));

                }
                if (et_group.getText().toString().equalsIgnoreCase("Balcony")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    bal_tot = bal_tot + Double.parseDouble(et_area.getText().toString());
                    bal_total.setText(String.valueOf(bal_tot));
                }

                if (et_group.getText().toString().equalsIgnoreCase("Other Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    other_tot = other_tot + Double.parseDouble(et_area.getText().toString());
                    other_total.setText(String.valueOf(other_tot));
                }


                if (et_group.getText().toString().equalsIgnoreCase("Refuge Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    ref_tot = ref_tot + Double.parseDouble(et_area.getText().toString());
                    ref_total.setText(String.valueOf(ref_tot));
                }
                if (et_group.getText().toString().equalsIgnoreCase("Terrace Area")) {
                    System.out.println("Carpet:-" + et_area.getText().toString());

                    terr_tot = terr_tot + Double.parseDouble(et_area.getText().toString());
                    terr_total.setText(String.valueOf(terr_tot));
                }


                // Hidden and disabled, so the removal listener below cannot be reached from the
                // screen.
                iv_minus.setVisibility(View.GONE);

                iv_minus.setEnabled(false);

                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows = countRows - 1;

                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        System.out.println("Carpet Area:-" + carpet + "---" + Double.parseDouble(((EditText) addView.findViewById(R.id.et_area)).getText().toString()));
                        if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                            System.out.println("MEeraCArt:-" + carpet);

                            carpet = carpet - Double.parseDouble(et_area.getText().toString());

                            if (carpet > 0.0) {
                                carpet_total.setText(String.valueOf(carpet));
                            } else {
                                carpet_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {

                            bal = bal - Double.parseDouble(et_area.getText().toString());

                            if (bal > 0.0) {

                                bal_total.setText(String.valueOf(bal));
                            } else {
                                bal_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {
                            other = other - Double.parseDouble(et_area.getText().toString());

                            if (other > 0.0) {
                                other_total.setText(String.valueOf(other));
                            } else {
                                other_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {
                            ref = ref - Double.parseDouble(et_area.getText().toString());
                            if (ref > 0.0) {
                                ref_total.setText(String.valueOf(ref));
                            } else {
                                ref_total.setText("");
                            }
                        } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {
                            terr = terr - Double.parseDouble(et_area.getText().toString());
                            if (terr > 0.0) {
                                terr_total.setText(String.valueOf(terr));
                            } else {
                                terr_total.setText("");
                            }
                        }
                    }
                });


                // The name dialog uses type as it stands, because this method does not set it.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (type.equalsIgnoreCase("R")) {

                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    String values = res_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });

                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);

                            listView = (ListView) dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter arrayAdapter = new ArrayAdapter(MM_Sheets.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    String selected_res = (String) listView.getItemAtPosition(position);

                                    et_name.setText(selected_res);

                                    String values = comm_al.get(selected_res);
                                    et_group.setText(values);
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });


                // Attached after the stored values are set, so only user edits update the shared
                // length.
                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {
                            length = 0.0;
                        } else {
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                // Same as the length watcher, for the shared width.
                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {
                            width = 0.0;
                        } else {
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("NimbusWidth:-" + width);

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {


                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                // Same area calculation and group rebuild as elsewhere, but area fields are parsed
                // with parseDouble. An empty area in any matching row therefore throws.
                addView.findViewById(R.id.et_area).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString()) || TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())) {
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        } else {
                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);

                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString())) {

                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);

                            } else {


                                System.out.println("NimbusCount:-" + countRows);
                                area = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());
                                ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(area));

                                System.out.println("NimbusMMsheets:-" + area1 + "-----" + area);
                                System.out.println("NimbusDouble:-" + Double.compare(area1, area));


                                Toast.makeText(getApplicationContext(), "Area:-" + area, Toast.LENGTH_SHORT).show();

                                // Only the head of the clicked row is rebuilt; the other labels
                                // keep their figures.
                                if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                    System.out.println("NimbusEditTextSIZE;-" + allEds.size());
                                    if (Double.compare(area, area2) != 0) {
                                        carpet = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                carpet = carpet + Double.parseDouble(allEds.get(i).getText().toString());
                                                carpet_total.setText(String.valueOf(carpet));
                                            }


                                        }
                                    }

                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Balcony")) {
                                    if (Double.compare(area, area2) != 0) {
                                        bal = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                bal = bal + Double.parseDouble(allEds.get(i).getText().toString());
                                                bal_total.setText(String.valueOf(bal));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Other Area")) {


                                    if (Double.compare(area, area2) != 0) {
                                        other = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                other = other + Double.parseDouble(allEds.get(i).getText().toString());
                                                other_total.setText(String.valueOf(other));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Refuge Area")) {


                                    if (Double.compare(area, area2) != 0) {
                                        ref = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                ref = ref + Double.parseDouble(allEds.get(i).getText().toString());
                                                ref_total.setText(String.valueOf(ref));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString().equalsIgnoreCase("Terrace Area")) {


                                    if (Double.compare(area, area2) != 0) {
                                        terr = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {

                                                System.out.println("NimbusForloop1car:-" + i + "--" + allEds.get(i).getText().toString());

                                                i = i + 1 + 1 + 1 + 1 + 1;
                                                System.out.println("NimbusForloopcar:-" + i + "--" + allEds.get(i).getText().toString());


                                                terr = terr + Double.parseDouble(allEds.get(i).getText().toString());
                                                terr_total.setText(String.valueOf(terr));
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                });

                tableLayout1.addView(addView);

            }
        }
    }


    /**
     * By default super.onBackPressed finishes the activity. Images is then opened with the case
     * details and Img_Capt Y, as from the back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(MM_Sheets.this, Images.class);
        intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        intent.putExtra("Img_Capt", "Y");
        startActivity(intent);
        killActivity();

    }

    /**
     * Every navigation calls this right after startActivity, so this screen leaves the back stack
     * and is rebuilt from the database the next time it opens.
     */
    private void killActivity() {
        finish();
    }

    private void getTotal(String type) {
    }

    /**
     * Reads a field as a number: empty text gives 0.0, "12.5" gives 12.5, and text such as "abc"
     * throws NumberFormatException.
     */
    private Double areaOf(EditText et) {
        return TextUtils.isEmpty(et.getText().toString()) ? 0.0 : Double.parseDouble(et.getText().toString());
    }

}
