package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * The header text of a features banner (DataItems).
 */
public class Header {
	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
