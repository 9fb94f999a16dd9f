/*
 * Declares the Retrofit service the app uses to reach its server: each method is one POST to a
 * path resolved against the base URL given to the Retrofit builder. Each method returns an
 * unstarted Call that the caller runs with execute or enqueue. Most methods send form-encoded
 * string fields, while four send multipart bodies made of an image part plus a "name" part.
 * Lookups keyed by CVID, VKID, CASE_ID or user_code return their own model types, and every method
 * that takes VKID together with CREATED_BY returns SuccessMessage. No state is held here, since
 * Retrofit's runtime proxy builds every request from the annotations alone.
 */
package com.welnovan.propval.network;

import com.welnovan.propval.models.Boundaries;
import com.welnovan.propval.models.CS;
import com.welnovan.propval.models.CaseStatusValue;
import com.welnovan.propval.models.CheckOtp;
import com.welnovan.propval.models.CopyElevation;
import com.welnovan.propval.models.DOC;
import com.welnovan.propval.models.DataAvailable;
import com.welnovan.propval.models.DropDown;
import com.welnovan.propval.models.Engdashboard;
import com.welnovan.propval.models.GoogleKey;
import com.welnovan.propval.models.ImageSer;
import com.welnovan.propval.models.LiveCase;
import com.welnovan.propval.models.MMSHEET;
import com.welnovan.propval.models.MessageModel;
import com.welnovan.propval.models.Mis;
import com.welnovan.propval.models.PhysicalInspection1;
import com.welnovan.propval.models.PhysicalInspection2;
import com.welnovan.propval.models.Reim_model;
import com.welnovan.propval.models.ReimbursementModel;
import com.welnovan.propval.models.ReqId;
import com.welnovan.propval.models.StageAnalogSer;
import com.welnovan.propval.models.SuccessMessage;
import com.welnovan.propval.models.SuccessMessage1;
import com.welnovan.propval.models.TechInitiationPage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create supplies the implementation, and the converter registered on that Retrofit
 * instance maps each response body onto the declared model. A Call may be executed or enqueued
 * only once, so a retry needs call.clone().
 */
public interface APIRequests {
    /**
     * Form fields go out as key=value pairs joined by "&" in parameter order, and values are
     * percent-encoded, so a password "x&y" is sent as password=x%26y. A null argument drops its
     * key entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<SuccessMessage> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Only the mobile number is sent, and the reply is parsed into the same SuccessMessage type as
     * login, so callers tell outcomes apart by its contents rather than its type.
     */
    @FormUrlEncoded
    @POST("fotp.php")
    Call<SuccessMessage> fotp(@Field("mobile") String mobile);

    /**
     * Unlike login and fotp, this reply has its own CheckOtp model.
     */
    @FormUrlEncoded
    @POST("checkotp.php")
    Call<CheckOtp> checkotp(@Field("mobile") String mobile, @Field("otp") String otp);

    /**
     * Keys are sent with exactly the case declared, so "MOBILE" here and "mobile" in login reach
     * the server as different parameter names.
     */
    @FormUrlEncoded
    @POST("initiateCase.php")
    Call<SuccessMessage> initiateCase(@Field("MOBILE") String MOBILE);

    /**
     * ATTED_FLAG is the key as spelled, and the flag value passes through as the given string.
     */
    @FormUrlEncoded
    @POST("attendance_update.php")
    Call<SuccessMessage> markAttendance(@Field("EMPID") String EMPID, @Field("ATTED_FLAG") String ATTED_FLAG);

    /**
     * livecaseseng, submitted_cases and search all parse into LiveCase, so one model handles all
     * three replies.
     */
    @FormUrlEncoded
    @POST("livecaseseng.php")
    Call<LiveCase> livecaseseng(@Field("user_code") String user_code);

    /**
     * The model here is CaseStatusValue, keyed by VKID. The method named CaseStatusValue further
     * down is a different call that takes CVID.
     */
    @FormUrlEncoded
    @POST("casestatusdetails.php")
    Call<CaseStatusValue> getCaseStatus(@Field("VKID") String VKID);

