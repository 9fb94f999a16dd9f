/*
 * Gson model for one row of construction data: CONSTRUCTION text plus COMPLETED, TOTAL and
 * WEIGHTAGE values, each bound to a same-named JSON key. Because all are strings, a ratio such as
 * COMPLETED "3" of TOTAL "4" must be parsed by the caller; this class computes nothing.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details_of_constructions {
    @SerializedName("CONSTRUCTION")
    @Expose
    String CONSTRUCTION;
    @SerializedName("COMPLETED")
    @Expose
    String COMPLETED;
    @SerializedName("TOTAL")
    @Expose
    String TOTAL;
    @SerializedName("WEIGHTAGE")
    @Expose
    String WEIGHTAGE;

    public String getWEIGHTAGE() {
        return WEIGHTAGE;
    }

    public void setWEIGHTAGE(String WEIGHTAGE) {
        this.WEIGHTAGE = WEIGHTAGE;
    }

    public String getCONSTRUCTION() {
        return CONSTRUCTION;
    }

    public void setCONSTRUCTION(String CONSTRUCTION) {
        this.CONSTRUCTION = CONSTRUCTION;
    }

    public String getCOMPLETED() {
        return COMPLETED;
    }

    public void setCOMPLETED(String COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }
}
