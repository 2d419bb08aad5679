/*
 * Gson fills bgcolor, the header and the list of PlandataItem by key. A reply without plandata
 * leaves the list null rather than empty, so callers must check it.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The plans on offer, on a background colour.
 */
public class Plandetails {
    @SerializedName("bgcolor")
    private String bgcolor;
    @SerializedName("planheader")
    private Planheader planheader;
    @SerializedName("plandata")
    private List<PlandataItem> plandata;

    public String getBgcolor() {
        return bgcolor;
    }

    public Planheader getPlanheader() {
        return planheader;
    }

    public List<PlandataItem> getPlandata() {
        return plandata;
    }
}
