/*
 * Gson maps a full profile reply to its outcome code, message and a PartnerDetailsDataPojo. Its
 * fields have no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would leave
 * them unset.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to ViewProfile when its pagestatus is 1: the partner's full profile.
 */
public class PartnerDetailMainPojo {

    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private PartnerDetailsDataPojo data;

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

    public PartnerDetailsDataPojo getData() {
        return data;
    }
}
