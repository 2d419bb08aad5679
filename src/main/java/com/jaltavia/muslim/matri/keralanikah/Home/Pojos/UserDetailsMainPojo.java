/*
 * Gson fills the outer errorcode and data, then the nested Data, Topmenu and Bottommenu classes,
 * from the keys named in each SerializedName. These fields carry no Expose mark, unlike the other
 * reply classes here, so a Gson built to require Expose would skip all of them. A key the reply
 * leaves out stays at its Java default: null for strings and objects, and 0 for the count and the
 * menu flags.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The LoginUserDetails reply: the signed-in member's own details.
 */
public class UserDetailsMainPojo {
    @SerializedName("errorcode")
    private int errorcode;

    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, as are Topmenu and Bottommenu, so Gson can create each one without an outer
     * instance.
     */
    public static class Data {
        /**
         * Age, height and weight are kept as text as they arrive; nothing here parses them into
         * numbers.
         */
        @SerializedName("age")
        private String age;
        @SerializedName("height")
        private String height;
        @SerializedName("weight")
        private String weight;
        @SerializedName("status")
        private String status;
        @SerializedName("profilephoto")
        private String profilephoto;
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("religion")
        private String religion;
        @SerializedName("nationality")
        private String nationality;
        @SerializedName("gender")
        private String gender;
        /**
         * Kept as String; Gson also accepts a JSON number here and stores its text.
         */
        @SerializedName("genderid")
        private String genderid;
        @SerializedName("mobcntid")
        private String mobcntid;
        @SerializedName("presentcountry")
        private String presentcountry;
        @SerializedName("mobcode")
        private String mobcode;
        @SerializedName("password")
        private String password;
        /**
         * The only numeric field of Data, and a missing key reads 0. If the serialized name stops
         * matching the reply's own spelling, the value is never read and stays 0.
         */
        @SerializedName("notificaioncount")
        private int notificaioncount;
        /**
         * Null when the reply has no topmenu object, so callers of getTopmenu must check it before
         * reading showtopmenu.
         */
        @SerializedName("topmenu")
        private Topmenu topmenu;
        @SerializedName("bottommenu")
        private Bottommenu bottommenu;

        public String getAge() {
            return age;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getStatus() {
            return status;
        }

        public String getProfilephoto() {
            return profilephoto;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReligion() {
            return religion;
        }

        public String getNationality() {
            return nationality;
        }

        public String getGender() {
            return gender;
        }

        public String getGenderid() {
            return genderid;
        }

        public String getMobcntid() {
            return mobcntid;
        }

        public String getPresentcountry() {
            return presentcountry;
        }

        public String getMobcode() {
            return mobcode;
        }

        public String getPassword() {
            return password;
        }

        public int getNotificaioncount() {
            return notificaioncount;
        }

        public Topmenu getTopmenu() {
            return topmenu;
        }

        public Bottommenu getBottommenu() {
            return bottommenu;
        }
    }

    public static class Topmenu {
        @SerializedName("showtopmenu")
        private int showtopmenu;

        public int getShowtopmenu() {
            return showtopmenu;
        }
    }

    public static class Bottommenu {
        @SerializedName("showbottommenu")
        private int showbottommenu;

        public int getShowbottommenu() {
            return showbottommenu;
        }
    }
}
