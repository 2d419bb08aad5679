package com.jaltavia.muslim.matri.keralanikah.fcm;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.jaltavia.muslim.matri.keralanikah.callRecieve.ReceiveCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.MessageRefreshPojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.utility.MessageEvent;
import com.jaltavia.standin.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The incoming-call jobs, each started by a push message handed to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;
    private ServiceController<CallNotificationService> ringer;

    @Before
    public void setUp() {
        host = new AppHost();
        State state = host.server.state();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(app);
        preferences.putString(PreferenceKeys.USER_ID, "100");
        preferences.putString(PreferenceKeys.DEVICETABLE_ID, state.signIn(state.deviceMember().get("facebookid").getAsString(), null));
        Robolectric.buildService(PushMessageService.class).create().get().onNewToken("token-1");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (App.mRtcEngine != null) App.mRtcEngine.leaveChannel();
        App.mRtcEngine = null;
        host.close();
    }

    /** Hands the messaging service a message with these data; runs the ringing service it starts. */
    private void push(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(new RemoteMessage.Builder("server").setData(data).build());
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(CallNotificationService.class.getName())) {
                ringer = Robolectric.buildService(CallNotificationService.class, started).create().startCommand(0, 1);
            }
        }
        host.settle();
    }

    private void call(String type) {
        push("type", "call", "call_type", type, "ACCESS_TOKEN", "token-7", "CHANNEL_NAME", "channel-" + System.nanoTime(), "CALL_ID", "7",
                "CALL_INIT_ID", "101", "NAME", "Aisha", "IMAGE", host.server.state().imageUrl("aisha"));
    }

    private Notification notification() {
        return shadowOf(ringer.get()).getLastForegroundNotification();
    }

    private void tapInNotification(int id) {
        notification().contentView.apply(app, new FrameLayout(app)).findViewById(id).performClick();
        host.settle();
    }

    /** Whether the phone still rings; a requested stop of the ringing service is carried out first. */
    private boolean ringing() {
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            if (stopped.getComponent().getClassName().equals(CallNotificationService.class.getName())) ringer.destroy();
        }
        return ringer.get().ringTone != null && ringer.get().ringTone.isPlaying();
    }

    private Map<String, String> lastRequest() {
        List<com.jaltavia.standin.Request> requests = host.server.requests();
        return requests.get(requests.size() - 1).fields();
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
        assertEquals("101", App.profileId);
        assertEquals("7", App.callId);
        assertTrue(shadowOf(app).getNextStartedService().getComponent().getClassName().endsWith("recorder.RecordingService"));
    }

    @Test
    public void declineInTheNotificationSendsEndchatAndStopsRinging() {
        call("audio_call");
        tapInNotification(R.id.btnDecline);
        assertFalse(ringing());
        Map<String, String> sent = lastRequest();
        assertEquals("endchat", sent.get("action"));
        assertEquals("101", sent.get("callinitid"));
        assertEquals("token-1", sent.get("deviceid"));
    }

    @Test
    public void theFullScreenCallScreenAcceptsAndDeclines() throws Exception {
        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle();
        assertTrue(host.text(), host.text().contains("text_type: INCOMING VOICE CALL"));
        host.tap("image_accept_call");
        assertTrue(host.current() instanceof VoiceCallActivity);

        call("audio_call");
        notification().fullScreenIntent.send();
        host.settle().tap("image_end_call");
        assertFalse(host.current() instanceof ReceiveCallActivity);
        assertEquals("endchat", lastRequest().get("action"));
        assertEquals("2", lastRequest().get("status"));
    }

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
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        call("audio_call");
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertFalse(ringing());
        assertTrue(shadowOf(vibrator).isVibrating());
        tapInNotification(R.id.btnDecline);
        ringing();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    /** Collects what the messaging service posts on the event bus. */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(MessageRefreshPojo event) {
            got.add(event.getProfileId());
        }

        @Subscribe
        public void on(MessageEvent.Message event) {
            got.add("count " + new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getInt(PreferenceKeys.Notifiction_COUNT, -1));
        }
    }

    @Test
    public void chatAndNotificationMessagesReachTheScreens() {
        assertEquals("token-1", new SharedPreferenceHelper(app).getString(PreferenceKeys.deviceToken, ""));
        List<String> broadcasts = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        app.registerReceiver(receiver, new IntentFilter("acceptChat"));
        app.registerReceiver(receiver, new IntentFilter("requestCall"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            push("type", "chat", "PROFILE_ID", "105");
            push("type", "acceptChat", "PROFILE_ID", "106");
            push("type", "requestCall", "PROFILE_ID", "107");
            push("type", "notification");
            push("type", "notification");
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(List.of("105", "106", "107", "count 1", "count 2"), events.got);
        assertEquals(List.of("acceptChat", "requestCall"), broadcasts);
    }
}
