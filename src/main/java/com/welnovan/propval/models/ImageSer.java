/*
 * Gson target for a reply carrying the success flag as text and the imageSuccesses list; a key
 * missing from the JSON gives null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageSer {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("imageSuccesses")
    @Expose
    private List<ImageSuccess> imageSuccesses;

    public String getSuccess() {
        return success;
    }

    public List<ImageSuccess> getImageSuccesses() {
        return imageSuccesses;
    }

}
