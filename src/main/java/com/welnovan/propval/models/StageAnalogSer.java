/*
 * Gson target for a reply with a string success flag and the list under stage_analogueslist; a key
 * the JSON lacks leaves its field null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageAnalogSer {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("stage_analogueslist")
    @Expose
    private List<STAGE_ANALOGUE> stage_analogueslist;

    public String getSuccess() {
        return success;
    }

    public List<STAGE_ANALOGUE> getStage_analogueslist() {
        return stage_analogueslist;
    }

}
