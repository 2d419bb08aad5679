package com.jaltavia.muslim.matri.keralanikah.callVideo;

import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;

/**
 * The video call screen: the call screen with the engine's video on; endchat gets call kind 2.
 */
public class VideoCallActivity extends VoiceCallActivity {
    @Override
    protected boolean isVideo() {
        return true;
    }
}
