package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * The paywall's subtitle, with an offer timer.
 */
public class Toptxtcontent extends Topheadtxt {
    @SerializedName("timer")
    private Timer timer;

    public Timer getTimer() {
        return timer;
    }

    /**
     * timedata: the seconds the offer still runs.
     */
    public static class Timer {
        @SerializedName("visible")
        private boolean visible;
        @SerializedName("timedata")
        private String timedata;

        public boolean isVisible() {
            return visible;
        }

        public String getTimedata() {
            return timedata;
        }
    }
}
