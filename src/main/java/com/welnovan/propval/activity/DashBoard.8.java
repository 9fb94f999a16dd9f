package com.welnovan.propval.activity;

import android.app.ProgressDialog;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.welnovan.propval.adapter.LiveCaseAdapter;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.PhysicalInspection1;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
import com.welnovan.propval.network.APIClient;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the live cases for userid. The rows come either from the local database alone or from the
 * server, after they have been written to the database.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    RecyclerView recyclerView;
    List<LiveCaseDetails> liveCaseDetailsList;
    LiveCaseAdapter liveCaseAdapter;
    ProgressDialog progressDialog;
    DatabaseHelper db;
    String userid;
    String fname,lname;
    /**
     * Shows the cases stored locally for userid without any network call. al_notuploadVKID is
     * passed to the adapter unchanged. If nothing is stored, the adapter gets an empty list, and
     * the recycler's visibility is left as it is.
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
                // The constructor takes submit_STATUS_DATE between ENG_DATE and ENG_TIME, unlike
                // the getter order above. Keep these positions when adding or moving fields.
                liveCaseDetailsListNew.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE,FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1,MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS,PRIORITY_FLAG, LOCATION_NAME, SPL_INSTRUCTION, ENG_DATE, submit_STATUS_DATE, ENG_TIME, Call_status, Inst_desc, Cas_num,copy_flag));

            }
        }

        // The "edit" mode string and al_notuploadVKID must match what getCases passes, so both
        // paths render rows the same way.
        liveCaseAdapter = new LiveCaseAdapter(this, liveCaseDetailsListNew,"edit",al_notuploadVKID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(liveCaseAdapter);

    }

    /**
     * Fetches the cases from the server, stores each one, then rebuilds the shown list from the
     * database. insertLiveCases takes no submit status date, so only the rows read back from the
     * database carry SUBMIT_STATUS_DATE.
     */
    public void getCases(final ArrayList al_notuploadVKID)
    {
        System.out.println("Dashboard3");
        // This local dialog hides the progressDialog field. The callbacks below dismiss this one,
        // and the field is not set here.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this,"Loading...");
        progressDialog.show();
        Call<LiveCase> call = APIClient.getInstance().livecaseseng(userid);

        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can touch the RecyclerView directly.
        call.enqueue(new Callback<LiveCase>()
        {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response)
        {
            if (response.isSuccessful()) {

                System.out.println("Kiranlc2");
                // Dismissed before the body is checked, so the dialog closes on any 2xx response,
                // whatever the success flag says.
                progressDialog.dismiss();
                final LiveCase lc = response.body();
                // The success flag is the string "1", compared case-insensitively. Any other value
                // only logs and leaves the current list on screen.
                if (lc.getSuccess().equalsIgnoreCase("1")) {
                    liveCaseDetailsList = lc.getLiveCasesDetails();
                    ArrayList<LiveCaseDetails> liveCaseDetailsListNew = new ArrayList<>();

                    // An empty server list hides the recycler and skips the database read, so
                    // locally stored cases are not shown in that case.
                    if (liveCaseDetailsList.size() > 0) {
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
                            // One insert per server row, keyed by userid and VKID, in the
                            // parameter order insertLiveCases expects. The order differs from the
                            // constructor order used below.
                            db.insertLiveCases(userid, VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INSTRUCTION, ENG_DATE, ENG_TIME, Call_status, Inst_desc, Cas_num, copy_STATUS_FLAG);
                        }
                        // Then build the list shown to the user from the local database
                        List<LiveCaseDetails> liveCaseDetailsList1 = db.getAllLiveCaseDETAILS(userid);

                        // If the database returns no rows even after the inserts, the adapter
                        // below is still replaced, with an empty list.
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
                                    // Runs once for every row flagged "old", and each call may
                                    // start its own request. getPh1 skips the request when copy
                                    // data for this VKID is already stored.
                                    getPh1(VKID);
                                    getPh2(VKID);
                                    getElevationImage(VKID);
                                }
                            }


                        }

                        // DashBoard.this is required here, because inside the anonymous Callback,
                        // this refers to the callback rather than the activity.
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
                // A non-2xx response only closes the dialog, so the previous list and the database
                // stay as they were.
                progressDialog.dismiss();
            }
        }
        @Override
        public void onFailure(Call<LiveCase> call, Throwable t)
        {
            // A network or parsing failure is only logged. The dialog is closed so it does not
            // stay on screen.
            System.out.println("KiranException:-"+t);
            progressDialog.dismiss();
        }
    });


    }
    /**
     * Copies the earlier PI1 inspection data for vkid into the local database. The fetch happens
     * only when Copy_columnExistsPI1 returns 0; any other count skips the request entirely, so
     * repeated dashboard loads do not fetch or insert it again.
     */
    private void getPh1(String vkid)
    {
        int check_copy_exist = db.Copy_columnExistsPI1(userid,vkid);
        if(check_copy_exist==0)
        {
            // Each call gets its own dialog, so several "old" cases can show several dialogs at
            // once.
            final ProgressDialog progressDialog = Utilities.showProgressDialog(this,"Loading...");
            progressDialog.show();

            // Keyed by vkid alone, while the stored rows are keyed by userid and vkid.
            Call<PhysicalInspection1> call = APIClient.getInstance().copy_case_Pi1(vkid);
            call.enqueue(new Callback<PhysicalInspection1>()
            {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response)
                {

                    if (response.isSuccessful()) {
                        // Dismissed before the body is inspected, so it closes even when the
                        // success flag is not "1".
                        progressDialog.dismiss();
                        final PhysicalInspection1 pi1 = response.body();
                        // Same "1" success convention as the case list. Otherwise nothing is
                        // stored, and a later load will try again because the existence check
                        // still returns 0.
                        if (pi1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1List = pi1.getPhysicalInspectionDetails1s();
                            // Every returned detail row is inserted. An empty list inserts
                            // nothing, which leaves the existence check at 0.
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
                                // insertPI1 takes its fields in its own order (for example,
                                // neighbourhood before marketability), which differs from the
                                // getter order above. The inspector name is fname and lname joined
                                // by a space; an unset one appears as the text "null". Rows are
                                // stored with the status "Complete".
                                db.insertPI1(userid,fname+" "+lname,vkid,property_AREA_LOCALITY,zoneas_PER_CITY,neighbourhood_TYPE,marketability,connectivity,accessibility,infrastructure_SURROUNDING_AREA,walking_DISTANCE,nearest_HOSPITAL,nearest_BUS_STOP,condition_WIDTH_APPROACH_ROAD,proximity_AMENITIES,location_PROPERTY,distance_FROM_BANK,boundaries_MATCHING,person_METATSITE,relation_PERSON_MET_CUSTOMER,name_SOCIETY_BOARD,name_DOOR_UNIT,property_OCCUPIED_VACANT,contact_PERSON_SITE,name_REPORTED_OWNER_SITE,relation_PERSON_OCCUPANT_CUSTOMER,occupied_SINCE,name_OCCUPANT,"Complete");
                            }

                        }

                    } else {
                        // Only the dialog is closed on a non-2xx reply, and nothing is written.
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t)
                {

                    // On failure, only the dialog is closed. No data is stored, so the next load
                    // repeats the request.
                    progressDialog.dismiss();
                }
            });
        }


    }
}
