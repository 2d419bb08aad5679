/*
 * Top-level Gson envelope for a call-request response: the data payload plus errorcode, showpopup
 * and message. Unlike the reference fields, errorcode is a primitive int, so a response without
 * that key reads as 0.
 */
package com.jaltavia.muslim.matri.keralanikah.data.model;

import com.google.gson.annotations.SerializedName;

public class CallRequestDataBean {

    @SerializedName("data")
    private CallRequestData data = null;
    /**
     * Stays 0 when the key is missing or null in the JSON.
     */
    @SerializedName("errorcode")
    private int errorcode ;
    @SerializedName("showpopup")
    private String showpopup;
    @SerializedName("message")
    private String message ;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setData(CallRequestData data) {
        this.data = data;
    }

    public CallRequestData getData() {
        return data;
    }

    public String getShowpopup() {
        return showpopup;
    }

    public void setShowpopup(String showpopup) {
        this.showpopup = showpopup;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
