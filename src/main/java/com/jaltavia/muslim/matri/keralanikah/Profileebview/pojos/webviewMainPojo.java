package com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos;

import com.google.gson.annotations.SerializedName;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.BannerImagestop;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.CallRequestStatusBanner;
import com.jaltavia.muslim.matri.keralanikah.data.model.ConfirmCall;

import java.util.List;

/**
 * Reply to webchatpageheader: the chat header for one partner.
 */
public class webviewMainPojo {

    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("profileid")
        private String profileid;
        @SerializedName("name")
        private String name;
        @SerializedName("profileimage")
        private String profileimage;
        /**
         * Whether the member may chat with this partner; premiumtype names the premium needed
         * when not.
         */
        @SerializedName("premium")
        private boolean premium;
        @SerializedName("premiumtype")
        private Integer premiumtype;
        /**
         * Whether the name and photo open the partner's profile.
         */
        @SerializedName("clickenble")
        private Boolean clickenble;
        /**
         * Call seconds left, as a number in a string.
         */
        @SerializedName("time_remaining")
        private String timeRemaining;
        @SerializedName("callbuttons")
        private List<BannerImagestop> callbuttons;
        @SerializedName("dropdown")
        private List<DropdownPojo> dropdown;
        /**
         * 0 no call request, 1 the member's request is pending, 2 calls are allowed, 3 the
         * partner's request waits for an answer (see requestStatusBanner).
         */
        @SerializedName("request_status")
        private Integer requestStatus;
        @SerializedName("request_status_banner")
        private List<CallRequestStatusBanner> requestStatusBanner;
        @SerializedName("continuebtn")
        private ConfirmCall continuebtn;

        public String getProfileid() {
            return profileid;
        }

        public String getName() {
            return name;
        }

        public String getProfileimage() {
            return profileimage;
        }

        public boolean getPremium() {
            return premium;
        }

        public Integer getPremiumtype() {
            return premiumtype;
        }

        public Boolean getClickenble() {
            return clickenble;
        }

        public String getTimeRemaining() {
            return timeRemaining;
        }

        public List<BannerImagestop> getCallbuttons() {
            return callbuttons;
        }

        public List<DropdownPojo> getDropdown() {
            return dropdown;
        }

        public Integer getRequestStatus() {
            return requestStatus;
        }

        public List<CallRequestStatusBanner> getRequestStatusBanner() {
            return requestStatusBanner;
        }

        public ConfirmCall getContinuebtn() {
            return continuebtn;
        }
    }
}
