/*
 * Server reply read by Gson: the success flag as a string and the rows under
 * caseStatusDetailsList, which stays null if the JSON lacks that key.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaseStatusValue {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("caseStatusDetailsList")
    @Expose
    private List<CaseStatusDetails> caseStatusDetailsList;

    public String getSuccess() {
        return success;
    }

    public List<CaseStatusDetails> getCaseStatusDetailsList() {
        return caseStatusDetailsList;
    }

}
