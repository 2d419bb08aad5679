package com.jaltavia.muslim.matri.keralanikah.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the member's card in the call-request sheet: name, job, a details line and photo
 * URL.
 */
public class Logindetails {

    @SerializedName("name")
    private String name = null;
    @SerializedName("job")
    private String job = null;
    @SerializedName("details")
    private String details = null;
    @SerializedName("image")
    private String image = null;

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }
}
