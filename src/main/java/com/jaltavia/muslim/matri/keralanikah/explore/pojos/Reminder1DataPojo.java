/*
 * Gson model of the reminder message shown when a reminder was not sent. Btndata also describes
 * the reminder button's new look in the sent reply.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reminder message: its text and, when btnstatus is true, a button that opens the in-app
 * screen numbered btnaction.
 */
public class Reminder1DataPojo {
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("btnstatus")
    private boolean btnstatus;
    @Expose
    @SerializedName("btndata")
    private Btndata btndata;

    public String getContent() {
        return content;
    }

    /**
     * A missing field stays false, so no button is shown.
     */
    public boolean getBtnstatus() {
        return btnstatus;
    }

    public Btndata getBtndata() {
        return btndata;
    }

    /**
     * Shared with Reminder0MainData, whose data field is this type.
     */
    public static class Btndata {
        @Expose
        @SerializedName("btntxt")
        private String btntxt;
        @Expose
        @SerializedName("btntxtcolor")
        private String btntxtcolor;
        @Expose
        @SerializedName("btnbgcolor")
        private String btnbgcolor;
        /**
         * An Integer, so it is null when the server leaves the field out.
         */
        @Expose
        @SerializedName("btnaction")
        private Integer btnaction;

        public String getBtntxt() {
            return btntxt;
        }

        public String getBtntxtcolor() {
            return btntxtcolor;
        }

        public String getBtnbgcolor() {
            return btnbgcolor;
        }

        public Integer getBtnaction() {
            return btnaction;
        }
    }
}
