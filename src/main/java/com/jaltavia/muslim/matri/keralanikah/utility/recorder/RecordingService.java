/*
 * Keeps the call running as a foreground service that shows a "Calling..." notification with an
 * "End call" button. The button's PendingIntent sends ActionReceiver a broadcast carrying action
 * "end", which ends the call and stops this service. On O and later the notification channel is
 * created first. On Q and later the service starts with the microphone foreground type.
 */
package com.jaltavia.muslim.matri.keralanikah.utility.recorder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jaltavia.R;

public class RecordingService extends Service {

    /**
     * Used both to create the channel on O and later and to build the notification on every
     * version.
     */
    String CHANNEL_ID = "com.appzoc.muslim.matrimony.waytonikah";
    String CHANNEL_NAME = "englishmithra";
    NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent , int flags , int startId) {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            // Channels exist only from O on; each start creates the channel again under the same
            // id.
            makeNotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        }
        Intent endIntent = new Intent(this, ActionReceiver.class);
        endIntent.putExtra("action", "end");

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Request code 1 with this intent; the immutable flag stops the receiving side from
            // changing the intent's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, endIntent, PendingIntent.FLAG_IMMUTABLE);

            Log.e("Log", "QQQQ");

            builder = new  NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher) //setting the icon to show in notification panel
                    .setContentTitle("Calling...") //title of the notification
                    .setContentText("") //the message to display.
                    .addAction(R.drawable.zwajphonecall,"End call", pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(true);
            // Notification id 1, so a repeated start replaces the same notification; the
            // microphone type argument exists only from Q, hence the split.
            startForeground(1, builder.build(),  ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);

        } else {

            // Update-current replaces the extras of any existing PendingIntent with request code 1
            // by those of this intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, endIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Log.e("Log", "Pie");
            // Same content as the Q branch, except the notification is not marked ongoing.
            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher) //setting the icon to show in notification panel
                    .setContentTitle("Calling...") //title of the notification
                    .setContentText("") //the message to display.
                    .addAction(R.drawable.zwajphonecall,"End call", pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(false);
            startForeground(1, builder.build());
        }
        // Not sticky: a system restart would post "Calling..." again with no call under way.
        return START_NOT_STICKY;
    }

    private void makeNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        // Importance is set to high again whatever the parameter holds, so this channel is always
        // high importance.
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
