/*
 * Mutable holder for one captured image entry: a name, capture date, latitude, longitude, the
 * IMAGE string, a sequence value, a rotate value and a VKID. It has no Gson annotations, and every
 * field, coordinates included, is a plain string that the caller must parse.
 */
package com.welnovan.propval.models;

public class CompressImages {
    String NAME;
    String IMG_CAP_DATE;
    String IMG_LAT;
    String IMG_LONGI;
    String IMAGE;
    /**
     * SEQUENCE and ROTATE are strings, so string order puts "10" before "9"; parse them before
     * ordering or arithmetic.
     */
    String SEQUENCE;
    String ROTATE;
    String VKID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public String getIMG_LAT() {
        return IMG_LAT;
    }

    public void setIMG_LAT(String IMG_LAT) {
        this.IMG_LAT = IMG_LAT;
    }

    public String getIMG_LONGI() {
        return IMG_LONGI;
    }

    public void setIMG_LONGI(String IMG_LONGI) {
        this.IMG_LONGI = IMG_LONGI;
    }

    public String getIMG_CAP_DATE() {
        return IMG_CAP_DATE;
    }

    public void setIMG_CAP_DATE(String IMG_CAP_DATE) {
        this.IMG_CAP_DATE = IMG_CAP_DATE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getSEQUENCE() {
        return SEQUENCE;
    }

    public void setSEQUENCE(String SEQUENCE) {
        this.SEQUENCE = SEQUENCE;
    }

    public String getROTATE() {
        return ROTATE;
    }

    public void setROTATE(String ROTATE) {
        this.ROTATE = ROTATE;
    }

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }
}
