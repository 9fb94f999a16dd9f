/*
 * Holds one expense line of a reimbursement request as Gson-mapped strings. REQ_ID ties the line
 * to a ReimburseDatum with the same value. Each expense category is its own field, and
 * TOTAL_ROWAMT is stored exactly as received. Nothing in the class adds the categories together or
 * checks that they match the row total, so any arithmetic has to parse these strings first, and it
 * must cope with null or non-numeric text.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementDetail {
	@SerializedName("ID")
	@Expose
	private String id;
	@SerializedName("REQ_ID")
	@Expose
	private String reqId;
	@SerializedName("EXPENSES_DATE")
	@Expose
	private String expensesDate;
	@SerializedName("PARTICULARS")
	@Expose
	private String particulars;
	@SerializedName("SITE_NAME")
	@Expose
	private String siteName;
	@SerializedName("CONVEY_TRAVEL")
	@Expose
	private String conveyTravel;
	/**
	 * Holds a distance value as text, separate from the conveyance amount above it. The class
	 * itself does not relate the two.
	 */
	@SerializedName("KMS_TRAVEL")
	@Expose
	private String kmsTravel;
	@SerializedName("STAFF_WELFARE")
	@Expose
	private String staffWelfare;
	@SerializedName("MISC_EXP")
	@Expose
	private String miscExp;
	@SerializedName("PRINT_STATIONERY")
	@Expose
	private String printStationery;
	@SerializedName("OTHERS_EXP")
	@Expose
	private String othersExp;
	@SerializedName("TOTAL_ROWAMT")
	@Expose
	private String totalRowAmt;
	@SerializedName("REMARK")
	@Expose
	private String remark;
	/**
	 * This field is upper case, unlike its neighbours. Its getter and setter keep that name, and
	 * the constructor fills it from the parameter uploadFile.
	 */
	@SerializedName("UPLOAD_FILE")
	@Expose
	private String UPLOAD_FILE;

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getREQID() {
		return reqId;
	}

	public void setREQID(String reqId) {
		this.reqId = reqId;
	}

	public String getEXPENSESDATE() {
		return expensesDate;
	}

	public void setEXPENSESDATE(String expensesDate) {
		this.expensesDate = expensesDate;
	}

	public String getPARTICULARS() {
		return particulars;
	}

	public void setPARTICULARS(String particulars) {
		this.particulars = particulars;
	}

	public String getSITENAME() {
		return siteName;
	}

	public void setSITENAME(String siteName) {
		this.siteName = siteName;
	}

	public String getCONVEYTRAVEL() {
		return conveyTravel;
	}

	public void setCONVEYTRAVEL(String conveyTravel) {
		this.conveyTravel = conveyTravel;
	}


	public String getSTAFFWELFARE() {
		return staffWelfare;
	}

	public void setSTAFFWELFARE(String staffWelfare) {
		this.staffWelfare = staffWelfare;
	}

	public String getMISCEXP() {
		return miscExp;
	}

	public void setMISCEXP(String miscExp) {
		this.miscExp = miscExp;
	}

	public String getPRINTSTATIONERY() {
		return printStationery;
	}

	public void setPRINTSTATIONERY(String printStationery) {
		this.printStationery = printStationery;
	}

	public String getOTHERSEXP() {
		return othersExp;
	}

	public void setOTHERSEXP(String othersExp) {
		this.othersExp = othersExp;
	}

	/**
	 * These accessors mix cases, for example getkMS_TRAVEL and gettOTAL_ROWAMT. Callers must use
	 * the names exactly as written, and renaming them changes the public API but not the JSON
	 * mapping.
	 */
	public String getkMS_TRAVEL() {
		return kmsTravel;
	}

	public void setkMS_TRAVEL(String kmsTravel) {
		this.kmsTravel = kmsTravel;
	}

	public String gettOTAL_ROWAMT() {
		return totalRowAmt;
	}

	public void settOTAL_ROWAMT(String totalRowAmt) {
		this.totalRowAmt = totalRowAmt;
	}

	public String getrEMARK() {
		return remark;
	}

	public void setrEMARK(String remark) {
		this.remark = remark;
	}

	public String getUPLOAD_FILE() {
		return UPLOAD_FILE;
	}

	public void setUPLOAD_FILE(String UPLOAD_FILE) {
		this.UPLOAD_FILE = UPLOAD_FILE;
	}

	/**
	 * Takes fourteen Strings in the same order as the field declarations, from id to uploadFile.
	 * Because every parameter has the same type, a misplaced argument compiles without error.
	 */
	public ReimbursementDetail(String id, String reqId, String expensesDate, String particulars, String siteName, String conveyTravel, String kmsTravel, String staffWelfare, String miscExp, String printStationery, String othersExp, String totalRowAmt, String remark, String uploadFile) {
		this.id = id;
		this.reqId = reqId;
		this.expensesDate = expensesDate;
		this.particulars = particulars;
		this.siteName = siteName;
		this.conveyTravel = conveyTravel;
		this.kmsTravel = kmsTravel;
		this.staffWelfare = staffWelfare;
		this.miscExp = miscExp;
		this.printStationery = printStationery;
		this.othersExp = othersExp;
		this.totalRowAmt = totalRowAmt;
		this.remark = remark;
		this.UPLOAD_FILE = uploadFile;
	}


}
