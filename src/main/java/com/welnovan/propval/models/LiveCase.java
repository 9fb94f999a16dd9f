/*
 * Reply read by Gson: a text success flag and the rows under liveCasesDetails, which stays null
 * when that key is absent.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveCase {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("liveCasesDetails")
    @Expose
    private List<LiveCaseDetails> liveCasesDetails;

    public String getSuccess() {
        return success;
    }

    public List<LiveCaseDetails> getLiveCasesDetails() {
        return liveCasesDetails;
    }

}
