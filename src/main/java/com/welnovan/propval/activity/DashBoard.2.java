package com.welnovan.propval.activity;

import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.CaseStatusDetails;
import com.welnovan.propval.models.Details_of_constructions;
import com.welnovan.propval.models.MapStoreDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.STAGE_ANALOGUE;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose upload helpers send locally stored survey sections for one case (vkid) to the
 * server. The upper-case String fields are scratch slots: each loop copies one database row into
 * them before enqueuing a request.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {



    String VISIT_DATE,PER_STAGE;

    String CONSTRUCTION,COMPLETED,TOTAL,WEIGHTAGE;
    String IMG_SRC,LONGITUDE,LATITUDE,LON,LAT;

    String ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,BRANCH_OFFICER,RECEPTION,STATUS_TYPE,FEES,CASE_STATUS,SEND_REPORT;
    String CS_CREATED_AT;
    String CREATED_AT;

    String BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED;


    DatabaseHelper db;

    String  fname,lname;
    String NAME_REPORTED_OWNER,UNITS_FLOOR_POSITION,PROPERTY_TYPE,VIOLATION_OBSERVED
            ,
            INDEPENDENT_UNIT_ACCESS,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,
            NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,FACTORS_VALUATION,FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL
            ,PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH
            ,DETAIL_OFCONSTRUCTION,STAGE_CAL;

    String ENGINEERS_REMARK,P2_CREATED_AT;
    String PROPERTY_STATUS,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,COMMERCIAL_USAGE_DETAILS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT;

    List<CaseStatusDetails> caseStatusDetails;
    List<Details_of_constructions> details_of_constructions;
    List<STAGE_ANALOGUE> stage_analogues;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    List<MapStoreDetails> mapStoreDetails;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;

    /**
     * Sends one elevation image record. On a "1" reply, the "ELEVATION FIELD" entry for this vkid
     * in the final tab is created or refreshed.
     */
    private void uploadEleFields(String vkid, String username, String street_image, String longitude, String latitude, String accuracy, String ELEV_IMG_SRC, String LABEL, String RemarkEle) {
        System.out.println("Upload Elevation Images:-"+vkid+"  "+username+" "+street_image+" "+longitude+" "+latitude+"-"+ELEV_IMG_SRC+"-"+LABEL+"-"+RemarkEle);
        // enqueue is asynchronous and returns at once. The callback runs later, after this method
        // has returned.
        APIClient.getInstance().ele_img_data(vkid,username,street_image,"","","",ELEV_IMG_SRC,LABEL,RemarkEle).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                // A non-2xx response and any success value other than "1" both leave the final tab
                // untouched.
                if(response.isSuccessful()) {

                    String status = response.body().getSuccess();
                    if (status.equalsIgnoreCase("1")) {

                        // A count of 0 means no entry yet for this vkid and label, so one is
                        // inserted. Otherwise the existing entry is updated. This keeps a single
                        // entry per vkid and section. The label string must be spelled the same in
                        // the check and in the write.
                        if (db.columnExists(vkid, "ELEVATION FIELD")==0) {
                            System.out.println("ZentrixUpdateTables1:-7");
                            // String concatenation turns a null name part into the text "null".
                            db.insertFinalTab(username, fname + " " + lname, vkid, "ELEVATION FIELD");
                        } else {
                            System.out.println("ZentrixUpdateTables1:-8");

                            db.updateFinalTab(username,
                                    fname + " " + lname,vkid,"ELEVATION FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("ZentrixCompressImages:-" + t);
            }
        });
    }
    /**
     * Uploads every stored map row for this user and case, one request per row. An empty list
     * sends nothing and leaves the final tab unchanged.
     */
    private void uploadMapStore(String username, String vkid) {
        mapStoreDetails = db.getAllMapStore(username,vkid);
        if(mapStoreDetails.size()>0) {
            for(int i=0;i<mapStoreDetails.size();i++) {
                LATITUDE = mapStoreDetails.get(i).getLATITUDE();
                LONGITUDE = mapStoreDetails.get(i).getLONGITUDE();
                LAT = mapStoreDetails.get(i).getLAT();
                LON = mapStoreDetails.get(i).getLON();
                IMG_SRC = mapStoreDetails.get(i).getIMG_SRC();

                // Arguments are evaluated when the call is built. A later iteration overwriting
                // the scratch fields does not alter requests already enqueued. The order is vkid,
                // image, then username, not the vkid, username order used elsewhere.
                APIClient.getInstance().map_store(vkid,IMG_SRC, username,LATITUDE,LONGITUDE,LAT,LON).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {

                                // With several rows, each successful reply repeats this check.
                                // Retrofit on Android delivers callbacks on the main thread, so
                                // one callback's check and write do not interleave with another's.
                                // The first success inserts and later ones update.
                                if (db.columnExists(vkid, "MAP STORE")==0) {
                                    System.out.println("ZentrixUpdateTables:-7");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "MAP STORE");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-8");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"MAP STORE");
                                }

                            }
                        }

                    }

                    // A network failure is ignored, so the final tab keeps whatever state it had.
                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });

            }
        }
    }

    /**
     * Uploads each stage row through uploadStageAnalaogue. That method owns the request and any
     * final-tab bookkeeping. No rows means no calls.
     */
    private void uploadSC(String vkid, String username) {
        stage_analogues = db.getAllStageAnalogue(username,vkid);

        for(int i=0;i<stage_analogues.size();i++) {
            VISIT_DATE= stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE= stage_analogues.get(i).getPER_STAGE();

            uploadStageAnalaogue(vkid,username,VISIT_DATE,PER_STAGE);

        }
    }

    /**
     * Uploads each construction row through uploadDetails_of_construction, one call per row.
     */
    private void uploadDOC(String vkid, String username) {
        details_of_constructions = db.getAllDOC(username,vkid);

        for(int i=0;i<details_of_constructions.size();i++) {
            System.out.println("ZentrixDU7");
            // Each getter result is converted with toString(). A row with any null among these
            // four values throws here and stops the remaining rows.
            CONSTRUCTION = details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(i).getWEIGHTAGE().toString();

            uploadDetails_of_construction(vkid,username,CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE);

        }
    }

    /**
     * Uploads every stored case status row for this user and case, one request per row. A success
     * marks the "CASE STATUS" section in the final tab.
     */
    private void uploadCaseStatus(String vkid, String username) {
        caseStatusDetails = db.getAllCS(username,vkid);
        if(caseStatusDetails.size()>0) {
            for(int i =0;i<caseStatusDetails.size();i++) {
                System.out.println("ZentrixDU6");
                RECEPTION = caseStatusDetails.get(i).getRECEPTION();
                ENGINEER = caseStatusDetails.get(i).getENGINEER();
                TECHNICAL_MANAGER = caseStatusDetails.get(i).getTECHNICAL_MANAGER();
                SENIOR_MANAGER = caseStatusDetails.get(i).getSENIOR_MANAGER();
                BRANCH_OFFICER = caseStatusDetails.get(i).getBRANCH_OFFICER();
                STATUS_TYPE = caseStatusDetails.get(i).getSTATUS_TYPE();
                FEES = caseStatusDetails.get(i).getFEES();
                CASE_STATUS = caseStatusDetails.get(i).getCASE_STATUS();
                SEND_REPORT = caseStatusDetails.get(i).getSEND_REPORT();
                CS_CREATED_AT = caseStatusDetails.get(i).getCREATED_DATE();

                System.out.println("CS:-0");

                // The argument list is positional and must keep the parameter order of
                // casestatus_upload. BRANCH_OFFICER and CS_CREATED_AT are read above but are not
                // among the arguments.
                APIClient.getInstance().casestatus_upload(vkid, username, RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER,
                        STATUS_TYPE, FEES, CASE_STATUS, SEND_REPORT, CREATED_AT).enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "CASE STATUS")==0) {
                                    System.out.println("ZentrixUpdateTables:-7");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "CASE STATUS");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-8");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"CASE STATUS");
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Uploads boundary and dimension rows, dispatching on the row's direction.
     */
    private void uploadBD(String vkid, String username) {

         boundariesDimensionsDetails=db.getAllBoundariesDetails(username,vkid);

        for(int i=0;i<boundariesDimensionsDetails.size();i++) {
            System.out.println("ZentrixDU5");
            System.out.println("ZentrixBoundaries:-"+boundariesDimensionsDetails.size());
            // The direction is matched case-insensitively against East, West, North and South. A
            // row with any other value is skipped without a request. A null direction throws. The
            // direction sent is the capitalised literal, not the stored text.
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                // The username is not passed. This call identifies the record by vkid and
                // direction only.
                uploadBoundariesDimension(vkid,"East",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries1");
            } else
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"West",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries2");

            } else
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"North",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries3");

            } else

            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {

                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"South",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE
                        ,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("ZentrixBoundaries4");

            }

            System.out.println("BO:-"+0);

        }
    }

    /**
     * Uploads every stored second physical inspection row, one request per row. A success marks
     * "PHYSICAL INSPECTION 2" in the final tab.
     */
    private void uploadPI2(String vkid, String username) {
        physicalInspectionDetails2 = db.getAllPi2(username,vkid);
        if (physicalInspectionDetails2.size() > 0) {
            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                System.out.println("ZentrixDU4");
                PROPERTY_STATUS = physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
                PROPERTY_USAGE = physicalInspectionDetails2.get(i).getPROPERTY_USAGE();

                // STAGE_CAL is read here but sent near the end of the argument list. Only the
                // argument order below matters, not the order of these reads.
                STAGE_CAL = physicalInspectionDetails2.get(i).getSTAGE_CAL();

                PROPERTY_TYPE = physicalInspectionDetails2.get(i).getPROPERTY_TYPE();
                CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS();
                VIOLATION_OBSERVED = physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED();
                COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS();
                INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS();
                SITE_PLOT_DEMARCATED = physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED();
                FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();

                UNITS_FLOOR_POSITION = physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION();
                PROPERTY_VIEW_REMARKS = physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS();
                PROPERTY_ACCOMMODATION = physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION();
                AVAILABLE_AMENITIES = physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES();
                CONSTRUCTION_TYPE = physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE();
                WINGS_NUMBER_SOCIETY = physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY();
                NO_OF_STOREYS = physicalInspectionDetails2.get(i).getNO_OF_STOREYS();
                NO_OF_FLOORS = physicalInspectionDetails2.get(i).getNO_OF_FLOORS();
                NO_OF_LIFTS = physicalInspectionDetails2.get(i).getNO_OF_LIFTS();
                OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                EXTERIORS = physicalInspectionDetails2.get(i).getEXTERIORS();
                INTERIOR = physicalInspectionDetails2.get(i).getINTERIOR();
                FLOORINGS = physicalInspectionDetails2.get(i).getFLOORINGS();
                FITTINGS = physicalInspectionDetails2.get(i).getFITTINGS();
                DOOR = physicalInspectionDetails2.get(i).getDOOR();
                WINDOW = physicalInspectionDetails2.get(i).getWINDOW();
                MAINTENANCE_LEVEL = physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL();
                PROPERTY_AGE = physicalInspectionDetails2.get(i).getPROPERTY_AGE();
                RESIDUAL_AGE = physicalInspectionDetails2.get(i).getRESIDUAL_AGE();
                CARPET_AREA_MEASURED = physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED();
                RATE_PER_SQFT = physicalInspectionDetails2.get(i).getRATE_PER_SQFT();
                NO_CAR_PARK = physicalInspectionDetails2.get(i).getNO_CAR_PARK();
                RENTAL_PER_MONTH = physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH();
                ENGINEERS_REMARK = physicalInspectionDetails2.get(i).getENGINEERS_REMARK();
                P2_CREATED_AT = physicalInspectionDetails2.get(i).getCREATED_AT();

                DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();


                System.out.println("PI2:-" + 0);
                // The list is positional and must follow physicalinspection2_upload's parameter
                // order exactly. Swapping two adjacent Strings still compiles but sends each value
                // under the wrong field. username appears twice, second and second-to-last.
                // NAME_REPORTED_OWNER and FACTORS_VALUATION are sent with whatever values those
                // fields currently hold, since this loop does not set them.
                APIClient.getInstance().physicalinspection2_upload(vkid, username, PROPERTY_STATUS,
                        NAME_REPORTED_OWNER,
                        PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,
                        COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,
                        FLOOR_INCASE_INDEPENDENT_UNIT,  UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,
                        PROPERTY_ACCOMMODATION ,AVAILABLE_AMENITIES   ,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,  NO_OF_STOREYS,
                        NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,  FLOORINGS,
                        FACTORS_VALUATION,FITTINGS,  DOOR,WINDOW,MAINTENANCE_LEVEL  ,  PROPERTY_AGE,RESIDUAL_AGE,
                        CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,  RENTAL_PER_MONTH,
                        ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,username,P2_CREATED_AT
                        ).enqueue(new Callback<SuccessMessage>() {

                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            String status = response.body().getSuccess();
                            if (status.equalsIgnoreCase("1")) {

                                // Same rule as the other sections: insert when no entry exists for
                                // this vkid and label, update otherwise.
                                if (db.columnExists(vkid, "PHYSICAL INSPECTION 2")==0) {
                                    System.out.println("ZentrixUpdateTables:-5");
                                    db.insertFinalTab(username, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                                } else {
                                    System.out.println("ZentrixUpdateTables:-6");

                                    db.updateFinalTab(username,
                                            fname + " " + lname,vkid,"PHYSICAL INSPECTION 2");
                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

}
