/*
 * Maps one stage entry from JSON: a visit value and a PER_STAGE value, both stored as strings.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STAGE_ANALOGUE {
	/**
	 * The JSON key "VISIT" fills the field VISIT_DATE, so the Java name and the wire name differ
	 * here.
	 */
	@SerializedName("VISIT")
	@Expose
	String VISIT_DATE;

	public String getVISIT_DATE() {
		return VISIT_DATE;
	}

	public void setVISIT_DATE(String VISIT_DATE) {
		this.VISIT_DATE = VISIT_DATE;
	}

	@SerializedName("PER_STAGE")
	@Expose
	String PER_STAGE;

	public String getPER_STAGE() {
		return PER_STAGE;
	}

	public void setPER_STAGE(String PER_STAGE) {
		this.PER_STAGE = PER_STAGE;
	}
}
