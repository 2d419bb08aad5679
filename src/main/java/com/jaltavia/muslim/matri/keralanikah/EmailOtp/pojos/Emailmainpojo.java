package com.jaltavia.muslim.matri.keralanikah.EmailOtp.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to PostEmail: errorcode 0 on success, otherwise message says why.
 */
public class Emailmainpojo {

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
