/*
 * Holds an integer type code, a reminder code and optional reminder button data, all read from
 * JSON by Gson.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsIntrested implements Serializable {



    /**
     * A boxed Integer, so it is null when the key is absent. Unboxing it to int in that case
     * throws NullPointerException, and the same holds for reminder.
     */
    @Expose
    @SerializedName("intseresttype")
    private Integer intseresttype;

    public Reminderdata getReminderdata() {
        return reminderdata;
    }

    public void setReminderdata(Reminderdata reminderdata) {
        this.reminderdata = reminderdata;
    }

    @Expose
    @SerializedName("reminderdata")
    private Reminderdata reminderdata=null;
    public Integer getIntseresttype() {
        return intseresttype;
    }

    @Expose
    @SerializedName("reminder")
    private Integer reminder=null;
    public void setIntseresttype(Integer intseresttype) {
        this.intseresttype = intseresttype;
    }

    public Integer getReminder() {
        return reminder;
    }

    public void setReminder(Integer reminder) {
        this.reminder = reminder;
    }
}
