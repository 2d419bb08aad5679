package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * Seconds before the paywall can be closed; "0" allows it at once.
 */
public class Closetimer {
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("value")
    private String value;

    public boolean isVisible() {
        return visible;
    }

    public String getValue() {
        return value;
    }
}
