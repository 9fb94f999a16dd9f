/*
 * Gson fills this from a reply with a success flag kept as text and the misDetails rows, null if
 * that key is missing.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mis {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("misDetails")
    @Expose
    private List<MisDetails> misDetails;

    public String getSuccess() {
        return success;
    }

    public List<MisDetails> getMisDetails() {
        return misDetails;
    }

}
