package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the benefits or promises.
 */
public class DataItem {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
