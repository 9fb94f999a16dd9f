package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.DescriptionDetails;
import com.welnovan.propval.models.Engdashboard;
import com.welnovan.propval.models.EngdashboardDetails;
import com.welnovan.propval.models.GoogleKey;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.TechDetails;
import com.welnovan.propval.network.APIClient;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard screen. It handles drawer navigation, uploads locally stored case sections, and shows
 * the day's counts, using stored counts when the host cannot be reached.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    TextView txt_spill, txt_spilltoday, txt_spilltomorrow, txt_spilltotal, tot, tot1, tot2;
    String userid, googlekey;
    String fname, lname;
    DatabaseHelper db;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    String CV_NO, VAL_DONE_EARLIER, FLAT_NO, FLOOR, SECTOR, PLOT_NO, ROAD, LOCATION, CITY, DISTRICT, LANDMARK,
            PINCODE, CTS_NO, WARD_NO, SUGG_PINCODE, CREATED_AT, SOCIETY, VALUED_ADDRESSOFTHE_PROPERTY;

    List<TechDetails> getAllCaseDetails;
    List<MM_SheetDetails> mm_sheetDetailsList;
    List<EngdashboardDetails> engdashboardDetailslist;

    List<PhysicalInspectionDetails1> physicalInspectionDetails1;

    /**
     * These hold the row currently being passed to uploadMMSheetDetails, overwritten on each pass.
     */
    String TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH, AREA;

    String PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE, MARKETABILITY, CONNECTIVITY,
            ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL, NEAREST_BUS_STOP, CONDITION_WIDTH_APPROACH_ROAD,
            PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK, BOUNDARIES_MATCHING, PERSON_METATSITE, RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD,
            NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE, RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE,
            NAME_OCCUPANT, P1_CREATED_AT;

    /**
     * Sends one physical-inspection request per stored row for this vkid and user. The fields are
     * reassigned before each call, and the callbacks run asynchronously in any order.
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
                APIClient.getInstance().physicalinspection1_upload(vkid, userid, PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE,
                        MARKETABILITY, CONNECTIVITY, ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL, NEAREST_BUS_STOP,
                        CONDITION_WIDTH_APPROACH_ROAD, PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK, BOUNDARIES_MATCHING, PERSON_METATSITE,
                        RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD, NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE,
                        RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE, NAME_OCCUPANT, userid, P1_CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {
                            // A successful response still counts as done only when its success
                            // value equals "1", ignoring case.
                            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                // The section is inserted into the final table the first time and
                                // updated after that, so repeated uploads keep a single entry per
                                // vkid and section.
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

                    // A failed request records nothing, so this section is not marked in the final
                    // table for this vkid.
                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }


    /**
     * No size check is needed here: an empty list simply skips the loop. Every row is handed on
     * with the values copied into the shared fields.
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
     * One tech-initiation request per stored case row. On success the "TECH INITIATION" section is
     * marked in the final table, in the same insert-or-update way as physical inspection.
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
                // Arguments are positional and must stay in the order tech_initiation declares.
                // The empty strings fill fixed slots.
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
     * Back closes an open drawer first; otherwise it gets the default behaviour.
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
     * Lint treats this handler as needing API level O or higher, so callers on older levels must
     * be guarded.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // Reopening the dashboard starts a fresh instance and finishes this one, so the back stack
        // does not grow.
        if (id == R.id.nav_dashboard) {
            startActivity(new Intent(getApplicationContext(), DashBoard.class));
            finish();
        } else if (id == R.id.nav_subapp) {
            startActivity(new Intent(getApplicationContext(), SubmittedCases.class));
            finish();
        } else if (id == R.id.nav_reimburse) {
            startActivity(new Intent(getApplicationContext(), Reimbursement.class));
            finish();
        } else if (id == R.id.nav_subchat) {
            // Only the encoded bytes go into the chat link. The decoded copy exists just for the
            // log line below, and both are built from userid, which must be non-null here.
            byte[] valueDecoded = Base64.encode(userid.getBytes(), Base64.DEFAULT);
            byte[] valueDecoded1 = Base64.decode(valueDecoded, Base64.DEFAULT);
            Log.d("TEST", "defaultValue = " + userid);
            Log.d("TEST", "encodeValue = " + new String(valueDecoded));
            Log.d("TEST", "decodeValue = " + new String(valueDecoded1));
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/propval_app/Chatboard?id=" + new String(valueDecoded)));
            startActivity(i);
        } else if (id == R.id.nav_leave) {
            // Leave and calendar do not finish this activity, so back returns here.
            startActivity(new Intent(this, LeaveApplicationWeb.class));
        } else if (id == R.id.calendar) {
            startActivity(new Intent(this, Cale_Attendance.class));
        } else if (id == R.id.nav_mark) {

        } else if (id == R.id.logout) {
            // Login is started before the flag is cleared. The "no" value is committed
            // synchronously, so it is on disk before this handler returns.
            Intent intent = new Intent(getApplicationContext(), Login.class);
            startActivity(intent);

            killActivity();

            editor = sharedPreferences.edit();
            editor.putString("loginstat", "no");
            editor.commit();

            System.out.println("AcmeColumnexists:-" + db.columnExistsLogin(userid));

            // The stored login row is updated only when one exists for this user.
            if (db.columnExistsLogin(userid)) {
                db.updateLogin(userid);
            }

        } else if (id == R.id.nav_tc) {
            Intent intent = new Intent(getApplicationContext(), TC.class);
            startActivity(intent);
            killActivity();

        } else if (id == R.id.nav_lang) {
            Intent intent = new Intent(getApplicationContext(), Langauage.class);
            intent.putExtra("source", "dashboard");
            startActivity(intent);
            killActivity();

        } else if (id == R.id.nav_pp) {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
            startActivity(intent);
            killActivity();
        }


        // The drawer is closed for every item, including those that finish the activity. Returning
        // true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The progress dialog is dismissed on success, on an HTTP error and on failure.
     */
    private void getGoogleApiKey() {
        final ProgressDialog dialog = Utilities.showProgressDialog(this, "Loading...");
        dialog.show();
        APIClient.getInstance().getGoogleApiKey(userid).enqueue(new Callback<GoogleKey>() {
            @Override
            public void onResponse(Call<GoogleKey> call, Response<GoogleKey> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    GoogleKey loginResponse = response.body();
                    if (loginResponse.getSuccess().equalsIgnoreCase("1")) {
                        List<DescriptionDetails> descriptionDetails = loginResponse.getDescriptionDetails();
                        // Every description is written to the same "google_key" entry, so only the
                        // last one remains stored. With an empty list nothing is written.
                        for (int j = 0; j < descriptionDetails.size(); j++) {
                            googlekey = descriptionDetails.get(j).getDESCRIPTION();

                            // This writes to the default shared preferences and commits
                            // synchronously on each pass.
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


    private void getEngDashBoardValues() {
        // With no stored row there is nothing to fall back to, so the fetch runs without the
        // connectivity check.
        if (db.columnExistsDashboard(userid) > 0) {
            try {
                // Connectivity check: falls back to the stored counts when the host cannot be resolved
                InetAddress.getByName("www.stackoverflow.com");
                // Stored counts for this user are cleared before the fresh fetch, so the rows
                // inserted by getEngDashboardValues replace them rather than adding to them.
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

    private void getEngDashboardValues() {
        final ProgressDialog dialog = Utilities.showProgressDialog(this, "Loading...");
        dialog.show();
        APIClient.getInstance().eng_dashboard(userid).enqueue(new Callback<Engdashboard>() {
            @Override
            public void onResponse(Call<Engdashboard> call, Response<Engdashboard> response) {
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    Engdashboard eng = response.body();
                    if (eng.getSuccess().equalsIgnoreCase("1")) {
                        engdashboardDetailslist = eng.getDashDetails();
                        System.out.println("AcmeEngDash:-" + engdashboardDetailslist.size());
                        if (engdashboardDetailslist.size() > 0) {
                            // Each row overwrites the same views, so the last row is what shows,
                            // while every row is inserted into the local table.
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
                                // The total is the sum of the three count texts just set, e.g.
                                // spill "3", today "2", tomorrow "1" gives 6. Each count must be a
                                // plain decimal integer; empty or non-numeric text makes
                                // Integer.parseInt throw inside the callback.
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
     * Shows the last counts saved by getEngDashboardValues. The local list shadows the field of
     * the same name, so the field is left untouched.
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
                // The total is recomputed from the stored spill, today and tomorrow strings, which
                // must parse as integers, e.g. "4" + "0" + "5" = 9.
                int TotSpill = Integer.parseInt(engdashboardDetailslist.get(i).getSpill()) +
                        Integer.parseInt(engdashboardDetailslist.get(i).getToday()) +
                        Integer.parseInt(engdashboardDetailslist.get(i).getTommorow());
                txt_spilltotal.setText(String.valueOf(TotSpill));
            }
        }
    }

}
