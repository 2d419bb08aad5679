/*
 * Gson fills visible, value and txtcolor by key. Planheader and Toptxtcontent extend this class,
 * so a field added here is also read for them.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * A text of the paywall with its colour.
 */
public class Topheadtxt {
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("value")
    private String value;
    @SerializedName("txtcolor")
    private String txtcolor;

    public boolean isVisible() {
        return visible;
    }

    public String getValue() {
        return value;
    }

    public String getTxtcolor() {
        return txtcolor;
    }
}
