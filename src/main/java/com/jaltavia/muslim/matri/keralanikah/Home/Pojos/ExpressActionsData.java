/*
 * Gson maps a reply to a row action: the outcome code, message, whether to show the premium popup
 * and its type, and the row's new bottom and side button lists. Both lists are List<Btndata>, the
 * same type that Mymatchesmainpojo's setBottombtn and setSidebutton take.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a row action that returns the row's new buttons:
 * {"errorcode","message","premiumpopup","premiumtype","data":{"buttombutton":[..],"sidebutton":[..]}}.
 */
public class ExpressActionsData {
    @Expose
    @SerializedName("errorcode")
    private int errorcode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * premiumpopup reads as false when missing. premiumtype is an Integer and stays null then, so
     * it needs a null check before unboxing.
     */
    @Expose
    @SerializedName("premiumpopup")
    private boolean premiumpopup;
    @Expose
    @SerializedName("premiumtype")
    private Integer premiumtype;
    @Expose
    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPremiumpopup() {
        return premiumpopup;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public Data getData() {
        return data;
    }

    /**
     * The JSON key is spelled "buttombutton", and the SerializedName must keep that spelling for
     * Gson to fill the list. Either list is null when its key is absent.
     */
    public static class Data {
        @Expose
        @SerializedName("buttombutton")
        private List<Btndata> buttombutton;
        @Expose
        @SerializedName("sidebutton")
        private List<Btndata> sidebutton;

        public List<Btndata> getButtombutton() {
            return buttombutton;
        }

        public List<Btndata> getSidebutton() {
            return sidebutton;
        }
    }
}
