/*
 * Holds a parsed reply: the success flag as a string and the dropDownDetails rows, null rather
 * than empty when that key is absent.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropDown {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("dropDownDetails")
    @Expose
    private List<DropDownDetails> dropDownDetails;

    public String getSuccess() {
        return success;
    }

    public List<DropDownDetails> getDropDownDetails() {
        return dropDownDetails;
    }

}
