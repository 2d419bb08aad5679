package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The paymentsuccess reply; errorcode 0 carries the success popup in "data".
 */
public class PaymentSuccessMainPojo {
    @SerializedName("errorcode")
    private int errorcode;

    @SerializedName("data")
    private PaymentSuccessDataPojo data;

    public int getErrorcode() {
        return errorcode;
    }

    public PaymentSuccessDataPojo getData() {
        return data;
    }
}
