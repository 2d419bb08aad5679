/*
 * Handles the taps and the full-screen launch from the incoming-call notification that
 * CallNotificationService posts. onReceive stores the saved device table id, user id and device
 * token in fields and reads the call extras. It then passes the action to performClickAction,
 * closes the notification shade and stops the ringing service. Accept opens the voice or video
 * call screen, the dialog action opens ReceiveCallActivity, and any other action reports the
 * call's end through endCallAPI. endCallAPI reads the fields that onReceive sets, so it only works
 * after onReceive has run.
 */
package com.jaltavia.muslim.matri.keralanikah.fcm;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.callRecieve.ReceiveCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.pojos.CallInitiatedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import retrofit2.Call;

public class CallNotificationActionReceiver extends BroadcastReceiver {
    /**
     * Set again on each broadcast in onReceive and read later, inside endCallAPI's asynchronous
     * callbacks.
     */
    Context mContext;
    String tableid, deviceId;
    String profileId = "", userid;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // A missing preference comes back as an empty string, and endChat then sends that empty
        // value.
        tableid = (new SharedPreferenceHelper(context).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        userid = (new SharedPreferenceHelper(mContext).getString(AppLiterals.PreferenceKeys.USER_ID, ""));
        deviceId = (new SharedPreferenceHelper(mContext).getString(AppLiterals.PreferenceKeys.deviceToken, ""));
        // A broadcast without extras does nothing at all, so the ringing service is not stopped on
        // that path.
        if (intent != null && intent.getExtras() != null) {
            String actionType = intent.getStringExtra("ACTION_TYPE");
            String callType = intent.getStringExtra("CALL_TYPE");
            String accessToken = intent.getStringExtra("ACCESS_TOKEN");
            String channelName = intent.getStringExtra("CHANNEL_NAME");
            String callId = intent.getStringExtra("CALL_ID");
            // profileId and callInitId both come from CALL_INIT_ID, and endCallAPI sends both
            // values.
            profileId = intent.getStringExtra("CALL_INIT_ID");
            String callInitId = intent.getStringExtra("CALL_INIT_ID");
            String name = intent.getStringExtra("NAME");
            String image = intent.getStringExtra("IMAGE");

            // A null or empty action skips the dispatch, but the shade still closes and the
            // ringing still stops below.
            if (actionType != null && !actionType.equalsIgnoreCase("")) {
                performClickAction(context, actionType, callType, accessToken, channelName, callId, callInitId, name, image, intent);
            }
            //remove notification shade panel
            mContext.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            //kill service of playing ring tone
            context.stopService(new Intent(context, CallNotificationService.class));
        }
    }

    /**
     * Comparisons ignore case. Any action other than RECEIVE_CALL or DIALOG_CALL ends the call,
     * including the service's CANCEL_CALL.
     */
    private void performClickAction(Context context, String actionType, String callType, String accessToken,
                                    String channelName, String callId, String callInitId, String name, String image,
                                    Intent receivedIntent) {
        //call is received
        if (actionType.equalsIgnoreCase("RECEIVE_CALL")) {
            Util.removeActivity("receive");
            Intent intent;
            // Only "audio_call", in any case, picks the voice screen. "video_call" or any other
            // value opens VideoCallActivity.
            if (callType.equalsIgnoreCase("audio_call")) {
                intent = new Intent(mContext, VoiceCallActivity.class);
            } else {
                intent = new Intent(mContext, VideoCallActivity.class);
            }
            // The call type is forwarded under the key "TYPE", not "CALL_TYPE".
            intent.putExtra("ACCESS_TOKEN", accessToken);
            intent.putExtra("CHANNEL_NAME", channelName);
            intent.putExtra("CALL_ID", callId);
            intent.putExtra("CALL_INIT_ID", callInitId);
            intent.putExtra("NAME", name);
            intent.putExtra("IMAGE", image);
            intent.putExtra("TYPE", callType);
            // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP reuses
            // an existing instance of the screen and drops the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (actionType.equalsIgnoreCase("DIALOG_CALL")) {
            // Same extras as the accept path, but this opens the screen where the user still
            // chooses to accept or decline.
            Intent intent = new Intent(mContext, ReceiveCallActivity.class);
            intent.putExtra("ACCESS_TOKEN", accessToken);
            intent.putExtra("CHANNEL_NAME", channelName);
            intent.putExtra("CALL_ID", callId);
            intent.putExtra("CALL_INIT_ID", callInitId);
            intent.putExtra("NAME", name);
            intent.putExtra("IMAGE", image);
            intent.putExtra("TYPE", callType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        //call is cancelled
        else {
            // onReceive stops the service again after this returns, so a second stop is harmless.
            context.stopService(new Intent(context, CallNotificationService.class));
            endCallAPI(callInitId);
        }
    }

    private void endCallAPI(String callInitId) {
        // profileId and callInitId hold the same CALL_INIT_ID value here.
        Log.d("EndCallApi", userid + "\n" + tableid + "\n" + profileId + "\n" + callInitId);
        // Sends "endchat" with the device token, user id, table id, profileId and callInitId, plus
        // fixed literals. The reply arrives asynchronously on the callback below.
        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().endChat("endchat", deviceId, "1", userid, tableid, profileId, "0", "0", 1, callInitId);
        jsonObjectCall.enqueue(new ResponseHandler(true, mContext, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject responseObject) {
                try {
                    Log.e("sendCallRequestAPI===", responseObject + "");
                    Gson gson = new GsonBuilder().create();
                    CallInitiatedMainPojo callinitMainPojo = gson.fromJson(responseObject, CallInitiatedMainPojo.class);
                    // Only error code 0 stops the service, closes the shade and calls
                    // Util.removeActivity("receive"). Any other code leaves things as they are.
                    if (callinitMainPojo.getErrorcode() == 0) {
                        mContext.stopService(new Intent(mContext, CallNotificationService.class));
                        mContext.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                        Util.removeActivity("receive");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // The toast uses the context saved from the broadcast.
                Toast.makeText(mContext, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * True only when all four permissions are granted. The && chain stops at the first one that is
     * missing.
     */
    private Boolean checkAppPermissions() {
        return hasReadPermissions() &&
                hasWritePermissions() &&
                hasCameraPermissions() &&
                hasAudioPermissions()
                ;
    }

    /**
     * Each helper checks against mContext, so onReceive must have set it first.
     */
    private boolean hasAudioPermissions() {
        return (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.RECORD_AUDIO)) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED;
    }


    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED;
    }


    private boolean hasCameraPermissions() {
        return (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED;
    }
}
