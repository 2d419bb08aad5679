/*
 * Gson model for one data item that groups a list of background colour strings, an image icon
 * string, a Btndata button, a header, a numeric type and a content object. Each nested object
 * comes from its own JSON key and stays null when that key is missing.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DataItems Model class
 */

public class DataItems
{

	/**
	 * A JSON array of strings rather than one value, so callers must handle an empty or null list.
	 */
	@SerializedName("bgcolor")
	private List<String> bgcolor;

	@SerializedName("imgicon")
	private String imgicon;

	@SerializedName("btndata")
	private Btndata btndata;

	@SerializedName("header")
	private Header header;

	/**
	 * Stays 0 when "type" is missing, which a caller cannot tell apart from an explicit 0.
	 */
	@SerializedName("type")
	private int type;

	@SerializedName("content")
	private Content content;

	public void setBgcolor(List<String> bgcolor)
	{
		this.bgcolor = bgcolor;
	}

	public List<String> getBgcolor()
	{
		return bgcolor;
	}

	public void setImgicon(String imgicon)
	{
		this.imgicon = imgicon;
	}

	public String getImgicon()
	{
		return imgicon;
	}

	public void setBtndata(Btndata btndata)
	{
		this.btndata = btndata;
	}

	public Btndata getBtndata()
	{
		return btndata;
	}

	public void setHeader(Header header)
	{
		this.header = header;
	}

	public Header getHeader()
	{
		return header;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return type;
	}

	public void setContent(Content content)
	{
		this.content = content;
	}

	public Content getContent()
	{
		return content;
	}

}
