/*
 * Carries the property address and status details of one case as plain strings. None of the fields
 * has a Gson annotation, so name-based binding depends on the field names exactly as spelled, and
 * renaming a field changes the key it binds to. The fields are declared in scattered places around
 * the accessors, but that order has no effect on name-based mapping.
 */
package com.welnovan.propval.models;

/**
 * All fields are package-private, so other classes in this package can read and write them
 * directly without going through the accessors.
 */
public class TechDetails {
	String CV_NO;
	String STATUS;
	/**
	 * This single field holds a full address string, alongside the separate address parts declared
	 * further down. The class does not keep the two in sync.
	 */
	String VALUED_ADDRESSOFTHE_PROPERTY;

	public String getVALUED_ADDRESSOFTHE_PROPERTY() {
		return VALUED_ADDRESSOFTHE_PROPERTY;
	}

	public void setVALUED_ADDRESSOFTHE_PROPERTY(String VALUED_ADDRESSOFTHE_PROPERTY) {
		this.VALUED_ADDRESSOFTHE_PROPERTY = VALUED_ADDRESSOFTHE_PROPERTY;
	}

	String VAL_DONE_EARLIER;

	public String getVAL_DONE_EARLIER() {
		return VAL_DONE_EARLIER;
	}

	public void setVAL_DONE_EARLIER(String VAL_DONE_EARLIER) {
		this.VAL_DONE_EARLIER = VAL_DONE_EARLIER;
	}

	public String getCV_NO() {
		return CV_NO;
	}

	public void setCV_NO(String CV_NO) {
		this.CV_NO = CV_NO;
	}

	public String getFLAT_NO() {
		return FLAT_NO;
	}

	public void setFLAT_NO(String FLAT_NO) {
		this.FLAT_NO = FLAT_NO;
	}

	public String getFLOOR() {
		return FLOOR;
	}

	public void setFLOOR(String FLOOR) {
		this.FLOOR = FLOOR;
	}

	public String getSOCIETY() {
		return SOCIETY;
	}

	public void setSOCIETY(String SOCIETY) {
		this.SOCIETY = SOCIETY;
	}

	public String getPLOT_NO() {
		return PLOT_NO;
	}

	public void setPLOT_NO(String PLOT_NO) {
		this.PLOT_NO = PLOT_NO;
	}

	public String getSECTOR() {
		return SECTOR;
	}

	public void setSECTOR(String SECTOR) {
		this.SECTOR = SECTOR;
	}

	public String getROAD() {
		return ROAD;
	}

	public void setROAD(String ROAD) {
		this.ROAD = ROAD;
	}

	public String getLOCATION() {
		return LOCATION;
	}

	public void setLOCATION(String LOCATION) {
		this.LOCATION = LOCATION;
	}

	public String getCITY() {
		return CITY;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public String getDISTRICT() {
		return DISTRICT;
	}

	public void setDISTRICT(String DISTRICT) {
		this.DISTRICT = DISTRICT;
	}

	public String getLANDMARK() {
		return LANDMARK;
	}

	public void setLANDMARK(String LANDMARK) {
		this.LANDMARK = LANDMARK;
	}

	public String getPINCODE() {
		return PINCODE;
	}

	public void setPINCODE(String PINCODE) {
		this.PINCODE = PINCODE;
	}

	public String getCTS_NO() {
		return CTS_NO;
	}

	public void setCTS_NO(String CTS_NO) {
		this.CTS_NO = CTS_NO;
	}

	public String getWARD_NO() {
		return WARD_NO;
	}

	public void setWARD_NO(String WARD_NO) {
		this.WARD_NO = WARD_NO;
	}

	public String getSUGG_PINCODE() {
		return SUGG_PINCODE;
	}

	public void setSUGG_PINCODE(String SUGG_PINCODE) {
		this.SUGG_PINCODE = SUGG_PINCODE;
	}

	/**
	 * These are the address components: flat, floor, society, plot, sector, road, location, city,
	 * district, landmark, pincode, CTS and ward. Each is independent, and any of them may be null.
	 */
	String FLAT_NO;
	String FLOOR;
	String SOCIETY;
	String PLOT_NO;
	String SECTOR;
	String ROAD;
	String LOCATION;
	String CITY;
	String DISTRICT;
	String LANDMARK;
	String PINCODE;
	String CTS_NO;
	String WARD_NO;
	/**
	 * A second pincode value kept apart from PINCODE. Nothing in this class compares the two or
	 * chooses between them.
	 */
	String SUGG_PINCODE;


	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getCREATED_AT() {
		return CREATED_AT;
	}

	public void setCREATED_AT(String CREATED_AT) {
		this.CREATED_AT = CREATED_AT;
	}

	/**
	 * Declared after its accessors, like several other fields. Java allows this, and it changes
	 * nothing about how the accessors behave.
	 */
	String CREATED_AT;

}
