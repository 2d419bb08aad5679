/*
 * Gson fills each plan from its keys. Price, duration and planvalue are kept as strings as given,
 * so any sum or comparison of prices must parse them first, and a missing key reads null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * One plan: planvalue identifies it when it is picked.
 */
public class PlandataItem {
    @SerializedName("planvalue")
    private String planvalue;
    @SerializedName("planname")
    private String planname;
    @SerializedName("duration")
    private String duration;
    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;

    public String getPlanvalue() {
        return planvalue;
    }

    public String getPlanname() {
        return planname;
    }

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }
}
