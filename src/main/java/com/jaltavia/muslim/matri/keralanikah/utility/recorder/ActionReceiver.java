/*
 * Handles the "End call" button on the call notification. It cancels notifications, reports the
 * end of the call to the backend with a status code and the seconds used, tears down the Agora
 * engine and stops RecordingService. Call state lives in static fields on App (fromInitiated,
 * onUserJoined, the seconds counters, the call ids); endCall reads it and endCallApi reads it and
 * resets part of it. A successful reply restarts HomeActivity in a fresh task, and an error shows
 * a toast.
 */
package com.jaltavia.muslim.matri.keralanikah.utility.recorder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import io.agora.rtc.RtcEngine;

import retrofit2.Call;

public class ActionReceiver extends BroadcastReceiver {

    private static PendingIntent pIntentlogin;

    @Override
    public void onReceive(Context context, Intent intent) {
        // RecordingService sets this extra to "end"; other values only close system dialogs.
        String action = intent.getStringExtra("action");
        Log.e("onReceive",action);
        if(action.equals("end")){
            endCall(context);
        }

        // Closing system dialogs collapses the notification shade after the tap, whatever the
        // action was.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void endCall(Context context) {
        // On M and later, this app's posted notifications are cancelled before the call is
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("Log", "performAction1");
            NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancelAll();
        }
        // status: initiator with peer joined 3, initiator alone 1, receiver joined 4, otherwise
        // 2. Nothing is sent once the engine is already null, so a repeated tap after teardown
        // sends no second request.
        if (App.mRtcEngine != null) {
            if (App.fromInitiated && App.onUserJoined) {
                // endCallApi only enqueues the request, so leaving the channel and destroying the
                // engine below go ahead without waiting for the reply.
                endCallApi(3,context);
            } else if (App.fromInitiated && !App.onUserJoined) {
                endCallApi(1,context);
            } else if (!App.fromInitiated && App.onUserJoined) {
                endCallApi(4,context);
            } else {
                endCallApi(2,context);
            }
            if (App.mRtcEngine != null) {
                App.mRtcEngine.leaveChannel();
                // Setting the engine to null makes a later endCall skip this whole block.
                App.mRtcEngine = null;
            }
            RtcEngine.destroy();
        }
        // Stopping the service happens even when no engine existed, so the notification's service
        // still ends.
        Intent intent = new Intent(context, RecordingService.class);
        context.stopService(intent);
    }

    public void endCallApi(int status,Context context) {

        // Missing preference keys give empty strings, which are sent as they are.
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        String deviceTableId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID,"");

        String userId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.deviceToken, "");

        Log.d("endCallApi_wout_taking",userId+"\n"+App.profileId+"\n"+App.callInitId+"\n"+App.callId);

        // When the initiating id matches the call id, profileId is replaced with the call id
        // before it is sent.
        if (App.callInitId.equals(App.callId)){
            App.profileId = App.callId;
        }
        Log.d("TAG_usedUpTime",String.valueOf(App.secondsLeft));
        Log.d("TAG_timeRemainings",String.valueOf(App.secondsAllowed));

        // Seconds reported: initiator with a joined peer sends secondsAllowed minus secondsLeft,
        // e.g. 300 - 120 = 180. The receiver sends App.seconds. Every other case sends 0. The int
        // cast truncates any fraction.
        int usedUpTimeSec = 0;
        if (App.fromInitiated && App.onUserJoined) {
            usedUpTimeSec = (int) (App.secondsAllowed - App.secondsLeft); // if initiator anwsered
        } else if (App.fromInitiated && !App.onUserJoined) {
            usedUpTimeSec = 0; // if initiator ended
        } else if (!App.fromInitiated && App.onUserJoined) { // if Anwsered ended
            usedUpTimeSec = (int) App.seconds;
        }
        // Cleared after use so the next call counts from zero; secondsLeft, onUserJoined and
        // fromInitiated are left as they are.
        App.secondsAllowed=0;
        App.seconds=0;
        Log.d("TAG_UsedUpTimeSec",String.valueOf(usedUpTimeSec));

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Used seconds and status go as strings, next to the stored token and ids, the current
        // profileId and callInitId; the other literal arguments are fixed.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().
                endChat("endchat", deviceToken, "1", userId, deviceTableId
                        , App.profileId, String.valueOf(usedUpTimeSec), String.valueOf(status), 1, App.callInitId);

        call.enqueue(new ResponseHandler(true, context, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject response_data) {

                Intent mainIntent = new Intent(context, HomeActivity.class);
                mainIntent.putExtra("sayhichatFRM","0");
                // NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TASK
                // drops the existing back stack, so HomeActivity becomes the only screen.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainIntent);

            }
            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                // The concatenation turns a null message into the text "null" instead of passing
                // null to the toast.
                Toast.makeText(context, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

}
