package com.jaltavia.muslim.matri.keralanikah.chats;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.OnRecordListener;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.jaltavia.databinding.ActivityChatDetailBinding;
import com.jaltavia.databinding.BottomsheetCallRequestBinding;
import com.jaltavia.databinding.DialogCallConfirmBinding;
import com.jaltavia.databinding.DialogueDeleteChatBinding;
import com.jaltavia.databinding.LayoutButtonCellBinding;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.defaultpage.DefaultredirectActivity;
import com.jaltavia.muslim.matri.keralanikah.chats.adapter.ChatMessagesMainAdapter;
import com.jaltavia.muslim.matri.keralanikah.chats.interfaces.ChatMessagesAdapterInterface;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageBtnData;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageListItemPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessagesMainPojo;
import com.jaltavia.muslim.matri.keralanikah.otp.OtpVerification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatPiecesTest {

    @Test
    public void theChatLayoutsInflateIntoTheirBindings() {
        LayoutInflater inflater = Robolectric.buildActivity(OtpVerification.class).setup().get().getLayoutInflater();
        ActivityChatDetailBinding chat = ActivityChatDetailBinding.inflate(inflater);
        assertEquals(View.GONE, chat.sendBtn.getVisibility());
        assertEquals(View.GONE, chat.recordView.getVisibility());
        BottomsheetCallRequestBinding.inflate(inflater);
        DialogCallConfirmBinding.inflate(inflater);
        DialogueDeleteChatBinding.inflate(inflater);
        LayoutButtonCellBinding.inflate(inflater);
    }

    @Test
    public void theRecordButtonTellsHowEachTakeEnded() {
        Activity activity = Robolectric.buildActivity(OtpVerification.class).setup().get();
        ActivityChatDetailBinding chat = ActivityChatDetailBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(chat.getRoot());
        List<String> events = new ArrayList<>();
        chat.recordButton.setRecordView(chat.recordView);
        chat.recordView.setSoundEnabled(false);
        chat.recordView.setOnRecordListener(new OnRecordListener() {
            public void onStart() { events.add("start"); }
            public void onCancel() { events.add("cancel"); }
            public void onFinish(long recordTime, boolean limitReached) { events.add("finish " + recordTime); }
            public void onLessThanSecond() { events.add("too short"); }
        });
        touch(chat.recordButton, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(chat.recordView.getText().toString(), chat.recordView.getText().toString().startsWith("0:02"));
        touch(chat.recordButton, MotionEvent.ACTION_UP, 0);
        touch(chat.recordButton, MotionEvent.ACTION_DOWN, 0);
        touch(chat.recordButton, MotionEvent.ACTION_UP, 0);
        touch(chat.recordButton, MotionEvent.ACTION_DOWN, 0);
        touch(chat.recordButton, MotionEvent.ACTION_MOVE, -500);
        touch(chat.recordButton, MotionEvent.ACTION_UP, -500);
        assertEquals(List.of("start", "finish 2500", "start", "too short", "start", "cancel"), events);
        chat.recordView.setRecordPermissionHandler(() -> false);
        touch(chat.recordButton, MotionEvent.ACTION_DOWN, 0);
        assertEquals(6, events.size());
    }

    private static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 0, 0));
    }

    @Test
    public void theMessageListShowsWhatTheServerKeeps() throws Exception {
        try (AppHost host = new AppHost()) {
            String table = host.server.state().signIn("fb100", null);
            ChatMessagesMainPojo page = new Gson().fromJson(new Retrofit_Helper().getRetrofitBuilder()
                    .loadMessage(0, "loadmessage", table, "100", "", "", "102").execute().body(), ChatMessagesMainPojo.class);
            List<String> told = new ArrayList<>();
            host.start(new Intent(Intent.ACTION_VIEW).setClassName("com.jaltavia", OtpVerification.class.getName()));
            Activity activity = host.current();
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(new ChatMessagesMainAdapter(activity, page.getData(), new ChatMessagesAdapterInterface() {
                public void onChatMessageBtnClick(ChatMessageBtnData btnData) { told.add(btnData.getApiname() + " " + btnData.getRequestid()); }
                public void onclick(int position) { }
                public void onPhotoUploadClick(ChatMessageSubItemsPojo pojo) { told.add("photo"); }
                public void onDeleteClick(ChatMessageListItemPojo item) { told.add("delete " + item.getMid()); }
            }, (message, premiumType) -> told.add("premium " + premiumType), playing -> told.add("playing " + playing)));
            activity.setContentView(list);
            host.settle();
            String screen = host.text();
            assertTrue(screen, screen.contains("textMessage: Fathima would like to chat with you."));
            assertTrue(screen, screen.contains("textMessage: A message from Fathima is waiting. Upgrade to read it."));
            host.tap("Accept").tap("A message from Fathima is waiting. Upgrade to read it.");
            assertEquals(List.of("acceptchat 13", "premium 1"), told);
        }
    }

    @Test
    public void theRedirectScreenSaysTheProfileIsGoneAndGoesBack() {
        try (AppHost host = new AppHost()) {
            host.start(new Intent().setClassName("com.jaltavia", DefaultredirectActivity.class.getName())
                    .putExtra("pageststus", 3).putExtra("partnerid", "105"));
            String screen = host.text();
            assertTrue(screen, screen.contains("textView316: Profile not available"));
            assertTrue(screen, screen.contains("textView317: The profile 105 can't be shown now."));
            host.tap("Go back");
            assertTrue(host.current() == null || host.current().isFinishing());
        }
    }
}
