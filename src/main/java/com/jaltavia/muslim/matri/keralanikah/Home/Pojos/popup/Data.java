/*
 * Gson fills the four fields by key. A reply without btntype or btnaction leaves that field at 0,
 * which is not the screen-opening type 1.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The paywall's continue button: btntype 1 opens the in-app screen numbered btnaction.
 */
public class Data {
    @SerializedName("btntxt")
    private String btntxt;
    /**
     * A list of colour strings rather than a single one; null when the key is absent.
     */
    @SerializedName("btnbgcolor")
    private List<String> btnbgcolor;
    @SerializedName("btntype")
    private int btntype;
    @SerializedName("btnaction")
    private int btnaction;

    public String getBtntxt() {
        return btntxt;
    }

    public List<String> getBtnbgcolor() {
        return btnbgcolor;
    }

    public int getBtntype() {
        return btntype;
    }

    public int getBtnaction() {
        return btnaction;
    }
}
