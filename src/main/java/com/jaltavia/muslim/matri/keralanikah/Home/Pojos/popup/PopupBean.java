/*
 * Gson builds one object per paywall section from its key, and each section class holds its own
 * fields and, where it has one, its own visible or enable flag. A section missing from the reply
 * stays null, so the result of every getter must be null-checked before its flag is read.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The paywall's sections, each shown only when present (and, where it has one, visible).
 */
public class PopupBean {
    @SerializedName("topheader")
    private Topheader topheader;
    @SerializedName("plandetails")
    private Plandetails plandetails;
    @SerializedName("features")
    private Features features;
    @SerializedName("otherpayment")
    private Otherpayment otherpayment;
    @SerializedName("support")
    private Support support;
    @SerializedName("promise")
    private Promise promise;
    @SerializedName("faq")
    private Faq faq;
    @SerializedName("continuebtn")
    private Continuebtn continuebtn;
    @SerializedName("bottomimg")
    private Bottomimg bottomimg;

    public Topheader getTopheader() {
        return topheader;
    }

    public Plandetails getPlandetails() {
        return plandetails;
    }

    public Features getFeatures() {
        return features;
    }

    public Otherpayment getOtherpayment() {
        return otherpayment;
    }

    public Support getSupport() {
        return support;
    }

    public Promise getPromise() {
        return promise;
    }

    public Faq getFaq() {
        return faq;
    }

    public Continuebtn getContinuebtn() {
        return continuebtn;
    }

    public Bottomimg getBottomimg() {
        return bottomimg;
    }

    /**
     * Ways to pay besides the plans; enableotherpayment 1 shows them.
     */
    public static class Otherpayment {
        /**
         * An int flag, not a boolean. A missing key reads 0, so only a reply that sends 1 shows
         * the methods.
         */
        @SerializedName("enableotherpayment")
        private int enableotherpayment;
        @SerializedName("otherpaymentmethod")
        private Otherpaymentmethod otherpaymentmethod;

        public int getEnableotherpayment() {
            return enableotherpayment;
        }

        public Otherpaymentmethod getOtherpaymentmethod() {
            return otherpaymentmethod;
        }
    }

    /**
     * The FAQ section: visible gates it, and datas holds the DatasItem questions. datas is null
     * when the key is absent.
     */
    public static class Faq {
        @SerializedName("visible")
        private boolean visible;
        @SerializedName("datas")
        private List<DatasItem> datas;

        public boolean isVisible() {
            return visible;
        }

        public List<DatasItem> getDatas() {
            return datas;
        }
    }

    /**
     * The continue button section, gated by its own visible flag.
     */
    public static class Continuebtn {
        @SerializedName("visible")
        private boolean visible;
        /**
         * This Data is the package's paywall-button class, not a nested type; it is null when the
         * reply omits it.
         */
        @SerializedName("data")
        private Data data;

        public boolean isVisible() {
            return visible;
        }

        public Data getData() {
            return data;
        }
    }
}
