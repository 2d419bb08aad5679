/*
 * Gson model for the top level of a menu response, holding the list of menu entries, feature data,
 * the profile picture block, menu data items, a help string and the centre data block. Each part
 * maps to one JSON key, and the accessors store and return references unchanged.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Featuresdata;

import java.util.List;

/**
 * MenuBean Model class
 */

public class MenuBean
{

	/**
	 * Unlike the next three fields this has no initializer, but the result is the same: null when
	 * "menulist" is missing.
	 */
	@SerializedName("menulist")
	private List<MenulistItem> menulist;

	@SerializedName("featuresdata")
	private Featuresdata featuresdata;


	/**
	 * The explicit null matches Java's default, so a missing "menuprofilepic" key leaves this
	 * null; a key that is present overwrites it.
	 */
	@SerializedName("menuprofilepic")
	private Menuprofilepic menuprofilepic = null;

	/**
	 * Null rather than an empty list when "menudata" is absent, so iterating callers must
	 * null-check it first.
	 */
	@SerializedName("menudata")
	private List<MenudataItem> menudata = null;

	@SerializedName("needhelp")
	private String needhelp = null;

	@SerializedName("menucenterdata")
	private Menucenterdata menucenterdata;

	public void setMenulist(List<MenulistItem> menulist)
	{
		this.menulist = menulist;
	}

	public List<MenulistItem> getMenulist()
	{
		return menulist;
	}

	public void setFeaturesdata(Featuresdata featuresdata)
	{
		this.featuresdata = featuresdata;
	}

	public Featuresdata getFeaturesdata()
	{
		return featuresdata;
	}


	public void setMenuprofilepic(Menuprofilepic menuprofilepic){
		this.menuprofilepic = menuprofilepic;
	}

	public Menuprofilepic getMenuprofilepic(){
		return menuprofilepic;
	}

	public void setMenudata(List<MenudataItem> menudata){
		this.menudata = menudata;
	}

	public List<MenudataItem> getMenudata(){
		return menudata;
	}

	public void setNeedhelp(String needhelp){
		this.needhelp = needhelp;
	}

	public String getNeedhelp(){
		return needhelp;
	}

	public void setMenucenterdata(Menucenterdata menucenterdata){
		this.menucenterdata = menucenterdata;
	}

	public Menucenterdata getMenucenterdata(){
		return menucenterdata;
	}
}
