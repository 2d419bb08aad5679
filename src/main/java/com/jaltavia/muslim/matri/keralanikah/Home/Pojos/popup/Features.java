/*
 * Gson maps visible, header and data by key. A missing visible reads false, and data is a list of
 * the same DataItem lines that Promise uses.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The benefits of a premium plan under a header.
 */
public class Features {
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("header")
    private String header;
    @SerializedName("data")
    private List<DataItem> data;

    public boolean isVisible() {
        return visible;
    }

    public String getHeader() {
        return header;
    }

    public List<DataItem> getData() {
        return data;
    }
}
