/*
 * Shows a full-screen incoming voice or video call over the lock screen, taking the caller and
 * call details from the launching intent's extras and the device and user ids from shared
 * preferences. onCreate wakes the display with a timed wake lock and disables the keyguard, and
 * onDestroy undoes both and cancels App.ringTimer. Accepting forwards the call extras to
 * VideoCallActivity or VoiceCallActivity, while declining posts an end-chat request and closes the
 * screen once the server returns errorcode 0. A broadcast with action "onringcallactivity" also
 * cancels the ring timer and closes the screen.
 */
package com.jaltavia.muslim.matri.keralanikah.callRecieve;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.databinding.ActivityReceiveCallBinding;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.pojos.CallInitiatedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.fcm.CallNotificationService;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import retrofit2.Call;

public class ReceiveCallActivity extends AppCompatActivity {

    ActivityReceiveCallBinding binding;
    PowerManager.WakeLock wakeLock = null;
    KeyguardManager.KeyguardLock keyguardLock;
    String tableid;
    String userid;
    String deviceId;
    String profileId = "";
    String accessToken = "";
    String channelName = "";
    /**
     * Both defaults are replaced in onCreate by the CALL_ID and CALL_INIT_ID extras, which are
     * null when the intent lacks them.
     */
    String callId = "0";
    String callInitId = "0";
    /**
     * Set only by endCallApi, to 2 for "video_call" and 1 for anything else, just before the
     * end-chat request.
     */
    private int calltype;

    String name = "";
    String image = "";
    /**
     * onCreate tests this against "audio_call", while gotoCall and endCallApi test it against
     * "video_call", so a value that is neither is labelled as video on screen but routed and
     * reported as voice.
     */
    String type = "";
    private static final int PERMISSION_REQ_ID_VIDEO = 22;
    /**
     * Both permissions are always requested together, but only the CAMERA entry at index 1 is ever
     * checked.
     */
    public static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    /**
     * Lets another component dismiss the ringing screen, for example when the caller hangs up,
     * without touching the server.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (App.ringTimer != null) {
                App.ringTimer.cancel();
            }
            finish();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeats the lock-screen flags from onCreate once the window exists and adds
        // FLAG_KEEP_SCREEN_ON, so the screen stays lit while the call rings.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.addActivities("receive",this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the display on when the lock is acquired. ON_AFTER_RELEASE
        // keeps it lit briefly after release. onDestroy releases it; the timeout of 10 * 60 * 1000
        // = 600000 ms releases it by itself should the screen stay.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "2131820590: info");
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("2131820590 lock");
        // The keyguard stays disabled until onDestroy calls reenableKeyguard on this same lock
        // object.
        keyguardLock.disableKeyguard();
        binding = ActivityReceiveCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tableid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        deviceId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.deviceToken, "");
        accessToken = getIntent().getExtras().getString("ACCESS_TOKEN");
        channelName = getIntent().getExtras().getString("CHANNEL_NAME");
        callId = getIntent().getExtras().getString("CALL_ID");
        callInitId = getIntent().getExtras().getString("CALL_INIT_ID");
        profileId = getIntent().getExtras().getString("PARTNER_ID");
        name = getIntent().getExtras().getString("NAME");
        image = getIntent().getExtras().getString("IMAGE");
        type = getIntent().getExtras().getString("TYPE");
        Glide.with(this).load(image).into(binding.profileImage);
        binding.textName.setText(name);
        if (type.equals("audio_call")) {
            binding.text1.setText("VOICE CALL");
            binding.textType.setText("INCOMING VOICE CALL");
        } else {
            binding.text1.setText("VIDEO CALL");
            binding.textType.setText("INCOMING VIDEO CALL");
            // For video calls the camera and microphone are requested up front, so a later tap on
            // accept can usually go straight to the call.
            if (!checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID_VIDEO)) {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS,0);
            }
        }

        initUIControllsAndActions();
    }

    private void initUIControllsAndActions()
    {
        runOnUiThread(() -> {

        });
        // CAMERA is checked even for voice calls; when it is missing the permissions are requested
        // and the user has to tap accept again once they are granted.
        binding.imageAcceptCall.setOnClickListener(v -> {
            if (!checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID_VIDEO)) {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS,0);
            } else {
                gotoCall();
                finish();
            }
        });

        binding.imageEndCall.setOnClickListener(view -> endCallApi());
    }

    private void gotoCall()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("Log", "performAction1");
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
        // Stopping the notification service before starting the call activity keeps it from
        // ringing on top of the answered call.
        stopService(new Intent(this, CallNotificationService.class));
        Intent intent;
        // Only the call extras are forwarded, and TYPE is rewritten to exactly "video_call" or
        // "audio_call" to match the chosen activity.
        if (type.equals("video_call")) {
            intent = new Intent(this, VideoCallActivity.class);
            intent.putExtra("ACCESS_TOKEN", accessToken);
            intent.putExtra("CHANNEL_NAME", channelName);
            intent.putExtra("CALL_ID", callId);
            intent.putExtra("CALL_INIT_ID", callInitId);
            intent.putExtra("NAME", name);
            intent.putExtra("IMAGE", image);
            intent.putExtra("TYPE", "video_call");
        } else {
            intent = new Intent(this, VoiceCallActivity.class);
            intent.putExtra("ACCESS_TOKEN", accessToken);
            intent.putExtra("CHANNEL_NAME", channelName);
            intent.putExtra("CALL_ID", callId);
            intent.putExtra("CALL_INIT_ID", callInitId);
            intent.putExtra("NAME", name);
            intent.putExtra("IMAGE", image);
            intent.putExtra("TYPE", "audio_call");
        }
        startActivity(intent);
        finish();
    }

    /**
     * Back is swallowed, so the screen can only be left by accepting, declining, the dismiss
     * broadcast or the server's success response.
     */
    @Override
    public void onBackPressed() {
        // DO NOTHING
    }


