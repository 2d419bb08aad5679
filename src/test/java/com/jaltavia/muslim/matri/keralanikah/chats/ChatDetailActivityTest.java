package com.jaltavia.muslim.matri.keralanikah.chats;

import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {
    @Test
    public void aRowsChatOpensTheHeaderAndTheConversation() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35").tap("constraintLayout32").tap("Online matches").tap("textChat");
            assertTrue(host.current() instanceof ChatDetailActivity);
            String chat = host.text();
            assertTrue(chat, chat.contains("textTitle: Ayisha Rahman"));
            assertTrue(chat, chat.contains("textMessage: Please share a good time to call."));
        }
    }
}
