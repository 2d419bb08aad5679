package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

/**
 * EventBus event: the conversation with this partner has new messages.
 */
public class MessageRefreshPojo {

    private final String profileId;

    public MessageRefreshPojo(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }
}
