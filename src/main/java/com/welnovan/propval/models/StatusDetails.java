/*
 * Pairs a VKID with a STATUS string. Neither field is annotated, so any name-based mapping uses
 * the field names exactly as written.
 */
package com.welnovan.propval.models;

public class StatusDetails {
	String VKID;
	String STATUS;

	public String getVKID() {
		return VKID;
	}

	public void setVKID(String VKID) {
		this.VKID = VKID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}
}