    /**
     * The image travels as a string inside the form body, so the whole payload sits in memory and
     * any "/", "=" or "+" in it are percent-escaped, which enlarges the request.
     */
    @FormUrlEncoded
    @POST("imagepush.php")
    Call<SuccessMessage> imagepush(@Field("SEQ_NO") String SEQ_NO,
                                   @Field("VKID") String VKID, @Field("IMAGE_NAME") String IMAGE_NAME, @Field("ENCODED_IMAGE") String ENCODED_IMAGE);

    /**
     * Has the same four fields as imagepush; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("mapdrawingimage.php")
    Call<SuccessMessage> mapdrawingimage(@Field("SEQ_NO") String SEQ_NO,
                                         @Field("VKID") String VKID, @Field("IMAGE_NAME") String IMAGE_NAME, @Field("ENCODED_IMAGE") String ENCODED_IMAGE);

    /**
     * Sends only the file name and content, with no case key or sequence number.
     */
    @FormUrlEncoded
    @POST("reimbursePush.php")
    Call<SuccessMessage> uploadImage(@Field("IMAGE_NAME") String IMAGE_NAME, @Field("ENCODED_IMAGE") String ENCODED_IMAGE);

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments; the field
     * order here, with VKID last, must be followed at every call site.
     */
    @FormUrlEncoded
    @POST("reschedule.php")
    Call<SuccessMessage> reschedule(@Field("ENG_DATE") String ENG_DATE,
                                    @Field("ENG_TIME") String ENG_TIME, @Field("CALL_STATUS") String CALL_STATUS, @Field("TIME_STATUS") String TIME_STATUS,
                                    @Field("VKID") String VKID);

    /**
     * Uses the same lower-case key names as login.
     */
    @FormUrlEncoded
    @POST("register_data.php")
    Call<SuccessMessage> register_data(@Field("name") String name,
                                       @Field("mobile") String mobile, @Field("password") String password);

    /**
     * Looks up by user_code and parses the reply into MessageModel.
     */
    @FormUrlEncoded
    @POST("getMessage.php")
    Call<MessageModel> getMessage(@Field("user_code") String user_code);

    @Multipart
    @POST("map_img_push.php")
    Call<SuccessMessage> map_imagePushMul(@Part MultipartBody.Part image, @Part("name") RequestBody name);

    /**
     * Has the same multipart shape as map_imagePushMul, sent to a different endpoint.
     */
    @Multipart
    @POST("draw_img_push.php")
    Call<SuccessMessage> draw_imagePushMul(@Part MultipartBody.Part image, @Part("name") RequestBody name);

    /**
     * LATITUDE/LONGITUDE and LAT/LON are separate keys, each sent as a string, so callers format
     * numbers themselves; String.valueOf(19.07) gives "19.07".
     */
    @FormUrlEncoded
    @POST("mapstore.php")
    Call<SuccessMessage> map_store(@Field("VKID") String VKID,
                                   @Field("IMG_SRC") String IMG_SRC, @Field("CREATED_BY") String CREATED_BY, @Field("LATITUDE") String LATITUDE, @Field("LONGITUDE") String LONGITUDE,
                                   @Field("LAT") String LAT, @Field("LON") String LON);

    /**
     * Reuses LiveCase, so submitted and live case lists parse alike.
     */
    @FormUrlEncoded
    @POST("submitted_cases.php")
    Call<LiveCase> submitted_cases(@Field("user_code") String user_code);

    /**
     * Takes only user_code and returns the GoogleKey model.
     */
    @FormUrlEncoded
    @POST("getGoogleApiKey.php")
    Call<GoogleKey> getGoogleApiKey(@Field("user_code") String user_code);

    /**
     * Sends raw image bytes as a multipart part, in contrast to imagepush, which embeds the image
     * as a form string.
     */
    @Multipart
    @POST("image_noencode.php")
    Call<SuccessMessage> imagePushMul(@Part MultipartBody.Part image, @Part("name") RequestBody name);

