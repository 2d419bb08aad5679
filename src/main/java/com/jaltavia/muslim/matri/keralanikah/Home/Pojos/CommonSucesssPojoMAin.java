/*
 * Gson fills errorcode and message from a plain reply. errorcode is an int, so a reply without
 * that key reads as 0.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain outcome: {"errorcode","message"}.
 */
public class CommonSucesssPojoMAin {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }
}
