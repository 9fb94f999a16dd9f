/*
 * Flat reply without a list: Gson fills success, DESCRIPTION and DIRECTOR_NAME from keys of the
 * same names, each null when absent from the JSON.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageModel {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("DESCRIPTION")
    @Expose
    private String DESCRIPTION;
    @SerializedName("DIRECTOR_NAME")
    @Expose
    private String DIRECTOR_NAME;

    public String getSuccess() {
        return success;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getDIRECTOR_NAME() {
        return DIRECTOR_NAME;
    }

}
