package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the drawer's profile card: a "list" row (label, value, optional button) or a
 * "button" row.
 */
public class MenudataItem {
	@SerializedName("label")
	private String label;

	@SerializedName("value")
	private String value;

	@SerializedName("type")
	private String type;

	@SerializedName("btndata")
	private Btndata btndata;

	@SerializedName("textcolor")
	private String textcolor;

	@SerializedName("fontweight")
	private String fontweight;

	public String getLabel(){
		return label;
	}

	public String getValue(){
		return value;
	}

	public String getType(){
		return type;
	}

	public Btndata getBtndata(){
		return btndata;
	}

	public String getTextcolor(){
		return textcolor;
	}

	public String getFontweight(){
		return fontweight;
	}
}
