/*
 * Simulates incoming calls end to end. Each test builds a RemoteMessage, hands it to a freshly
 * created PushMessageService, and then starts any CallNotificationService that service asked for,
 * so its ring and foreground notification can be inspected. The tests drive the notification's
 * RemoteViews, its full-screen intent, the call screens and timed looper idling, and then read the
 * endchat request sent to the host's server. setUp signs member 100 in with a device id and token.
 * tearDown leaves and clears the static engine so no call carries into the next test.
 */
package com.jaltavia.muslim.matri.keralanikah.fcm;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.callRecieve.ReceiveCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.utility.recorder.RecordingService;
import com.jaltavia.standin.Request;
import com.jaltavia.standin.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Incoming calls, each started by a push message handed to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;
    /**
     * Holds the last ringing service a push started; it stays null until then, so notification and
     * ringing need a prior call push.
     */
    private ServiceController<CallNotificationService> ringer;
    /**
     * Set anew by each call so a partner engine in the test can join the same channel.
     */
    private String channel;

    @Before
    public void setUp() {
        host = new AppHost();
        State state = host.server.state();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(app);
        preferences.putString(PreferenceKeys.USER_ID, "100");
        // The device table id comes from signing the server's device member in, so later requests
        // carry a known device.
        preferences.putString(PreferenceKeys.DEVICETABLE_ID, state.signIn(state.deviceMember().get("facebookid").getAsString(), null));
        // Registers "token-1", which a decline must later report as deviceid.
        Robolectric.buildService(PushMessageService.class).create().get().onNewToken("token-1");
        // Gives the default ringtone sixty seconds of media; Robolectric's media player fails on a
        // data source it has no info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The call screens find camera and microphone already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // mRtcEngine is static, so without this a joined channel would outlive the test.
        if (App.mRtcEngine != null) App.mRtcEngine.leaveChannel();
        App.mRtcEngine = null;
        host.close();
    }

    /** Hands the messaging service a message with these data; runs the ringing service it starts. */
    private void push(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key and value pairs: ("type", "cancelcall") becomes
        // {type=cancelcall}; an odd count would overrun the array on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server").setData(data).build());
        // Drains every started service intent but builds only the ringing one; a message that
        // starts none, such as cancelcall, leaves the earlier ringer in place.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(CallNotificationService.class.getName())) {
                // Runs onStartCommand with flags 0 and start id 1, as a first start would.
                ringer = Robolectric.buildService(CallNotificationService.class, started).create().startCommand(0, 1);
            }
        }
        host.settle();
    }

    private void call(String type) {
        // nanoTime keeps the two calls that one test can place on different channels.
        channel = "channel-" + System.nanoTime();
        // CALL_INIT_ID "101" is the value a decline must send back as callinitid.
        push("type", "call", "call_type", type, "ACCESS_TOKEN", "token-7", "CHANNEL_NAME", channel, "CALL_ID", "7",
                "CALL_INIT_ID", "101", "NAME", "Aisha", "IMAGE", host.server.state().imageUrl("aisha"));
    }

    private Notification notification() {
        return shadowOf(ringer.get()).getLastForegroundNotification();
    }

    private void tapInNotification(int id) {
        // The content RemoteViews are inflated into a throwaway parent, so clicking a view sends
        // the PendingIntent bound to that id.
        notification().contentView.apply(app, new FrameLayout(app)).findViewById(id).performClick();
        host.settle();
    }

    /** Whether the phone still rings; a requested stop of the ringing service is carried out first. */
    private boolean ringing() {
        // Robolectric only records stop requests, so the controller is destroyed here to run the
        // service's teardown as a device would.
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            if (stopped.getComponent().getClassName().equals(CallNotificationService.class.getName())) ringer.destroy();
        }
        // A null ringtone counts as not ringing, which is the vibrate-mode case.
        return ringer.get().ringTone != null && ringer.get().ringTone.isPlaying();
    }

    /** The fields of the last request of this action. */
    private Map<String, String> sent(String action) {
        // Yields null when no request of that action was sent.
        Request last = host.lastRequest(action);
        return last == null ? null : last.fields();
    }

    @Test
    public void aCallRingsAndShowsTheCallNotification() {
        call("audio_call");
        assertTrue(ringing());
        Notification n = notification();
        assertEquals(Notification.CATEGORY_CALL, n.category);
        assertNotNull(n.fullScreenIntent);
        TextView title = n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.txtTitle);
        assertEquals("Incoming Audio Call", title.getText().toString());
    }

    @Test
    public void acceptInTheNotificationOpensTheCallScreen() {
        call("audio_call");
        tapInNotification(R.id.btnAccept);
        assertTrue(host.current() instanceof VoiceCallActivity);
        assertTrue(host.text(), host.text().contains("textName: Aisha"));
        assertFalse(ringing());
    }

    @Test
    public void declineInTheNotificationSendsEndchatAndStopsRinging() {
        call("audio_call");
        tapInNotification(R.id.btnDecline);
        assertFalse(ringing());
        assertEquals("101", sent("endchat").get("callinitid"));
        assertEquals("token-1", sent("endchat").get("deviceid"));
    }

    /**
     * Two calls in one test: the first is accepted on the full-screen screen and the second
     * declined there. Each time the wake lock must be released, and the decline sends endchat with
     * status "2".
     */
    @Test
    public void theFullScreenCallScreenAcceptsAndDeclines() throws Exception {
        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle();
        assertTrue(host.text(), host.text().contains("text_type: INCOMING VOICE CALL"));
        host.tap("image_accept_call");
        assertTrue(host.current() instanceof VoiceCallActivity);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle().tap("image_end_call");
        assertFalse(host.current() instanceof ReceiveCallActivity);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("2", sent("endchat").get("status"));
    }

    /**
     * Checks the timeout's edges: at 29 seconds the screen still shows, and four seconds later (33
     * in all) it has closed and ringTone is null.
     */
    @Test
    public void afterThirtySecondsTheRingStopsAndTheScreenCloses() throws Exception {
        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(host.current() instanceof ReceiveCallActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        host.settle();
        assertFalse(host.current() instanceof ReceiveCallActivity);
        assertEquals(null, ringer.get().ringTone);
    }

    @Test
    public void aCancelMessageClosesTheCallScreen() throws Exception {
        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle();
        // cancelcall starts no new ringing service, so ringing() still checks the ringer from the
        // call above.
        push("type", "cancelcall");
        assertFalse(host.current() instanceof ReceiveCallActivity);
        assertFalse(ringing());
    }

    @Test
    public void aVideoCallOpensTheVideoScreens() throws Exception {
        call("video_call");
        TextView title = notification().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.txtTitle);
        assertEquals("Incoming Video Call", title.getText().toString());
        tapInNotification(R.id.btnAccept);
        assertTrue(host.current() instanceof VideoCallActivity);

        call("video_call");
        notification().fullScreenIntent.send();
        host.settle();
        assertTrue(host.text(), host.text().contains("text_type: INCOMING VIDEO CALL"));
        host.tap("image_accept_call");
        assertTrue(host.current() instanceof VideoCallActivity);
        assertTrue(host.text(), host.text().contains("text1: VIDEO CALL"));
    }

    @Test
    public void inVibrateModeTheCallVibratesUntilDeclined() {
        // In vibrate mode no ringtone plays, so ringing() is false while the vibrator runs.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        call("audio_call");
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertFalse(ringing());
        assertTrue(shadowOf(vibrator).isVibrating());
        tapInNotification(R.id.btnDecline);
        // Called only to carry out the stop, so the vibrator state below reflects the destroyed
        // service.
        ringing();
        assertFalse(shadowOf(vibrator).isVibrating());

        call("audio_call"); // unanswered: the vibration ends with the ring's thirty seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(Service.START_NOT_STICKY, ringer.get().onStartCommand(null, 0, 2)); // a killed call is not rung again
    }

    @Test
    public void endCallInTheCallingNotificationReportsTheTimeAndOpensHome() throws Exception {
        // A second engine acts as the partner and joins the channel named in the push with the
        // same token.
        RtcEngine partner = RtcEngine.create(app, "", new IRtcEngineEventHandler() {
        });
        call("audio_call");
        partner.joinChannel("token-7", channel, null, 0);
        tapInNotification(R.id.btnAccept);
        // The extra half second gives margin on the five seconds the endchat report must show as
        // usedtime "5".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500)); // five seconds of talk
        Intent recording = shadowOf(app).getNextStartedService(); // the call screen's "Calling..." notification
        assertEquals(RecordingService.class.getName(), recording.getComponent().getClassName());
        Notification calling = shadowOf(Robolectric.buildService(RecordingService.class, recording).create().startCommand(0, 1).get()).getLastForegroundNotification();
        assertEquals("Calling...", calling.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("End call", calling.actions[0].title);
        // Sending the action's PendingIntent stands for pressing End call in the notification.
        calling.actions[0].actionIntent.send();
        host.settle();
        assertTrue(host.current() instanceof HomeActivity);
        Map<String, String> ended = sent("endchat");
        assertEquals("5", ended.get("usedtime"));
        // Status "4" marks a call that was talked and ended, against "2" for a declined ring.
        assertEquals("4", ended.get("status"));
        assertEquals("101", ended.get("partnerid"));
    }
}
