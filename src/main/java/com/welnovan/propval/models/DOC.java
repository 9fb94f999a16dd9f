/*
 * Reply parsed by Gson into a string success flag and the list under details_of_constructions,
 * whose field stays null when the key is absent from the JSON.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DOC {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details_of_constructions")
    @Expose
    private List<Details_of_constructions> details_of_constructions;

    public String getSuccess() {
        return success;
    }

    public List<Details_of_constructions> getDetails_of_constructions() {
        return details_of_constructions;
    }

}
