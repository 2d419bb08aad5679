/*
 * Gson model for a button description: the JSON keys btntxt, btntxtcolor and btnbgcolor fill the
 * three fields, and a key absent from the response leaves its field, and so its getter's result,
 * null.
 */
package com.jaltavia.muslim.matri.keralanikah.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Button{

    @SerializedName("btntxt")
    private String btntxt = null;
    @SerializedName("btntxtcolor")
    private String btntxtcolor = null;
    /**
     * Read as a JSON array of strings, not a single value.
     */
    @SerializedName("btnbgcolor")
    private List<String> btnbgcolor = null;

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxtcolor(String btntxtcolor) {
        this.btntxtcolor = btntxtcolor;
    }

    public String getBtntxtcolor() {
        return btntxtcolor;
    }

    public void setBtnbgcolor(List<String> btnbgcolor) {
        this.btnbgcolor = btnbgcolor;
    }

    public List<String> getBtnbgcolor() {
        return btnbgcolor;
    }

}
