package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a loadmessage reply: one page of the conversation, grouped by date, oldest first.
 */
public class ChatMessagesMainPojo {

    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("premiumtype")
    private Integer premiumtype;
    @SerializedName("data")
    private List<ChatMessageItemsPojo> data;

    public int getErrorcode() {
        return errorcode;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public List<ChatMessageItemsPojo> getData() {
        return data;
    }
}
