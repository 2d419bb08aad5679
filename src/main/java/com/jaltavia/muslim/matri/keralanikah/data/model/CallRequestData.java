/*
 * Gson model for the data object of a call-request response, held as the nested payload of
 * CallRequestDataBean. Each field is filled from the JSON key named in its annotation; button is
 * parsed with the Button model, and logindetails and partnerdetails with their own types. Every
 * field starts null, so any key the server omits reads back as null.
 */
package com.jaltavia.muslim.matri.keralanikah.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallRequestData {

    @SerializedName("head")
    private String head = null;
    @SerializedName("button")
    private Button button = null;
    /**
     * JSON array of strings, parsed into a list.
     */
    @SerializedName("bgcolor")
    private List<String> bgcolor = null;
    @SerializedName("subhead")
    private String subhead = null;
    @SerializedName("logindetails")
    private Logindetails logindetails = null;
    @SerializedName("partnerdetails")
    private Partnerdetails partnerdetails = null;

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public Button getButton() {
        return button;
    }

    public void setBgcolor(List<String> bgcolor) {
        this.bgcolor = bgcolor;
    }

    public List<String> getBgcolor() {
        return bgcolor;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setLogindetails(Logindetails logindetails) {
        this.logindetails = logindetails;
    }

    public Logindetails getLogindetails() {
        return logindetails;
    }

    public void setPartnerdetails(Partnerdetails partnerdetails) {
        this.partnerdetails = partnerdetails;
    }

    public Partnerdetails getPartnerdetails() {
        return partnerdetails;
    }

}
