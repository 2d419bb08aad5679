package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The header strip shown while the partner's call request waits for an answer; read through its
 * public fields.
 */
public class CallRequestStatusBanner {

    @SerializedName("content")
    public String content;
    @SerializedName("close")
    public boolean close;
    @SerializedName("btnStatus")
    public boolean btnStatus;
    @SerializedName("btndata")
    public Btndata btndata;

    public static class Btndata {
        @SerializedName("btnname")
        public String btnname;
        @SerializedName("apiname")
        public String apiname;
        @SerializedName("parameters")
        public Parameters parameters;
    }

    public static class Parameters {
        @SerializedName("type")
        public Integer type;
    }
}
