/*
 * Carries one top-banner entry that Gson decodes: an image reference, an integer button type and
 * status, and a button action string.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerImagestop implements Serializable {

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Gson reads this from the "image" key or its alternate "icon", but always writes it back as
     * "image". It stays null when neither key arrives.
     */
    @SerializedName(alternate = "icon", value = "image")
    private String image = null;

    public int getBtntype() {
        return btntype;
    }

    public void setBtntype(int btntype) {
        this.btntype = btntype;
    }

    public String getBtnaction() {
        return btnaction;
    }

    public void setBtnaction(String btnaction) {
        this.btnaction = btnaction;
    }

    /**
     * Defaults to -1, and that value stays when the key is absent because Gson builds the object
     * through its implicit constructor. Status below works the same way.
     */
    @SerializedName("btntype")
    private int btntype=-1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @SerializedName("status")
    private int status=-1;

    @SerializedName("btnaction")
    private String btnaction=null;

}
