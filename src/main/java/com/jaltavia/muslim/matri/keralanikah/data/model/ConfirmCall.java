/*
 * Gson model pairing a list of ListDataContact entries, read from listoption, with a subheading
 * string from subheadtxt; both start null and stay null when their key is absent.
 */
package com.jaltavia.muslim.matri.keralanikah.data.model;

import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ListDataContact;

import java.util.List;

public class ConfirmCall {

    @SerializedName("listoption")
    private List<ListDataContact> listoption = null;
    @SerializedName("subheadtxt")
    private String subheadtxt = null;

    public void setListoption(List<ListDataContact> listoption) {
        this.listoption = listoption;
    }

    public List<ListDataContact> getListoption() {
        return listoption;
    }

    public void setSubheadtxt(String subheadtxt) {
        this.subheadtxt = subheadtxt;
    }

    public String getSubheadtxt() {
        return subheadtxt;
    }

}
