/*
 * Holds one row of seven text values with plain getters and setters and no behaviour of its own.
 */
package com.welnovan.propval.models;

public class MM_SheetDetails {
    String TYPE;
    String GROUP_HEAD;
    String NAME;
    /**
     * LENGTH, WIDTH, AREA and SEQUENCE are Strings, so callers must parse them before any
     * arithmetic or sorting. Nothing here derives AREA from LENGTH and WIDTH or keeps the three
     * consistent.
     */
    String LENGTH;
    String SEQUENCE;
    String WIDTH;
    String AREA;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getGROUP_HEAD() {
        return GROUP_HEAD;
    }

    public void setGROUP_HEAD(String GROUP_HEAD) {
        this.GROUP_HEAD = GROUP_HEAD;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getLENGTH() {
        return LENGTH;
    }

    public void setLENGTH(String LENGTH) {
        this.LENGTH = LENGTH;
    }

    public String getSEQUENCE() {
        return SEQUENCE;
    }

    public void setSEQUENCE(String SEQUENCE) {
        this.SEQUENCE = SEQUENCE;
    }

    public String getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(String WIDTH) {
        this.WIDTH = WIDTH;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

}