    /**
     * Has the same multipart shape as imagePushMul, sent to another endpoint.
     */
    @Multipart
    @POST("ele_imagepush.php")
    Call<SuccessMessage> testimg(@Part MultipartBody.Part image, @Part("name") RequestBody name);

    /**
     * Keyed by user_code, returning the Engdashboard model.
     */
    @FormUrlEncoded
    @POST("eng_dashboard.php")
    Call<Engdashboard> eng_dashboard(@Field("user_code") String user_code);

    /**
     * BORROWER_NAME is sent as passed, with no trimming or case change here.
     */
    @FormUrlEncoded
    @POST("search.php")
    Call<LiveCase> search(@Field("user_code") String user_code, @Field("BORROWER_NAME") String BORROWER_NAME);

    /**
     * Returns ReimbursementModel, which is a different type from the Reim_model used for detail
     * lookups.
     */
    @FormUrlEncoded
    @POST("getReimbursement.php")
    Call<ReimbursementModel> getReimbursement(@Field("user_code") String user_code);

    /**
     * Takes only user_code and returns the ReqId model.
     */
    @FormUrlEncoded
    @POST("getReqid.php")
    Call<ReqId> getReqId(@Field("user_code") String user_code);

    /**
     * Takes seventeen order-sensitive Strings. TOATL_ROWAMT is sent as given, because nothing here
     * sums the expense fields, and a null amount omits that key from the body.
     */
    @FormUrlEncoded
    @POST("insertReimNew.php")
    Call<SuccessMessage> insertReimbursement(@Field("CREATED_BY") String CREATED_BY, @Field("id") String id, @Field("last_id") String last_id, @Field("EXPENSES_DATE") String EXPENSES_DATE,
                                             @Field("SITE_NAME") String SITE_NAME, @Field("PARTICULARS") String PARTICULARS, @Field("CONVEY_TRAVEL") String CONVEY_TRAVEL,
                                             @Field("KMS_TRAVEL") String KMS_TRAVEL, @Field("STAFF_WELFARE") String STAFF_WELFARE, @Field("MISC_EXP") String MISC_EXP, @Field("PRINT_STATIONERY") String PRINT_STATIONERY,
                                             @Field("OTHERS_EXP") String OTHERS_EXP, @Field("TOATL_ROWAMT") String TOATL_ROWAMT, @Field("REMARK") String REMARK, @Field("IMG_NAME") String IMG_NAME, @Field("APPROVE_FLAG") String APPROVE_FLAG, @Field("CURR_STATUS") String CURR_STATUS);

    /**
     * Keyed by REQ_ID (not user_code) and parsed into Reim_model.
     */
    @FormUrlEncoded
    @POST("getReimursementDetails.php")
    Call<Reim_model> getReimursementDetails(@Field("REQ_ID") String REQ_ID);

    /**
     * exp_date goes out in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("checkDataAvail.php")
    Call<DataAvailable> checkDataAvail(@Field("exp_date") String exp_date, @Field("user_code") String user_code);

    /**
     * Sends only the record ID and returns SuccessMessage.
     */
    @FormUrlEncoded
    @POST("deleteRec.php")
    Call<SuccessMessage> DeleteRecord(@Field("ID") String ID);

    /**
     * Fetches by CVID into Mis, whereas the upload below writes by VKID.
     */
    @FormUrlEncoded
    @POST("Mis_tech_initiation.php")
    Call<Mis> Mis_tech_initiation(@Field("CVID") String CVID);

