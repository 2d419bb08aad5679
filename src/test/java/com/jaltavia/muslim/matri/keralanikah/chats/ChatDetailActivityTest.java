/*
 * Drives ChatDetailActivity through AppHost and checks the screen text, the activity's chatList
 * and the requests the server received. The static helpers sign in, open a chat by PROFILE_ID,
 * idle virtual time past the screen's timing guards, read the last request with a given action and
 * flatten chatList into text. push feeds a delivered message through the app's own messaging
 * service. MediaStoreProvider and DecodingMedia let the image path run: the first keeps
 * media-store images in cache files and the second makes getBitmap decode the real bytes. The
 * helpers are static and package-visible, so other tests in the package can open chats the same
 * way.
 */
package com.jaltavia.muslim.matri.keralanikah.chats;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.fcm.PushMessageService;
import com.jaltavia.muslim.matri.keralanikah.utility.audioView.MediaPlayerUtils;
import com.jaltavia.standin.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening a chat and its messages: sending, deleting and the message buttons. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in (Home keeps the common data) and opens the chat with partner as a search result's chat button does. */
    static ChatDetailActivity open(AppHost host, String partner) {
        host.launch().tap("textView35");
        return chat(host, partner);
    }

    static ChatDetailActivity chat(AppHost host, String partner) {
        // The intent carries only PROFILE_ID, which is all this test path gives the screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity.class).putExtra("PROFILE_ID", partner));
        idle(host, 1000); // past the chat buttons' one-second guard
        return (ChatDetailActivity) host.current();
    }

    static AppHost idle(AppHost host, long ms) {
        // Looper time is advanced first, and settle then runs whatever that released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return host.settle();
    }

    /** The fields of the last request with that action, or null. */
    static Map<String, String> last(AppHost host, String action) {
        // Returns the newest request with that action; the voice-note test relies on null when
        // none was sent.
        Request r = host.lastRequest(action);
        return r == null ? null : r.fields();
    }

    /** Every message of the conversation, newest day first. */
    static String messages(ChatDetailActivity chat) {
        StringBuilder all = new StringBuilder();
        // chatList holds one item per day, each with its messages; the voice-note test takes the
        // last message of day 0 as the newest one.
        for (ChatMessageItemsPojo day : chat.chatList) {
            for (ChatMessageSubItemsPojo m : day.getDatas()) all.append(m.getDatas().getMessage()).append('\n');
        }
        return all.toString();
    }

    /** Hands the messaging service a push of that type for the chat with partner. */
    static void push(AppHost host, String type, String partner) {
        // A new service is built and created for each push, and onMessageReceived is called
        // directly; settle lets any reload it starts finish.
        Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("server").addData("type", type).addData("PROFILE_ID", partner).build());
        host.settle();
    }

    @Test
    public void aRowsChatOpensTheHeaderAndTheConversation() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35").tap("constraintLayout32").tap("Online matches").tap("textChat");
            ChatDetailActivity chat = (ChatDetailActivity) host.current();
            String screen = host.text();
            assertTrue(screen, screen.contains("textTitle: Ayisha Rahman") && screen.contains("imageView: [image]"));
            assertTrue(screen, screen.contains("textMessage: Please share a good time to call."));
            assertEquals(3, chat.binding.recButtons.getAdapter().getItemCount());
            assertEquals(View.GONE, chat.binding.callRequestStatusLay.getVisibility());
            assertTrue(host.tap("imageMenu").text().contains("Report profile"));
        }
    }

    @Test
    public void olderPagesLoadOnScrollingAndTheEndOfHistoryKeepsTheConversation() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            assertFalse(messages(chat).contains("I liked your profile"));
            for (int i = 0; i < 2; i++) {
                // Scrolling far up reaches the top of the list, which asks for an older page;
                // doing it twice gives the two requests with scrollpos "1" counted below.
                chat.binding.recChats.scrollBy(0, -100000);
                host.settle();
            }
            assertEquals(2, host.server.requests().stream().filter(r -> "1".equals(r.get("scrollpos"))).count());
            String all = messages(chat);
            assertTrue(all, all.contains("I liked your profile") && all.contains("Please share a good time to call."));
            // Each date appears in only one day group, so older pages are merged into existing
            // days instead of adding duplicates.
            assertEquals(chat.chatList.size(), chat.chatList.stream().map(ChatMessageItemsPojo::getDate).distinct().count());
        }
    }

    @Test
    public void aPushForThisPartnerReloadsTheConversation() throws IOException {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            // Member 101 signs in on the server and posts over the HTTP API itself, so the message
            // exists only on the server until the app reloads.
            String table = host.server.state().signIn("fb101", null);
            new OkHttpClient().newCall(new okhttp3.Request.Builder().url(host.server.baseUrl() + "api").post(new FormBody.Builder()
                    .add("action", "sendmessage").add("userid", "101").add("partnerid", "100").add("table_id", table)
                    .add("type", "1").add("message", "Is six o'clock fine?").build()).build()).execute().close();
            // A push for partner 102 must leave this chat unchanged; only the push for 101 reloads
            // it.
            push(host, "chat", "102");
            assertFalse(messages(chat).contains("six o'clock"));
            push(host, "chat", "101");
            assertTrue(host.text(), host.text().contains("textMessage: Is six o'clock fine?"));
        }
    }

    @Test
    public void typingSwapsTheMicForSendAndTheTextIsSent() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            chat.binding.editChat.setText("See you on Saturday");
            // Typing hides the record button, and sending clears the text and swaps the buttons
            // back.
            assertEquals(View.GONE, chat.binding.recordButton.getVisibility());
            host.tap("sendBtn");
            // A text message is sent with type "1".
            assertEquals("1", last(host, "sendmessage").get("type"));
            assertTrue(host.text(), host.text().contains("textMessage: See you on Saturday"));
            assertEquals("", chat.binding.editChat.getText().toString());
            assertEquals(View.VISIBLE, chat.binding.recordButton.getVisibility());
            assertEquals(View.GONE, chat.binding.sendBtn.getVisibility());
        }
    }

    /** Holds the record button for ms; the microphone's take goes into the recorder's file. */
    private static MediaRecorder record(AppHost host, ChatDetailActivity chat, long ms) throws IOException {
        // ACTION_DOWN at 0,0 starts a recording, after which the activity's recorder field holds
        // the new recorder.
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MediaRecorder recorder = chat.recorder;
        // The recorder under Robolectric writes nothing, so three bytes are written to its output
        // path to give the upload a non-empty file.
        Files.write(Paths.get(shadowOf(recorder).getOutputPath()), new byte[] {1, 2, 3});
        // The hold time is virtual looper time between DOWN and UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.settle();
        return recorder;
    }

    @Test
    public void aTakeUnderASecondIsDiscardedAndALongerVoiceNoteIsSentAndPlays() throws IOException {
        shadowOf(app).grantPermissions(RECORD_AUDIO);
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            // A 500 ms take leaves the recorder released and sends nothing.
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(record(host, chat, 500)).getState());
            assertNull(last(host, "sendmessage"));
            record(host, chat, 2500);
            // A 2500 ms take is sent with type "5" and is shown with a length of 0:02.
            assertEquals("5", last(host, "sendmessage").get("type"));
            assertTrue(host.text(), host.text().contains("textDuration: 0:02"));
            List<ChatMessageSubItemsPojo> today = chat.chatList.get(0).getDatas();
            String url = today.get(today.size() - 1).getDatas().getMessage();
            // ShadowMediaPlayer needs media info registered for a data source before it can
            // prepare it, so the note's URL is given a 2500 ms length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2500, 0));
            // imagePlay toggles playback on and then off.
            host.tap("imagePlay");
            assertTrue(MediaPlayerUtils.isPlaying());
            host.tap("imagePlay");
            assertFalse(MediaPlayerUtils.isPlaying());
        }
    }

    /** The device's media store: keeps each image written to it in a file whose path the DATA column answers. */
    public static class MediaStoreProvider extends ContentProvider {
        private File file(Uri uri) {
            // The name comes from the URI's last segment, the id added on insert, so insert and
            // query reach the same file in the cache folder.
            return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // nanoTime as the id makes each insert a new URI.
            Uri image = ContentUris.withAppendedId(uri, System.nanoTime());
            // After this, opening an output stream on the URI writes into the file; the file is
            // created again on each open.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(image, () -> {
                try {
                    return new FileOutputStream(file(image));
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so a missing folder becomes
                    // an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            });
            return image;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its projection or selection, answers one row whose DATA column
            // is the file path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {file(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates report one row changed and change nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as JPEG.
            return "image/jpeg";
        }
    }

    /** MediaStore.Images.Media.getBitmap as Android has it (Robolectric's answers a blank image): decodes the image. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                // decodeStream returns null when the bytes are not an image.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = DecodingMedia.class)
    public void theCropIsSentAndAfterThePaywallTheNextVoiceNoteIsAudio() throws IOException {
        // Registering under MediaStore's authority sends the app's media-store inserts and queries
        // to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, RECORD_AUDIO);
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "104");
            File picked = new File(app.getCacheDir(), "picked.png"); // Home empties the cache folder
            try (OutputStream out = new FileOutputStream(picked)) {
                // The pick is a 900 x 600 PNG, so the crop's different width can be told apart
                // below.
                Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The camera icon opens the crop screen, which at once starts a picker; that picker's
            // result is answered with the file.
            Activity crop = host.tap("imageCamera").current();
            shadowOf(crop).receiveResult(shadowOf(crop).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picked)));
            // Results are passed between activities by hand: the crop screen's result is given to
            // the chat with receiveResult.
            host.settle().tap("Crop");
            shadowOf(chat).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            host.settle();
            Request sent = host.lastRequest("sendmessage");
            // The cropped image is sent with type "6" and its bytes are sent in the "message" file
            // field.
            assertEquals("6", sent.get("type"));
            byte[] image = sent.file("message").bytes();
            assertEquals(600, BitmapFactory.decodeByteArray(image, 0, image.length).getWidth()); // the crop, not the 900 x 600 pick
            // After this image the upgrade header shows, and the next voice note is still sent
            // with type "5".
            assertTrue(host.text(), host.text().contains("textTitle: Upgrade to chat with your matches"));
            record(host, chat, 2000);
            assertEquals("5", last(host, "sendmessage").get("type"));
        }
    }

    @Test
    public void onceStorageWasDeniedTheCameraExplainsItBeforeAskingAgain() {
        // With the rationale flag set, the camera shows an explanation dialog instead of asking
        // for permission straight away.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        try (AppHost host = new AppHost()) {
            open(host, "104");
            host.tap("imageCamera");
            AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("External storage permission is necessary", shadowOf(why).getMessage().toString());
            why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The dialog's positive button is what finally requests READ_EXTERNAL_STORAGE.
            assertEquals(READ_EXTERNAL_STORAGE, shadowOf(host.settle().current()).getLastRequestedPermission().requestedPermissions[0]);
        }
    }

    @Test
    public void aMessageIsDeletedForMeOrForEveryoneAsItAllows() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            ((View) host.find("Please share a good time to call.").getParent()).performLongClick();
            assertNull(host.settle().find("btnDeleteEvry"));
            host.tap("btnDeleteForMe");
            assertFalse(messages(chat).contains("Please share a good time to call."));
            ((View) host.find("Yes, Saturday evening works for us.").getParent()).performLongClick();
            // Deleting the other message for everyone sends deletemessage with type "2" and drops
            // it from chatList.
            host.settle().tap("btnDeleteEvry");
            assertEquals("2", last(host, "deletemessage").get("type"));
            assertFalse(messages(chat).contains("Yes, Saturday evening works for us."));
        }
    }

    @Test
    public void acceptingAChatRequestOpensTheChat() {
        try (AppHost host = new AppHost()) {
            open(host, "102");
            // Partner 102 has a pending chat request, and Accept marks it accepted and loads the
            // messages.
            assertTrue(host.text(), host.text().contains("A message from Fathima is waiting"));
            String screen = host.tap("Accept").text();
            assertTrue(screen, screen.contains("textMessage: Fathima would like to chat with you. (accepted)"));
            assertTrue(screen, screen.contains("textMessage: I saw that you work in software too. Would love to talk."));
        }
    }

    @Test
    public void aMessagesButtonOpensItsScreenItsPageOrItsLink() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "104");
            // "Upload photo" starts a screen with "to" set to "image"; finishing it and settling
            // returns to the chat for the next button.
            assertEquals("image", host.tap("Upload photo").current().getIntent().getStringExtra("to"));
            host.current().finish();
            // "View horoscope" starts a screen whose "url" extra is a page under the server's
            // files/ path.
            String page = host.settle().tap("View horoscope").current().getIntent().getStringExtra("url");
            assertTrue(page, page.startsWith(host.server.baseUrl() + "files/"));
            host.current().finish();
            host.settle().tap("Open page");
            // "Open page" starts an intent whose data is the message's link.
            assertEquals("http://www.example.com/families/104", shadowOf(chat).peekNextStartedActivityForResult().intent.getDataString());
        }
    }
}
