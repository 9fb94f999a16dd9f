/*
 * Gson fills this from a server reply holding a text success flag and a csdets list; a missing key
 * leaves its field null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CS {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("csdets")
    @Expose
    private List<csdet> csdets;

    public String getSuccess() {
        return success;
    }

    public List<csdet> getCsdets() {
        return csdets;
    }

}
