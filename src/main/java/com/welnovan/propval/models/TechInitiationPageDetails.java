/*
 * Describes one technical-initiation case: institution, dates, borrower, contact, references,
 * address and loan type, all as strings. Gson fills the fields from JSON, and the same object can
 * also be passed between Android components through a Parcel. For that round trip, writeToParcel
 * and the Parcel constructor must handle the twelve fields in exactly the same order. CREATOR is
 * the entry point Android uses to rebuild instances and arrays of them.
 */
package com.welnovan.propval.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TechInitiationPageDetails implements Parcelable {

	@SerializedName("INSTITUTION_TYPE")
	String INSTITUTION_TYPE;
	/**
	 * The JSON key "NAME" fills INSTITUTION_NAME, so the Java name and the wire name differ.
	 */
	@SerializedName("NAME")
	String INSTITUTION_NAME;
	@SerializedName("INST_DESC")
	String INST_DESC;
	@SerializedName("REQUEST_DATE")
	String REQUEST_DATE;
	@SerializedName("SCHEDULED_DATE")
	String SCHEDULED_DATE;
	@SerializedName("BORROWER_NAME")
	String BORROWER_NAME;
	@SerializedName("CONTACT_PERSON")
	String CONTACT_PERSON;
	@SerializedName("MOBILE_NO_1")
	String MOBILE_NO_1;
	@SerializedName("FILE_REFNO")
	String FILE_REFNO;
	@SerializedName("CAS_NO")
	String CAS_NO;
	@SerializedName("PROPERTY_ADDRESS")
	String PROPERTY_ADDRESS;

	public String getINSTITUTION_TYPE() {
		return INSTITUTION_TYPE;
	}

	public void setINSTITUTION_TYPE(String INSTITUTION_TYPE) {
		this.INSTITUTION_TYPE = INSTITUTION_TYPE;
	}

	public String getINSTITUTION_NAME() {
		return INSTITUTION_NAME;
	}

	public void setINSTITUTION_NAME(String INSTITUTION_NAME) {
		this.INSTITUTION_NAME = INSTITUTION_NAME;
	}

	public String getINST_DESC() {
		return INST_DESC;
	}

	public void setINST_DESC(String INST_DESC) {
		this.INST_DESC = INST_DESC;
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

	public String getFILE_REFNO() {
		return FILE_REFNO;
	}

	public void setFILE_REFNO(String FILE_REFNO) {
		this.FILE_REFNO = FILE_REFNO;
	}

	public String getCAS_NO() {
		return CAS_NO;
	}

	public void setCAS_NO(String CAS_NO) {
		this.CAS_NO = CAS_NO;
	}

	public String getPROPERTY_ADDRESS() {
		return PROPERTY_ADDRESS;
	}

	public void setPROPERTY_ADDRESS(String PROPERTY_ADDRESS) {
		this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
	}

	String LOAN_TYPE;

	/**
	 * Android looks up this public static final field by the name CREATOR when unparcelling, so it
	 * must keep that exact name and modifiers.
	 */
	public static final Parcelable.Creator<TechInitiationPageDetails> CREATOR = new Parcelable.Creator<TechInitiationPageDetails>() {
		@Override
		public TechInitiationPageDetails createFromParcel(Parcel source) {
			return new TechInitiationPageDetails(source);
		}

		@Override
		public TechInitiationPageDetails[] newArray(int size) {
			// Returns an array of nulls of the requested length, for the framework to fill.
			return new TechInitiationPageDetails[size];
		}
	};

	/**
	 * The twelve String parameters follow the same order as the parcel layout, but only the parcel
	 * code relies on that order.
	 */
	public TechInitiationPageDetails(String INSTITUTION_TYPE, String INSTITUTION_NAME, String INST_DESC, String REQUEST_DATE, String SCHEDULED_DATE, String BORROWER_NAME, String CONTACT_PERSON, String MOBILE_NO_1, String FILE_REFNO, String CAS_NO, String PROPERTY_ADDRESS, String LOAN_TYPE) {
		this.INSTITUTION_TYPE = INSTITUTION_TYPE;
		this.INSTITUTION_NAME = INSTITUTION_NAME;
		this.INST_DESC = INST_DESC;
		this.REQUEST_DATE = REQUEST_DATE;
		this.SCHEDULED_DATE = SCHEDULED_DATE;
		this.BORROWER_NAME = BORROWER_NAME;
		this.CONTACT_PERSON = CONTACT_PERSON;
		this.MOBILE_NO_1 = MOBILE_NO_1;
		this.FILE_REFNO = FILE_REFNO;
		this.CAS_NO = CAS_NO;
		this.PROPERTY_ADDRESS = PROPERTY_ADDRESS;
		this.LOAN_TYPE = LOAN_TYPE;
	}

	public String getLOAN_TYPE() {
		return LOAN_TYPE;
	}

	public void setLOAN_TYPE(String LOAN_TYPE) {
		this.LOAN_TYPE = LOAN_TYPE;
	}

	@Override
	public int describeContents() {
		// Returns zero because the parcel carries only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order defines the parcel layout. Adding, removing or reordering a field here
		// without the same change in the Parcel constructor shifts every later value into the
		// wrong field. A null field is written and later read back as null.
		dest.writeString(this.INSTITUTION_TYPE);
		dest.writeString(this.INSTITUTION_NAME);
		dest.writeString(this.INST_DESC);
		dest.writeString(this.REQUEST_DATE);
		dest.writeString(this.SCHEDULED_DATE);
		dest.writeString(this.BORROWER_NAME);
		dest.writeString(this.CONTACT_PERSON);
		dest.writeString(this.MOBILE_NO_1);
		dest.writeString(this.FILE_REFNO);
		dest.writeString(this.CAS_NO);
		dest.writeString(this.PROPERTY_ADDRESS);
		dest.writeString(this.LOAN_TYPE);
	}

	/**
	 * Reads the strings in the same sequence that writeToParcel writes them. If the two sequences
	 * differ, values such as MOBILE_NO_1 and FILE_REFNO end up in each other's fields.
	 */
	protected TechInitiationPageDetails(Parcel in) {
		this.INSTITUTION_TYPE = in.readString();
		this.INSTITUTION_NAME = in.readString();
		this.INST_DESC = in.readString();
		this.REQUEST_DATE = in.readString();
		this.SCHEDULED_DATE = in.readString();
		this.BORROWER_NAME = in.readString();
		this.CONTACT_PERSON = in.readString();
		this.MOBILE_NO_1 = in.readString();
		this.FILE_REFNO = in.readString();
		this.CAS_NO = in.readString();
		this.PROPERTY_ADDRESS = in.readString();
		this.LOAN_TYPE = in.readString();
	}
}
