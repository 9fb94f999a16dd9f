/*
 * Holds one reimbursement request row as decoded from JSON by Gson, with every value, including
 * the date and the claim total, kept as a raw string. Gson reads and writes the fields directly
 * through their @SerializedName keys, so the upper-case getter and setter names play no part in
 * the JSON mapping.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no no-argument constructor, so Gson's default handling may build instances without running
 * the constructor below. Any field whose key is missing from the JSON is then left null.
 */
public class ReimburseDatum{
	@SerializedName("REQ_ID")
	@Expose
	private String reqId;
	@SerializedName("REQ_DATE")
	@Expose
	private String reqDate;
	@SerializedName("CURR_STATUS")
	@Expose
	private String currStatus;
	@SerializedName("APPROVE_FLAG")
	@Expose
	private String approveFlag;
	/**
	 * The total is passed through as text. No number is parsed here, so "1500.00" and "1500" stay
	 * distinct strings.
	 */
	@SerializedName("TOTAL_CLAIM")
	@Expose
	private String totalClaim;
	@SerializedName("NAME")
	@Expose
	private String name;
	@SerializedName("USER_CODE")
	@Expose
	private String userCode;
	@SerializedName("NEW_STATUS")
	@Expose
	private String newStatus;

	public String getREQID() {
		return reqId;
	}

	public void setREQID(String reqId) {
		this.reqId = reqId;
	}

	public String getREQDATE() {
		return reqDate;
	}

	public void setREQDATE(String reqDate) {
		this.reqDate = reqDate;
	}

	public String getCURRSTATUS() {
		return currStatus;
	}

	public void setCURRSTATUS(String currStatus) {
		this.currStatus = currStatus;
	}

	public String getAPPROVEFLAG() {
		return approveFlag;
	}

	public void setAPPROVEFLAG(String approveFlag) {
		this.approveFlag = approveFlag;
	}

	public String getTOTALCLAIM() {
		return totalClaim;
	}

	public void setTOTALCLAIM(String totalClaim) {
		this.totalClaim = totalClaim;
	}

	public String getNAME() {
		return name;
	}

	public void setNAME(String name) {
		this.name = name;
	}

	public String getUSERCODE() {
		return userCode;
	}

	public void setUSERCODE(String userCode) {
		this.userCode = userCode;
	}

	public String getNEWSTATUS() {
		return newStatus;
	}

	public void setNEWSTATUS(String newStatus) {
		this.newStatus = newStatus;
	}

	/**
	 * All eight parameters are Strings, so passing two of them in swapped order still compiles and
	 * silently mixes up the values.
	 */
	public ReimburseDatum(String reqId, String reqDate, String currStatus, String approveFlag, String totalClaim, String name, String userCode, String newStatus) {
		this.reqId = reqId;
		this.reqDate = reqDate;
		this.currStatus = currStatus;
		this.approveFlag = approveFlag;
		this.totalClaim = totalClaim;
		this.name = name;
		this.userCode = userCode;
		this.newStatus = newStatus;
	}
}
