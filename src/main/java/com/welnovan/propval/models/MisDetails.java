/*
 * Holds one record of address, contact and request details as 29 String fields. Gson fills them
 * from JSON through the @SerializedName keys, and each key equals its field name. Unlike
 * LiveCaseDetails, this class implements no Parcelable. The accessors only read and replace
 * references; nothing parses dates or pincodes or checks that related fields agree.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-arg one; every field stays null until Gson or
 * a setter fills it.
 */
public class MisDetails {
    /**
     * The fields from LOCATION to LANDMARK are independent strings. VALUED_ADDRESSOFTHE_PROPERTY
     * and REQUEST_ADDRESSOFTHE_PROPERTY are each single values, and nothing here assembles them
     * from the other fields or checks them against those fields.
     */
    @SerializedName("LOCATION")
    String LOCATION;
    @SerializedName("WARD_NAME_NO")
    String WARD_NAME_NO;
    @SerializedName("CTS_SURVEYNO_VILLAGE")
    String CTS_SURVEYNO_VILLAGE;
    @SerializedName("ROAD_OTHER")
    String ROAD_OTHER;
    @SerializedName("SECTOR_COLONY_AREA")
    String SECTOR_COLONY_AREA;
    @SerializedName("SOCIETY_BUILDING_NAME")
    String SOCIETY_BUILDING_NAME;
    @SerializedName("PLOT_NO")
    String PLOT_NO;
    @SerializedName("FLOOR_WING")
    String FLOOR_WING;
    @SerializedName("FLATNO_UNITNO")
    String FLATNO_UNITNO;
    @SerializedName("VALUED_ADDRESSOFTHE_PROPERTY")
    String VALUED_ADDRESSOFTHE_PROPERTY;
    @SerializedName("REQUEST_ADDRESSOFTHE_PROPERTY")
    String REQUEST_ADDRESSOFTHE_PROPERTY;
    /**
     * SUGGESTED_PINCODE and PINCODE come from separate keys, and setting one leaves the other
     * unchanged. Code comparing them sees whatever the JSON or the last setter stored in each.
     */
    @SerializedName("SUGGESTED_PINCODE")
    String SUGGESTED_PINCODE;
    @SerializedName("PINCODE")
    String PINCODE;
    @SerializedName("LANDMARK")
    String LANDMARK;
    @SerializedName("CITY")
    String CITY;
    @SerializedName("DISTRICT")
    String DISTRICT;
    @SerializedName("MOBILE_NUMBER")
    String MOBILE_NUMBER;
    @SerializedName("NAMEOF_CONTACT_PERSON")
    String NAMEOF_CONTACT_PERSON;
    @SerializedName("NAME_OFTHE_APPLICANT")
    String NAME_OFTHE_APPLICANT;
    /**
     * DATE_OF_VISIT and DATE_OF_REQUEST stay as received text with no format check, so comparing
     * them as dates needs parsing elsewhere.
     */
    @SerializedName("DATE_OF_VISIT")
    String DATE_OF_VISIT;
    @SerializedName("DATE_OF_REQUEST")
    String DATE_OF_REQUEST;
    @SerializedName("LOAN_TYPE_PRODUCT")
    String LOAN_TYPE_PRODUCT;
    /**
     * CAS is a separate field from FILE_REFNO, and the two are never linked here.
     */
    @SerializedName("CAS")
    String CAS;
    /**
     * VALUATION_DONE is a String, not a boolean, so any flag test must compare text; null means
     * the key was absent from the JSON.
     */
    @SerializedName("VALUATION_DONE")
    String VALUATION_DONE;
    @SerializedName("CVID_PAST")
    String CVID_PAST;
    /**
     * Uses the same JSON key as LiveCaseDetails.FILE_REFNO, so one JSON value can fill both
     * classes, but nothing here ties an instance of one class to the other.
     */
    @SerializedName("FILE_REFNO")
    String FILE_REFNO;
    @SerializedName("BRANCH_CODE_RM")
    String BRANCH_CODE_RM;
    @SerializedName("INSTITUTION_NAME")
    String INSTITUTION_NAME;
    /**
     * Shares its key with LiveCaseDetails.INSTITUTION_TYPE, while INSTITUTION_NAME has no
     * counterpart there.
     */
    @SerializedName("INSTITUTION_TYPE")
    String INSTITUTION_TYPE;

    /**
     * The accessors follow a different order from the field declarations. Each one only returns or
     * replaces its own field, so their order has no effect.
     */
    public String getINSTITUTION_NAME() {
        return INSTITUTION_NAME;
    }

    public void setINSTITUTION_NAME(String INSTITUTION_NAME) {
        this.INSTITUTION_NAME = INSTITUTION_NAME;
    }

    public String getINSTITUTION_TYPE() {
        return INSTITUTION_TYPE;
    }

