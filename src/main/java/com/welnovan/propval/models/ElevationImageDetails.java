/*
 * Gson model for one image record with ID, CVID, path, new file name, sequence, latitude,
 * longitude, capture date and DEGREE, all held as private strings. The Java field names use
 * shifted casing such as iMAGEPATH, while the annotations pin the JSON keys to forms such as
 * IMAGE_PATH. The fields can therefore be renamed without changing the wire format, but editing an
 * annotation string changes which key is read.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElevationImageDetails {
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("CVID")
    @Expose
    private String cVID;
    @SerializedName("IMAGE_PATH")
    @Expose
    private String iMAGEPATH;
    @SerializedName("IMAGE_NAME_NEW")
    @Expose
    private String iMAGENAMENEW;
    /**
     * SEQUENCE_IMG arrives as text, so "2" and "10" compare as strings unless the caller parses
     * them.
     */
    @SerializedName("SEQUENCE_IMG")
    @Expose
    private String sEQUENCEIMG;
    @SerializedName("LATITUDE")
    @Expose
    private String lATITUDE;
    @SerializedName("LONGITUDE")
    @Expose
    private String lONGITUDE;
    @SerializedName("IMG_CAPT_DATE")
    @Expose
    private String iMGCAPTDATE;
    /**
     * DEGREE is kept as a string too; a reading such as "90" must be converted before any numeric
     * use.
     */
    @SerializedName("DEGREE")
    @Expose
    private String dEGREE;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getCVID() {
        return cVID;
    }

    public void setCVID(String cVID) {
        this.cVID = cVID;
    }

    public String getIMAGEPATH() {
        return iMAGEPATH;
    }

    public void setIMAGEPATH(String iMAGEPATH) {
        this.iMAGEPATH = iMAGEPATH;
    }

    public String getIMAGENAMENEW() {
        return iMAGENAMENEW;
    }

    public void setIMAGENAMENEW(String iMAGENAMENEW) {
        this.iMAGENAMENEW = iMAGENAMENEW;
    }

    public String getSEQUENCEIMG() {
        return sEQUENCEIMG;
    }

    public void setSEQUENCEIMG(String sEQUENCEIMG) {
        this.sEQUENCEIMG = sEQUENCEIMG;
    }

    public String getLATITUDE() {
        return lATITUDE;
    }

    public void setLATITUDE(String lATITUDE) {
        this.lATITUDE = lATITUDE;
    }

    public String getLONGITUDE() {
        return lONGITUDE;
    }

    public void setLONGITUDE(String lONGITUDE) {
        this.lONGITUDE = lONGITUDE;
    }
    public String getIMGCAPTDATE() {
        return iMGCAPTDATE;
    }

    public void setIMGCAPTDATE(String iMGCAPTDATE) {
        this.iMGCAPTDATE = iMGCAPTDATE;
    }
    public String getDEGREE() {
        return dEGREE;
    }

    public void setDEGREE(String dEGREE) {
        this.dEGREE = dEGREE;
    }
}