    /**
     * Takes twenty-three Strings in a fixed order. Latitude, longitude and the dates are strings,
     * so formatting is the caller's job.
     */
    @FormUrlEncoded
    @POST("mistechdata_upload.php")
    Call<SuccessMessage> tech_initiation(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("FLATNO_UNITNO") String FLATNO_UNITNO, @Field("SOCIETY_BUILDING_NAME") String SOCIETY_BUILDING_NAME,
                                         @Field("FLOOR_WING") String FLOOR_WING, @Field("SECTOR_COLONY_AREA") String SECTOR_COLONY_AREA, @Field("PLOT_NO") String PLOT_NO, @Field("ROAD_OTHER") String ROAD_OTHER,
                                         @Field("LOCATION") String LOCATION, @Field("LANDMARK") String LANDMARK, @Field("DISTRICT") String DISTRICT, @Field("CTS_SURVEYNO_VILLAGE") String CTS_SURVEYNO_VILLAGE,
                                         @Field("WARD_NAME_NO") String WARD_NAME_NO, @Field("EXTRA_COLUMN") String EXTRA_COLUMN, @Field("PINCODE") String PINCODE, @Field("SUGGESTED_PINCODE") String SUGGESTED_PINCODE,
                                         @Field("LATITUDE") String LATITUDE, @Field("LONGITUDE") String LONGITUDE, @Field("VALUATION_DONE") String VALUATION_DONE, @Field("CVID_PAST") String CVID_PAST,
                                         @Field("CITY") String CITY, @Field("CREATED_DATE") String CREATED_DATE, @Field("VALUED_ADDRESSOFTHE_PROPERTY") String VALUED_ADDRESSOFTHE_PROPERTY);

    /**
     * drop_type is sent with user_code, and every reply parses into DropDown whichever type was
     * requested.
     */
    @FormUrlEncoded
    @POST("alldropdown.php")
    Call<DropDown> alldropdown(@Field("drop_type") String drop_type, @Field("user_code") String user_code);


    /**
     * copy_case_Pi1 also yields PhysicalInspection1, but it is keyed by CASE_ID. The upload
     * declared next lists CREATED_BY twice, so both values go into the body as two pairs under
     * that key, in parameter order.
     */
    @FormUrlEncoded
    @POST("Physical_inspection1.php")
    Call<PhysicalInspection1> Physical_inspection1(@Field("CVID") String CVID);

    //physicalinspection1_upload
    @FormUrlEncoded
    @POST("physicalinspection1_upload.php")
    Call<SuccessMessage> physicalinspection1_upload(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("PROPERTY_AREA_LOCALITY") String PROPERTY_AREA_LOCALITY, @Field("ZONEAS_PER_CITY") String ZONEAS_PER_CITY,
                                                    @Field("NEIGHBOURHOOD_TYPE") String NEIGHBOURHOOD_TYPE, @Field("MARKETABILITY") String MARKETABILITY, @Field("CONNECTIVITY") String CONNECTIVITY, @Field("ACCESSIBILITY") String ACCESSIBILITY,
                                                    @Field("INFRASTRUCTURE_SURROUNDING_AREA") String INFRASTRUCTURE_SURROUNDING_AREA, @Field("WALKING_DISTANCE") String WALKING_DISTANCE,
                                                    @Field("NEAREST_HOSPITAL") String NEAREST_HOSPITAL, @Field("NEAREST_BUS_STOP") String NEAREST_BUS_STOP, @Field("CONDITION_WIDTH_APPROACH_ROAD") String CONDITION_WIDTH_APPROACH_ROAD,
                                                    @Field("PROXIMITY_AMENITIES") String PROXIMITY_AMENITIES, @Field("LOCATION_PROPERTY") String LOCATION_PROPERTY, @Field("DISTANCE_FROM_BANK") String DISTANCE_FROM_BANK, @Field("BOUNDARIES_MATCHING") String BOUNDARIES_MATCHING,
                                                    @Field("PERSON_METATSITE") String PERSON_METATSITE, @Field("RELATION_PERSON_MET_CUSTOMER") String RELATION_PERSON_MET_CUSTOMER, @Field("NAME_SOCIETY_BOARD") String NAME_SOCIETY_BOARD, @Field("NAME_DOOR_UNIT") String NAME_DOOR_UNIT,
                                                    @Field("PROPERTY_OCCUPIED_VACANT") String PROPERTY_OCCUPIED_VACANT, @Field("CONTACT_PERSON_SITE") String CONTACT_PERSON_SITE,
                                                    @Field("NAME_REPORTED_OWNER_SITE") String NAME_REPORTED_OWNER_SITE, @Field("RELATION_PERSON_OCCUPANT_CUSTOMER") String RELATION_PERSON_OCCUPANT_CUSTOMER,
                                                    @Field("OCCUPIED_SINCE") String OCCUPIED_SINCE, @Field("NAME_OCCUPANT") String NAME_OCCUPANT, @Field("CREATED_BY") String CREATED_BY2, @Field("CREATED_DATE") String CREATED_DATE);


