package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of dashboard counts. The keys are the dash_board_count columns the counts are kept in:
 * Orange is the month's allocation, Yellow the month's work done, Green today's visits done,
 * Spill the spilled cases, Today today's fresh allocation and Tommorow tomorrow's allocation.
 */
public class EngdashboardDetails {

    @SerializedName("ALLOCATION_MONTH")
    @Expose
    private String Orange;
    @SerializedName("WORKDONE_MONTH")
    @Expose
    private String Yellow;
    @SerializedName("TODAYVISIT_DONE")
    @Expose
    private String Green;
    @SerializedName("SPILL_CASES")
    @Expose
    private String Spill;
    @SerializedName("TODAYFRESH_ALLOCATION")
    @Expose
    private String Today;
    @SerializedName("TOMORROW_ALLOCATION")
    @Expose
    private String Tommorow;

    public String getOrange() {
        return Orange;
    }

    public void setOrange(String orange) {
        Orange = orange;
    }

    public String getYellow() {
        return Yellow;
    }

    public void setYellow(String yellow) {
        Yellow = yellow;
    }

    public String getGreen() {
        return Green;
    }

    public void setGreen(String green) {
        Green = green;
    }

    public String getSpill() {
        return Spill;
    }

    public void setSpill(String spill) {
        Spill = spill;
    }

    public String getToday() {
        return Today;
    }

    public void setToday(String today) {
        Today = today;
    }

    public String getTommorow() {
        return Tommorow;
    }

    public void setTommorow(String tommorow) {
        Tommorow = tommorow;
    }
}
