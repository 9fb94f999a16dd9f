/*
 * Holds a user's first name, last name, designation and role code as Gson-mapped strings. Each
 * @SerializedName key matches its field name exactly, so the annotations fix the mapping rather
 * than rename anything.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

public class User {

	@SerializedName("FIRST_NAME")
	String FIRST_NAME;
	@SerializedName("LAST_NAME")
	String LAST_NAME;
	@SerializedName("USER_DESIGNATION")
	String USER_DESIGNATION;
	@SerializedName("ROLE_CODE")
	String ROLE_CODE;

	public String getFIRST_NAME() {
		return FIRST_NAME;
	}

	public void setFIRST_NAME(String FIRST_NAME) {
		this.FIRST_NAME = FIRST_NAME;
	}

	public String getLAST_NAME() {
		return LAST_NAME;
	}

	public void setLAST_NAME(String LAST_NAME) {
		this.LAST_NAME = LAST_NAME;
	}

	public String getUSER_DESIGNATION() {
		return USER_DESIGNATION;
	}

	public void setUSER_DESIGNATION(String USER_DESIGNATION) {
		this.USER_DESIGNATION = USER_DESIGNATION;
	}

	public String getROLE_CODE() {
		return ROLE_CODE;
	}

	public void setROLE_CODE(String ROLE_CODE) {
		this.ROLE_CODE = ROLE_CODE;
	}


}