    public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
    }

    public String getBRANCH_CODE_RM() {
        return BRANCH_CODE_RM;
    }

    public void setBRANCH_CODE_RM(String BRANCH_CODE_RM) {
        this.BRANCH_CODE_RM = BRANCH_CODE_RM;
    }

    public String getFILE_REFNO() {
        return FILE_REFNO;
    }

    public void setFILE_REFNO(String FILE_REFNO) {
        this.FILE_REFNO = FILE_REFNO;
    }

    public String getCAS() {
        return CAS;
    }

    public void setCAS(String CAS) {
        this.CAS = CAS;
    }

    public String getLOAN_TYPE_PRODUCT() {
        return LOAN_TYPE_PRODUCT;
    }

    public void setLOAN_TYPE_PRODUCT(String LOAN_TYPE_PRODUCT) {
        this.LOAN_TYPE_PRODUCT = LOAN_TYPE_PRODUCT;
    }

    public String getDATE_OF_REQUEST() {
        return DATE_OF_REQUEST;
    }

    public void setDATE_OF_REQUEST(String DATE_OF_REQUEST) {
        this.DATE_OF_REQUEST = DATE_OF_REQUEST;
    }

    public String getDATE_OF_VISIT() {
        return DATE_OF_VISIT;
    }

    public void setDATE_OF_VISIT(String DATE_OF_VISIT) {
        this.DATE_OF_VISIT = DATE_OF_VISIT;
    }

    public String getNAME_OFTHE_APPLICANT() {
        return NAME_OFTHE_APPLICANT;
    }

    public void setNAME_OFTHE_APPLICANT(String NAME_OFTHE_APPLICANT) {
        this.NAME_OFTHE_APPLICANT = NAME_OFTHE_APPLICANT;
    }

    public String getNAMEOF_CONTACT_PERSON() {
        return NAMEOF_CONTACT_PERSON;
    }

    public void setNAMEOF_CONTACT_PERSON(String NAMEOF_CONTACT_PERSON) {
        this.NAMEOF_CONTACT_PERSON = NAMEOF_CONTACT_PERSON;
    }

    /**
     * MOBILE_NUMBER is never converted to a number, so leading zeros or a plus sign come back
     * exactly as stored.
     */
    public String getMOBILE_NUMBER() {
        return MOBILE_NUMBER;
    }

    public void setMOBILE_NUMBER(String MOBILE_NUMBER) {
        this.MOBILE_NUMBER = MOBILE_NUMBER;
    }

    public String getREQUEST_ADDRESSOFTHE_PROPERTY() {
        return REQUEST_ADDRESSOFTHE_PROPERTY;
    }

    public void setREQUEST_ADDRESSOFTHE_PROPERTY(String REQUEST_ADDRESSOFTHE_PROPERTY) {
        this.REQUEST_ADDRESSOFTHE_PROPERTY = REQUEST_ADDRESSOFTHE_PROPERTY;
    }

    public String getVALUED_ADDRESSOFTHE_PROPERTY() {
        return VALUED_ADDRESSOFTHE_PROPERTY;
    }

    public void setVALUED_ADDRESSOFTHE_PROPERTY(String VALUED_ADDRESSOFTHE_PROPERTY) {
        this.VALUED_ADDRESSOFTHE_PROPERTY = VALUED_ADDRESSOFTHE_PROPERTY;
    }

    public String getFLATNO_UNITNO() {
        return FLATNO_UNITNO;
    }

    public void setFLATNO_UNITNO(String FLATNO_UNITNO) {
        this.FLATNO_UNITNO = FLATNO_UNITNO;
    }

    public String getSOCIETY_BUILDING_NAME() {
        return SOCIETY_BUILDING_NAME;
    }

    public void setSOCIETY_BUILDING_NAME(String SOCIETY_BUILDING_NAME) {
        this.SOCIETY_BUILDING_NAME = SOCIETY_BUILDING_NAME;
    }

    public String getFLOOR_WING() {
        return FLOOR_WING;
    }

    public void setFLOOR_WING(String FLOOR_WING) {
        this.FLOOR_WING = FLOOR_WING;
    }

    public String getSECTOR_COLONY_AREA() {
        return SECTOR_COLONY_AREA;
    }

    public void setSECTOR_COLONY_AREA(String SECTOR_COLONY_AREA) {
        this.SECTOR_COLONY_AREA = SECTOR_COLONY_AREA;
    }

    public String getPLOT_NO() {
        return PLOT_NO;
    }

    public void setPLOT_NO(String PLOT_NO) {
        this.PLOT_NO = PLOT_NO;
    }

    public String getROAD_OTHER() {
        return ROAD_OTHER;
    }

    public void setROAD_OTHER(String ROAD_OTHER) {
        this.ROAD_OTHER = ROAD_OTHER;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getCTS_SURVEYNO_VILLAGE() {
        return CTS_SURVEYNO_VILLAGE;
    }

    public void setCTS_SURVEYNO_VILLAGE(String CTS_SURVEYNO_VILLAGE) {
        this.CTS_SURVEYNO_VILLAGE = CTS_SURVEYNO_VILLAGE;
    }

    public String getWARD_NAME_NO() {
        return WARD_NAME_NO;
    }

    public void setWARD_NAME_NO(String WARD_NAME_NO) {
        this.WARD_NAME_NO = WARD_NAME_NO;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getSUGGESTED_PINCODE() {
        return SUGGESTED_PINCODE;
    }

    public void setSUGGESTED_PINCODE(String SUGGESTED_PINCODE) {
        this.SUGGESTED_PINCODE = SUGGESTED_PINCODE;
    }

    public String getVALUATION_DONE() {
        return VALUATION_DONE;
    }

    public void setVALUATION_DONE(String VALUATION_DONE) {
        this.VALUATION_DONE = VALUATION_DONE;
    }

    public String getCVID_PAST() {
        return CVID_PAST;
    }

    public void setCVID_PAST(String CVID_PAST) {
        this.CVID_PAST = CVID_PAST;
    }

    /**
     * CITY and DISTRICT are set independently; nothing here derives either one from the other or
     * from PINCODE.
     */
    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }
}
