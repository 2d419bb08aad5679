/*
 * Gson fills these fields from the reply by their serialized names. Keys the reply leaves out stay
 * at their Java defaults, so errorcode reads 0 and premiumpopup reads false.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply whose data is the row's new bottom buttons:
 * {"errorcode","message","premiumpopup","premiumtype","data":[..]}.
 */
public class SendInterestBean {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("premiumpopup")
    private boolean premiumpopup;
    /**
     * Boxed Integer rather than int, so a reply without premiumtype reads null instead of 0, and
     * callers must check it before unboxing.
     */
    @Expose
    @SerializedName("premiumtype")
    private Integer premiumtype;
    @Expose
    @SerializedName("data")
    private List<Btndata> data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPremiumpopup() {
        return premiumpopup;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public List<Btndata> getData() {
        return data;
    }
}
