package com.welnovan.propval.activity;

import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.DropDown;
import com.welnovan.propval.models.DropDownDetails;
import com.welnovan.propval.models.PhysicalInspection2;
import com.welnovan.propval.models.PhysicalInspectionDetails2;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.network.APIClient;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DatabaseHelper db;
    String userid, fname, lname;

    /**
     * This holds the vkids whose PI2 details are fetched, with one request per entry. Entries are
     * turned into strings with toString.
     */
    ArrayList al_vkid;

    private void getAllPI2Sub() {
        for(int i=0;i<al_vkid.size();i++){
            // Each callback captures its own copy of this local, so a response is stored under the
            // vkid it was requested for, even though all requests are started before any answer
            // arrives.
            String vkid = al_vkid.get(i).toString();

            // One request is started per vkid and the loop does not wait for any of them. Answers
            // can arrive in any order, and a vkid whose request fails writes nothing and is not
            // retried here.
            APIClient.getInstance().Physical_inspection2(vkid).enqueue((new Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection2 physicalInspection2 = response.body();
                        // Only a success code of "1", in any letter case, counts. Any other value
                        // leaves the local tables unchanged for this vkid.
                        if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2s = physicalInspection2.getPhysicalInspectionDetails2s();
                            for (int i = 0; i < physicalInspectionDetails2s.size(); i++) {
                                PROPERTY_STATUS = physicalInspectionDetails2s.get(i).getPROPERTY_STATUS();
                                PROPERTY_USAGE = physicalInspectionDetails2s.get(i).getPROPERTY_USAGE();
                                STAGE_CAL = physicalInspectionDetails2s.get(i).getSTAGE_CAL();
                                PROPERTY_TYPE = physicalInspectionDetails2s.get(i).getPROPERTY_TYPE();
                                CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2s.get(i).getCONSTRUCTION_PLAN_DETAILS();
                                VIOLATION_OBSERVED = physicalInspectionDetails2s.get(i).getVIOLATION_OBSERVED();
                                COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2s.get(i).getCOMMERCIAL_USAGE_DETAILS();
                                INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2s.get(i).getINDEPENDENT_UNIT_ACCESS();
                                SITE_PLOT_DEMARCATED = physicalInspectionDetails2s.get(i).getSITE_PLOT_DEMARCATED();
                                FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2s.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
                                UNITS_FLOOR_POSITION = physicalInspectionDetails2s.get(i).getUNITS_FLOOR_POSITION();
                                PROPERTY_VIEW_REMARKS = physicalInspectionDetails2s.get(i).getPROPERTY_VIEW_REMARKS();
                                PROPERTY_ACCOMMODATION = physicalInspectionDetails2s.get(i).getPROPERTY_ACCOMMODATION();
                                AVAILABLE_AMENITIES = physicalInspectionDetails2s.get(i).getAVAILABLE_AMENITIES();
                                CONSTRUCTION_TYPE = physicalInspectionDetails2s.get(i).getCONSTRUCTION_TYPE();
                                WINGS_NUMBER_SOCIETY = physicalInspectionDetails2s.get(i).getWINGS_NUMBER_SOCIETY();
                                NO_OF_STOREYS = physicalInspectionDetails2s.get(i).getNO_OF_STOREYS();
                                NO_OF_FLOORS = physicalInspectionDetails2s.get(i).getNO_OF_FLOORS();
                                NO_OF_LIFTS = physicalInspectionDetails2s.get(i).getNO_OF_LIFTS();
                                OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2s.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                                EXTERIORS = physicalInspectionDetails2s.get(i).getEXTERIORS();
                                INTERIOR = physicalInspectionDetails2s.get(i).getINTERIOR();
                                FLOORINGS = physicalInspectionDetails2s.get(i).getFLOORINGS();
                                FITTINGS = physicalInspectionDetails2s.get(i).getFITTINGS();
                                DOOR = physicalInspectionDetails2s.get(i).getDOOR();
                                WINDOW = physicalInspectionDetails2s.get(i).getWINDOW();
                                MAINTENANCE_LEVEL = physicalInspectionDetails2s.get(i).getMAINTENANCE_LEVEL();
                                PROPERTY_AGE = physicalInspectionDetails2s.get(i).getPROPERTY_AGE();
                                RESIDUAL_AGE = physicalInspectionDetails2s.get(i).getRESIDUAL_AGE();
                                CARPET_AREA_MEASURED = physicalInspectionDetails2s.get(i).getCARPET_AREA_MEASURED();
                                RATE_PER_SQFT = physicalInspectionDetails2s.get(i).getRATE_PER_SQFT();
                                NO_CAR_PARK = physicalInspectionDetails2s.get(i).getNO_CAR_PARK();
                                RENTAL_PER_MONTH = physicalInspectionDetails2s.get(i).getRENTAL_PER_MONTH();
                                ENGINEERS_REMARK = physicalInspectionDetails2s.get(i).getENGINEERS_REMARK();

                                // One local row is written per detail returned, stamped with the
                                // current user, the user's full name and the status "Submitted".
                                // The argument order must match insertPI2_sub's column order
                                // exactly, because every value is a String and a swap would still
                                // compile.
                                db.insertPI2_sub(userid,fname+" "+lname,vkid,
                                        PROPERTY_STATUS, "",
                                        PROPERTY_TYPE, PROPERTY_USAGE,
                                        CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS,
                                        INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED, FLOOR_INCASE_INDEPENDENT_UNIT,
                                        UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS,
                                        PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES,
                                        CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY, NO_OF_STOREYS, NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION,
                                        EXTERIORS, INTERIOR, FLOORINGS, "", FITTINGS, DOOR,
                                        WINDOW, MAINTENANCE_LEVEL,
                                        PROPERTY_AGE, RESIDUAL_AGE,
                                        CARPET_AREA_MEASURED, RATE_PER_SQFT,
                                        NO_CAR_PARK, RENTAL_PER_MONTH,
                                        ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,
                                        userid,"Submitted");
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {

                }
            }));
        }

    }
