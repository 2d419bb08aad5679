package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A server-defined button of a profile row. btntype picks what a tap does: 1 an in-app screen
 * (btnaction holds its number), 2 an in-app web page, 3 the browser, 4 a server action named by
 * btnaction, 5 the contact details; any other type only shows the text.
 */
public class Btndata implements Serializable {
    @Expose
    @SerializedName("btntxt")
    private String btntxt;
    @Expose
    @SerializedName("btntype")
    private Integer btntype;
    @Expose
    @SerializedName("btnaction")
    private String btnaction;
    @Expose
    @SerializedName("btnbgcolor")
    private String btnbgcolor;
    @Expose
    @SerializedName("btntxtcolor")
    private String btntxtcolor;

    public String getBtntxt() {
        return btntxt;
    }

    public Integer getBtntype() {
        return btntype;
    }

    public String getBtnaction() {
        return btnaction;
    }

    public String getBtnbgcolor() {
        return btnbgcolor;
    }

    public String getBtntxtcolor() {
        return btntxtcolor;
    }
}
