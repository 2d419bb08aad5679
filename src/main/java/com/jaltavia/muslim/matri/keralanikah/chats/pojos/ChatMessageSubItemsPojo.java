package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One message row. classtype "1" is a message the member sent, "2" one received. type: 1 text,
 * 2 request with answer buttons, 3 notice with one action button, 5 voice note, 6 image. tick "1"
 * means the partner has seen it.
 */
public class ChatMessageSubItemsPojo {

    @SerializedName("classtype")
    private String classType;
    @SerializedName("img")
    private String img;
    @SerializedName("tick")
    private String tick;
    @SerializedName("type")
    private Integer type;
    @SerializedName("datas")
    private ChatMessageListItemPojo datas;

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public ChatMessageListItemPojo getDatas() {
        return datas;
    }

    public void setDatas(ChatMessageListItemPojo datas) {
        this.datas = datas;
    }
}