    /**
     * Keyed by VKID and returning ImageSer, the same model that drawing_image fetches by CVID.
     */
    @FormUrlEncoded
    @POST("image_seq.php")
    Call<ImageSer> image_seq(@Field("VKID") String VKID);

    /**
     * The reply uses SuccessMessage1, not SuccessMessage.
     */
    @FormUrlEncoded
    @POST("ele_image.php")
    Call<SuccessMessage1> ele_image(@Field("VKID") String VKID);

    /**
     * Has the same nine fields as images_push; coordinates and capture date are strings formatted
     * by the caller.
     */
    @FormUrlEncoded
    @POST("ele_image_data.php")
    Call<SuccessMessage> ele_img_data(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY,
                                      @Field("IMAGE_PATH") String IMAGE_PATH, @Field("IMAGE_NAME_NEW") String IMAGE_NAME_NEW,
                                      @Field("SEQUENCE_IMG") String SEQUENCE_IMG, @Field("DEGREE") String DEGREE,
                                      @Field("IMG_LAT") String IMG_LAT, @Field("IMG_LONG") String IMG_LONG, @Field("IMG_CAP_DATE") String IMG_CAP_DATE);

    /**
     * Has a field list identical to ele_img_data, so choosing between the two only decides which
     * endpoint stores the record.
     */
    @FormUrlEncoded
    @POST("images.php")
    Call<SuccessMessage> images_push(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY,
                                     @Field("IMAGE_PATH") String IMAGE_PATH, @Field("IMAGE_NAME_NEW") String IMAGE_NAME_NEW,
                                     @Field("SEQUENCE_IMG") String SEQUENCE_IMG, @Field("DEGREE") String DEGREE,
                                     @Field("IMG_LAT") String IMG_LAT, @Field("IMG_LONG") String IMG_LONG, @Field("IMG_CAP_DATE") String IMG_CAP_DATE);

    /**
     * The method shares its name with its return type, which Java allows because methods and types
     * live in separate namespaces.
     */
    @FormUrlEncoded
    @POST("stageanalog.php")
    Call<StageAnalogSer> StageAnalogSer(@Field("CVID") String CVID);

    /**
     * PER_STAGE and VISIT_DATE are sent as the caller formats them.
     */
    @FormUrlEncoded
    @POST("stage_analogue.php")
    Call<SuccessMessage> stage_analogue(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY,
                                        @Field("VISIT_DATE") String VISIT_DATE, @Field("PER_STAGE") String PER_STAGE);

    /**
     * Keyed by VKID and returning TechInitiationPage, while Mis_tech_initiation fetches by CVID
     * into Mis.
     */
    @FormUrlEncoded
    @POST("mistechdata.php")
    Call<TechInitiationPage> mistechdata(@Field("VKID") String VKID);

    /**
     * Although named like the imported CaseStatusValue model, this method returns CS and takes
     * CVID.
     */
    @FormUrlEncoded
    @POST("CaseStatus.php")
    Call<CS> CaseStatusValue(@Field("CVID") String CVID);

    /**
     * Takes eleven Strings whose order must match at every call site.
     */
    @FormUrlEncoded
    @POST("casestatus_upload.php")
    Call<SuccessMessage> casestatus_upload(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("RECEPTION") String RECEPTION, @Field("ENGINEER") String ENGINEER,
                                           @Field("TECHNICAL_MANAGER") String TECHNICAL_MANAGER, @Field("SENIOR_MANAGER") String SENIOR_MANAGER,
                                           @Field("STATUS_TYPE") String STATUS_TYPE, @Field("FEES") String FEES, @Field("CASE_STATUS") String CASE_STATUS,
                                           @Field("SEND_REPORT") String SEND_REPORT, @Field("CREATED_DATE") String CREATED_DATE);