/**
 * These fields are shared by every PI2 callback and hold only the row currently being copied. Each
 * callback overwrites them row by row and passes them straight to insertPI2_sub, so they should
 * not be read later as the state of any one case.
 */
String PROPERTY_STATUS,PROPERTY_TYPE,PROPERTY_USAGE,STAGE_CAL,DETAIL_OFCONSTRUCTION,CONSTRUCTION_PLAN_DETAILS,
            VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,
            SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,UNITS_FLOOR_POSITION,
            PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,
            CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,
            EXTERIORS,INTERIOR,FLOORINGS,FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,
            CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK;

    private void getDropDowns() {
        // When dropdowns are already stored for this user, they are replaced only if the host
        // lookup below succeeds. Offline, the stored values stay in place. With nothing stored,
        // the else branch fetches without checking.
        if (db.columnExistsDropDown(userid) > 0) {
            System.out.println("DivyaDrop1");
            try {
                System.out.println("DivyaDrop2");
                // connectivity check: throws when the network is unavailable
                InetAddress address = InetAddress.getByName("www.stackoverflow.com");
                // The delete runs synchronously before any request is sent, so the fresh rows
                // written by the callbacks cannot be removed by it. If a single category request
                // then fails, that category has no rows until the next refresh.
                db.deleteDropdown(userid);
                // The category names are sent to the server exactly as written, including spaces
                // and mixed case. This list must stay in step with the one in the else branch, or
                // the two paths will store different categories.
                insertDropDown("loc_type");
                insertDropDown("development_locality");
                insertDropDown("zone");
                insertDropDown("infrastructure");
                insertDropDown("neighbourhood");
                insertDropDown("cbd");
                insertDropDown("proximities");
                insertDropDown("accessibility");
                insertDropDown("marketability");
                insertDropDown("feedback");
                insertDropDown("boundaries");
                insertDropDown("relation_person_met_at_site");
                insertDropDown("property_occupied_vaccant");
                //PI2
                insertDropDown("Physical Status of Property");
                insertDropDown("prop_type");
                insertDropDown("prop_usage");
                insertDropDown("violation");
                insertDropDown("Is the Property an Independent Unit & has Independent Access");
                insertDropDown("Property/Plot Demarcated");
                insertDropDown("Remarks on View from Property");
                insertDropDown("Amenities Available in Society");
                insertDropDown("Construction Type");
                insertDropDown("No of Wings in Society");
                insertDropDown("No of Lifts");
                insertDropDown("Exterior");
                insertDropDown("Interior");
                insertDropDown("Flooring");
                insertDropDown("FITTINGS");
                insertDropDown("Doors");
                insertDropDown("Window");
                insertDropDown("MAINTENANCE LEVEL");

            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("DivyaDrop3");
            }
        } else {
            System.out.println("DivyaDrop4");
            insertDropDown("loc_type");
            insertDropDown("development_locality");
            insertDropDown("zone");
            insertDropDown("infrastructure");
            insertDropDown("neighbourhood");
            insertDropDown("cbd");
            insertDropDown("proximities");
            insertDropDown("accessibility");
            insertDropDown("marketability");
            insertDropDown("feedback");
            insertDropDown("boundaries");
            insertDropDown("relation_person_met_at_site");
            insertDropDown("property_occupied_vaccant");
            insertDropDown("Physical Status of Property");
            insertDropDown("prop_type");
            insertDropDown("prop_usage");
            insertDropDown("violation");
            insertDropDown("Is the Property an Independent Unit & has Independent Access");
            insertDropDown("Property/Plot Demarcated");
            insertDropDown("Remarks on View from Property");
            insertDropDown("Amenities Available in Society");
            insertDropDown("Construction Type");
            insertDropDown("No of Wings in Society");
            insertDropDown("No of Lifts");
            insertDropDown("Exterior");
            insertDropDown("Interior");
            insertDropDown("Flooring");
            insertDropDown("FITTINGS");
            insertDropDown("Doors");
            insertDropDown("Window");
            insertDropDown("MAINTENANCE LEVEL");
        }

    }

    /**
     * Fetches one dropdown category for the current user and stores each entry as (ID, user, CODE,
     * NAME). Because the call is asynchronous, this returns before anything is stored.
     */
    private void insertDropDown(final String dropDownName) {
        APIClient.getInstance().alldropdown(dropDownName,userid).enqueue(new Callback<DropDown>() {
            @Override
            public void onResponse(Call<DropDown> call, Response<DropDown> response) {
                if (response.isSuccessful()) {
                    System.out.println("DivyaDropDown2:-");
                    DropDown dropDown = response.body();
                    if (dropDown.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DivyaDropDown3:-");
                        List<DropDownDetails> dropDownDetails = dropDown.getDropDownDetails();
                        for (int i = 0; i < dropDownDetails.size(); i++) {
                            String dropdownkey = dropDownDetails.get(i).getID();
                            String name = dropDownDetails.get(i).getNAME();
                            String code = dropDownDetails.get(i).getCODE();

                            System.out.println("DivyaDropDown4:-" + dropdownkey + code + name);
                            // The code is passed before the name, which is the reverse of the
                            // order in which they are read above.
                            db.insertDropdown(dropdownkey,userid, code, name);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DropDown> call, Throwable t) {
                System.out.println("DivyaDropDown5:-" + t);
            }
        });
    }

    /**
     * Unlike the other upload methods, this one takes the user from the activity field rather than
     * a parameter.
     */
    private void uploadBoundariesDimension(final String vkkid,String north, String south
            , String east, String west, String north_medm, String south_medm, String east_medm) {
        System.out.println("OrgoneUploadBoundaries:-" + vkkid + north + south + east + west + north_medm + south_medm + east_medm);
        APIClient.getInstance().boundaries_upload(vkkid,userid,north, south, east, west, north_medm, south_medm, east_medm).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        // A section is marked as uploaded in the final tab only after the server
                        // returns "1". The row is inserted the first time and updated afterwards.
                        // The section name must be spelled the same way in every place that checks
                        // it, or a second row will be created.
                        if (db.columnExists(vkkid, "BOUNDARIES DIMENSION")==0) {
                            System.out.println("OrgoneUpdateTables:-9");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "BOUNDARIES DIMENSION");
                        } else {
                            System.out.println("OrgoneUpdateTables:-10");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "BOUNDARIES DIMENSION");
                        }
                    }
                }
            }

            // A failed upload leaves the final tab untouched, so this section stays unmarked for
            // the case.
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * The userid parameter shadows the activity field, so both the request and the final-tab row
     * use the value passed in.
     */
    private void uploadDetails_of_construction(final String vkkid,String userid, String details_cons_field,String details_cons_floor,String details_cons_project,String details_cons_approvedarea) {
        APIClient.getInstance().detail_of_const(vkkid,userid,details_cons_field,details_cons_floor,details_cons_project,details_cons_approvedarea).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        // Same insert-or-update marking as the other uploads, under the section
                        // name "DOC".
                        if (db.columnExists(vkkid, "DOC")==0) {
                            System.out.println("OrgoneUpdateTables:-13");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "DOC");
                        } else {
                            System.out.println("OrgoneUpdateTables:-14");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "DOC");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * The userid parameter shadows the field. On success the section is recorded as "STAGEANALOG".
     */
    private void uploadStageAnalaogue(final String vkkid,String userid, String stage_of_cal,String stage_of_analogue) {
        APIClient.getInstance().stage_analogue(vkkid,userid,stage_of_cal,stage_of_analogue).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "STAGEANALOG")==0) {
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "STAGEANALOG");
                        } else {
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "STAGEANALOG");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * The seven image values are sent in this fixed order. The userid parameter shadows the field.
     * On success the section is recorded as "IMAGE FIELD".
     */
    private void uploadImagesFields(final String vkkid,String userid, String front, String flank, String opp, String rear, String plot, String abut, String inter) {
        System.out.println("Upload Compress Images:-" + vkkid + "  " + userid + " " + front + " " + flank + " " + opp);
        APIClient.getInstance().images_push(vkkid,userid,front,flank,opp,rear,plot,abut,inter).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "IMAGE FIELD")==0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneCompressImages:-" + t);

            }
        });
    }

    /**
     * On success the section is recorded as "DRAWING IMAGE FIELD", which is kept separate from
     * "IMAGE FIELD".
     */
    private void uploadDrawingImagesFields(final String vkkid,String userid, String drawing) {
        System.out.println("DrawingImages:-" + vkkid + userid + drawing);
        APIClient.getInstance().drawingimages(vkkid,userid,drawing).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "DRAWING IMAGE FIELD")==0) {
                            System.out.println("OrgoneUpdateTables:-7");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "DRAWING IMAGE FIELD");
                        } else {
                            System.out.println("OrgoneUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "DRAWING IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("OrgoneDrawingCompressImages:-" + t);

            }
        });
    }

    /**
     * The userid parameter shadows the field. On success the section is recorded as "MMSHEET".
     */
    private void uploadMMSheetDetails(final String vkkid,String userid, String areaofproperty, String slab, String frontsetback, String rearsetback, String leftsetback, String rightsetback, String permitteduses) {
        APIClient.getInstance().mmsheet_upload(vkkid,userid,areaofproperty,slab,frontsetback,rearsetback,leftsetback
                ,rightsetback,permitteduses).enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {

                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkkid, "MMSHEET")==0) {
                            System.out.println("OrgoneUpdateTables:-11");
                            db.insertFinalTab(userid, fname + " " + lname, vkkid, "MMSHEET");
                        } else {
                            System.out.println("OrgoneUpdateTables:-12");
                            db.updateFinalTab(userid, fname + " " + lname, vkkid, "MMSHEET");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }
    /**
     * Loads the user's live cases. It fetches fresh data when the host lookup succeeds or when
     * nothing is stored yet, and falls back to the stored cases otherwise.
     */
    private void getLiveCases(ArrayList al_notuploadVKID) {
        if (db.columnExistsLC(userid) > 0) {
            try {
                System.out.println("Dashboard1");
                // connectivity check: falls back to the stored cases when offline
                InetAddress address = InetAddress.getByName("www.stackoverflow.com");
                // Stored cases are cleared before the fetch starts, so the fetched list replaces
                // them rather than adding to them.
                db.deleteLiveCases(userid);
                getCases(al_notuploadVKID);
                System.out.println("Divyalc1");


            } catch (UnknownHostException e) {
                System.out.println("Dashboard2");
                e.printStackTrace();
                // In the offline path nothing has been deleted, so the previously stored cases are
                // shown instead.
                getDbCases(al_notuploadVKID);
                System.out.println("NO INTERNET");
            }

        } else {
            // With no stored cases there is nothing to fall back on, so the fetch is attempted
            // without a connectivity check.
            getCases(al_notuploadVKID);
        }
    }
}
