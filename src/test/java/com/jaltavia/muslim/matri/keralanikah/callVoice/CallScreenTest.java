/*
 * Starts VoiceCallActivity against a second RTC engine in the same process that acts as the
 * partner. Elapsed call time comes from idling the main looper, not from real waiting. Each test
 * checks the screen's clock text, how it finishes, and the endchat request the server last
 * received. setUp gives each test a fresh AppHost and stores member 100's id and a device table id
 * from a server sign-in in shared preferences, so the call screen can make its requests without
 * the sign-in screens.
 */
package com.jaltavia.muslim.matri.keralanikah.callVoice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.App;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.standin.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The call screen's time and hang-up, for the receiver and for the caller; the partner is a second engine. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;
    /**
     * The partner engine is created with an empty app id and a handler that reacts to nothing;
     * being a field, each test gets its own, and tearDown leaves its channel before closing the
     * host.
     */
    private final RtcEngine partner = RtcEngine.create(app, "", new IRtcEngineEventHandler() {
    });

    @Before
    public void setUp() {
        host = new AppHost();
        State state = host.server.state();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(app);
        preferences.putString(PreferenceKeys.USER_ID, "100");
        // signIn is called on the server state with the device member's own id, and the table id
        // it returns is what the app would have stored after a real sign-in.
        preferences.putString(PreferenceKeys.DEVICETABLE_ID, state.signIn(state.deviceMember().get("facebookid").getAsString(), null));
    }

    @After
    public void tearDown() {
        partner.leaveChannel();
        host.close();
    }

    private void talk(int seconds) {
        // talk(5) idles 5500 ms; the product is computed as a long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 500)); // a tick can run a frame late
        host.settle();
    }

    @Test
    public void theReceiverCountsTheTimeTalkedAndReportsItOnHangingUp() {
        // nanoTime makes the channel name new for each run.
        String channel = "channel-" + System.nanoTime();
        // The partner joins first with the same token the screen is given as ACCESS_TOKEN, so the
        // receiver finds it already in the channel.
        partner.joinChannel("token-7", channel, null, 0);
        host.start(new Intent(app, VoiceCallActivity.class).putExtra("ACCESS_TOKEN", "token-7").putExtra("CHANNEL_NAME", channel)
                .putExtra("CALL_ID", "7").putExtra("CALL_INIT_ID", "101").putExtra("NAME", "Aisha").putExtra("TYPE", "audio_call"));
        talk(5);
        // After 5.5 s the receiver's clock counts up to 00:05.
        assertTrue(host.text(), host.text().contains("text_call_time: 00:05"));
        host.tap("image_end_call");
        // Hanging up finishes the screen and also clears the shared App.mRtcEngine.
        assertNull(host.current());
        assertNull(App.mRtcEngine);
        Map<String, String> sent = host.lastRequest("endchat").fields();
        assertEquals("endchat", sent.get("action"));
        assertEquals("5", sent.get("usedtime"));
        // The receiver's hang-up reports status "4" and the partner id taken from CALL_INIT_ID,
        // "101".
        assertEquals("4", sent.get("status"));
        assertEquals("101", sent.get("partnerid"));
    }

    @Test
    public void theCallersTimeRunsOutAndThePopupGoesBackToTheChat() {
        host.start(new Intent(app, VoiceCallActivity.class).putExtra("PartnerID", "105").putExtra("FromInitiate", true)
                .putExtra("NAME", "Fathima").putExtra("timeRemaining", 3));
        Activity screen = host.current();
        assertTrue(host.text(), host.text().contains("text_call_time: Calling..."));
        // The caller's channel is named from member id 100 and PartnerID 105, so the partner joins
        // "100_105".
        partner.joinChannel(null, "100_105", null, 0);
        host.settle();
        // Once the partner joins, the caller's clock shows the timeRemaining of 3 seconds.
        assertTrue(host.text(), host.text().contains("text_call_time: 00:03"));
        talk(3);
        // After 3.5 s the time has run out: the screen finishes with RESULT_OK and a "popup"
        // extra, and reports status "3" with callinitid 100, the caller.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("popup", false));
        Map<String, String> sent = host.lastRequest("endchat").fields();
        assertEquals("3", sent.get("usedtime"));
        assertEquals("3", sent.get("status"));
        assertEquals("105", sent.get("partnerid"));
        assertEquals("100", sent.get("callinitid"));
    }

    @Test
    public void theChatsCallConfirmOpensTheCallScreenAsTheCaller() {
        // Sign in, open the drawer and pick Online matches to reach the search result list.
        host.launch().tap("textView35").tap("constraintLayout32").tap("Online matches");
        RecyclerView rows = (RecyclerView) host.find("recyclerviewlist");
        rows.scrollToPosition(1);
        host.settle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textChat).performClick(); // Shahana, who asked for a call
        host.settle();
        ((RecyclerView) host.find("recButtons")).getChildAt(1).findViewById(R.id.imageIcon).performClick(); // the voice call button
        // sendBtn and then button42 confirm the call, which opens the call screen as the caller.
        host.settle().tap("sendBtn").tap("button42");
        assertTrue(host.current() instanceof VoiceCallActivity);
        assertTrue(host.text(), host.text().contains("textName: Shahana Basheer"));
        assertTrue(host.text(), host.text().contains("text_call_time: Calling..."));
        host.tap("image_end_call");
    }
}
