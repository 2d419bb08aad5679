package com.jaltavia.muslim.matri.keralanikah.chats.pojos;

/**
 * EventBus event: a chat message about this partner arrived.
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
