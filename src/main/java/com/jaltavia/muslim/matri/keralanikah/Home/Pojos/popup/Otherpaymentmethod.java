/*
 * Gson maps each key to a field. The four detail blocks share the Bankdetails shape of title and
 * details, and any block the reply omits stays null, so each one needs its own null check. The
 * header lives in the static nested Otherpaymentheader.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * Ways to pay besides the plans, each one optional.
 */
public class Otherpaymentmethod {
    @SerializedName("otherpaymentheader")
    private Otherpaymentheader otherpaymentheader;
    @SerializedName("bankdetails")
    private Bankdetails bankdetails;
    /**
     * officedetails, westerndetails and checkdata reuse Bankdetails, so a change to that class
     * changes all four blocks.
     */
    @SerializedName("officedetails")
    private Bankdetails officedetails;
    @SerializedName("westerndetails")
    private Bankdetails westerndetails;
    @SerializedName("checkdata")
    private Bankdetails checkdata;

    public Otherpaymentheader getOtherpaymentheader() {
        return otherpaymentheader;
    }

    public Bankdetails getBankdetails() {
        return bankdetails;
    }

    public Bankdetails getOfficedetails() {
        return officedetails;
    }

    public Bankdetails getWesterndetails() {
        return westerndetails;
    }

    public Bankdetails getCheckdata() {
        return checkdata;
    }

    public static class Otherpaymentheader {
        /**
         * A missing visible key reads false.
         */
        @SerializedName("visible")
        private boolean visible;
        @SerializedName("txt")
        private String txt;
        @SerializedName("txtcolor")
        private String txtcolor;

        public boolean isVisible() {
            return visible;
        }

        public String getTxt() {
            return txt;
        }

        public String getTxtcolor() {
            return txtcolor;
        }
    }
}
