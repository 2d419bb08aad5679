package com.jaltavia.muslim.matri.keralanikah.callVoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.utility.recorder.RecordingService;

import java.util.Locale;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import retrofit2.Call;

/**
 * The call screen. An accepted incoming call opens it with ACCESS_TOKEN, CHANNEL_NAME, CALL_ID,
 * CALL_INIT_ID, NAME, IMAGE and TYPE; the chat opens it as the caller with PartnerID,
 * FromInitiate, NAME, IMAGE and timeRemaining (seconds). It joins the call's channel, keeps the
 * call in App's fields, shows the partner and the time (the caller's left, the receiver's
 * talked) and keeps RecordingService's "Calling..." notification up while the call is on.
 */
public class VoiceCallActivity extends AppCompatActivity {
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private TextView textTime;
    private String tableid, userid, deviceId;

    /** One second of talk: the caller's time left runs down and hangs up at 0; the receiver's runs up. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (App.mRtcEngine == null) return;
            if (App.fromInitiated) App.secondsLeft--; else App.seconds++;
            showTime();
            if (App.fromInitiated && App.secondsLeft <= 0) endCall(true);
            else ticker.postDelayed(this, 1000);
        }
    };

    protected boolean isVideo() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(this);
        tableid = preferences.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        userid = preferences.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        deviceId = preferences.getString(AppLiterals.PreferenceKeys.deviceToken, "");
        Bundle extras = getIntent().getExtras();
        App.fromInitiated = extras.getBoolean("FromInitiate", false);
        App.onUserJoined = false;
        App.seconds = 0;
        String channel, token = null;
        if (App.fromInitiated) {
            // The caller is the call's initiator; the channel is named after both members.
            App.profileId = extras.getString("PartnerID");
            App.callInitId = userid;
            App.callId = "0";
            App.secondsAllowed = App.secondsLeft = extras.getInt("timeRemaining");
            channel = userid + "_" + App.profileId;
        } else {
            // The receiver's partner is the call's initiator.
            App.profileId = App.callInitId = extras.getString("CALL_INIT_ID");
            App.callId = extras.getString("CALL_ID");
            App.secondsAllowed = App.secondsLeft = 0;
            channel = extras.getString("CHANNEL_NAME");
            token = extras.getString("ACCESS_TOKEN");
        }
        ((TextView) findViewById(R.id.text1)).setText(isVideo() ? "VIDEO CALL" : "VOICE CALL");
        ((TextView) findViewById(R.id.textName)).setText(extras.getString("NAME"));
        Glide.with(this).load(extras.getString("IMAGE")).into((ImageView) findViewById(R.id.profile_image));
        textTime = findViewById(R.id.text_call_time);
        textTime.setText(App.fromInitiated ? "Calling..." : "Connecting...");
        findViewById(R.id.image_end_call).setOnClickListener(v -> endCall(false));

        App.mRtcEngine = RtcEngine.create(getApplicationContext(), getString(R.string.rtc_app_id), new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                runOnUiThread(() -> partnerJoined());
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                runOnUiThread(() -> endCall(false));
            }
        });
        if (isVideo()) App.mRtcEngine.enableVideo();
        App.mRtcEngine.joinChannel(token, channel, null, 0);
        ContextCompat.startForegroundService(this, new Intent(this, RecordingService.class));
    }

    private void partnerJoined() {
        if (App.onUserJoined) return;
        App.onUserJoined = true;
        showTime();
        ticker.postDelayed(tick, 1000);
    }

    private void showTime() {
        long s = App.fromInitiated ? App.secondsLeft : App.seconds;
        textTime.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
    }

    /**
     * Hangs up (unless the call already ended): leaves the channel, stops the notification,
     * reports the call's status and the seconds used to endchat (status as the notification's
     * "End call" sends it) and returns "popup" = timeUp to the chat.
     */
    private void endCall(boolean timeUp) {
        if (App.mRtcEngine == null) return;
        int status = App.fromInitiated ? (App.onUserJoined ? 3 : 1) : (App.onUserJoined ? 4 : 2);
        long used = !App.onUserJoined ? 0 : App.fromInitiated ? App.secondsAllowed - App.secondsLeft : App.seconds;
        App.mRtcEngine.leaveChannel();
        App.mRtcEngine = null;
        RtcEngine.destroy();
        stopService(new Intent(this, RecordingService.class));
        setResult(RESULT_OK, new Intent().putExtra("popup", timeUp));
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().endChat("endchat", deviceId, "1", userid, tableid,
                App.profileId, String.valueOf(used), String.valueOf(status), isVideo() ? 2 : 1, App.callInitId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                finish();
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                Toast.makeText(VoiceCallActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                finish();
            }
        }, call));
    }
}