    /**
     * Fetches by CVID and parses into Boundaries.
     */
    @FormUrlEncoded
    @POST("boundaries.php")
    Call<Boundaries> boundaries(@Field("CVID") String CVID);

    /**
     * Each call carries a single DIRECTION with its site and deed values for boundaries,
     * dimensions and MOS.
     */
    @FormUrlEncoded
    @POST("boundariesdimension.php")
    Call<SuccessMessage> boundaries_upload(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("DIRECTION") String DIRECTION,
                                           @Field("BOUNDARIES_AS_PER_SITE") String BOUNDARIES_AS_PER_SITE, @Field("BOUNDARIES_AS_PER_DEED") String BOUNDARIES_AS_PER_DEED,
                                           @Field("DIMENSION_AS_PER_SITE") String DIMENSION_AS_PER_SITE, @Field("DIMENSION_AS_PER_DEED") String DIMENSION_AS_PER_DEED,
                                           @Field("MOS_AS_PER_SITE") String MOS_AS_PER_SITE, @Field("MOS_AS_PER_DEED") String MOS_AS_PER_DEED);


    /**
     * Parses into ImageSer, as image_seq does.
     */
    @FormUrlEncoded
    @POST("drawing_image.php")
    Call<ImageSer> drawing_image(@Field("CVID") String CVID);

    /**
     * Only IMAGE_PATH is sent, with no image content.
     */
    @FormUrlEncoded
    @POST("drawingimages.php")
    Call<SuccessMessage> drawingimages(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("IMAGE_PATH") String IMAGE_PATH);

    /**
     * No arithmetic happens here: COMPLETED, TOTAL and WEIGHTAGE go out as given.
     */
    @FormUrlEncoded
    @POST("detail_of_const.php")
    Call<SuccessMessage> detail_of_const(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("CONSTRUCTION") String CONSTRUCTION,
                                         @Field("COMPLETED") String COMPLETED, @Field("TOTAL") String TOTAL, @Field("WEIGHTAGE") String WEIGHTAGE);

    /**
     * Fetches by CVID and parses into DOC.
     */
    @FormUrlEncoded
    @POST("doc.php")
    Call<DOC> DOCDet(@Field("CVID") String CVID);

    /**
     * Fetches by CVID and parses into MMSHEET, the read side paired with mmsheet_upload.
     */
    @FormUrlEncoded
    @POST("mmsheet1.php")
    Call<MMSHEET> mmsheet1(@Field("CVID") String CVID);

    /**
     * Each call sends one row. AREA is sent separately from LENGTH and WIDTH and is not derived
     * from them here.
     */
    @FormUrlEncoded
    @POST("MMSHEET.php")
    Call<SuccessMessage> mmsheet_upload(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY,
                                        @Field("TYPE") String TYPE, @Field("GROUP_HEAD") String GROUP_HEAD, @Field("NAME") String NAME, @Field("LENGTH") String LENGTH,
                                        @Field("SEQUENCE") String SEQUENCE, @Field("WIDTH") String WIDTH, @Field("AREA") String AREA);


    /**
     * Keyed by CASE_ID, yet it returns the same model as Physical_inspection1.
     */
    @FormUrlEncoded
    @POST("physicalinsp1.php")
    Call<PhysicalInspection1> copy_case_Pi1(@Field("CASE_ID") String CASE_ID);

    /**
     * Keyed by CASE_ID and returning the CopyElevation model.
     */
    @FormUrlEncoded
    @POST("getElevationImage.php")
    Call<CopyElevation> copy_case_ele(@Field("CASE_ID") String CASE_ID);

    /**
     * Keyed by CASE_ID and returning PhysicalInspection2, as Physical_inspection2 does.
     */
    @FormUrlEncoded
    @POST("physicalinsp2.php")
    Call<PhysicalInspection2> copy_case_Pi2(@Field("CASE_ID") String CASE_ID);


