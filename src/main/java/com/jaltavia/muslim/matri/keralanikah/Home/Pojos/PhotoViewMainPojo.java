package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a look at password-protected photos: btnstatus true offers to request the password
 * through the action btndata.apiname; false goes straight to entering it.
 */
public class PhotoViewMainPojo {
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

    public static class Data {
        @Expose
        @SerializedName("btnstatus")
        private boolean btnstatus;
        @Expose
        @SerializedName("btndata")
        private Btndata btndata;

        public boolean getBtnstatus() {
            return btnstatus;
        }

        public Btndata getBtndata() {
            return btndata;
        }
    }

    public static class Btndata {
        @Expose
        @SerializedName("apiname")
        private String apiname;

        public String getApiname() {
            return apiname;
        }
    }
}
