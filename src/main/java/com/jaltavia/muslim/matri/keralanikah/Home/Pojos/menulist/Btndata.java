/*
 * Gson model for one button as delivered in JSON: its label, action text, background and text
 * colours, visibility, a numeric type and an icon string. Instances are filled by Gson through the
 * annotated field names; the setters and getters only store and return values, with no checks or
 * defaults beyond Java's own.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * Btndata Model class
 */

public class Btndata {


	@SerializedName("btntxt")
	private String btntxt;

	/**
	 * Read as text: an in-app target number for btntype 1, a URL for btntype 2 and 3.
	 */
	@SerializedName("btnaction")
	private String btnaction;

	@SerializedName("btncolor")
	private String btncolor;

	/**
	 * Stays false when the key is absent from the JSON, so a button hides unless the server sends
	 * true.
	 */
	@SerializedName("visible")
	private boolean visible;

	@SerializedName("btntextcolor")
	private String btntextcolor;

	/**
	 * Gson fills this from either key "btntype" or "btntyp", so both spellings from the server
	 * land here; when neither is sent it stays 0.
	 */
	@SerializedName(value = "btntype", alternate = "btntyp")
	private int btntype;

	@SerializedName("icon")
	private String icon;


	public void setVisible(boolean visible){
		this.visible = visible;
	}

	public boolean isVisible(){
		return visible;
	}

	public void setBtntxt(String btntxt){
		this.btntxt = btntxt;
	}

	public String getBtntxt(){
		return btntxt;
	}

	public void setBtnaction(String btnaction){
		this.btnaction = btnaction;
	}

	public String getBtnaction(){
		return btnaction;
	}

	public void setBtncolor(String btncolor){
		this.btncolor = btncolor;
	}

	public String getBtncolor(){
		return btncolor;
	}

	public void setBtntextcolor(String btntextcolor){
		this.btntextcolor = btntextcolor;
	}

	public String getBtntextcolor(){
		return btntextcolor;
	}

	public void setBtntype(int btntype){
		this.btntype = btntype;
	}

	public int getBtntype(){
		return btntype;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}



	public String getIcon(){
		return icon;
	}




}