    /**
     * The upload that follows also lists CREATED_BY twice, so both values are sent under that key
     * in parameter order.
     */
    @FormUrlEncoded
    @POST("Physical_inspection2.php")
    Call<PhysicalInspection2> Physical_inspection2(@Field("CVID") String CVID);

    //physicalinspection2_upload
    @FormUrlEncoded
    @POST("physicalinspection2_upload.php")
    Call<SuccessMessage> physicalinspection2_upload(@Field("VKID") String VKID, @Field("CREATED_BY") String CREATED_BY, @Field("PROPERTY_STATUS") String PROPERTY_STATUS, @Field("NAME_REPORTED_OWNER") String NAME_REPORTED_OWNER,
                                                    @Field("PROPERTY_TYPE") String PROPERTY_TYPE, @Field("PROPERTY_USAGE") String PROPERTY_USAGE, @Field("CONSTRUCTION_PLAN_DETAILS") String CONSTRUCTION_PLAN_DETAILS, @Field("VIOLATION_OBSERVED") String VIOLATION_OBSERVED,
                                                    @Field("COMMERCIAL_USAGE_DETAILS") String COMMERCIAL_USAGE_DETAILS, @Field("INDEPENDENT_UNIT_ACCESS") String INDEPENDENT_UNIT_ACCESS, @Field("SITE_PLOT_DEMARCATED") String SITE_PLOT_DEMARCATED,
                                                    @Field("FLOOR_INCASE_INDEPENDENT_UNIT") String FLOOR_INCASE_INDEPENDENT_UNIT, @Field("UNITS_FLOOR_POSITION") String UNITS_FLOOR_POSITION, @Field("PROPERTY_VIEW_REMARKS") String PROPERTY_VIEW_REMARKS,
                                                    @Field("PROPERTY_ACCOMMODATION") String PROPERTY_ACCOMMODATION, @Field("AVAILABLE_AMENITIES") String AVAILABLE_AMENITIES, @Field("CONSTRUCTION_TYPE") String CONSTRUCTION_TYPE,
                                                    @Field("WINGS_NUMBER_SOCIETY") String WINGS_NUMBER_SOCIETY, @Field("NO_OF_STOREYS") String NO_OF_STOREYS, @Field("NO_OF_FLOORS") String NO_OF_FLOORS, @Field("NO_OF_LIFTS") String NO_OF_LIFTS,
                                                    @Field("OTHER_UPPER_FLOOR_ACCOMMODATION") String OTHER_UPPER_FLOOR_ACCOMMODATION, @Field("EXTERIOR") String EXTERIOR, @Field("INTERIOR") String INTERIOR, @Field("FLOORINGS") String FLOORINGS,
                                                    @Field("FACTORS_VALUATION") String FACTORS_VALUATION, @Field("FITTINGS") String FITTINGS, @Field("DOOR") String DOOR, @Field("WINDOW") String WINDOW,
                                                    @Field("MAINTENANCE_LEVEL") String MAINTENANCE_LEVEL, @Field("PROPERTY_AGE") String PROPERTY_AGE, @Field("RESIDUAL_AGE") String RESIDUAL_AGE, @Field("CARPET_AREA_MEASURED") String CARPET_AREA_MEASURED,
                                                    @Field("RATE_PER_SQFT") String RATE_PER_SQFT, @Field("NO_CAR_PARK") String NO_CAR_PARK, @Field("RENTAL_PER_MONTH") String RENTAL_PER_MONTH, @Field("ENGINEERS_REMARK") String ENGINEERS_REMARK,
                                                    @Field("DETAIL_OFCONSTRUCTION") String DETAIL_OFCONSTRUCTION, @Field("STAGE_CAL") String STAGE_CAL, @Field("CREATED_BY") String CREATED_BY2, @Field("CREATED_DATE") String CREATED_DATE);


    /**
     * Sends only VKID and CREATED_BY.
     */
    @FormUrlEncoded
    @POST("casesubmit.php")
    Call<SuccessMessage> case_submit(
            @Field("VKID") String VKID,
            @Field("CREATED_BY") String CREATED_BY);

}
