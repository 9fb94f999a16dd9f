/*
 * Parsed server reply: the success flag as a string and the rows under
 * physicalInspectionDetails2s, each read as a PhysicalInspectionDetails2; a missing key leaves
 * null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhysicalInspection2 {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("physicalInspectionDetails2s")
    @Expose
    private List<PhysicalInspectionDetails2> physicalInspectionDetails2s;

    public String getSuccess() {
        return success;
    }

    public List<PhysicalInspectionDetails2> getPhysicalInspectionDetails2s() {
        return physicalInspectionDetails2s;
    }

}
