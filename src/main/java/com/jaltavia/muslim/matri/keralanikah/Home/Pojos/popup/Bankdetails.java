package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * One other way to pay: its title and how.
 */
public class Bankdetails {
    @SerializedName("title")
    private String title;
    @SerializedName("details")
    private String details;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
