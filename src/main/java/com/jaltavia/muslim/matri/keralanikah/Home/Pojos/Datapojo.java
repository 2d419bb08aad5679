/*
 * Gson maps one page of match rows. The rows sit one level down, under data.data, as
 * Mymatchesmainpojo items.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of matches: {"errorcode","message","data":{"data":[rows]}}.
 */
public class Datapojo {
    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * errorcode is an Integer, so a missing key gives null, unlike the int codes of the other
     * replies. Unboxing it or comparing it with an int without a null check throws
     * NullPointerException.
     */
    public Integer getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("data")
        private List<Mymatchesmainpojo> data;

        /**
         * This is null when the inner "data" key is absent, and empty when the page has no rows.
         */
        public List<Mymatchesmainpojo> getData() {
            return data;
        }
    }
}
