/*
 * Gson fills the three strings of the payment success popup. None has @Expose, and each is null
 * when its key is missing.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The payment success popup: heading, text and image URL.
 */
public class PaymentSuccessDataPojo {
    @SerializedName("heading")
    private String heading;

    @SerializedName("text")
    private String text;

    @SerializedName("img")
    private String img;

    public String getHeading() {
        return heading;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }
}
