/*
 * Gson maps a contact status reply to its outcome code, message and a ContactStatusDataPojo.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a contact status request: {"errorcode","message","data":{..}}.
 */
public class ContactStatusMainPojo {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ContactStatusDataPojo data;

    /**
     * errorcode is an int, so a missing key reads as 0. data is null when the reply has no "data"
     * key.
     */
    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public ContactStatusDataPojo getData() {
        return data;
    }
}
