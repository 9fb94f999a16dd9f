package com.welnovan.propval.activity;
import android.app.ProgressDialog;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.AllTabDetails;
import com.welnovan.propval.models.CS;
import com.welnovan.propval.models.CompressImages;
import com.welnovan.propval.models.DOC;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.LiveCaseDetails;
import com.welnovan.propval.models.csdet;
import com.welnovan.propval.network.APIClient;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard that copies the user's submitted cases and their per-case details from the server into
 * the local database. It also shows a count of locally stored items.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    List<LiveCaseDetails> liveCaseDetailsList;
    String userid, fname, lname;
    /**
     * Case VKIDs from the latest successful submitted-cases response. It stays null until the
     * first such response.
     */
    ArrayList al_vkid;
    TextView file_cnt;
    DatabaseHelper db;
    List<Details_of_constructions> details_of_constructions;
    List<CompressImages> compressImagesList;
    List<CompressImages> mapimagelist;
    List<CompressImages> drawingimagelist;
    List<AllTabDetails> allTabDetails;

    //loads the locally stored compressed images
    private void getImagesCount() {
        compressImagesList = db.getAllCI(userid);
    }

    /**
     * Reloads the local lists and updates the count label from them. Each call replaces the list
     * fields with fresh query results.
     */
    private void getCount() {
        System.out.println("OrgoneDU10");
        compressImagesList = db.getAllCI(userid);
        mapimagelist = db.getAllMAP(userid);
        drawingimagelist = db.getAllDrawingComp(userid);
        allTabDetails = db.getCount();

        System.out.println("DivyaSize:-" + allTabDetails.size() + "--" + compressImagesList.size() + "--" + mapimagelist.size() + "---" + drawingimagelist.size());
        // Zero is shown only when tab details, compressed images and drawing images are all empty.
        if (allTabDetails.size() <= 0 && compressImagesList.size() <= 0 && drawingimagelist.size() <= 0) {
            System.out.println("OrgoneDU12");
            file_cnt.setText("0");

        } else {
            System.out.println("OrgoneDU11");
            // Shows the size of the first non-empty list in this order: tab details, compressed
            // images, map images, drawing images. The counts are never summed. For example, 0 tab
            // rows, 3 compressed images and 5 map images give "3".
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

    private void getSubmittedCases() {
        // A DNS lookup of a public host serves as the connectivity check. Local submitted cases
        // are deleted only if the lookup succeeds, so offline the stored rows stay and no fetch is
        // made. With no local rows the fetch runs without the check.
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

        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
        progressDialog.show();

        APIClient.getInstance().submitted_cases(userid)
                .enqueue(new Callback<LiveCase>() {
                    @Override
                    public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {

                        // Dismissed in both onResponse and onFailure, so the dialog closes
                        // whatever the outcome. It does not wait for the per-case requests started
                        // below.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            LiveCase lc = response.body();
                            if (lc.getSuccess().equalsIgnoreCase("1")) {
                                liveCaseDetailsList = lc.getLiveCasesDetails();

                                // Replaced on every successful response, so the per-case fetches
                                // use only the VKIDs from the latest list.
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
                                        // Collects each case's VKID. The per-case fetches below
                                        // loop over this list, so they must run only after this
                                        // loop has finished.
                                        al_vkid.add(case_id);
                                        // Arguments follow the insertSubmittedCases parameter
                                        // order, not the order of extraction. submitstatusdate
                                        // goes between eng_date and eng_time.
                                        db.insertSubmittedCases(userid, case_id, institutiontype, name, reqdate, schdate, file_no, borrowername, contactperson, mobile1, mobile2, mobile3, landline_no_1, landline_no_2, loan_type, propadd, case_status, priority_flag, location_name, spl_inst, eng_date, submitstatusdate, eng_time, call_status, inst_desc, cas_no);
                                        System.out.println("Divya3:-" + eng_date + "---" + eng_time + inst_desc + "" + al_vkid);


                                    }
                                }

                                // These follow-up syncs run only when the server reports success
                                // "1". Each one sends its own requests per VKID, and nothing waits
                                // for any of them to finish.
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

    private void getCS() {

        // Same pattern as getSubmittedCases. Stored status rows are cleared and refetched only
        // when the host lookup succeeds, and they are kept untouched when offline.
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

    private void getAllCSSUB() {

        for (int i = 0; i < al_vkid.size(); i++) {

            String vkid = al_vkid.get(i).toString();
            // One request per VKID. Responses can arrive in any order, and each one inserts rows
            // tagged with the vkid captured for that iteration.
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
                                    // Every row is stored with an empty string in two fields and
                                    // the fixed status "Submitted". The user's name is stored as
                                    // first and last name joined by a space.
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
            // Sends the same CaseStatusValue requests and inserts the same status rows as
            // getAllCSSUB, one request per VKID.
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

    private void getDOC() {
        // Same pattern for construction details. Existing rows are deleted only after a successful
        // lookup.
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
                            // Each row's position decides its stage name and fixed weight. Index 0
                            // is Footing and index 10 is Lift Installation. Rows past index 10 are
                            // ignored, and a shorter list stores fewer stages. The eleven weights
                            // add up to 100 (5+5+40+7.5+7.5+5+5+10+5+5+5).
                            for (int i = 0; i < details_of_constructions.size(); i++) {
                                String footingcomp = null, plinthcomp = null, rccslabscomp = null, ebwcomp = null, ibwcomp = null, ipcomp = null, epcomp = null, flooringcomp = null, gpcomp = null, pefcomp = null, licomp = null;
                                if (i == 0) {
                                    footingcomp = details_of_constructions.get(i).getCOMPLETED();
                                    // Footing and Plinth store "1" as their total instead of the
                                    // server's TOTAL. Only their completed value comes from the
                                    // response.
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
                                    // String.valueOf on a null String stores the text "null", so a
                                    // missing COMPLETED or TOTAL reaches the database as that
                                    // word.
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

    private void getBoundaries() {
        // Same pattern for boundaries. Offline, the stored boundary rows are kept and getAllBD is
        // not called.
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

}
