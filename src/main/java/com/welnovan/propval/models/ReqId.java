/*
 * Two-string reply that Gson fills from the keys success and REQID, either left null when absent.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqId {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("REQID")
    @Expose
    private String REQID;

    public String getSuccess() {
        return success;
    }

    public String getREQID() {
        return REQID;
    }

}
