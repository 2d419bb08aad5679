/*
 * Gson maps a contact details reply to its outcome code, message and a CondactDetailDataPojo.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a contact details request: {"errorcode","message","data":{..}}.
 */
public class CondactDetailsMainPojo {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private CondactDetailDataPojo data;

    /**
     * errorcode is an int, so a missing key reads as 0. data stays null when the reply has no
     * "data" key.
     */
    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public CondactDetailDataPojo getData() {
        return data;
    }
}
