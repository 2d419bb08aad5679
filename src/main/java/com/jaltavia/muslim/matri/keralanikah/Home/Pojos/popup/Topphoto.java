/*
 * Gson fills the visible flag and the URL list by key. Without photoitems the list is null, and
 * without visible the flag is false.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Photo URLs shown at the paywall's top.
 */
public class Topphoto {
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("photoitems")
    private List<String> photoitems;

    public boolean isVisible() {
        return visible;
    }

    public List<String> getPhotoitems() {
        return photoitems;
    }
}
