/*
 * Holds case-status details from JSON as strings: case status, status type, and entries for
 * engineer, reception, senior manager and technical manager. Most fields take a "1" suffix that
 * their JSON keys lack, so the accessors carry that suffix too. TECHNICAL_MANAGER is the exception
 * and keeps the same name as its key.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class csdet {

	/**
	 * The key "CASE_STATUS" fills CASE_STATUS1. Renaming the field leaves the mapping intact as
	 * long as the annotation stays.
	 */
	@SerializedName("CASE_STATUS")
	@Expose
	String CASE_STATUS1;
	@SerializedName("ENGINEER")
	@Expose
	String ENGINEER1;
	@SerializedName("STATUS_TYPE")
	@Expose
	String STATUS_TYPE1;
	@SerializedName("RECEPTION")
	@Expose
	String RECEPTION1;

	public String getRECEPTION1() {
		return RECEPTION1;
	}

	public void setRECEPTION1(String RECEPTION1) {
		this.RECEPTION1 = RECEPTION1;
	}

	public String getSENIOR_MANAGER1() {
		return SENIOR_MANAGER1;
	}

	public void setSENIOR_MANAGER1(String SENIOR_MANAGER1) {
		this.SENIOR_MANAGER1 = SENIOR_MANAGER1;
	}

	/**
	 * Declared between accessors, but it maps from "SENIOR_MANAGER" like the other annotated
	 * fields.
	 */
	@SerializedName("SENIOR_MANAGER")
	@Expose
	String SENIOR_MANAGER1;

	public String getENGINEER1() {
		return ENGINEER1;
	}

	public void setENGINEER1(String ENGINEER1) {
		this.ENGINEER1 = ENGINEER1;
	}


	public String getSTATUS_TYPE1() {
		return STATUS_TYPE1;
	}

	public void setSTATUS_TYPE1(String STATUS_TYPE1) {
		this.STATUS_TYPE1 = STATUS_TYPE1;
	}


	public String getCASE_STATUS1() {
		return CASE_STATUS1;
	}

	public void setCASE_STATUS1(String CASE_STATUS1) {
		this.CASE_STATUS1 = CASE_STATUS1;
	}

	public String getTECHNICAL_MANAGER() {
		return TECHNICAL_MANAGER;
	}

	public void setTECHNICAL_MANAGER(String TECHNICAL_MANAGER) {
		this.TECHNICAL_MANAGER = TECHNICAL_MANAGER;
	}

	/**
	 * Unlike the other fields, this one has no "1" suffix, so its accessors are
	 * getTECHNICAL_MANAGER and setTECHNICAL_MANAGER.
	 */
	@SerializedName("TECHNICAL_MANAGER")
	@Expose
	String TECHNICAL_MANAGER;
}
