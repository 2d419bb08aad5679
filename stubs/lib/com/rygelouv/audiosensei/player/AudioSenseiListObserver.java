/*
 * Stand-in for AudioSensei's AudioSenseiListObserver (com.rygelouv.audiosensei.player), which no
 * registry serves: ties the chat's voice-note player (the app's MediaPlayerUtils) to a screen's
 * lifecycle, so playback stops when the screen stops.
 */
package com.rygelouv.audiosensei.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.jaltavia.muslim.matri.keralanikah.utility.audioView.MediaPlayerUtils;

public class AudioSenseiListObserver {

    private static final AudioSenseiListObserver INSTANCE = new AudioSenseiListObserver();

    public static AudioSenseiListObserver getInstance() {
        return INSTANCE;
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                MediaPlayerUtils.pauseMediaPlayer();
            }
        });
    }
}
