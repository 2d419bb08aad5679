/*
 * Gson maps the reply onto this class and its static nested Data. A key missing from the JSON
 * leaves its field at the Java default, so errorcode reads 0 and message, data, img and showtxt
 * read null.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a photo password action: {"errorcode","message","data":{"img":[..],"showtxt"}}; img
 * holds the photos a right password shows.
 */
public class PhotoRequestedMainPojo {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an instance of the enclosing class.
     */
    public static class Data {
        @Expose
        @SerializedName("img")
        private List<String> img;
        @Expose
        @SerializedName("showtxt")
        private String showtxt;

        public List<String> getImg() {
            return img;
        }

        public String getShowtxt() {
            return showtxt;
        }
    }
}