    private void endCallApi()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("Log", "performAction1");
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
        stopService(new Intent(this, CallNotificationService.class));
        Log.d("endCallApi_wout_taking",userid + "\n" + profileId + "\n" + callInitId+"\n"+callId);

        // For example a TYPE of "video_call" gives calltype 2, and "audio_call" gives calltype 1.
        if (type.equals("video_call")){
            calltype=2;
        }else {
            calltype=1;
        }

        // The same callInitId, userid, tableid and deviceId read in onCreate identify the call to
        // the server.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().endChat("endchat", deviceId,"1",userid,tableid,callInitId,"0","2",calltype,callInitId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status, JsonObject response) {
                try {
                    Log.e("sendCallRequestAPI===", response + "");
                    Gson gson = new GsonBuilder().create();
                    CallInitiatedMainPojo mainPojo = gson.fromJson(response, CallInitiatedMainPojo.class);
                    // Only errorcode 0 closes the screen; any other code shows the server's
                    // message and leaves the call screen open so the user can try again.
                    if (mainPojo.getErrorcode() == 0) {
                        finish();
                    } else {
                        Snakbar(mainPojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // On a network or HTTP failure the message is shown as a toast and the activity
                // stays open.
                Toast.makeText(ReceiveCallActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From the first resume onward the receiver listens for the dismiss action, and it is
        // unregistered only in onDestroy.
        registerReceiver(broadcastReceiver, new IntentFilter("onringcallactivity"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every way out of this screen, whether accepted, declined or dismissed, passes through
        // here, so the shared ring timer is always stopped.
        if (App.ringTimer != null) {
            App.ringTimer.cancel();
        }
        // The 10-minute timeout may already have released the lock, and releasing an unheld
        // reference-counted wake lock throws, hence the isHeld check.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        keyguardLock.reenableKeyguard();
        unregisterReceiver(broadcastReceiver);
    }


    /**
     * Returns true when the permission is granted; otherwise it immediately asks for all
     * REQUESTED_PERMISSIONS with the given request code and returns false, so the caller learns
     * the result only in a later call.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    REQUESTED_PERMISSIONS,
                    requestCode);
            return false;
        }
        return true;
    }
}
