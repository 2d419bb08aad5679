/*
 * Gson fills one profile row of a match or result list, for example an item of Datapojo.Data's
 * list. Being Serializable, a row can be put in an Intent or Bundle as an extra. DataHolder's
 * shared lists hold these row objects. A setter call on a row, such as a new status, removestatus,
 * shortlist flag or button list, is therefore seen by every screen that reads the same list. The
 * shown fields are strings except isShortlist and the nested objects.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One profile row of the result and match lists. status is "1" for a shown row, "0" once removed
 * from the results and "2" once blocked; removestatus "0" opens the row's remove options.
 */
public class Mymatchesmainpojo implements Serializable {
    /**
     * partnerId, chattype and chaturl have getters but no setters, so they keep the value the
     * reply gave.
     */
    @Expose
    @SerializedName("partner_id")
    private String partnerId;
    @Expose
    @SerializedName("partner_name")
    private String partnerName;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("religion")
    private String religion;
    @Expose
    @SerializedName("education")
    private String education;
    @Expose
    @SerializedName("job")
    private String job;
    @Expose
    @SerializedName("marital_status")
    private String maritalStatus;
    @Expose
    @SerializedName("genderid")
    private String genderid;
    /**
     * flag, clickstatus, status and removestatus are strings, not numbers. Compare them with
     * equals, for example "1".equals(getStatus()), because == on strings compares references.
     */
    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("clickstatus")
    private String clickstatus;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("removestatus")
    private String removestatus;
    /**
     * isShortlist is an int, so a row without the key reads as 0.
     */
    @Expose
    @SerializedName("isshortlist")
    private int isShortlist;
    @Expose
    @SerializedName("chattype")
    private String chattype;
    @Expose
    @SerializedName("chaturl")
    private String chaturl;
    /**
     * imageItems is null when the row has no image_items key. ImageItems' own lists start empty
     * only when the object is built.
     */
    @Expose
    @SerializedName("image_items")
    private ImageItems imageItems;
    @Expose
    @SerializedName("isintrested")
    private IsIntrested isIntrested;
    /**
     * bottombtn and sidebutton are null when their keys are absent. Their Btndata items are the
     * buttons of the row.
     */
    @Expose
    @SerializedName("bottombtn")
    private List<Btndata> bottombtn;
    @Expose
    @SerializedName("sidebutton")
    private List<Btndata> sidebutton;
    /**
     * horoscopestatus has only a setter here, so the row stores it but this class never hands it
     * back.
     */
    @Expose
    @SerializedName("horoscopestatus")
    private Horoscopestatus horoscopestatus;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getGenderid() {
        return genderid;
    }

    public void setGenderid(String genderid) {
        this.genderid = genderid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getClickstatus() {
        return clickstatus;
    }

    public void setClickstatus(String clickstatus) {
        this.clickstatus = clickstatus;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The status values are "1" for shown, "0" for removed and "2" for blocked. Setting another
     * string leaves the row in none of those states.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemovestatus() {
        return removestatus;
    }

    public void setRemovestatus(String removestatus) {
        this.removestatus = removestatus;
    }

    public int getIsShortlist() {
        return isShortlist;
    }

    public void setIsShortlist(int isShortlist) {
        this.isShortlist = isShortlist;
    }

    public String getChattype() {
        return chattype;
    }

    public String getChaturl() {
        return chaturl;
    }

    public ImageItems getImageItems() {
        return imageItems;
    }

    public void setImageItems(ImageItems imageItems) {
        this.imageItems = imageItems;
    }

    public IsIntrested getIsIntrested() {
        return isIntrested;
    }

    public void setIsIntrested(IsIntrested isIntrested) {
        this.isIntrested = isIntrested;
    }

    public List<Btndata> getBottombtn() {
        return bottombtn;
    }

    /**
     * This replaces the list reference, not its contents, so code holding the old list does not
     * see the new buttons.
     */
    public void setBottombtn(List<Btndata> bottombtn) {
        this.bottombtn = bottombtn;
    }

    public List<Btndata> getSidebutton() {
        return sidebutton;
    }

    /**
     * sidebutton is replaced the same way as bottombtn, by reference.
     */
    public void setSidebutton(List<Btndata> sidebutton) {
        this.sidebutton = sidebutton;
    }

    public void setHoroscopestatus(Horoscopestatus horoscopestatus) {
        this.horoscopestatus = horoscopestatus;
    }
}
