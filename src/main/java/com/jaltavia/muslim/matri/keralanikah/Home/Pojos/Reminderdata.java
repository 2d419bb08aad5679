/*
 * Holds reminder button data read by Gson: button text, background and text colours, plus an API
 * name and id, each stored as a string with a getter and setter.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reminderdata implements Serializable {
    @Expose
    @SerializedName("btntxt")
    private String btntxt;
    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }

    public String getBtnbgcolor() {
        return btnbgcolor;
    }

    public void setBtnbgcolor(String btnbgcolor) {
        this.btnbgcolor = btnbgcolor;
    }

    public String getBtntxtcolor() {
        return btntxtcolor;
    }

    public void setBtntxtcolor(String btntxtcolor) {
        this.btntxtcolor = btntxtcolor;
    }

    public String getApiname() {
        return apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    public String getApiid() {
        return apiid;
    }

    public void setApiid(String apiid) {
        this.apiid = apiid;
    }

    @Expose
    @SerializedName("btnbgcolor")
    private String btnbgcolor;
    @Expose
    @SerializedName("btntxtcolor")
    private String btntxtcolor;
    /**
     * apiname and apiid are stored as strings exactly as sent. The explicit null on apiid gives
     * the same result as the other fields' implicit default: null when the key is absent.
     */
    @Expose
    @SerializedName("apiname")
    private String apiname;

    @Expose
    @SerializedName("apiid")
    private String apiid=null;
}
