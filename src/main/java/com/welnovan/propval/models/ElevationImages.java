/*
 * Mutable holder pairing an elevation image path with latitude, longitude and capture date strings
 * and a VKID. It has no Gson annotations, and its names differ from ElevationImageDetails
 * (IMAGE_PATH there, ELE_IMAGE_PATH here). Nothing converts between the two, so moving values
 * across needs explicit accessor calls.
 */
package com.welnovan.propval.models;

public class ElevationImages {
    String ELE_IMAGE_PATH;
    String ELE_IMG_LAT;
    String ELE_IMG_LONGI;
    String ELE_IMG_CAP_DATE;
    String VKID;

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }

    public String getELE_IMAGE_PATH() {
        return ELE_IMAGE_PATH;
    }

    public void setELE_IMAGE_PATH(String ELE_IMAGE_PATH) {
        this.ELE_IMAGE_PATH = ELE_IMAGE_PATH;
    }

    public String getELE_IMG_LAT() {
        return ELE_IMG_LAT;
    }

    public void setELE_IMG_LAT(String ELE_IMG_LAT) {
        this.ELE_IMG_LAT = ELE_IMG_LAT;
    }

    public String getELE_IMG_LONGI() {
        return ELE_IMG_LONGI;
    }

    public void setELE_IMG_LONGI(String ELE_IMG_LONGI) {
        this.ELE_IMG_LONGI = ELE_IMG_LONGI;
    }

    public String getELE_IMG_CAP_DATE() {
        return ELE_IMG_CAP_DATE;
    }

    public void setELE_IMG_CAP_DATE(String ELE_IMG_CAP_DATE) {
        this.ELE_IMG_CAP_DATE = ELE_IMG_CAP_DATE;
    }
}
