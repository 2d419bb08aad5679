/*
 * Gson fills each field by key, and supportenable gates the section. The three contact ways share
 * the Voicesupport shape, each with its own visible flag, so one can be hidden while the others
 * show.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * Where to get help, under a heading.
 */
public class Support {
    @SerializedName("supportenable")
    private boolean supportenable;
    @SerializedName("supporthead")
    private Supporthead supporthead;
    @SerializedName("voicesupport")
    private Voicesupport voicesupport;
    @SerializedName("mailsupport")
    private Voicesupport mailsupport;
    @SerializedName("whatsupsupport")
    private Voicesupport whatsupsupport;

    public boolean isSupportenable() {
        return supportenable;
    }

    public Supporthead getSupporthead() {
        return supporthead;
    }

    public Voicesupport getVoicesupport() {
        return voicesupport;
    }

    public Voicesupport getMailsupport() {
        return mailsupport;
    }

    public Voicesupport getWhatsupsupport() {
        return whatsupsupport;
    }

    /**
     * Static nested so Gson can build it; Promise reuses it for its own heading, with value as the
     * heading text.
     */
    public static class Supporthead {
        @SerializedName("value")
        private String value;
        @SerializedName("txtcolor")
        private String txtcolor;

        public String getValue() {
            return value;
        }

        public String getTxtcolor() {
            return txtcolor;
        }
    }
}
