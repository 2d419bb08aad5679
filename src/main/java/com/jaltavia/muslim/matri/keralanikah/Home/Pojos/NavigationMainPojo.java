/*
 * Wraps a menu response: Gson reads an error code, a message and a MenuBean payload under "data",
 * exposed through getters and setters.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenuBean;

public class NavigationMainPojo {

    /**
     * Boxed, so an absent code reads as null rather than 0. Check for null before comparing it as
     * an int.
     */
    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public MenuBean getData() {
        return data;
    }

    public void setData(MenuBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Expose
    @SerializedName("data")
    private MenuBean data;

    @Expose
    @SerializedName("message")
    private String message;
}
