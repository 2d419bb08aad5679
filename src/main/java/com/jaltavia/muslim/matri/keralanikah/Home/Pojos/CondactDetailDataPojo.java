/*
 * Gson maps the data object of a contact details reply (CondactDetailsMainPojo) to the profile's
 * ID, name and image URL, and a body. The body holds the label/value lines and the texts shown
 * around them. The class has getters only, so it reads the reply and never changes it.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A profile's contact details as shown to the viewer, with the contact views left.
 */
public class CondactDetailDataPojo {
    @Expose
    @SerializedName("profileID")
    private String profileID;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profileimg")
    private String profileimg;
    @Expose
    @SerializedName("body")
    private Body body;

    public String getProfileID() {
        return profileID;
    }

    public String getName() {
        return name;
    }

    public String getProfileimg() {
        return profileimg;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Body reuses ContactStatusDataPojo's nested Contentdetails type instead of a type of its own.
     * Both replies share one shape for the header, text, contacts-left count and payment flag.
     */
    public static class Body {
        @Expose
        @SerializedName("contactdetailslist")
        private List<ListDataContact> contactdetailslist;
        /**
         * The key is "contentdetails", as in ContactStatusDataPojo.
         */
        @Expose
        @SerializedName("contentdetails")
        private ContactStatusDataPojo.Contentdetails contentdetailsObject;

        /**
         * The list is null when the reply has no contactdetailslist key; each item is one
         * ListDataContact label/value pair.
         */
        public List<ListDataContact> getContactdetailslist() {
            return contactdetailslist;
        }

        public ContactStatusDataPojo.Contentdetails getContentdetailsObject() {
            return contentdetailsObject;
        }
    }
}
