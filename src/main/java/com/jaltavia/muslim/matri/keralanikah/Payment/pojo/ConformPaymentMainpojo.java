package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a picked plan: a header line and the payment methods, each with the page that takes
 * the payment.
 */
public class ConformPaymentMainpojo {
    @Expose
    @SerializedName("headerdata")
    private String headerdata;
    @Expose
    @SerializedName("paymentmethods")
    private List<Paymentmethod> paymentmethods;

    public String getHeaderdata() {
        return headerdata;
    }

    public List<Paymentmethod> getPaymentmethods() {
        return paymentmethods;
    }

    public static class Paymentmethod {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
