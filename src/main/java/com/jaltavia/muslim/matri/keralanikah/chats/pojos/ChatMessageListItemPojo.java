package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A message's content: the text, or the URL (or local path) of its image or voice note.
 * delete: 0 can't be deleted, 1 for me only, 2 for me or for everyone. A premiumtype marks a
 * locked message that needs that premium to read.
 */
public class ChatMessageListItemPojo {

    @SerializedName("mid")
    private String mid;
    @SerializedName("message")
    private String message;
    @SerializedName("date")
    private String date;
    @SerializedName("delete")
    private int delete;
    @SerializedName("duration")
    private long duration;
    @SerializedName("premiumtype")
    private Integer premiumtype;
    @SerializedName("btndata")
    private List<ChatMessageBtnData> btndata;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public long getDuration() {
        return duration;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public List<ChatMessageBtnData> getBtndata() {
        return btndata;
    }
}
