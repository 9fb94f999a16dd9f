/*
 * Holds two coordinate pairs, a zoom value and an image source and name as seven Strings with
 * plain accessors; no field is parsed, checked or derived from another.
 */
package com.welnovan.propval.models;

public class MapStoreDetails {
    /**
     * LATITUDE/LONGITUDE and LAT/LON are separate pairs, and setting one pair never updates the
     * other, so a reader must know which pair its writer filled. ZOOM is text and must be parsed
     * before numeric use.
     */
    String LATITUDE;
    String LONGITUDE;
    String LAT;
    String LON;
    String ZOOM;
    String IMG_SRC;
    String IMG_NAME;

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLAT() {
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLON() {
        return LON;
    }

    public void setLON(String LON) {
        this.LON = LON;
    }

    public String getZOOM() {
        return ZOOM;
    }

    public void setZOOM(String ZOOM) {
        this.ZOOM = ZOOM;
    }

    public String getIMG_SRC() {
        return IMG_SRC;
    }

    public void setIMG_SRC(String IMG_SRC) {
        this.IMG_SRC = IMG_SRC;
    }

    public String getIMG_NAME() {
        return IMG_NAME;
    }

    public void setIMG_NAME(String IMG_NAME) {
        this.IMG_NAME = IMG_NAME;
    }
}
