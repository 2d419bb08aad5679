package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * Menucenterdata Model class
 */

public class Menucenterdata{

	@SerializedName("btncolor")
	private String btncolor = null;

	/**
	 * Numeric like Btndata's btnaction; a missing key reads as 0.
	 */
	@SerializedName("btnaction")
	private int btnaction;

	@SerializedName("btntype")
	private int btntype;

	@SerializedName("text")
	private String text;

	/**
	 * Defaults to false when "status" is absent, so getStatus() cannot tell missing from false.
	 */
	@SerializedName("status")
	private boolean status;

	public void setBtncolor(String btncolor){
		this.btncolor = btncolor;
	}

	public String getBtncolor(){
		return btncolor;
	}

	public void setBtnaction(int btnaction){
		this.btnaction = btnaction;
	}

	public int getBtnaction(){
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

	public boolean getStatus(){
		return status;
	}
}
