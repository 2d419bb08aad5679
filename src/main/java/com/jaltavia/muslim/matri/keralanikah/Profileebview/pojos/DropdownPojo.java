package com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of the chat menu: its label, the action it runs, and a status (for blocking, 1 asks
 * for a reason first).
 */
public class DropdownPojo {

    @SerializedName("name")
    private String name;
    @SerializedName("apiname")
    private String apiname;
    @SerializedName("status")
    private int status;

    public String getName() {
        return name;
    }

    public String getApiname() {
        return apiname;
    }

    public int getStatus() {
        return status;
    }
}
