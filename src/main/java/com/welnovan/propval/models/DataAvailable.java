/*
 * Gson response model with three private string fields bound to the JSON keys VISIT_COUNT, Success
 * and CHECK_STATUS, reached only through the accessors.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAvailable {
    @SerializedName("VISIT_COUNT")
    @Expose
    private String VISIT_COUNT;
    /**
     * The JSON key is capitalised "Success" while the field is lower-case; the annotation bridges
     * the two.
     */
    @SerializedName("Success")
    @Expose
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @SerializedName("CHECK_STATUS")
    @Expose
    private String cHECKSTATUS;

    public String getCHECKSTATUS() {
        return cHECKSTATUS;
    }

    public void setCHECKSTATUS(String cHECKSTATUS) {
        this.cHECKSTATUS = cHECKSTATUS;
    }

    public String getVISIT_COUNT() {
        return VISIT_COUNT;
    }

    public void setVISIT_COUNT(String VISIT_COUNT) {
        this.VISIT_COUNT = VISIT_COUNT;
    }

}
