/*
 * Gson model for an ID, CODE and NAME triple with plain accessors.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

public class DropDownDetails {
    @SerializedName("ID")
    String ID;

    @SerializedName("CODE")
    String CODE;

    @SerializedName("NAME")
    String NAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
