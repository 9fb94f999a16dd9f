/*
 * Mutable holder for a single VKID string, set and read through its accessors.
 */
package com.welnovan.propval.models;

public class AllTabDetails {
    String VKID;

    public String getVKID() {
        return VKID;
    }

    public void setVKID(String VKID) {
        this.VKID = VKID;
    }
}
