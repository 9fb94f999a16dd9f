/*
 * Parsed server reply of a string success flag and the list under descriptionDetails; Gson leaves
 * either field null when its key is absent.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleKey {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("descriptionDetails")
    @Expose
    private List<DescriptionDetails> descriptionDetails;

    public String getSuccess() {
        return success;
    }

    public List<DescriptionDetails> getDescriptionDetails() {
        return descriptionDetails;
    }

}
