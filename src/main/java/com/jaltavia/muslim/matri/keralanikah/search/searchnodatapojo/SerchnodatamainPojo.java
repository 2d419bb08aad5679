/*
 * Gson model of the no-data reply. Everything sits under "data", so getData() is null when that
 * key is absent. listitem is a plain list of strings, the shape SearchnodataAdapter takes.
 */
package com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.Btndata;

import java.util.List;

/**
 * The no-data reply (errorcode 1): an image, heading, body, a list of hints and an optional
 * button.
 */
public class SerchnodatamainPojo {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("heading")
        private String heading;
        @Expose
        @SerializedName("body")
        private String body;
        @Expose
        @SerializedName("listitem")
        private List<String> listitem;
        /**
         * This is a primitive boolean, so a reply without btnstatus reads false.
         */
        @Expose
        @SerializedName("btnstatus")
        private boolean btnstatus;
        /**
         * Reuses the menu-list Btndata model for the optional button; it stays null when the reply
         * has no "btndata".
         */
        @Expose
        @SerializedName("btndata")
        private Btndata btndata;

        public String getImage() {
            return image;
        }

        public String getHeading() {
            return heading;
        }

        public String getBody() {
            return body;
        }

        public List<String> getListitem() {
            return listitem;
        }

        public boolean getBtnstatus() {
            return btnstatus;
        }

        public Btndata getBtndata() {
            return btndata;
        }
    }
}
