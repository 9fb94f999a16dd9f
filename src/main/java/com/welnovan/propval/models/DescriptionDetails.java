/*
 * Gson model holding one DESCRIPTION string, read from or written to the JSON key of the same
 * name, with plain accessors.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescriptionDetails {

    @SerializedName("DESCRIPTION")
    @Expose
    String DESCRIPTION;

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }
}
