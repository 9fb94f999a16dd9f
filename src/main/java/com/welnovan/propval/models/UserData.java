/*
 * Holds one image path string, which Gson maps from the "IMAGE_PATH" key into a private exposed
 * field.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {

	@SerializedName("IMAGE_PATH")
	@Expose
	private String imagePath;

	public String getIMAGEPATH() {
		return imagePath;
	}

	public void setIMAGEPATH(String imagePath) {
		this.imagePath = imagePath;
	}

}
