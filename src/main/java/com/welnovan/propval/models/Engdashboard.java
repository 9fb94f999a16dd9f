/*
 * Gson fills this with a text success flag and the rows under dashDetails, each read as an
 * EngdashboardDetails; a missing key leaves null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Engdashboard {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("dashDetails")
    @Expose
    private List<EngdashboardDetails> dashDetails;

    public String getSuccess() {
        return success;
    }

    public List<EngdashboardDetails> getDashDetails() {
        return dashDetails;
    }

}
