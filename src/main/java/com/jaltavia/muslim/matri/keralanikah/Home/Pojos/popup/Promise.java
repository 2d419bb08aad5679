/*
 * Gson fills the flag, heading and lines by key. The heading reuses Support.Supporthead and the
 * lines reuse the DataItem type of Features, so changing either class changes this section too.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the service promises, under a heading.
 */
public class Promise {
    @SerializedName("promiseenable")
    private boolean promiseenable;
    @SerializedName("supporthead")
    private Support.Supporthead supporthead;
    @SerializedName("data")
    private List<DataItem> data;

    public boolean isPromiseenable() {
        return promiseenable;
    }

    public Support.Supporthead getSupporthead() {
        return supporthead;
    }

    public List<DataItem> getData() {
        return data;
    }
}
