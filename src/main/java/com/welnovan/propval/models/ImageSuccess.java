/*
 * Gson model for an image result carrying IMAGE_PATH, IMAGE_NAME_NEW and IMAGE_CAPTURED_DATE
 * strings, each tied to the JSON key of the same name.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageSuccess {
    @SerializedName("IMAGE_PATH")
    @Expose
    String IMAGE_PATH;

    @SerializedName("IMAGE_NAME_NEW")
    @Expose
    String IMAGE_NAME_NEW;

    /**
     * This key is IMAGE_CAPTURED_DATE, whereas ElevationImageDetails reads its capture date from
     * IMG_CAPT_DATE, so the two models use different keys for a capture date.
     */
    @SerializedName("IMAGE_CAPTURED_DATE")
    @Expose
    String IMAGE_CAPTURED_DATE;

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    public String getIMAGE_NAME_NEW() {
        return IMAGE_NAME_NEW;
    }

    public void setIMAGE_NAME_NEW(String IMAGE_NAME_NEW) {
        this.IMAGE_NAME_NEW = IMAGE_NAME_NEW;
    }

    public String getIMAGE_CAPTURED_DATE() {
        return IMAGE_CAPTURED_DATE;
    }

    public void setIMAGE_CAPTURED_DATE(String IMAGE_CAPTURED_DATE) {
        this.IMAGE_CAPTURED_DATE = IMAGE_CAPTURED_DATE;
    }
}
