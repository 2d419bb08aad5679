package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to Logout: errorcode 0 on success, otherwise message says why.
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
