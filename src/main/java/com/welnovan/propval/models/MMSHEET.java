/*
 * Holds a parsed reply with a string success flag and the list under mm_sheetDetails; a missing
 * key leaves its field null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MMSHEET {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("mm_sheetDetails")
    @Expose
    private List<MM_SheetDetails> mm_sheetDetails;

    public String getSuccess() {
        return success;
    }

    public List<MM_SheetDetails> getMm_sheetDetails() {
        return mm_sheetDetails;
    }

}
