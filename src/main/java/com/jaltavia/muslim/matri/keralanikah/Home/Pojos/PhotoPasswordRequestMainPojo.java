package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a photo password request: {"errorcode","message","data":{"showtxt"}}.
 */
public class PhotoPasswordRequestMainPojo {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private PhotoRequestedMainPojo.Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public PhotoRequestedMainPojo.Data getData() {
        return data;
    }
}
