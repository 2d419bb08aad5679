package com.jaltavia.muslim.matri.keralanikah.utility.audioView;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one MediaPlayer that plays the chat's voice notes, so only one plays at a time.
 */
public class MediaPlayerUtils {

    private static MediaPlayer player;
    /**
     * The URL or path playing or loading to play (null when none), and the one paused part-way.
     */
    private static String current, paused;

    /**
     * Plays url (a URL or a file path): resumes it when it is the one paused, otherwise starts it
     * from the beginning once it has loaded. done runs when it ends or can't be played.
     */
    public static void play(String url, Runnable done) {
        if (player == null) {
            player = new MediaPlayer();
        }
        current = url;
        if (url.equals(paused)) {
            paused = null;
            player.start();
            return;
        }
        paused = null;
        player.reset();
        player.setOnCompletionListener(mp -> stopped(done));
        player.setOnErrorListener((mp, what, extra) -> stopped(done));
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stopped(done);
        }
    }

    private static boolean stopped(Runnable done) {
        current = null;
        done.run();
        return true;
    }

    /** The URL or path playing or loading now, or null. */
    public static String playing() {
        return current;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Pauses what plays; a voice note still loading won't start. */
    public static void pauseMediaPlayer() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            paused = current;
        } else {
            player.setOnPreparedListener(null);
        }
        current = null;
    }
}
