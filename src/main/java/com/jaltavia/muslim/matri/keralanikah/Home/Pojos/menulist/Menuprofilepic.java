package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * The drawer's profile picture: its size in pixels and its URL.
 */
public class Menuprofilepic {
	@SerializedName("height")
	private String height;

	@SerializedName("image")
	private String image;

	public String getHeight(){
		return height;
	}

	public String getImage(){
		return image;
	}
}
