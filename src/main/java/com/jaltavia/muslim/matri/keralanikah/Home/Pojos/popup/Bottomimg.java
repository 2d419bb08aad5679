/*
 * Gson model for a bottom image block: an action string, a numeric button type, a list of data
 * strings and a visibility flag.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bottomimg {
	@SerializedName("btnaction")
	private String btnaction;
	@SerializedName("btntype")
	private int btntype;
	/**
	 * A list even when the server sends a single value; it is null when the key is missing.
	 */
	@SerializedName("data")
	private List<String> data;
	/**
	 * Defaults to false when absent, so the block stays hidden unless the server sends true.
	 */
	@SerializedName("visible")
	private boolean visible;
	public String getBtnaction() {
		return btnaction;
	}
	public void setBtnaction(String btnaction) {
		this.btnaction = btnaction;
	}
	public int getBtntype() {
		return btntype;
	}
	public void setBtntype(int btntype) {
		this.btntype = btntype;
	}
	public void setVisible(boolean visible){
		this.visible = visible;
	}

	public boolean isVisible(){
		return visible;
	}
	public void setData(List<String> data) {
		this.data = data;
	}
	public List<String> getData() {
		return data;
	}
}
