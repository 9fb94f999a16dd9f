/*
 * Mutable Gson model for one case status record, with creator and visit-allocation identifiers and
 * names, current and earlier case status, and a second group of plain fields ending in two date
 * strings. The first eight fields carry explicit JSON keys and @Expose; the eleven below them
 * carry neither, so how they map depends on how the Gson instance is configured. Every value is
 * kept as a string, and the accessors read or replace fields with no checks.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseStatusDetails {

    @SerializedName("CREATED_BY")
    @Expose
    String CREATED_BY;

    @SerializedName("CREATED_BY_NAME")
    @Expose
    String CREATED_BY_NAME;

    /**
     * The JSON key keeps the lower-case "pre" prefix exactly, so the payload must spell it that
     * way; its accessors are named getPreCASE_STATUS and setPreCASE_STATUS.
     */
    @SerializedName("preCASE_STATUS")
    @Expose
    String preCASE_STATUS;

    @SerializedName("BO_NAME")
    @Expose
    String BO_NAME;
    /**
     * TECH_MANAGER is annotated and bound to its own key, while TECHNICAL_MANAGER below is a
     * separate unannotated field; this class never copies one into the other.
     */
    @SerializedName("TECH_MANAGER")
    @Expose
    String TECH_MANAGER;
    @SerializedName("VISIT_ALLOCATED")
    @Expose
    String VISIT_ALLOCATED;
    @SerializedName("VISIT_ALLOCATED_NAME")
    @Expose
    String VISIT_ALLOCATED_NAME;
    @SerializedName("CASE_STATUS")
    @Expose
    String CASE_STATUS;
    String CREATED_AT;
    String STATUS;
    String STATUS_TYPE;
    String RECEPTION;
    String ENGINEER;
    String TECHNICAL_MANAGER;
    String SENIOR_MANAGER;
    String BRANCH_OFFICER;
    /**
     * FEES is text, not a number; a value such as "1500" must be parsed by the caller before any
     * arithmetic.
     */
    String FEES;
    String SEND_REPORT;
    /**
     * CREATED_DATE and CREATED_AT are independent strings; nothing here parses, compares or syncs
     * them.
     */
    String CREATED_DATE;


    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTECH_MANAGER() {
        return TECH_MANAGER;
    }

    public void setTECH_MANAGER(String TECH_MANAGER) {
        this.TECH_MANAGER = TECH_MANAGER;
    }

    public String getBO_NAME() {
        return BO_NAME;
    }

    public void setBO_NAME(String BO_NAME) {
        this.BO_NAME = BO_NAME;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCREATED_BY_NAME() {
        return CREATED_BY_NAME;
    }

    public void setCREATED_BY_NAME(String CREATED_BY_NAME) {
        this.CREATED_BY_NAME = CREATED_BY_NAME;
    }

    public String getPreCASE_STATUS() {
        return preCASE_STATUS;
    }

    public void setPreCASE_STATUS(String preCASE_STATUS) {
        this.preCASE_STATUS = preCASE_STATUS;
    }

    public String getVISIT_ALLOCATED() {
        return VISIT_ALLOCATED;
    }

    public void setVISIT_ALLOCATED(String VISIT_ALLOCATED) {
        this.VISIT_ALLOCATED = VISIT_ALLOCATED;
    }

    public String getVISIT_ALLOCATED_NAME() {
        return VISIT_ALLOCATED_NAME;
    }

    public void setVISIT_ALLOCATED_NAME(String VISIT_ALLOCATED_NAME) {
        this.VISIT_ALLOCATED_NAME = VISIT_ALLOCATED_NAME;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public String getCASE_STATUS() {
        return CASE_STATUS;
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    public String getRECEPTION() {
        return RECEPTION;
    }

    public void setRECEPTION(String RECEPTION) {
        this.RECEPTION = RECEPTION;
    }

    public String getENGINEER() {
        return ENGINEER;
    }

    public void setENGINEER(String ENGINEER) {
        this.ENGINEER = ENGINEER;
    }

    public String getTECHNICAL_MANAGER() {
        return TECHNICAL_MANAGER;
    }

    public void setTECHNICAL_MANAGER(String TECHNICAL_MANAGER) {
        this.TECHNICAL_MANAGER = TECHNICAL_MANAGER;
    }

    public String getSENIOR_MANAGER() {
        return SENIOR_MANAGER;
    }

    public void setSENIOR_MANAGER(String SENIOR_MANAGER) {
        this.SENIOR_MANAGER = SENIOR_MANAGER;
    }

    public String getBRANCH_OFFICER() {
        return BRANCH_OFFICER;
    }

    public void setBRANCH_OFFICER(String BRANCH_OFFICER) {
        this.BRANCH_OFFICER = BRANCH_OFFICER;
    }

    public String getFEES() {
        return FEES;
    }

    public void setFEES(String FEES) {
        this.FEES = FEES;
    }

    public String getSEND_REPORT() {
        return SEND_REPORT;
    }

    public void setSEND_REPORT(String SEND_REPORT) {
        this.SEND_REPORT = SEND_REPORT;
    }

    public String getCREATED_DATE() {
        return CREATED_DATE;
    }

    public void setCREATED_DATE(String CREATED_DATE) {
        this.CREATED_DATE = CREATED_DATE;
    }
}
