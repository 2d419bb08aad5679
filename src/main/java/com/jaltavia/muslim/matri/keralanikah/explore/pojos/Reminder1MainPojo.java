package com.jaltavia.muslim.matri.keralanikah.explore.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a reminder that was not sent (errorcode 1): a message to show.
 */
public class Reminder1MainPojo {
    @Expose
    @SerializedName("data")
    private Reminder1DataPojo data;

    public Reminder1DataPojo getData() {
        return data;
    }
}
