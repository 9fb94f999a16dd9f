/*
 * Holds one case record as a flat set of text fields. Gson fills it from JSON through the
 * @SerializedName keys, or a caller fills it through the all-field constructor, and it travels
 * between Android components as a Parcelable. Every value is kept as an unparsed String, including
 * dates, times and phone numbers, and the getters and setters store references without checks. A
 * trip through a Parcel runs writeToParcel on one side and CREATOR.createFromParcel on the other,
 * which calls the Parcel constructor. Both walk the 26 fields in one fixed order, and that shared
 * order is all that puts each value back into its own field.
 */
package com.welnovan.propval.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable so an instance can be put into an Intent or Bundle. Any field added here
 * must also be added to writeToParcel and to the Parcel constructor at the same position;
 * otherwise it is lost, or every later field shifts.
 */
public class LiveCaseDetails implements Parcelable {

    @SerializedName("VKID")
    String VKID;
    @SerializedName("INSTITUTION_TYPE")
    String INSTITUTION_TYPE;
    @SerializedName("NAME")
    String NAME;
    @SerializedName("REQUEST_DATE")
    String REQUEST_DATE;
    @SerializedName("SCHEDULED_DATE")
    String SCHEDULED_DATE;
    @SerializedName("FILE_REFNO")
    String FILE_REFNO;
    @SerializedName("BORROWER_NAME")
    String BORROWER_NAME;
    @SerializedName("CONTACT_PERSON")
    String CONTACT_PERSON;
    @SerializedName("MOBILE_NO_1")
    String MOBILE_NO_1;
    @SerializedName("MOBILE_NO_2")
    String MOBILE_NO_2;
    @SerializedName("MOBILE_NO_3")
    String MOBILE_NO_3;
    @SerializedName("LANDLINE_NO_1")
    String LANDLINE_NO_1;
    @SerializedName("LANDLINE_NO_2")
    String LANDLINE_NO_2;
    @SerializedName("LOAN_TYPE")
    String LOAN_TYPE;
    @SerializedName("PROPERTY_ADDRESS")
    String PROPERTY_ADDRESS;
    @SerializedName("CASE_STATUS")
    String CASE_STATUS;
    @SerializedName("PRIORITY_FLAG")
    String PRIORITY_FLAG;
    @SerializedName("LOCATION_NAME")
    String LOCATION_NAME;
    @SerializedName("SPL_INSTRUCTION")
    String SPL_INSTRUCTION;
    @SerializedName("ENG_DATE")
    String ENG_DATE;
    @SerializedName("ENG_TIME")
    String ENG_TIME;
    @SerializedName("CALL_STATUS")
    String CALL_STATUS;
    @SerializedName("INST_DESC")
    String INST_DESC;
    @SerializedName("CAS_NO")
    String CAS_NO;
    @SerializedName("SUBMIT_STATUS_DATE")
    String SUBMIT_STATUS_DATE;
    @SerializedName("COPY_FLAG")
    String COPY_FLAG;

    /**
     * Accessors do no trimming or validation, so a null or empty value from the JSON comes back
     * out unchanged. Other classes in this package can also reach the fields directly, because the
     * fields are package-private.
     */
    public String getSUBMIT_STATUS_DATE() {
        return SUBMIT_STATUS_DATE;
    }

    public void setSUBMIT_STATUS_DATE(String SUBMIT_STATUS_DATE) {
        this.SUBMIT_STATUS_DATE = SUBMIT_STATUS_DATE;
    }

    public String getINST_DESC() {
        return INST_DESC;
    }

    public void setINST_DESC(String INST_DESC) {
        this.INST_DESC = INST_DESC;
    }

    public String getCAS_NO() {
        return CAS_NO;
    }

    public void setCAS_NO(String CAS_NO) {
        this.CAS_NO = CAS_NO;
    }

    public String getCALL_STATUS() {
        return CALL_STATUS;
    }

    public void setCALL_STATUS(String CALL_STATUS) {
        this.CALL_STATUS = CALL_STATUS;
    }

    public String getENG_DATE() {
        return ENG_DATE;
    }

    public void setENG_DATE(String ENG_DATE) {
        this.ENG_DATE = ENG_DATE;
    }

    public String getENG_TIME() {
        return ENG_TIME;
    }

    public void setENG_TIME(String ENG_TIME) {
        this.ENG_TIME = ENG_TIME;
    }

    public String getSPL_INSTRUCTION() {
        return SPL_INSTRUCTION;
    }

