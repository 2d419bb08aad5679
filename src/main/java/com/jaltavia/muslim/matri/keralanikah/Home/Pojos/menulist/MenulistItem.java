/*
 * Gson model for one navigation menu entry, mapping the snake_case JSON keys onto camelCase
 * fields. Every field is a String, including menutype and pagetype, so any numeric codes arrive as
 * text and must be compared as strings. NavigationinnerAdapter reads menuImgUrl for the cell image
 * and menuTitle for its label.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist;

import com.google.gson.annotations.SerializedName;

/**
 * MenulistItem Model class
 */

public class MenulistItem {

    /**
     * Passed to Glide as the load source; a null here gives an empty image.
     */
    @SerializedName("menu_img_url")
    private String menuImgUrl;

    @SerializedName("menutype")
    private String menutype;

    /**
     * Kept as a String, so any nested menu structure stays unparsed text.
     */
    @SerializedName("sub_menu")
    private String subMenu;

    @SerializedName("menu_url")
    private String menuUrl;

    @SerializedName("menu_title")
    private String menuTitle;

    /**
     * Text, like menutype, so comparing it to an int literal would never match.
     */
    @SerializedName("pagetype")
    private String pagetype;


    public void setPagetype(String pagetype) {
        this.pagetype = pagetype;
    }

    public String getPagetype() {
        return pagetype;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setSubMenu(String subMenu) {
        this.subMenu = subMenu;
    }

    public String getSubMenu() {
        return subMenu;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenutype(String menutype) {
        this.menutype = menutype;
    }

    public String getMenutype() {
        return menutype;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public String getMenuImgUrl() {
        return menuImgUrl;
    }


}
