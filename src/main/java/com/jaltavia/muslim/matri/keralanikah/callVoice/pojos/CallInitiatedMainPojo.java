package com.jaltavia.muslim.matri.keralanikah.callVoice.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to a call action (endchat): an error code, 0 on success, and a message.
 */
public class CallInitiatedMainPojo {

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
