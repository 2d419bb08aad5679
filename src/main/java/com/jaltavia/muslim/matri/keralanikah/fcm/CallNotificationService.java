/*
 * Rings for an incoming call and shows it as a foreground notification. onStartCommand picks a
 * looping ringtone or a repeating vibration from the ringer mode, then starts a 30 s timer in
 * App.ringTimer that ends the alert. It builds accept, decline and full-screen broadcasts to
 * CallNotificationActionReceiver and posts a call notification through startForeground with id
 * 120. The receiver stops the service, and onDestroy then releases the player and the vibrator.
 * The ringTone and mvibrator fields are shared by onStartCommand, the timer and onDestroy.
 */
package com.jaltavia.muslim.matri.keralanikah.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

public class CallNotificationService extends Service implements MediaPlayer.OnPreparedListener {
    /**
     * The same id is used to create the channel and to build the notification, so on API 26+ the
     * notification is posted on this channel.
     */
    private String CHANNEL_ID = "Way_to_Nikah_CallChannel";
    private String CHANNEL_NAME = "Way_to_Nikah_Call_Channel";
    /**
     * Created per start in onStartCommand. The timer and releaseMediaPlayer set it back to null.
     */
    MediaPlayer ringTone;
    Vibrator mvibrator;
    AudioManager audioManager;
    /**
     * These flags live on the service instance. playRingtone is reassigned only when the
     * AudioManager is available.
     */
    private boolean playRingtone = false, vibrateMode = false;
    MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // If no AudioManager is returned, playRingtone keeps its earlier value, which starts
            // as false, so the phone vibrates.
            if (audioManager != null) {
                // Only RINGER_MODE_NORMAL sets playRingtone, so only normal mode plays the ringtone.
                // Silent and vibrate modes both fall to the vibration branch.
                switch (audioManager.getRingerMode()) {
                    case AudioManager.RINGER_MODE_SILENT:
                        playRingtone = false;
                        break;
                    case AudioManager.RINGER_MODE_NORMAL:
                        playRingtone = true;
                        break;
                    case AudioManager.RINGER_MODE_VIBRATE:
                        playRingtone = false;
                        vibrateMode = true;
                        Log.e("Service!!", "vibrate mode");
                        break;
                }
            }
            if (playRingtone) {
                //Playing sound
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // MediaPlayer.create returns a prepared player, so start can follow at once.
                // Looping keeps it ringing until it is stopped.
                ringTone = MediaPlayer.create(getApplicationContext(), notificationSound);
                ringTone.setLooping(true);
                ringTone.start();
            } else {
                //Playing vibrate
                mvibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // The first entry is a 0 ms delay, then on and off times alternate. One pass takes
                // 1450 ms, and repeat index 0 loops the whole pattern until cancel().
                long[] pattern = {0, 250, 200, 250, 150, 150, 75, 150, 75, 150};
                mvibrator.vibrate(pattern, 0);
                Log.e("Service!!", "vibrate mode start");
            }
            // 30 s timeout with 1 s ticks that only log. On finish it stops the ringtone and the
            // vibration, then removes the receive screen 2 s later. The timer is kept in the
            // static App.ringTimer field.
            App.ringTimer = new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {
                    Log.d("seconds", "onTick: " + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    try {
                        if (ringTone != null) {
                            // The reference is cleared after this check, so a later
                            // releaseMediaPlayer in onDestroy skips it.
                            if (ringTone.isPlaying()) {
                                ringTone.stop();
                                ringTone.release();
                            }
                            ringTone = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    releaseVibration();
                    // The Handler binds to the looper of the thread that runs onFinish. That is
                    // the main thread, where onStartCommand created the timer.
                    new Handler().postDelayed(() -> Util.removeActivity("receive"), 2000);
                }
            };

            App.ringTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Bundle bundle;
        // These defaults apply when the intent has no extras: "0" for the two ids and empty
        // strings for the rest.
        String accessToken = "", callId = "0", callType = "", channelName = "", image = "", name = "", callInitId = "0", callRespText = "";
        if (intent != null && intent.getExtras() != null) {
            bundle = intent.getExtras();
            // The incoming key is lowercase "call_type", while the intents below send it as
            // "CALL_TYPE".
            callType = bundle.getString("call_type");
            accessToken = bundle.getString("ACCESS_TOKEN");
            channelName = bundle.getString("CHANNEL_NAME");
            callId = bundle.getString("CALL_ID");
            callInitId = bundle.getString("CALL_INIT_ID");
            name = bundle.getString("NAME");
            image = bundle.getString("IMAGE");
            // For example, "audio_call" gives "Audio" and "video_call" gives "Video". Anything
            // other than an exact "audio_call" is shown as Video.
            callRespText = callType.equals("audio_call") ? "Audio" : "Video";
        } else {
            bundle = null;
        }
        try {
            final Intent callIntent = new Intent(getApplicationContext(), CallNotificationActionReceiver.class);
            // The decline intent below carries no NAME or IMAGE, because the receiver's cancel
            // path only uses the call init id.
            callIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_RECEIVE_ACTION");
            callIntent.putExtra("ACTION_TYPE", "RECEIVE_CALL");
            callIntent.putExtra("CALL_TYPE", callType);
            callIntent.putExtra("ACCESS_TOKEN", accessToken);
            callIntent.putExtra("CHANNEL_NAME", channelName);
            callIntent.putExtra("CALL_ID", callId);
            callIntent.putExtra("CALL_INIT_ID", callInitId);
            callIntent.putExtra("NAME", name);
            callIntent.putExtra("IMAGE", image);
            callIntent.putExtra("NOTIFICATION_ID", 120);
            // Each intent gets its own action, so the three intents are never equal under
            // Intent.filterEquals. Their PendingIntents therefore stay separate.
            callIntent.setAction("RECEIVE_CALL");


            final Intent cancelIntent = new Intent(getApplicationContext(), CallNotificationActionReceiver.class);
            cancelIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_CANCEL_ACTION");
            cancelIntent.putExtra("ACTION_TYPE", "CANCEL_CALL");
            cancelIntent.putExtra("CALL_TYPE", callType);
            cancelIntent.putExtra("CALL_INIT_ID", callInitId);
            cancelIntent.putExtra("ACCESS_TOKEN", accessToken);
            cancelIntent.putExtra("CALL_ID", callId);
            cancelIntent.putExtra("CHANNEL_NAME", channelName);
            cancelIntent.putExtra("NOTIFICATION_ID", 120);
            cancelIntent.setAction("CANCEL_CALL");

            final Intent dialogIntent = new Intent(getApplicationContext(), CallNotificationActionReceiver.class);
            dialogIntent.putExtra("ACTION_TYPE", "DIALOG_CALL");
            dialogIntent.putExtra("CALL_TYPE", callType);
            dialogIntent.putExtra("ACCESS_TOKEN", accessToken);
            dialogIntent.putExtra("CHANNEL_NAME", channelName);
            dialogIntent.putExtra("CALL_ID", callId);
            dialogIntent.putExtra("CALL_INIT_ID", callInitId);
            dialogIntent.putExtra("NAME", name);
            dialogIntent.putExtra("IMAGE", image);
            dialogIntent.setAction("DIALOG_CALL");

            // Distinct request codes also keep the three apart. FLAG_UPDATE_CURRENT overwrites the
            // extras of an existing PendingIntent with those of the newest call.
            PendingIntent receivePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1200, callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1201, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent dialogPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1202, dialogIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // On API 26+ the channel must exist before the notification is posted. Calling this on
            // every start just re-registers the same channel id.
            createChannel();
            NotificationCompat.Builder notificationBuilder = null;
            // Without extras the builder stays null.
            if (bundle != null) {
                //Notification Sound
                Uri notificationSound = Settings.System.DEFAULT_RINGTONE_URI;
//ringtone notification layout
                RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_layout);
                contentView.setTextViewText(R.id.textName, name);
                contentView.setTextViewText(R.id.txtTitle, "Incoming " + callRespText + " Call");
//ringtone notification pending buttons
                contentView.setOnClickPendingIntent(R.id.btnAccept, receivePendingIntent);
                contentView.setOnClickPendingIntent(R.id.btnDecline, cancelPendingIntent);

                // The full-screen intent sends DIALOG_CALL, which the receiver turns into
                // ReceiveCallActivity. CATEGORY_CALL and PRIORITY_MAX mark the notification as an
                // incoming call.
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setAutoCancel(true)
                        .setSound(notificationSound)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(contentView)
                        .setSubText(name)
                        .setFullScreenIntent(dialogPendingIntent, true);
            }
            // Id 120 matches the NOTIFICATION_ID extra on the accept and decline intents.
            startForeground(120, notificationBuilder != null ? notificationBuilder.build() : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Not sticky: a call's ringing is not started again by a system restart, which would come
        // with a null intent and take the no-extras path above.
        return START_NOT_STICKY;
    }

    /**
     * Colors all of content with the given color resource. INCLUSIVE_EXCLUSIVE means text inserted
     * at the start takes the color, but text appended at the end does not.
     */
    public Spannable getActionText(String content, int color) {
        Spannable spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(color)),
                0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void onDestroy() {
        // Runs when the receiver or endCallAPI stops the service. It ends the ringtone or the
        // vibration if the timer has not already done so.
        super.onDestroy();
        releaseMediaPlayer();
        releaseVibration();
    }


    /**
     * Does nothing below API 26. IMPORTANCE_HIGH allows heads-up display, and VISIBILITY_PUBLIC
     * shows the full content on the lock screen.
     */
    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                //Notification Sound
                Uri notificationSound = Settings.System.DEFAULT_RINGTONE_URI;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Call Notifications");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from both the timer's onFinish and onDestroy. Nulling the field makes the second call
     * a no-op.
     */
    public void releaseVibration() {
        try {
            if (mvibrator != null) {
                if (mvibrator.hasVibrator()) {
                    mvibrator.cancel();
                }

                mvibrator = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same stop, release and null steps as the timer's onFinish, so whichever runs
     * second finds nothing to release.
     */
    private void releaseMediaPlayer() {
        try {
            if (ringTone != null) {
                if (ringTone.isPlaying()) {
                    ringTone.stop();
                    ringTone.release();
                }
                ringTone = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The body is empty, and MediaPlayer.create already hands back a prepared player that start
     * can play directly.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

    }
}
