/*
 * Gson model of one search-result reply, read only through its getters. Each row reuses
 * Mymatchesmainpojo.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;

import java.util.List;

/**
 * A page of search results: {"errorcode","message","premiumpopup","premiumtype","data":[rows]}.
 */
public class SearchResultMainPojo {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is a primitive boolean, so an absent premiumpopup reads false.
     */
    @Expose
    @SerializedName("premiumpopup")
    private boolean premiumpopup;
    /**
     * Unlike errorcode this is a boxed Integer, so an absent premiumtype stays null, and unboxing
     * it into an int throws.
     */
    @Expose
    @SerializedName("premiumtype")
    private Integer premiumtype;
    /**
     * Null when the reply has no "data" key; an empty array gives an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<Mymatchesmainpojo> data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public boolean getPremiumpopup() {
        return premiumpopup;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public List<Mymatchesmainpojo> getData() {
        return data;
    }
}
