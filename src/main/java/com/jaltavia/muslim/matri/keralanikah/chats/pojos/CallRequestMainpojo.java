/*
 * Gson fills it from replies to call requests, their actions and message deletes. The boxed fields
 * stay null when a reply leaves them out, while the primitives default to 0 and false.
 */
package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the call-request, call-request action and delete-message calls.
 */
public class CallRequestMainpojo {

    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so a missing premiumpopup reads as null rather than false, and unboxing it without a
     * null check throws.
     */
    @SerializedName("premiumpopup")
    private Boolean premiumpopup;
    @SerializedName("premiumtype")
    private Integer premiumtype;
    /**
     * True when the partner allows calls, so the call can start now.
     */
    @SerializedName("call_permission")
    private boolean callPermission;
    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getPremiumpopup() {
        return premiumpopup;
    }

    public Integer getPremiumtype() {
        return premiumtype;
    }

    public boolean getCallPermission() {
        return callPermission;
    }

    public Data getData() {
        return data;
    }

    /**
     * The reply's nested data object, which carries its own message beside the top-level one.
     */
    public static class Data {
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
