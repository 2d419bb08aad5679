package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A reason for blocking a member: its id and the text shown.
 */
public class Blockreason {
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
