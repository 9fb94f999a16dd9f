/*
 * Mutable Gson model holding paired site and deed text values for boundaries, dimensions and MOS,
 * plus a direction. Each field is bound to an identically spelled JSON key, so a parsed object
 * fills them directly, and the accessors only read or replace them. All values stay strings, so
 * any number in them must be parsed by the caller.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoundariesDimensionsDetails {

    @SerializedName("BOUNDARIES_AS_PER_SITE")
    @Expose
    String BOUNDARIES_AS_PER_SITE;
    @SerializedName("BOUNDARIES_AS_PER_DEED")
    @Expose
    String BOUNDARIES_AS_PER_DEED;
    @SerializedName("DIMENSION_AS_PER_SITE")
    @Expose
    String DIMENSION_AS_PER_SITE;
    @SerializedName("DIMENSION_AS_PER_DEED")
    @Expose
    String DIMENSION_AS_PER_DEED;
    @SerializedName("MOS_AS_PER_SITE")
    @Expose
    String MOS_AS_PER_SITE;
    @SerializedName("MOS_AS_PER_DEED")
    @Expose
    String MOS_AS_PER_DEED;
    /**
     * A payload without a DIRECTION key leaves this null, as it does for every field here, since
     * Gson keeps the default for absent keys.
     */
    @SerializedName("DIRECTION")
    @Expose
    String DIRECTION;

    public String getDIRECTION() {
        return DIRECTION;
    }

    public void setDIRECTION(String DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public String getBOUNDARIES_AS_PER_SITE() {
        return BOUNDARIES_AS_PER_SITE;
    }

    public void setBOUNDARIES_AS_PER_SITE(String BOUNDARIES_AS_PER_SITE) {
        this.BOUNDARIES_AS_PER_SITE = BOUNDARIES_AS_PER_SITE;
    }

    public String getBOUNDARIES_AS_PER_DEED() {
        return BOUNDARIES_AS_PER_DEED;
    }

    public void setBOUNDARIES_AS_PER_DEED(String BOUNDARIES_AS_PER_DEED) {
        this.BOUNDARIES_AS_PER_DEED = BOUNDARIES_AS_PER_DEED;
    }

    public String getDIMENSION_AS_PER_SITE() {
        return DIMENSION_AS_PER_SITE;
    }

    public void setDIMENSION_AS_PER_SITE(String DIMENSION_AS_PER_SITE) {
        this.DIMENSION_AS_PER_SITE = DIMENSION_AS_PER_SITE;
    }

    public String getDIMENSION_AS_PER_DEED() {
        return DIMENSION_AS_PER_DEED;
    }

    public void setDIMENSION_AS_PER_DEED(String DIMENSION_AS_PER_DEED) {
        this.DIMENSION_AS_PER_DEED = DIMENSION_AS_PER_DEED;
    }

    public String getMOS_AS_PER_SITE() {
        return MOS_AS_PER_SITE;
    }

    public void setMOS_AS_PER_SITE(String MOS_AS_PER_SITE) {
        this.MOS_AS_PER_SITE = MOS_AS_PER_SITE;
    }

    public String getMOS_AS_PER_DEED() {
        return MOS_AS_PER_DEED;
    }

    public void setMOS_AS_PER_DEED(String MOS_AS_PER_DEED) {
        this.MOS_AS_PER_DEED = MOS_AS_PER_DEED;
    }
}
