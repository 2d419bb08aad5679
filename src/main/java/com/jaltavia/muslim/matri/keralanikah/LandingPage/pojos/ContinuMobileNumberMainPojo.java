package com.jaltavia.muslim.matri.keralanikah.LandingPage.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to PostPhonenumber: errorcode 0 on success, otherwise message says why.
 */
public class ContinuMobileNumberMainPojo {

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
