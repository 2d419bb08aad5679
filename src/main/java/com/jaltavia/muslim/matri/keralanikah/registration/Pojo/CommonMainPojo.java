/*
 * Gson model of a common reply: errorcode and message at the top level, and under "data" three
 * lists of delete, block and report reasons. Gson fills the fields by the JSON names in
 * @SerializedName. A reply without "data" leaves getData() null, and a reply missing one list
 * leaves that list's getter null.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reply's errorcode and message; the GetCommondatas reply also carries the reason lists in
 * "data".
 */
public class CommonMainPojo {
    /**
     * This is a primitive int, so a reply without errorcode reads as 0.
     */
    @SerializedName("errorcode")
    private int errorcode;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("deletereasons")
        private List<DeleteReasonPojo> deletereasons;

        @SerializedName("blockreasons")
        private List<Blockreason> blockreasons;

        @SerializedName("reportreasons")
        private List<Reportreasonspojo> reportreasons;

        public List<DeleteReasonPojo> getDeletereasons() {
            return deletereasons;
        }

        public List<Blockreason> getBlockreasons() {
            return blockreasons;
        }

        public List<Reportreasonspojo> getReportreasons() {
            return reportreasons;
        }
    }
}
