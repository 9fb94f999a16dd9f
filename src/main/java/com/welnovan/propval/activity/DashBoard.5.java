package com.welnovan.propval.activity;

import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.Boundaries;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.MMSHEET;
import com.welnovan.propval.models.MM_SheetDetails;
import com.welnovan.propval.models.PhysicalInspection1;
import com.welnovan.propval.models.PhysicalInspectionDetails1;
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
 * Downloads the server's records for every vkid in al_vkid and writes them into the local database
 * under the current userid, one section per method.
 */
@SuppressWarnings("ALL")
public class DashBoard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * fname and lname are joined with one space on every insert; a null part becomes the text
     * "null" in the stored name.
     */
    String userid,fname,lname;
    DatabaseHelper db;
    /**
     * Raw list, so each element is turned into the vkid string with toString() before it is sent
     * or stored.
     */
    ArrayList al_vkid;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;

    /**
     * Sends one boundaries request per vkid and inserts each returned side as its own row marked
     * "Complete". No local rows are deleted first, so running this twice adds the same sides
     * again.
     */
    private void getAllBD() {

        for (int i = 0; i < al_vkid.size(); i++) {
            // The variable must be final to be captured by the callback, so each response is
            // stored under the vkid it was requested for, whatever order the responses arrive in.
            final String vkid = al_vkid.get(i).toString();
            // Requests are queued and return immediately, so this method ends before any row is
            // written and the responses can arrive in any order.
            APIClient.getInstance().boundaries(vkid).enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {
                    if (response.isSuccessful()) {
                        Boundaries boundaries = response.body();
                        // Only a success value of "1" (any case) is stored; any other value leaves
                        // this vkid with no new rows.
                        if (boundaries.getSuccess().equalsIgnoreCase("1")) {
                            // This local hides the field of the same name, so the field is never
                            // filled here.
                            List<BoundariesDimensionsDetails> boundariesDimensionsDetails =
                                    boundaries.getBoundariesDimensionsDetails();
                            for (int j = 0; j < boundariesDimensionsDetails.size(); j++) {
                                // Only the four directions below are kept, matched without regard
                                // to case; an entry with any other DIRECTION adds no row. Each
                                // match inserts one row, so two "East" entries give two East rows.
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("East")) {

                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();

                                    // The direction is stored as the fixed capitalised word, not
                                    // as the server's spelling, so "east" from the server is saved
                                    // as "East".
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "East",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }

                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("West")) {
                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "West",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("North")) {
                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "North",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }
                                if (boundariesDimensionsDetails.get(j).getDIRECTION().equalsIgnoreCase("South")) {

                                    String boundaries_AS_PER_SITE = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_SITE();
                                    String boundaries_AS_PER_DEED = boundariesDimensionsDetails.get(j).getBOUNDARIES_AS_PER_DEED();
                                    String dimension_AS_PER_SITE = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_SITE();
                                    String dimension_AS_PER_DEED = boundariesDimensionsDetails.get(j).getDIMENSION_AS_PER_DEED();
                                    String mos_AS_PER_SITE = boundariesDimensionsDetails.get(j).getMOS_AS_PER_SITE();
                                    String mos_AS_PER_DEED = boundariesDimensionsDetails.get(j).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid, fname + " " + lname, vkid, "South",
                                            boundaries_AS_PER_SITE, boundaries_AS_PER_DEED,
                                            dimension_AS_PER_SITE, dimension_AS_PER_DEED,
                                            mos_AS_PER_SITE, mos_AS_PER_DEED, "Complete");
                                }
                            }
                        }
                    }
                }

                // A failed request is dropped with no retry, and that vkid gets no rows from this
                // call.
                @Override
                public void onFailure(Call<Boundaries> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Rows are deleted only when the user already has some; otherwise the fetch runs at once,
     * since there is nothing to keep.
     */
    private void getSA() {
        if (db.columnExistsStage_analoguesub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
                InetAddress.getByName("www.stackoverflow.com");
                // The delete runs before the queued requests finish, so if they then fail the
                // user's table stays empty until the next run.
                db.deleteStage_analoguesub(userid);
                getALLSaSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getALLSaSUB();

        }
    }

    /**
     * One stage request per vkid; each stored row is marked "Submitted".
     */
    private void getALLSaSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().StageAnalogSer(vkid).enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if (response.isSuccessful()) {
                        StageAnalogSer stageAnalogSer = response.body();
                        if (stageAnalogSer.getSuccess().equalsIgnoreCase("1")) {
                            List<STAGE_ANALOGUE> stage_analogueslist = stageAnalogSer.getStage_analogueslist();
                            for (int j = 0; j < stage_analogueslist.size(); j++) {
                                // Only list positions 0 to 5 are stored; anything after that is
                                // skipped. For example, a list of 8 entries gives 6 rows and a
                                // list of 3 gives 3.
                                if (j == 0) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 1) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 2) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 3) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 4) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                                if (j == 5) {
                                    String visit_DATE = stage_analogueslist.get(j).getVISIT_DATE();
                                    String per_STAGE = stage_analogueslist.get(j).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname + " " + lname,
                                            vkid, visit_DATE, per_STAGE, "Submitted");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<StageAnalogSer> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Uses the same pattern as getSA: delete the user's sheet rows only after the host lookup
     * succeeds, then fetch again.
     */
    private void getMMSheet() {
        if (db.columnExistsMM_sub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteMMSheets_sub(userid);
                getAllMMSheetSub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllMMSheetSub();
        }
    }

    /**
     * Stores every sheet entry for each vkid as one "Submitted" row. All values, including LENGTH,
     * WIDTH and AREA, are passed on as the strings the server sent.
     */
    private void getAllMMSheetSub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            final String vkid = al_vkid.get(i).toString();
            APIClient.getInstance().mmsheet1(vkid).enqueue(new Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {
                    if (response.isSuccessful()) {
                        MMSHEET mmsheet = response.body();
                        if (mmsheet.getSuccess().equalsIgnoreCase("1")) {
                            List<MM_SheetDetails> mm_sheetDetails = mmsheet.getMm_sheetDetails();
                            if (mm_sheetDetails.size() > 0) {
                                for (int j = 0; j < mm_sheetDetails.size(); j++) {
                                    String tYPE = mm_sheetDetails.get(j).getTYPE();
                                    String gROUP_HEAD = mm_sheetDetails.get(j).getGROUP_HEAD();
                                    String nAME = mm_sheetDetails.get(j).getNAME();
                                    String lENGTH = mm_sheetDetails.get(j).getLENGTH();
                                    String sEQUENCE = mm_sheetDetails.get(j).getSEQUENCE();
                                    String wIDTH = mm_sheetDetails.get(j).getWIDTH();
                                    String aREA = mm_sheetDetails.get(j).getAREA();
                                    // userid is passed twice, as the first argument and again
                                    // after aREA, so both columns get the same value.
                                    db.insertMM_SHEET_sub(userid, fname + " " + lname, vkid,
                                            tYPE, gROUP_HEAD, nAME, lENGTH, sEQUENCE, wIDTH, aREA, userid, "Submitted");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<MMSHEET> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Uses the same pattern as getSA for the first physical inspection table.
     */
    private void getPI1() {
        if (db.columnExistsPI1_sub(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi_sub(userid);
                getAllPISub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPISub();
        }
    }

    /**
     * Every inspection entry returned for a vkid becomes one "Submitted" row, so a vkid with two
     * entries gets two rows.
     */
    private void getAllPISub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            System.out.println("SampleAlvkid:-" + al_vkid.get(i));
            final String vkid = al_vkid.get(i).toString();
            // The request uses al_vkid.get(i) directly, which gives the same string as vkid, so
            // stored rows and requests refer to the same id.
            APIClient.getInstance().Physical_inspection1(al_vkid.get(i).toString()).enqueue(new Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection1 physicalInspection1 = response.body();
                        if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s =
                                    physicalInspection1.getPhysicalInspectionDetails1s();
                            for (int j = 0; j < physicalInspectionDetails1s.size(); j++) {
                                String PROPERTY_AREA_LOCALITY =
                                        physicalInspectionDetails1s.get(j).getPROPERTY_AREA_LOCALITY();
                                String ZONEAS_PER_CITY =
                                        physicalInspectionDetails1s.get(j).getZONEAS_PER_CITY();
                                String iNFRASTRUCTURE_SURROUNDING_AREA =
                                        physicalInspectionDetails1s.get(j).getINFRASTRUCTURE_SURROUNDING_AREA();
                                String nEIGHBOURHOOD_TYPE =
                                        physicalInspectionDetails1s.get(j).getNEIGHBOURHOOD_TYPE();
                                String cONNECTIVITY =
                                        physicalInspectionDetails1s.get(j).getCONNECTIVITY();
                                String pROXIMITY_AMENITIES =
                                        physicalInspectionDetails1s.get(j).getPROXIMITY_AMENITIES();
                                String aCCESSIBILITY =
                                        physicalInspectionDetails1s.get(j).getACCESSIBILITY();
                                String lOCATION_PROPERTY =
                                        physicalInspectionDetails1s.get(j).getLOCATION_PROPERTY();
                                String mARKETABILITY =
                                        physicalInspectionDetails1s.get(j).getMARKETABILITY();
                                String bOUNDARIES_MATCHING =
                                        physicalInspectionDetails1s.get(j).getBOUNDARIES_MATCHING();
                                String rELATION_PERSON_MET_CUSTOMER =
                                        physicalInspectionDetails1s.get(j).getRELATION_PERSON_MET_CUSTOMER();
                                String pROPERTY_OCCUPIED_VACANT =
                                        physicalInspectionDetails1s.get(j).getPROPERTY_OCCUPIED_VACANT();
                                String rELATION_PERSON_OCCUPANT_CUSTOMER =
                                        physicalInspectionDetails1s.get(j).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                                String wALKING_DISTANCE =
                                        physicalInspectionDetails1s.get(j).getWALKING_DISTANCE();
                                String dISTANCE_FROM_BANK =
                                        physicalInspectionDetails1s.get(j).getDISTANCE_FROM_BANK();
                                String nEAREST_HOSPITAL =
                                        physicalInspectionDetails1s.get(j).getNEAREST_HOSPITAL();
                                String cONDITION_WIDTH_APPROACH_ROAD =
                                        physicalInspectionDetails1s.get(j).getCONDITION_WIDTH_APPROACH_ROAD();
                                String nEAREST_BUS_STOP =
                                        physicalInspectionDetails1s.get(j).getNEAREST_BUS_STOP();
                                String pERSON_METATSITE =
                                        physicalInspectionDetails1s.get(j).getPERSON_METATSITE();
                                String cONTACT_PERSON_SITE =
                                        physicalInspectionDetails1s.get(j).getCONTACT_PERSON_SITE();
                                String nAME_SOCIETY_BOARD =
                                        physicalInspectionDetails1s.get(j).getNAME_SOCIETY_BOARD();
                                String nAME_DOOR_UNIT =
                                        physicalInspectionDetails1s.get(j).getNAME_DOOR_UNIT();
                                String nAME_OCCUPANT =
                                        physicalInspectionDetails1s.get(j).getNAME_OCCUPANT();
                                String oCCUPIED_SINCE =
                                        physicalInspectionDetails1s.get(j).getOCCUPIED_SINCE();
                                String nAME_REPORTED_OWNER_SITE =
                                        physicalInspectionDetails1s.get(j).getNAME_REPORTED_OWNER_SITE();
                                // The arguments follow the parameter order of insertPI1_sub, not
                                // the order the values were read. For example, nEIGHBOURHOOD_TYPE
                                // and mARKETABILITY come before cONNECTIVITY. Moving any of these
                                // would save values under the wrong columns without any error.
                                db.insertPI1_sub(userid, fname + " " + lname, vkid, PROPERTY_AREA_LOCALITY,
                                        ZONEAS_PER_CITY, nEIGHBOURHOOD_TYPE, mARKETABILITY, cONNECTIVITY,
                                        aCCESSIBILITY, iNFRASTRUCTURE_SURROUNDING_AREA,
                                        wALKING_DISTANCE, nEAREST_HOSPITAL,
                                        nEAREST_BUS_STOP, cONDITION_WIDTH_APPROACH_ROAD,
                                        pROXIMITY_AMENITIES, lOCATION_PROPERTY, dISTANCE_FROM_BANK,
                                        bOUNDARIES_MATCHING, pERSON_METATSITE,
                                        rELATION_PERSON_MET_CUSTOMER,
                                        nAME_SOCIETY_BOARD, nAME_DOOR_UNIT,
                                        pROPERTY_OCCUPIED_VACANT, cONTACT_PERSON_SITE,
                                        nAME_REPORTED_OWNER_SITE,
                                        rELATION_PERSON_OCCUPANT_CUSTOMER,
                                        oCCUPIED_SINCE, nAME_OCCUPANT, "Submitted");
                            }
                        }
                    }
                }

                // A failure is ignored, so that vkid has no inspection rows until the next
                // successful fetch.
                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Uses the same delete-then-fetch pattern as getSA for the second physical inspection table.
     */
    private void getPI2() {
        if (db.columnExistsPI2_SUB(userid) > 0) {
            try {
                // Local rows are only cleared and reloaded when the host resolves
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi2_sub(userid);
                getAllPI2Sub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPI2Sub();
        }
    }
}
