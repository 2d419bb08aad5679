package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * A button inside a message. A request's buttons name the action (apiname) that answers the
 * request (requestid); a notice's button is an in-app, web or browser target (btntype, btnaction).
 */
public class ChatMessageBtnData {

    @SerializedName("btnname")
    private String btnname;
    @SerializedName("requestid")
    private String requestid;
    @SerializedName("apiname")
    private String apiname;
    @SerializedName("btntype")
    private String btnType;
    @SerializedName("btnaction")
    private String btnAction;

    public String getBtnname() {
        return btnname;
    }

    public String getRequestid() {
        return requestid;
    }

    public String getApiname() {
        return apiname;
    }

    public String getBtnType() {
        return btnType;
    }

    public String getBtnAction() {
        return btnAction;
    }
}
