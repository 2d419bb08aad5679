package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.DataItems;

import java.util.List;

/**
 * The drawer's features banner: shown when visible, one banner per item of "data".
 */
public class Featuresdata {
    @SerializedName("visible")
    private boolean visible;

    @SerializedName("data")
    private List<DataItems> data;

    public boolean isVisible() {
        return visible;
    }

    public List<DataItems> getData() {
        return data;
    }
}
