package com.jaltavia.muslim.matri.keralanikah;

import android.app.Application;
import android.os.CountDownTimer;

import io.agora.rtc.RtcEngine;

/**
 * The application; holds the static state that the screens and services share.
 */
public class App extends Application {
    /** The incoming call's 30-second ring timeout. */
    public static CountDownTimer ringTimer;
    /** The engine of the call in progress; null when no call is on. */
    public static RtcEngine mRtcEngine;
    /** True when this member started the call; true once the partner is in the call. */
    public static boolean fromInitiated, onUserJoined;
    /** The partner, the call's initiator and the call's id. */
    public static String profileId, callInitId, callId;
    /** Caller: seconds allowed at the start and seconds still left; receiver: seconds talked. */
    public static long secondsAllowed, secondsLeft, seconds;
}
