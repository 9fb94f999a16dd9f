/*
 * Parsed server reply: the success flag as a string and the rows under
 * physicalInspectionDetails1s, each read as a PhysicalInspectionDetails1; a missing key leaves
 * null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhysicalInspection1 {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("physicalInspectionDetails1s")
    @Expose
    private List<PhysicalInspectionDetails1> physicalInspectionDetails1s;

    public String getSuccess() {
        return success;
    }

    public List<PhysicalInspectionDetails1> getPhysicalInspectionDetails1s() {
        return physicalInspectionDetails1s;
    }

}
