package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The menu list that NavigationdynamicAdapter lays out in a grid.
 */
public class NavigationmenulistdataPojo {
    @SerializedName("menulist")
    private List<MenulistPojo> menulist;

    public List<MenulistPojo> getMenulist() {
        return menulist;
    }
}
