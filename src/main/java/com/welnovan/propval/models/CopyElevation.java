/*
 * Gson target for a reply with a success flag as text and the rows under elevationImagesList; a
 * key the JSON lacks leaves its field null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CopyElevation {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("elevationImagesList")
    @Expose
    private List<ElevationImageDetails> elevationImagesList;

    public String getSuccess() {
        return success;
    }

    public List<ElevationImageDetails> getElevationImagesList() {
        return elevationImagesList;
    }

}
