package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the conversation: its date ("yyyy-MM-dd") and that day's messages in order.
 */
public class ChatMessageItemsPojo {

    @SerializedName("date")
    private String date;
    @SerializedName("datas")
    private List<ChatMessageSubItemsPojo> datas;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ChatMessageSubItemsPojo> getDatas() {
        return datas;
    }

    public void setDatas(List<ChatMessageSubItemsPojo> datas) {
        this.datas = datas;
    }
}
