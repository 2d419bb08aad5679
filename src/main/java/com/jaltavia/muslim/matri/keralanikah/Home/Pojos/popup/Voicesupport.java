package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * One way to reach support: its title and the number or address.
 */
public class Voicesupport {
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
