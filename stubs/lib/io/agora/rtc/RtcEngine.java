/*
 * Stand-in for the real-time call engine (io.agora.rtc), whose native library can't load here.
 * Engines of this process that join the same channel are in one call: each one is told when
 * another joins or leaves. No sound or picture travels.
 */
package io.agora.rtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine current;
    private static int nextUid = 1;
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** A new engine whose events go to handler; it is the one that destroy() ends. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return current = new RtcEngine(handler);
    }

    /** Sound and picture don't travel here, so there is nothing to switch on. */
    public int enableVideo() {
        return 0;
    }

    /** Joins the channel as optionalUid (0: a new uid); this engine and those already there learn of each other. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        leaveChannel();
        uid = optionalUid != 0 ? optionalUid : nextUid++;
        channel = channelName;
        List<RtcEngine> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
        for (RtcEngine other : new ArrayList<>(members)) {
            other.handler.onUserJoined(uid, 0);
            handler.onUserJoined(other.uid, 0);
        }
        members.add(this);
        return 0;
    }

    /** Leaves the channel; the others there are told this user went offline. */
    public int leaveChannel() {
        List<RtcEngine> members = channel == null ? null : channels.get(channel);
        channel = null;
        if (members != null && members.remove(this)) {
            for (RtcEngine other : new ArrayList<>(members)) other.handler.onUserOffline(uid, 0);
        }
        return 0;
    }

    /** Ends the engine last created: it leaves its channel. */
    public static void destroy() {
        if (current != null) current.leaveChannel();
        current = null;
    }
}
