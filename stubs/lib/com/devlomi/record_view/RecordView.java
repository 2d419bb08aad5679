/*
 * Stand-in for the RecordView library's RecordView (com.devlomi.record_view), which no registry
 * serves: shows the running time of a take while its RecordButton is held, and tells the
 * listener how the take ended. Recording the sound is the listener's job.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class RecordView extends AppCompatTextView {

    private OnRecordListener listener;
    private OnBasketAnimationEnd basketListener;
    private RecordPermissionHandler permissionHandler;
    private boolean soundEnabled = true;
    private ToneGenerator tone;
    private boolean recording;
    /** SystemClock.elapsedRealtime() when the take started. */
    private long startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            setText(String.format(Locale.ENGLISH, "%d:%02d   \u2039 slide to cancel", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd basketListener) {
        this.basketListener = basketListener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    /** Whether a tone marks the start and end of a take. */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    void start() {
        if (recording || (permissionHandler != null && !permissionHandler.isPermissionGranted())) {
            return;
        }
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        beep();
        setVisibility(VISIBLE);
        tick.run();
        if (listener != null) {
            listener.onStart();
        }
    }

    void cancel() {
        if (end() < 0) {
            return;
        }
        if (listener != null) {
            listener.onCancel();
        }
        if (basketListener != null) {
            post(basketListener::onAnimationEnd);
        }
    }

    void finish() {
        long time = end();
        if (time < 0 || listener == null) {
            return;
        }
        if (time < 1000) {
            listener.onLessThanSecond();
        } else {
            listener.onFinish(time, false);
        }
    }

    /** Ends the running take: its length in milliseconds, or -1 when none ran. */
    private long end() {
        if (!recording) {
            return -1;
        }
        recording = false;
        long time = SystemClock.elapsedRealtime() - startedAt;
        removeCallbacks(tick);
        setVisibility(GONE);
        beep();
        return time;
    }

    private void beep() {
        if (soundEnabled) {
            if (tone == null) {
                tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 60);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
        }
    }
}
