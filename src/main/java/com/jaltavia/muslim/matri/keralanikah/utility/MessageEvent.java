package com.jaltavia.muslim.matri.keralanikah.utility;

/**
 * EventBus events.
 */
public class MessageEvent {

    /**
     * Posted when a notification arrives, so the screens refresh their unread count.
     */
    public static class Message {
    }
}
