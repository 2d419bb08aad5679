package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A profile's photos as the viewer may see them. phototype 1 shows the photos, 2 stands for
 * photos behind a password and 0 for no photo yet; showbtn 1 offers the request button and
 * phototxt holds the lines shown over the picture.
 */
public class ImageItems implements Serializable {
    @Expose
    @SerializedName("userimage")
    private List<String> userimage = new ArrayList<>();
    @Expose
    @SerializedName("phototype")
    private int phototype;
    @Expose
    @SerializedName("showbtn")
    private int showbtn;
    @Expose
    @SerializedName("phototxt")
    private List<String> phototxt = new ArrayList<>();

    public List<String> getUserimage() {
        return userimage;
    }

    public void setUserimage(List<String> userimage) {
        this.userimage = userimage;
    }

    public int getPhototype() {
        return phototype;
    }

    public void setPhototype(int phototype) {
        this.phototype = phototype;
    }

    public int getShowbtn() {
        return showbtn;
    }

    public void setShowbtn(int showbtn) {
        this.showbtn = showbtn;
    }

    public List<String> getPhototxt() {
        return phototxt;
    }
}
