/*
 * Wraps a response body that Gson maps to a success string and a list under the key
 * ReimbursementDetails.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reim_model {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("ReimbursementDetails")
    @Expose
    private List<ReimbursementDetail> reimbursementDetails = null;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<ReimbursementDetail> getReimbursementDetails() {
        return reimbursementDetails;
    }

    public void setReimbursementDetails(List<ReimbursementDetail> reimbursementDetails) {
        this.reimbursementDetails = reimbursementDetails;
    }

}
