/*
 * Holds a detail payload decoded from JSON by Gson: chat settings, block and contact-visibility
 * state, button lists, horoscope and upload status, editable API data, contact details, top
 * details, images, express actions, recently viewed and similar entries, an about text, and many
 * key-value lists of personal information and partner preferences. Each field maps to one JSON key
 * through @SerializedName and is reached only through its getter and setter, which store and
 * return the reference as is. Nothing here validates or links fields. Any field whose key is
 * missing stays null, or false for verifyprofile.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.UsercontactPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.editapi;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.uploadbadge;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.uploadphoto;

import java.io.Serializable;
import java.util.List;

public class PartnerDetailsDataPojo implements Serializable {
    public String getChattype() {
        return chattype;
    }

    public void setChattype(String chattype) {
        this.chattype = chattype;
    }

    /**
     * Chat type and URL are both plain strings, read as sent. Nothing here checks that a URL is
     * present when a type is.
     */
    @Expose
    @SerializedName("chattype")
    private String chattype;
    @Expose
    @SerializedName("chaturl")
    private String chaturl;

    public String getChaturl() {
        return chaturl;
    }

    public void setChaturl(String chaturl) {
        this.chaturl = chaturl;
    }
    @SerializedName("blockstatus")
    private BlockBean blockstatus;


    public Boolean getContactvisiblestatus() {
        return contactvisiblestatus;
    }

    public void setContactvisiblestatus(Boolean contactvisiblestatus) {
        this.contactvisiblestatus = contactvisiblestatus;
    }

    /**
     * A boxed Boolean, so it has three states: true, false, and null when the key is absent.
     * Unboxing that null in a condition throws NullPointerException.
     */
    @Expose
    @SerializedName("contactvisiblestatus")
    private Boolean contactvisiblestatus;
    /**
     * This setter sits apart from its getter further down; both act on the horoscopestatus field
     * declared next to that getter.
     */
    public void setHoroscopestatus(Horoscopestatus horoscopestatus){
        this.horoscopestatus=horoscopestatus;
    }



    /**
     * Returns the list Gson built, not a copy, so changes made through it show in this object. It
     * is null when "bottombtn" is missing.
     */
    public List<Bottombtn> getBottombtn() {
        return bottombtn;
    }

    public void setBottombtn(List<Bottombtn> bottombtn) {
        this.bottombtn = bottombtn;
    }

    @Expose
    @SerializedName("bottombtn")
    private List<Bottombtn>bottombtn;

    public List<Sidebutton> getSidebutton() {
        return sidebutton;
    }

    public void setSidebutton(List<Sidebutton> sidebutton) {
        this.sidebutton = sidebutton;
    }

    @Expose
    @SerializedName("sidebutton")
    private List<Sidebutton>sidebutton;

    public Horoscopestatus getHoroscopestatus(){
        return horoscopestatus;
    }
    @Expose
    @SerializedName("horoscopestatus")
    private Horoscopestatus horoscopestatus;


    public Integer getUploadbadgestatus() {
        return uploadbadgestatus;
    }

    public void setUploadbadgestatus(Integer uploadbadgestatus) {
        this.uploadbadgestatus = uploadbadgestatus;
    }

    public Integer getUploadphotostatus() {
        return uploadphotostatus;
    }

    public void setUploadphotostatus(Integer uploadphotostatus) {
        this.uploadphotostatus = uploadphotostatus;
    }

    /**
     * These two status codes come from their own keys, separate from the uploadbadge and
     * uploadphoto objects below. They are boxed, so absent keys give null.
     */
    @Expose
    @SerializedName("uploadbadgestatus")
    private Integer uploadbadgestatus;
    @Expose
    @SerializedName("uploadphotostatus")
    private Integer uploadphotostatus;
    /**
     * The field names carry a doubled last letter, but Gson matches the JSON keys "uploadbadge"
     * and "uploadphoto" given here, not the Java names.
     */
    @Expose
    @SerializedName("uploadbadge")
    private uploadbadge uploadbadgee;
    @Expose
    @SerializedName("uploadphoto")
    private uploadphoto uploadphotoo;
    public BlockBean getBlockstatus() {
        return blockstatus;
    }

    public void setBlockstatus(BlockBean blockstatus) {
        this.blockstatus = blockstatus;
    }

    public editapi getEditapis() {
        return editapis;
    }

    public void setEditapis(editapi editapis) {
        this.editapis = editapis;
    }

    /**
     * Bound to the JSON key "editapi", while the Java field and its accessors use the plural
     * editapis.
     */
    @Expose
    @SerializedName("editapi")
    private editapi editapis;

    public uploadbadge getUploadbadgee() {
        return uploadbadgee;
    }

    public void setUploadbadgee(uploadbadge uploadbadgee) {
        this.uploadbadgee = uploadbadgee;
    }

    public uploadphoto getUploadphotoo() {
        return uploadphotoo;
    }

    public void setUploadphotoo(uploadphoto uploadphotoo) {
        this.uploadphotoo = uploadphotoo;
    }

    public List<PartnerPrefrenceKeyValuePojo> getNewlocationInformation() {
        return newlocationInformation;
    }

    public void setNewlocationInformation(List<PartnerPrefrenceKeyValuePojo> newlocationInformation) {
        this.newlocationInformation = newlocationInformation;
    }



    public UsercontactPojo getUsercontact() {
        return usercontact;
    }

    public void setUsercontact(UsercontactPojo usercontact) {
        this.usercontact = usercontact;
    }

    @Expose
    @SerializedName("usercontact")
    private UsercontactPojo usercontact;


    public Mymatchesmainpojo getUsertopdetails() {
        return usertopdetails;
    }

    public void setUsertopdetails(Mymatchesmainpojo usertopdetails) {
        this.usertopdetails = usertopdetails;
    }

    @Expose
    @SerializedName("usertopdetails")
    private Mymatchesmainpojo usertopdetails;
    public ImageItemsDetails getImage_items() {
        return image_items;
    }

    public void setImage_items(ImageItemsDetails image_items) {
        this.image_items = image_items;
    }

    @Expose
    @SerializedName("image_items")
    private ImageItemsDetails image_items;

    public ExpressAction getExpressAction() {
        return expressAction;
    }

    public void setExpressAction(ExpressAction expressAction) {
        this.expressAction = expressAction;
    }

    /**
     * The key is capitalised as "ExpressAction". Gson matches key names case-sensitively, so a
     * lower-case key would leave this null.
     */
    @Expose
    @SerializedName("ExpressAction")
    private ExpressAction expressAction;

    public RecentViewed getRecentViewed() {
        return RecentViewed;
    }

    /**
     * The field has the same name as its type, RecentViewed. Here the bare name on the left
     * resolves to the field, so the assignment works without this.
     */
    public void setRecentViewed(RecentViewed recentViewed) {
        RecentViewed = recentViewed;
    }

    public RecentViewed getSimilarprofiles() {
        return Similarprofiles;
    }

    public void setSimilarprofiles(RecentViewed similarprofiles) {
        Similarprofiles = similarprofiles;
    }

    /**
     * RecentViewed and Similarprofiles share the RecentViewed type but are filled from separate
     * keys, so each holds its own object.
     */
    @Expose
    @SerializedName("RecentViewed")
    private RecentViewed RecentViewed;

    @Expose
    @SerializedName("Similarprofiles")
    private RecentViewed Similarprofiles;

    @Expose
    @SerializedName("about")
    private String about;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * The key is "ContactNumber" with a capital C. It is separate from usercontact above, and both
     * can be present at once.
     */
    public ContactNumber getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(ContactNumber contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Expose
    @SerializedName("ContactNumber")
    private ContactNumber contactNumber;


    /**
     * The six information getters below each return their stored list directly, and the matching
     * setters replace it without copying.
     */
    public List<PartnerPrefrenceKeyValuePojo> getBasicInformation() {
        return basicInformation;
    }

    public void setBasicInformation(List<PartnerPrefrenceKeyValuePojo> basicInformation) {
        this.basicInformation = basicInformation;
    }

    public List<PartnerPrefrenceKeyValuePojo> getReligiousInformation() {
        return religiousInformation;
    }

    public void setReligiousInformation(List<PartnerPrefrenceKeyValuePojo> religiousInformation) {
        this.religiousInformation = religiousInformation;
    }

    public List<PartnerPrefrenceKeyValuePojo> getEducationInformation() {
        return educationInformation;
    }

    public void setEducationInformation(List<PartnerPrefrenceKeyValuePojo> educationInformation) {
        this.educationInformation = educationInformation;
    }

    public List<PartnerPrefrenceKeyValuePojo> getPhysicalInformation() {
        return physicalInformation;
    }

    public void setPhysicalInformation(List<PartnerPrefrenceKeyValuePojo> physicalInformation) {
        this.physicalInformation = physicalInformation;
    }

    public List<PartnerPrefrenceKeyValuePojo> getFamilyInformation() {
        return familyInformation;
    }

    public void setFamilyInformation(List<PartnerPrefrenceKeyValuePojo> familyInformation) {
        this.familyInformation = familyInformation;
    }

    public List<PartnerPrefrenceKeyValuePojo> getHobbiesinterests() {
        return hobbiesinterests;
    }

    public void setHobbiesinterests(List<PartnerPrefrenceKeyValuePojo> hobbiesinterests) {
        this.hobbiesinterests = hobbiesinterests;
    }

    /**
     * partnerPreferences is a single object, unlike the list-valued preference fields after it.
     */
    public PartnerPreferences getPartnerPreferences() {
        return partnerPreferences;
    }

    public void setPartnerPreferences(PartnerPreferences partnerPreferences) {
        this.partnerPreferences = partnerPreferences;
    }

    /**
     * Preference lists use PartnerPrefrenceKeyValueMatchigPojo, while the information lists use
     * PartnerPrefrenceKeyValuePojo, so a list from one group cannot be passed to a setter of the
     * other.
     */
    public List<PartnerPrefrenceKeyValueMatchigPojo> getBasicPreference() {
        return basicPreference;
    }

    public void setBasicPreference(List<PartnerPrefrenceKeyValueMatchigPojo> basicPreference) {
        this.basicPreference = basicPreference;
    }

    public List<PartnerPrefrenceKeyValueMatchigPojo> getEducationPreference() {
        return educationPreference;
    }

    public void setEducationPreference(List<PartnerPrefrenceKeyValueMatchigPojo> educationPreference) {
        this.educationPreference = educationPreference;
    }

    public List<PartnerPrefrenceKeyValueMatchigPojo> getLocationPreference() {
        return locationPreference;
    }

    public void setLocationPreference(List<PartnerPrefrenceKeyValueMatchigPojo> locationPreference) {
        this.locationPreference = locationPreference;
    }

    public List<PartnerPrefrenceKeyValuePojo> getLookingfor() {
        return lookingfor;
    }

    public void setLookingfor(List<PartnerPrefrenceKeyValuePojo> lookingfor) {
        this.lookingfor = lookingfor;
    }

    public List<VarificationUser> getVarificationPartner() {
        return varificationPartner;
    }

    public void setVarificationPartner(List<VarificationUser> varificationPartner) {
        this.varificationPartner = varificationPartner;
    }

    public List<VarificationUser> getVarificationUser() {
        return varificationUser;
    }

    public void setVarificationUser(List<VarificationUser> varificationUser) {
        this.varificationUser = varificationUser;
    }

    /**
     * Each list starts as null and stays null unless its key appears. An empty JSON array instead
     * yields an empty list, so callers should test for both.
     */
    @Expose
    @SerializedName("BasicInformation")
    private List<PartnerPrefrenceKeyValuePojo> basicInformation = null;

    @Expose
    @SerializedName("ReligiousInformation")
    private List<PartnerPrefrenceKeyValuePojo> religiousInformation = null;

    @Expose
    @SerializedName("EducationInformation")
    private List<PartnerPrefrenceKeyValuePojo> educationInformation = null;

    @Expose
    @SerializedName("PhysicalInformation")
    private List<PartnerPrefrenceKeyValuePojo> physicalInformation = null;

    @Expose
    @SerializedName("FamilyInformation")
    private List<PartnerPrefrenceKeyValuePojo> familyInformation = null;

    @Expose
    @SerializedName("hobbiesinterests")
    private List<PartnerPrefrenceKeyValuePojo> hobbiesinterests = null;

    @Expose
    @SerializedName("PartnerPreferences")
    private PartnerPreferences partnerPreferences;

    @Expose
    @SerializedName("BasicPreference")
    private List<PartnerPrefrenceKeyValueMatchigPojo> basicPreference = null;

    @Expose
    @SerializedName("EducationPreference")
    private List<PartnerPrefrenceKeyValueMatchigPojo> educationPreference = null;

    @Expose
    @SerializedName("LocationPreference")
    private List<PartnerPrefrenceKeyValueMatchigPojo> locationPreference = null;

    /**
     * Lookingfor uses the plain key-value type even though it sits among the preference lists.
     */
    @Expose
    @SerializedName("Lookingfor")
    private List<PartnerPrefrenceKeyValuePojo> lookingfor = null;

    /**
     * Partner and user verification entries share the VarificationUser type and differ only by
     * JSON key.
     */
    @Expose
    @SerializedName("varificationPartner")
    private List<VarificationUser> varificationPartner;
    @Expose
    @SerializedName("varificationUser")
    private List<VarificationUser> varificationUser;

    /**
     * This is the only field with a non-null default: it reads false when "verifyprofile" is
     * absent, though an explicit JSON null still sets it to null.
     */
    @Expose
    @SerializedName("verifyprofile")
    private Boolean verifyprofile=false;

    /**
     * Read from "locationInformation" although the Java name is newlocationInformation. Its
     * accessors sit near the top of the class, away from this declaration.
     */
    @Expose
    @SerializedName("locationInformation")
    private List<PartnerPrefrenceKeyValuePojo> newlocationInformation = null;


    /**
     * Returns the boxed value, so callers that unbox it must handle the null an explicit JSON null
     * leaves.
     */
    public Boolean getVerifyprofile() {
        return verifyprofile;
    }

    public void setVerifyprofile(Boolean verifyprofile) {
        this.verifyprofile = verifyprofile;
    }

}
