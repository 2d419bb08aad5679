/*
 * Constant key names for the values kept in the default SharedPreferences. Every key string is
 * spelled exactly like its constant's name, including the odd spellings, so the stored data
 * depends on these exact strings. Changing a string would leave values saved under the old key
 * unreadable.
 */
package com.jaltavia.muslim.matri.keralanikah.common;

/**
 * Constant names shared across the app.
 */
public class AppLiterals {

    /**
     * Keys of the values kept in the default SharedPreferences.
     */
    public static class PreferenceKeys {
        public static final String USER_ID = "USER_ID";
        public static final String DEVICETABLE_ID = "DEVICETABLE_ID";
        /**
         * Holds the push token, written by the push service each time it receives a new token.
         */
        public static final String deviceToken = "deviceToken";
        public static final String LOGGEDIN = "LOGGEDIN";
        public static final String ISLOGGEDINFACEBOOK = "ISLOGGEDINFACEBOOK";
        public static final String FACEBOOKID = "FACEBOOKID";
        public static final String FACEBOOKEMAIL = "FACEBOOKEMAIL";
        public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static final String EMAIL_ID = "EMAIL_ID";
        public static final String COUNTRT_ID = "COUNTRT_ID";
        public static final String COUNTRY_CODE = "COUNTRY_CODE";
        public static final String COUNTRY_FLAG = "COUNTRY_FLAG";
        public static final String NATIONALITY_ID = "NATIONALITY_ID";
        public static final String PRESNTCOUNTRY = "PRESNTCOUNTRY";
        public static final String STATUS = "STATUS";
        public static final String USER_NAME = "USER_NAME";
        public static final String PROFILE_POHOTO = "PROFILE_POHOTO";
        public static final String REG_SITE_MESSAGE = "REG_SITE_MESSAGE";
        public static final String USERPASSWORD = "USERPASSWORD";
        public static final String RELIGION_ID = "RELIGION_ID";
        public static final String GENDER = "GENDER";
        public static final String GENDER_ID = "GENDER_ID";
        public static final String DATA_ID = "DATA_ID";
        public static final String TYPE = "TYPE";
        public static final String APPSTATUS = "APPSTATUS";
        public static final String HIDEORUNHIDE = "HIDEORUNHIDE";
        public static final String USER_AGE = "USER_AGE";
        public static final String USER_WEIGHT = "USER_WEIGHT";
        public static final String USER_HEIGHT = "USER_HEIGHT";
        public static final String USER_STATUS = "USER_STATUS";
        /**
         * Holds the adapter position of the profile last opened from the explore list. It is
         * written just before the open tap (status 10) is reported.
         */
        public static final String RVcount = "RVcount";
        /**
         * A running count of pushes whose type the push service does not recognise. It starts from
         * 0 when the key is absent and gains one per such push.
         */
        public static final String Notifiction_COUNT = "Notifiction_COUNT";
    }
}