    public void setSPL_INSTRUCTION(String SPL_INSTRUCTION) {
        this.SPL_INSTRUCTION = SPL_INSTRUCTION;
    }

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }

    public String getINSTITUTION_TYPE() {
        return INSTITUTION_TYPE;
    }

    public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getREQUEST_DATE() {
        return REQUEST_DATE;
    }

    public void setREQUEST_DATE(String REQUEST_DATE) {
        this.REQUEST_DATE = REQUEST_DATE;
    }

    public String getSCHEDULED_DATE() {
        return SCHEDULED_DATE;
    }

    public void setSCHEDULED_DATE(String SCHEDULED_DATE) {
        this.SCHEDULED_DATE = SCHEDULED_DATE;
    }

    public String getFILE_REFNO() {
        return FILE_REFNO;
    }

    public void setFILE_REFNO(String FILE_REFNO) {
        this.FILE_REFNO = FILE_REFNO;
    }

    public String getBORROWER_NAME() {
        return BORROWER_NAME;
    }

    public void setBORROWER_NAME(String BORROWER_NAME) {
        this.BORROWER_NAME = BORROWER_NAME;
    }

    public String getCONTACT_PERSON() {
        return CONTACT_PERSON;
    }

    public void setCONTACT_PERSON(String CONTACT_PERSON) {
        this.CONTACT_PERSON = CONTACT_PERSON;
    }

    public String getMOBILE_NO_1() {
        return MOBILE_NO_1;
    }

    public void setMOBILE_NO_1(String MOBILE_NO_1) {
        this.MOBILE_NO_1 = MOBILE_NO_1;
    }

    public String getMOBILE_NO_2() {
        return MOBILE_NO_2;
    }

    public void setMOBILE_NO_2(String MOBILE_NO_2) {
        this.MOBILE_NO_2 = MOBILE_NO_2;
    }

    public String getMOBILE_NO_3() {
        return MOBILE_NO_3;
    }

    public void setMOBILE_NO_3(String MOBILE_NO_3) {
        this.MOBILE_NO_3 = MOBILE_NO_3;
    }

    public String getLANDLINE_NO_1() {
        return LANDLINE_NO_1;
    }

    public void setLANDLINE_NO_1(String LANDLINE_NO_1) {
        this.LANDLINE_NO_1 = LANDLINE_NO_1;
    }

    public String getLANDLINE_NO_2() {
        return LANDLINE_NO_2;
    }

    public void setLANDLINE_NO_2(String LANDLINE_NO_2) {
        this.LANDLINE_NO_2 = LANDLINE_NO_2;
    }

    public String getLOAN_TYPE() {
        return LOAN_TYPE;
    }

    public void setLOAN_TYPE(String LOAN_TYPE) {
        this.LOAN_TYPE = LOAN_TYPE;
    }

    public String getPROPERTY_ADDRESS() {
        return PROPERTY_ADDRESS;
    }

    public void setPROPERTY_ADDRESS(String PROPERTY_ADDRESS) {
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
    }

    public String getCASE_STATUS() {
        return CASE_STATUS;
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    public String getPRIORITY_FLAG() {
        return PRIORITY_FLAG;
    }

    public void setPRIORITY_FLAG(String PRIORITY_FLAG) {
        this.PRIORITY_FLAG = PRIORITY_FLAG;
    }

    public String getLOCATION_NAME() {
        return LOCATION_NAME;
    }

    public void setLOCATION_NAME(String LOCATION_NAME) {
        this.LOCATION_NAME = LOCATION_NAME;
    }

    public String getCOPY_FLAG() {
        return COPY_FLAG;
    }

    public void setCOPY_FLAG(String COPY_FLAG) {
        this.COPY_FLAG = COPY_FLAG;
    }


    /**
     * Leaves every field null; Gson can create instances through this constructor before filling
     * the fields from JSON.
     */
    public LiveCaseDetails() {
    }

    /**
     * Parameter order differs from the field and parcel order: SUBMIT_STATUS_DATE is the 21st
     * argument, between ENG_DATE and ENG_TIME, but it is written to the parcel after CAS_NO. All
     * 26 parameters are Strings, so arguments passed in parcel order still compile. The result is
     * that ENG_TIME's value lands in SUBMIT_STATUS_DATE, and ENG_TIME, CALL_STATUS, INST_DESC and
     * CAS_NO each receive the value meant for the next one.
     */
    public LiveCaseDetails(String VKID, String INSTITUTION_TYPE, String NAME, String REQUEST_DATE, String SCHEDULED_DATE, String FILE_REFNO, String BORROWER_NAME, String CONTACT_PERSON, String MOBILE_NO_1, String MOBILE_NO_2, String MOBILE_NO_3, String LANDLINE_NO_1, String LANDLINE_NO_2, String LOAN_TYPE, String PROPERTY_ADDRESS, String CASE_STATUS, String PRIORITY_FLAG, String LOCATION_NAME, String SPL_INSTRUCTION, String ENG_DATE, String SUBMIT_STATUS_DATE, String ENG_TIME, String CALL_STATUS, String INST_DESC, String CAS_NO, String COPY_FLAG) {
        this.VKID = VKID;
        this.INSTITUTION_TYPE = INSTITUTION_TYPE;
        this.NAME = NAME;
        this.REQUEST_DATE = REQUEST_DATE;
        this.SCHEDULED_DATE = SCHEDULED_DATE;
        this.FILE_REFNO = FILE_REFNO;
        this.BORROWER_NAME = BORROWER_NAME;
        this.CONTACT_PERSON = CONTACT_PERSON;
        this.MOBILE_NO_1 = MOBILE_NO_1;
        this.MOBILE_NO_2 = MOBILE_NO_2;
        this.MOBILE_NO_3 = MOBILE_NO_3;
        this.LANDLINE_NO_1 = LANDLINE_NO_1;
        this.LANDLINE_NO_2 = LANDLINE_NO_2;
        this.LOAN_TYPE = LOAN_TYPE;
        this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
        this.CASE_STATUS = CASE_STATUS;
        this.PRIORITY_FLAG = PRIORITY_FLAG;
        this.LOCATION_NAME = LOCATION_NAME;
        this.SPL_INSTRUCTION = SPL_INSTRUCTION;
        this.ENG_DATE = ENG_DATE;
        this.ENG_TIME = ENG_TIME;
        this.CALL_STATUS = CALL_STATUS;
        this.INST_DESC = INST_DESC;
        this.CAS_NO = CAS_NO;
        this.SUBMIT_STATUS_DATE = SUBMIT_STATUS_DATE;
        this.COPY_FLAG = COPY_FLAG;

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering, adding or removing a read without the matching write shifts every
     * later value. readString returns null where null was written, so null fields survive the
     * round trip.
     */
    protected LiveCaseDetails(Parcel in) {
        VKID = in.readString();
        INSTITUTION_TYPE = in.readString();
        NAME = in.readString();
        REQUEST_DATE = in.readString();
        SCHEDULED_DATE = in.readString();
        FILE_REFNO = in.readString();
        BORROWER_NAME = in.readString();
        CONTACT_PERSON = in.readString();
        MOBILE_NO_1 = in.readString();
        MOBILE_NO_2 = in.readString();
        MOBILE_NO_3 = in.readString();
        LANDLINE_NO_1 = in.readString();
        LANDLINE_NO_2 = in.readString();
        LOAN_TYPE = in.readString();
        PROPERTY_ADDRESS = in.readString();
        CASE_STATUS = in.readString();
        PRIORITY_FLAG = in.readString();
        LOCATION_NAME = in.readString();
        SPL_INSTRUCTION = in.readString();
        ENG_DATE = in.readString();
        ENG_TIME = in.readString();
        CALL_STATUS = in.readString();
        INST_DESC = in.readString();
        CAS_NO= in.readString();
        SUBMIT_STATUS_DATE = in.readString();
        COPY_FLAG = in.readString();

    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a parcel, so it
     * must keep that name and stay public and static.
     */
    public static final Creator<LiveCaseDetails> CREATOR = new Creator<LiveCaseDetails>() {
        @Override
        public LiveCaseDetails createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which holds the read order.
            return new LiveCaseDetails(in);
        }

        @Override
        public LiveCaseDetails[] newArray(int size) {
            return new LiveCaseDetails[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor; every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used: each field is written as a plain string, in the same 26-step
     * order that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VKID);
        dest.writeString(INSTITUTION_TYPE);
        dest.writeString(NAME);
        dest.writeString(REQUEST_DATE);
        dest.writeString(SCHEDULED_DATE);
        dest.writeString(FILE_REFNO);
        dest.writeString(BORROWER_NAME);
        dest.writeString(CONTACT_PERSON);
        dest.writeString(MOBILE_NO_1);
        dest.writeString(MOBILE_NO_2);
        dest.writeString(MOBILE_NO_3);
        dest.writeString(LANDLINE_NO_1);
        dest.writeString(LANDLINE_NO_2);
        dest.writeString(LOAN_TYPE);
        dest.writeString(PROPERTY_ADDRESS);
        dest.writeString(CASE_STATUS);
        dest.writeString(PRIORITY_FLAG);
        dest.writeString(LOCATION_NAME);
        dest.writeString(SPL_INSTRUCTION);
        dest.writeString(ENG_DATE);
        dest.writeString(ENG_TIME);
        dest.writeString(CALL_STATUS);
        dest.writeString(INST_DESC);
        dest.writeString(CAS_NO);
        // SUBMIT_STATUS_DATE is written after CAS_NO, matching the read at the same step rather
        // than its position among the constructor parameters.
        dest.writeString(SUBMIT_STATUS_DATE);
        dest.writeString(COPY_FLAG);

    }
}
