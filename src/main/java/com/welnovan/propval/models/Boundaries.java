/*
 * Reply shape that Gson fills from the server's JSON: a success flag kept as text and the list
 * under boundariesDimensionsDetails, left null when that key is missing.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Boundaries {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("boundariesDimensionsDetails")
    @Expose
    private List<BoundariesDimensionsDetails> boundariesDimensionsDetails;

    public String getSuccess() {
        return success;
    }

    public List<BoundariesDimensionsDetails> getBoundariesDimensionsDetails() {
        return boundariesDimensionsDetails;
    }

}
