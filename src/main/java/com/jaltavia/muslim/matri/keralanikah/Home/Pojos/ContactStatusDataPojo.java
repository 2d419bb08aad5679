/*
 * Gson maps the data object of a contact status reply (ContactStatusMainPojo). It holds the flag
 * and confirm values that pick which case applies. It also holds the partner's name, ID and image,
 * the label/value lines of listdata, the top and bottom texts, and a body. The body carries either
 * the contact details or the Contentdetails texts. The getters only read the reply.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether the viewer may see a profile's contact details. flag 1 with confirm asks before using a
 * contact view; flag 1 without confirm already carries the details in body; any other flag
 * explains why not in body.contentdetails.
 */
public class ContactStatusDataPojo {
    /**
     * flag is an int and confirm a boolean, so missing keys read as 0 and false. A reply with
     * neither key falls into the "any other flag" case.
     */
    @Expose
    @SerializedName("flag")
    private int flag;
    @Expose
    @SerializedName("confirm")
    private boolean confirm;
    /**
     * These label/value lines are kept apart from body's contactdetailslist. Either list is null
     * when its key is absent.
     */
    @Expose
    @SerializedName("listdata")
    private List<ListDataContact> listdata;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profileID")
    private String profileID;
    @Expose
    @SerializedName("topcontent")
    private String topcontent;
    @Expose
    @SerializedName("bottomcontent")
    private String bottomcontent;
    @Expose
    @SerializedName("profileimg")
    private String profileimg;
    @Expose
    @SerializedName("body")
    private Body body;

    public int getFlag() {
        return flag;
    }

    public boolean getConfirm() {
        return confirm;
    }

    public List<ListDataContact> getListdata() {
        return listdata;
    }

    public String getName() {
        return name;
    }

    public String getProfileID() {
        return profileID;
    }

    public String getTopcontent() {
        return topcontent;
    }

    public String getBottomcontent() {
        return bottomcontent;
    }

    public String getProfileimg() {
        return profileimg;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Body has the same two keys as CondactDetailDataPojo.Body. For flag 1 without confirm,
     * contactdetailslist holds the details; otherwise contentdetails holds the refusal texts.
     */
    public static class Body {
        @Expose
        @SerializedName("contactdetailslist")
        private List<ListDataContact> contactdetailslist;
        @Expose
        @SerializedName("contentdetails")
        private Contentdetails contentdetails;

        public List<ListDataContact> getContactdetailslist() {
            return contactdetailslist;
        }

        public Contentdetails getContentdetails() {
            return contentdetails;
        }
    }

    /**
     * The texts around the details: contact views left, the report line, and the header, text and
     * payment button of a refusal.
     */
    public static class Contentdetails {
        /**
         * noofcontact reads as 0 when the key is missing, the same as a reply with no contact
         * views left.
         */
        @Expose
        @SerializedName("noofcontact")
        private int noofcontact;
        @Expose
        @SerializedName("reporttxt")
        private String reporttxt;
        @Expose
        @SerializedName("headertxt")
        private String headertxt;
        @Expose
        @SerializedName("contenttxt")
        private String contenttxt;
        /**
         * paymentbtn defaults to false, so the payment button shows only when the reply sets it to
         * true.
         */
        @Expose
        @SerializedName("paymentbtn")
        private boolean paymentbtn;

        public int getNoofcontact() {
            return noofcontact;
        }

        public String getReporttxt() {
            return reporttxt;
        }

        public String getHeadertxt() {
            return headertxt;
        }

        public String getContenttxt() {
            return contenttxt;
        }

        public boolean getPaymentbtn() {
            return paymentbtn;
        }
    }
}
