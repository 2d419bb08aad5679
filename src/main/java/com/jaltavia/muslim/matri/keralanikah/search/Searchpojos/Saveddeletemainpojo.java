package com.jaltavia.muslim.matri.keralanikah.search.Searchpojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a block or report: {"errorcode","message"}.
 */
public class Saveddeletemainpojo {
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
