/*
 * Gson builds each of the four parts from its key, and a part missing from the reply stays null.
 * topheadtxt is a plain Topheadtxt, while toptxtcontent is the subclass that adds the offer timer.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * The paywall's head: photos, close timer, title and subtitle.
 */
public class Topheader {
    @SerializedName("topphoto")
    private Topphoto topphoto;
    @SerializedName("closetimer")
    private Closetimer closetimer;
    @SerializedName("topheadtxt")
    private Topheadtxt topheadtxt;
    @SerializedName("toptxtcontent")
    private Toptxtcontent toptxtcontent;

    public Topphoto getTopphoto() {
        return topphoto;
    }

    public Closetimer getClosetimer() {
        return closetimer;
    }

    public Topheadtxt getTopheadtxt() {
        return topheadtxt;
    }

    public Toptxtcontent getToptxtcontent() {
        return toptxtcontent;
    }
}
