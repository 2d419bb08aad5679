package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A reason for deleting a profile: its id and the text shown.
 */
public class DeleteReasonPojo {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
