/*
 * Stand-in for the real-time call engine's event handler (io.agora.rtc): the events RtcEngine
 * reports, each empty until overridden.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /** Another user is in the channel: one that joined, or one that was there when this engine joined. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** Another user left the channel. */
    public void onUserOffline(int uid, int reason) {
    }
}
