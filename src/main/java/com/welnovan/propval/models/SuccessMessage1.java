/*
 * Reply parsed by Gson into a text success flag and a user list read as UserData rows; a missing
 * key leaves null.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuccessMessage1 {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("user")
    @Expose
    private List<UserData> user;

    public String getSuccess() {
        return success;
    }

    public List<UserData> getUser() {
        return user;
    }

}
