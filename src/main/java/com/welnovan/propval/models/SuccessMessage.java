/*
 * Reply with a success flag, a message and a user list, all filled by Gson. RegLogin shows the
 * message and goes on to Login only when the flag equals "1", ignoring case.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuccessMessage {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private List<User> user;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<User> getUser() {
        return user;
    }

}
