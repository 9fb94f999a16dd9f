/*
 * Shows a user's submitted cases in a scrolling list. It loads them from a remote API and mirrors
 * them into a local database, so the list can be rebuilt from that database when a host-name
 * lookup fails. onCreate wires the views and reads the user id from the default shared
 * preferences. It calls getSubmittedCases on start, on swipe-to-refresh and whenever the search
 * box becomes empty. The search button sends a borrower-name search to the API, or queries the
 * local database with the same text when the lookup fails. Every path builds a fresh list of
 * LiveCaseDetails and installs a new LiveCaseAdapter in "submitted" mode.
 */
package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import com.welnovan.propval.R;
import com.welnovan.propval.adapter.LiveCaseAdapter;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a user's submitted cases. Its fields are shared between onCreate's listeners, the
 * Retrofit callbacks and getSubmittedCases, so whichever load or search finishes last decides what
 * the RecyclerView shows.
 */
public class SubmittedCases extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageView iv_back, home, iv_search;
    SharedPreferences sharedPreferences;
    /**
     * Read once in onCreate with the fallback "novalue". That value is then passed unchanged to
     * every API call and database query.
     */
    String userid;
    LiveCaseAdapter liveCaseAdapter;
    AutoCompleteTextView et_search;
    /**
     * Backs the search box's suggestion adapter. It is created empty in onCreate, and the adapter
     * reads from this same list object.
     */
    ArrayList al_br_name;
    /**
     * Passed as the fourth LiveCaseAdapter argument on the full-list and offline paths. Online
     * search results pass their own item list in that position instead.
     */
    ArrayList alnot;
    /**
     * Holds the detail list of the most recent successful API response. Both the search callback
     * and the full-load callback overwrite it.
     */
    List<LiveCaseDetails> liveCaseDetailsList;
    /**
     * Reassigned by every load and search through Utilities.showProgressDialog. The callbacks
     * dismiss whichever dialog this field holds when they run.
     */
    ProgressDialog progressDialog;
    SwipeRefreshLayout mSwipeRefreshLayout;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_cases);
        // The "userid" key read below must already be stored here by an earlier screen; otherwise
        // the fallback string is used.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SubmittedCases.this);
        recyclerView = (RecyclerView) findViewById(R.id.rec_sucases);
        et_search = (AutoCompleteTextView) findViewById(R.id.et_search);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        home = (ImageView) findViewById(R.id.home);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        userid = sharedPreferences.getString("userid", "novalue");
        // Both lists must exist before the suggestion adapter is built and before any adapter
        // receives alnot.
        al_br_name = new ArrayList();
        alnot = new ArrayList();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);
        // Opens DashBoard and then finishes this screen, so pressing back on the dashboard does
        // not come back here.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(SubmittedCases.this, DashBoard.class);
                startActivity(mainIntent);
                killActivity();
            }
        });
        // Must be created before getSubmittedCases runs below, because that method queries the
        // database immediately.
        db = new DatabaseHelper(getApplicationContext());
        // Permitting everything lets the blocking InetAddress.getByName lookups run on the main
        // thread. Without it, StrictMode's default policy throws NetworkOnMainThreadException. It
        // has to be set before the first getSubmittedCases call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Initial load. It sends the API request and may first show cached rows, depending on the
        // lookup result.
        getSubmittedCases();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getSubmittedCases returns as soon as the request is enqueued. The refresh
                // spinner therefore stops before the response arrives, and only the progress
                // dialog spans the request.
                getSubmittedCases();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Suggestions come from al_br_name. A threshold of 1 means the drop-down can open after a
        // single typed character.
        ArrayAdapter<String> adapter= new ArrayAdapter<String>(this,android.R.layout.select_dialog_item,al_br_name);
        et_search.setThreshold(1);
        et_search.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change. Each edit that leaves the box empty, such as deleting
                // the last character, triggers a full reload with a new API request.
                if(TextUtils.isEmpty(et_search.getText().toString())){
                    getSubmittedCases();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box only shows a toast. It then dismisses the dialog left over from the
                // previous load or search, and no request is sent.
                if(TextUtils.isEmpty(et_search.getText().toString()))
                {
                    Toast.makeText(SubmittedCases.this,"Please enter borrower name ",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }else {
                    System.out.println("ROBINSC:-");
                    try {
                        // Reachability check; on failure the local cache is searched instead
                        InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                        // The dialog is created only after the lookup succeeds, so the offline
                        // branch below runs without one.
                        progressDialog=Utilities.showProgressDialog(SubmittedCases.this,"Loading....");
                        progressDialog.show();
                        // Sends the user id and the raw box text. A successful response replaces
                        // the whole list with the search results.
                        APIClient.getInstance().search(userid, et_search.getText().toString()).enqueue(new Callback<LiveCase>() {
                            @Override
                            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                                // Each failed outcome below (non-"1" success flag, unsuccessful
                                // HTTP status, or call failure) only dismisses the dialog and
                                // leaves the current list on screen.
                                if (response.isSuccessful()) {
                                    LiveCase lc = response.body();
                                    // The success flag is compared as text, ignoring case, so "1"
                                    // is the only value that updates the list.
                                    if (lc.getSuccess().equalsIgnoreCase("1")) {
                                        progressDialog.dismiss();
                                        liveCaseDetailsList = lc.getLiveCasesDetails();
                                        // A new list is built on every successful response, so
                                        // results never accumulate across searches.
                                        ArrayList<LiveCaseDetails> alitems = new ArrayList<>();
                                        // An empty search result installs an empty adapter, so the
                                        // list shown before the search is cleared.
                                        if (liveCaseDetailsList.size() > 0) {
                                            // Copies each field into a new LiveCaseDetails. The
                                            // constructor takes the submit-status date right after
                                            // eng_date and before eng_time, so keep that argument
                                            // order when adding fields.
                                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {
                                                String vkid = liveCaseDetailsList.get(i).getVKID();
                                                String insti_type = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                                String name = liveCaseDetailsList.get(i).getNAME();
                                                String req_date = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                                String sch_date = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                                String fileno = liveCaseDetailsList.get(i).getFILE_REFNO();
                                                String bor_name = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                                String con_person = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                                String mobile_no1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                                String mobile_no2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                                String mobile_no3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                                String land_no1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                                String land_no2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                                String loan_type = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                                String pro_add = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                                String case_status = liveCaseDetailsList.get(i).getCASE_STATUS();
                                                String priority = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                                String loc_name = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                                String spl_ins = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                                String eng_date = liveCaseDetailsList.get(i).getENG_DATE();
                                                String eng_time = liveCaseDetailsList.get(i).getENG_TIME();
                                                String call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                                                String inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                                                String cas_no = liveCaseDetailsList.get(i).getCAS_NO();
                                                String sub_sta_date = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                                String copy_flag = liveCaseDetailsList.get(i).getCOPY_FLAG();
                                                alitems.add(new LiveCaseDetails(vkid, insti_type, name, req_date, sch_date, fileno, bor_name, con_person, mobile_no1, mobile_no2,
                                                        mobile_no3, land_no1, land_no2, loan_type, pro_add, case_status, priority, loc_name, spl_ins, eng_date, sub_sta_date,
                                                        eng_time, call_status, inst_desc, cas_no, copy_flag));
                                            }
                                        }
                                        // Unlike the other paths, the search path passes alitems
                                        // both as the item list and as the fourth argument.
                                        liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, alitems, "submitted",alitems);
                                        // A new LinearLayoutManager is attached alongside every
                                        // new adapter, so the list scroll position starts over
                                        // after each search.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                        recyclerView.setAdapter(liveCaseAdapter);

                                    }else{
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<LiveCase> call, Throwable t) {
                                // Network or parsing failure: the dialog is closed and the list is
                                // left unchanged.
                                progressDialog.dismiss();
                            }
                        });
                    } catch (UnknownHostException anException) {
                        // The lookup failed, so the same borrower text is searched in the local
                        // database for this user instead of the API.
                        System.out.println("NO INTERNET1");
                        List<LiveCaseDetails> liveCaseDetails = db.getAllSubmittedCaseDETAILS(userid,et_search.getText().toString());
                        ArrayList<LiveCaseDetails> alitems = new ArrayList<>();
                        // Same field-by-field copy as the online search, with the same constructor
                        // argument order. Zero matching rows yields an empty list, which clears
                        // the screen.
                        if (liveCaseDetails.size() > 0) {
                            for (int i = 0; i < liveCaseDetails.size(); i++) {
                                String vkid = liveCaseDetails.get(i).getVKID();
                                String insti_type = liveCaseDetails.get(i).getINSTITUTION_TYPE();
                                String name = liveCaseDetails.get(i).getNAME();
                                String req_date = liveCaseDetails.get(i).getREQUEST_DATE();
                                String sch_date = liveCaseDetails.get(i).getSCHEDULED_DATE();
                                String fileno = liveCaseDetails.get(i).getFILE_REFNO();
                                String bor_name = liveCaseDetails.get(i).getBORROWER_NAME();
                                String con_person = liveCaseDetails.get(i).getCONTACT_PERSON();
                                String mobile_no1 = liveCaseDetails.get(i).getMOBILE_NO_1();
                                String mobile_no2 = liveCaseDetails.get(i).getMOBILE_NO_2();
                                String mobile_no3 = liveCaseDetails.get(i).getMOBILE_NO_3();
                                String land_no1 = liveCaseDetails.get(i).getLANDLINE_NO_1();
                                String land_no2 = liveCaseDetails.get(i).getLANDLINE_NO_2();
                                String loan_type = liveCaseDetails.get(i).getLOAN_TYPE();
                                String pro_add = liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                                String case_status = liveCaseDetails.get(i).getCASE_STATUS();
                                String priority = liveCaseDetails.get(i).getPRIORITY_FLAG();
                                String loc_name = liveCaseDetails.get(i).getLOCATION_NAME();
                                String spl_ins = liveCaseDetails.get(i).getSPL_INSTRUCTION();
                                String eng_date = liveCaseDetails.get(i).getENG_DATE();
                                String eng_time = liveCaseDetails.get(i).getENG_TIME();
                                String call_status = liveCaseDetails.get(i).getCALL_STATUS();
                                String inst_desc = liveCaseDetails.get(i).getINST_DESC();
                                System.out.println("LiveCaseDetails:-" + inst_desc);
                                String cas_no = liveCaseDetails.get(i).getCAS_NO();
                                String sub_sta_date = liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();
                                String copy_flag = liveCaseDetails.get(i).getCOPY_FLAG();
                                alitems.add(new LiveCaseDetails(vkid, insti_type, name, req_date, sch_date, fileno, bor_name, con_person, mobile_no1, mobile_no2,
                                        mobile_no3, land_no1, land_no2, loan_type, pro_add, case_status, priority, loc_name, spl_ins, eng_date, sub_sta_date,
                                        eng_time, call_status, inst_desc, cas_no, copy_flag));
                            }


                        }

                        // Offline results pass alnot as the fourth argument, as the full-list path
                        // does.
                        liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, alitems, "submitted",alnot);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(liveCaseAdapter);
                    }
                }
            }
        });
        // Behaves exactly like the home icon: it opens DashBoard and then finishes this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(SubmittedCases.this, DashBoard.class);
                startActivity(mainIntent);
                killActivity();
            }
        });
    }

    /**
     * Reloads the whole list for the current user. It first checks columnExistsSC. When that
     * returns a positive count, it does a lookup. If online, it deletes the user's cached rows so
     * fresh ones can be inserted. If offline, it shows the cached rows at once. The API request at
     * the end runs on every path, including right after the offline display.
     */
    private void getSubmittedCases() {
        int countsc = db.columnExistsSC(userid);
        if (countsc > 0) {
            System.out.println("ROBINSC:-");
            try {
                // Reachability check; when online the cached cases are cleared before reloading
                InetAddress ipAddr = InetAddress.getByName("www.stackoverflow.com");
                // Clearing before the response arrives keeps the inserts in onResponse from piling
                // onto older rows. When the count is zero, nothing is deleted here.
                db.deleteSubmittedCases(userid);
            } catch (UnknownHostException anException) {
                anException.printStackTrace();
                System.out.println("NO INTERNET1");
                // Filters by whatever is in the search box. On a reload triggered by clearing the
                // box, that text is empty.
                List<LiveCaseDetails> liveCaseDetails = db.getAllSubmittedCaseDETAILS(userid,et_search.getText().toString());
                ArrayList<LiveCaseDetails> alitems = new ArrayList<>();
                // An empty cache result still installs an empty adapter below, replacing the rows
                // shown before.
                if (liveCaseDetails.size() > 0) {
                    for (int i = 0; i < liveCaseDetails.size(); i++) {
                        String vkid = liveCaseDetails.get(i).getVKID();
                        String insti_type = liveCaseDetails.get(i).getINSTITUTION_TYPE();
                        String name = liveCaseDetails.get(i).getNAME();
                        String req_date = liveCaseDetails.get(i).getREQUEST_DATE();
                        String sch_date = liveCaseDetails.get(i).getSCHEDULED_DATE();
                        String fileno = liveCaseDetails.get(i).getFILE_REFNO();
                        String bor_name = liveCaseDetails.get(i).getBORROWER_NAME();
                        String con_person = liveCaseDetails.get(i).getCONTACT_PERSON();
                        String mobile_no1 = liveCaseDetails.get(i).getMOBILE_NO_1();
                        String mobile_no2 = liveCaseDetails.get(i).getMOBILE_NO_2();
                        String mobile_no3 = liveCaseDetails.get(i).getMOBILE_NO_3();
                        String land_no1 = liveCaseDetails.get(i).getLANDLINE_NO_1();
                        String land_no2 = liveCaseDetails.get(i).getLANDLINE_NO_2();
                        String loan_type = liveCaseDetails.get(i).getLOAN_TYPE();
                        String pro_add = liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                        String case_status = liveCaseDetails.get(i).getCASE_STATUS();
                        String priority = liveCaseDetails.get(i).getPRIORITY_FLAG();
                        String loc_name = liveCaseDetails.get(i).getLOCATION_NAME();
                        String spl_ins = liveCaseDetails.get(i).getSPL_INSTRUCTION();
                        String eng_date = liveCaseDetails.get(i).getENG_DATE();
                        String eng_time = liveCaseDetails.get(i).getENG_TIME();
                        String call_status = liveCaseDetails.get(i).getCALL_STATUS();
                        String inst_desc = liveCaseDetails.get(i).getINST_DESC();
                        System.out.println("LiveCaseDetails:-" + inst_desc);
                        String cas_no = liveCaseDetails.get(i).getCAS_NO();
                        String sub_sta_date = liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();
                        String copy_flag = liveCaseDetails.get(i).getCOPY_FLAG();
                        alitems.add(new LiveCaseDetails(vkid, insti_type, name, req_date, sch_date, fileno, bor_name, con_person, mobile_no1, mobile_no2,
                                mobile_no3, land_no1, land_no2, loan_type, pro_add, case_status, priority, loc_name, spl_ins, eng_date, sub_sta_date,
                                eng_time, call_status, inst_desc, cas_no, copy_flag));
                    }


                }

                liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, alitems, "submitted",alnot);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(liveCaseAdapter);
            }
        }
        // The dialog is created before the request is enqueued. Each callback branch below
        // dismisses it.
        progressDialog=Utilities.showProgressDialog(SubmittedCases.this,"Loading....");

        // Fetches the full submitted-case list for the user. The response is written to the
        // database and then read back for display.
        APIClient.getInstance().submitted_cases(userid).enqueue(new Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    // Dismissed as soon as a successful HTTP response arrives, before the success
                    // flag is checked. A non-"1" flag therefore leaves the list as it was, with no
                    // dialog.
                    progressDialog.dismiss();
                    LiveCase lc = response.body();
                    if (lc.getSuccess().equalsIgnoreCase("1")) {
                        // Each server row is inserted through insertSubmittedCases. The copy flag
                        // is not read from the response, so the flag shown later is whatever the
                        // database row carries.
                        liveCaseDetailsList = lc.getLiveCasesDetails();
                        ArrayList<LiveCaseDetails> alitems = new ArrayList<>();
                        // Insertion and read-back both sit inside this check. A server list with
                        // zero rows therefore writes nothing and displays an empty list.
                        if (liveCaseDetailsList.size() > 0) {
                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {
                                String vkid = liveCaseDetailsList.get(i).getVKID();
                                String insti_type = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String name = liveCaseDetailsList.get(i).getNAME();
                                String req_date = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String sch_date = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String fileno = liveCaseDetailsList.get(i).getFILE_REFNO();
                                String bor_name = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String con_person = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String mobile_no1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String mobile_no2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String mobile_no3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String land_no1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String land_no2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String loan_type = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String pro_add = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String case_status = liveCaseDetailsList.get(i).getCASE_STATUS();
                                String priority = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String loc_name = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String spl_ins = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String eng_date = liveCaseDetailsList.get(i).getENG_DATE();
                                String eng_time = liveCaseDetailsList.get(i).getENG_TIME();
                                String call_status = liveCaseDetailsList.get(i).getCALL_STATUS();
                                String inst_desc = liveCaseDetailsList.get(i).getINST_DESC();
                                String cas_no = liveCaseDetailsList.get(i).getCAS_NO();
                                String sub_sta_date = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                // The insert takes the user id first, followed by the fields in
                                // the same order as the LiveCaseDetails constructor but without
                                // the copy flag.
                                db.insertSubmittedCases(userid, vkid, insti_type, name, req_date, sch_date, fileno, bor_name, con_person, mobile_no1, mobile_no2,
                                        mobile_no3, land_no1, land_no2, loan_type, pro_add, case_status, priority, loc_name, spl_ins, eng_date, sub_sta_date,
                                        eng_time, call_status, inst_desc, cas_no);
                            }

                            // The displayed rows come from the database, not straight from the
                            // response. For example, three server rows inserted after the delete
                            // at the top appear here only as far as the current search text lets
                            // them through the query.
                            List<LiveCaseDetails> liveCaseDetails = db.getAllSubmittedCaseDETAILS(userid,et_search.getText().toString());
                            if (liveCaseDetails.size() > 0) {
                                // Rebuilds each database row into a new LiveCaseDetails. Here the
                                // copy flag is included as the last argument.
                                for (int i = 0; i < liveCaseDetails.size(); i++) {
                                    String vkid = liveCaseDetails.get(i).getVKID();
                                    String insti_type = liveCaseDetails.get(i).getINSTITUTION_TYPE();
                                    String name = liveCaseDetails.get(i).getNAME();
                                    String req_date = liveCaseDetails.get(i).getREQUEST_DATE();
                                    String sch_date = liveCaseDetails.get(i).getSCHEDULED_DATE();
                                    String fileno = liveCaseDetails.get(i).getFILE_REFNO();
                                    String bor_name = liveCaseDetails.get(i).getBORROWER_NAME();
                                    String con_person = liveCaseDetails.get(i).getCONTACT_PERSON();
                                    String mobile_no1 = liveCaseDetails.get(i).getMOBILE_NO_1();
                                    String mobile_no2 = liveCaseDetails.get(i).getMOBILE_NO_2();
                                    String mobile_no3 = liveCaseDetails.get(i).getMOBILE_NO_3();
                                    String land_no1 = liveCaseDetails.get(i).getLANDLINE_NO_1();
                                    String land_no2 = liveCaseDetails.get(i).getLANDLINE_NO_2();
                                    String loan_type = liveCaseDetails.get(i).getLOAN_TYPE();
                                    String pro_add = liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                                    String case_status = liveCaseDetails.get(i).getCASE_STATUS();
                                    String priority = liveCaseDetails.get(i).getPRIORITY_FLAG();
                                    String loc_name = liveCaseDetails.get(i).getLOCATION_NAME();
                                    String spl_ins = liveCaseDetails.get(i).getSPL_INSTRUCTION();
                                    String eng_date = liveCaseDetails.get(i).getENG_DATE();
                                    String eng_time = liveCaseDetails.get(i).getENG_TIME();
                                    String call_status = liveCaseDetails.get(i).getCALL_STATUS();
                                    String inst_desc = liveCaseDetails.get(i).getINST_DESC();
                                    String cas_no = liveCaseDetails.get(i).getCAS_NO();
                                    String sub_sta_date = liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();
                                    String copy_flag = liveCaseDetails.get(i).getCOPY_FLAG();
                                    System.out.println("RobinInstDEsc1:-" + inst_desc);
                                    System.out.println("RobinInstDEsc1Mobile:-" + mobile_no1+"--"+mobile_no2+"--"+mobile_no3+"--"+land_no1+"--"+land_no2);
                                    alitems.add(new LiveCaseDetails(vkid, insti_type, name, req_date, sch_date, fileno, bor_name, con_person, mobile_no1, mobile_no2,
                                            mobile_no3, land_no1, land_no2, loan_type, pro_add, case_status, priority, loc_name, spl_ins, eng_date, sub_sta_date,
                                            eng_time, call_status, inst_desc, cas_no, copy_flag));
                                }

                            }
                        }
                        // This sits outside the size check on the server list. An empty server
                        // list replaces the previous rows with an empty list.
                        liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, alitems, "submitted",alnot);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(liveCaseAdapter);

                    }
                } else {
                    // An unsuccessful HTTP status only closes the dialog. The list stays as it
                    // was, including any cached rows shown by the offline branch.
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                // On failure the dialog is closed and nothing else changes. If the offline branch
                // ran first, its cached rows stay on screen.
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Shared by the home and back icons. It finishes this activity after DashBoard has been
     * started.
     */
    private void killActivity() {
        finish();
    }
}
