package com.jaltavia.muslim.matri.keralanikah.fcm;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.MessageRefreshPojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.utility.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Receives the server's push messages. A new token is kept as deviceToken. The data's "type"
 * tells them apart: "call" rings through CallNotificationService (the data are its extras),
 * "cancelcall" closes the incoming call, "chat", "acceptChat" and "requestCall" refresh the chat
 * with the partner PROFILE_ID, and anything else counts as a notification.
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        new SharedPreferenceHelper(this).putString(AppLiterals.PreferenceKeys.deviceToken, token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        String type = String.valueOf(data.get("type"));
        switch (type) {
            case "call":
                Intent intent = new Intent(this, CallNotificationService.class);
                for (Map.Entry<String, String> e : data.entrySet()) intent.putExtra(e.getKey(), e.getValue());
                ContextCompat.startForegroundService(this, intent);
                break;
            case "cancelcall":
                stopService(new Intent(this, CallNotificationService.class));
                sendBroadcast(new Intent("onringcallactivity"));
                break;
            case "acceptChat":
            case "requestCall":
                sendBroadcast(new Intent(type));
                // and, as for any chat message, the chat refreshes
            case "chat":
                EventBus.getDefault().post(new MessageRefreshPojo(data.get("PROFILE_ID")));
                break;
            default:
                SharedPreferenceHelper preferences = new SharedPreferenceHelper(this);
                preferences.putInt(AppLiterals.PreferenceKeys.Notifiction_COUNT,
                        preferences.getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, 0) + 1);
                EventBus.getDefault().post(new MessageEvent.Message());
        }
    }
}
