/*
 * Gson model for a centre button block: colour, action text, numeric button type, label text and a
 * status flag. Values come straight from the JSON keys, with no conversion.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * Menucenterdata Model class
 */

public class Menucenterdata{

	@SerializedName("btncolor")
	private String btncolor = null;

	/**
	 * Text like Btndata's btnaction: an in-app target number for btntype 1, a URL for btntype 2.
	 */
	@SerializedName("btnaction")
	private String btnaction;

	/**
	 * Stays 0 when "btntype" is not sent, a value that matches neither type the action comment
	 * describes.
	 */
	@SerializedName("btntype")
	private int btntype;

	@SerializedName("text")
	private String text;

	/**
	 * Read through getStatus rather than an is-prefixed getter; it stays false when the key is
	 * absent.
	 */
	@SerializedName("status")
	private boolean status;

	public void setBtncolor(String btncolor){
		this.btncolor = btncolor;
	}

	public String getBtncolor(){
		return btncolor;
	}

	public void setBtnaction(String btnaction){
		this.btnaction = btnaction;
	}

	public String getBtnaction(){
		return btnaction;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setBtntype(int btntype){
		this.btntype = btntype;
	}

	public int getBtntype(){
		return btntype;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * Returns the raw flag, false when "status" was never sent.
	 */
	public boolean getStatus(){
		return status;
	}
}
