/*
 * Wraps a reimbursement list response: a success marker kept as a string, plus the list of
 * ReimburseDatum rows that Gson decodes from the "ReimburseData" array.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReimbursementModel {
	@SerializedName("success")
	@Expose
	private String success;
	/**
	 * Stays null when the response has no "ReimburseData" key, so callers must check for null
	 * before iterating over it.
	 */
	@SerializedName("ReimburseData")
	@Expose
	private List<ReimburseDatum> reimburseData = null;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public List<ReimburseDatum> getReimburseData() {
		return reimburseData;
	}

	public void setReimburseData(List<ReimburseDatum> reimburseData) {
		this.reimburseData = reimburseData;
	}
}
