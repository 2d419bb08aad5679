package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo;

import com.google.gson.annotations.SerializedName;

/**
 * The Logout reply.
 */
public class LogoutmainPojo {
    @SerializedName("errorcode")
    private int errorcode;

    @SerializedName("message")
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}
