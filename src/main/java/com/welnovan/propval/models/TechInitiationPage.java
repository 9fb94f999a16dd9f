/*
 * Wraps a response holding a success marker and a list of TechInitiationPageDetails that Gson
 * decodes from the "User" array.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TechInitiationPage {

	@SerializedName("success")
	String success;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public List<TechInitiationPageDetails> getTechInitiationPageDetails() {
		return techInitiationPageDetails;
	}

	public void setTechInitiationPageDetails(List<TechInitiationPageDetails> techInitiationPageDetails) {
		this.techInitiationPageDetails = techInitiationPageDetails;
	}

	/**
	 * Despite the key name "User", each element is decoded as a TechInitiationPageDetails. The
	 * field is null when the key is absent.
	 */
	@SerializedName("User")
	List<TechInitiationPageDetails> techInitiationPageDetails;
}
