package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a sent reminder (errorcode 0): the reminder button's new look in data, and whether the
 * paywall of premiumtype should open.
 */
public class Reminder0MainData {
    @Expose
    @SerializedName("premiumpopup")
    private boolean premiumpopup;
    @Expose
    @SerializedName("premiumtype")
    private int premiumtype;
    @Expose
    @SerializedName("data")
    private Reminder1DataPojo.Btndata data;

    public boolean getPremiumpopup() {
        return premiumpopup;
    }

    public int getPremiumtype() {
        return premiumtype;
    }

    public Reminder1DataPojo.Btndata getData() {
        return data;
    }
}
