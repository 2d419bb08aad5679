/*
 * Exercises the chat screen's header under Robolectric: each test opens a chat through
 * ChatDetailActivityTest's helpers, sometimes changes the host server's state (deleted, paid or
 * unverified members) and then taps header views by id name. Every tap goes through host.tap or
 * host.settle, so assertions read the screen after queued main-thread work has run. The callButton
 * helper presses one button in the header row. The submit helper fills and sends the report or
 * block dialog, and menu flattens the activity's dropdown list so tests can see which actions it
 * offers. Sign-out is judged by the LOGGEDIN preference.
 */
package com.jaltavia.muslim.matri.keralanikah.chats;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.PaymentWebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.DropdownPojo;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.chat;
import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.last;
import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.messages;
import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.open;
import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.push;
import static com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The chat header: the partner's profile, the call buttons and strip, the menu and the paywall. */
@RunWith(RobolectricTestRunner.class)
public class ChatHeaderTest {

    /** Taps the header's call button at index: 0 contacts, 1 voice, 2 video. */
    private static AppHost callButton(AppHost host, ChatDetailActivity chat, int index) {
        // The button is picked by child position in the row, so reordering the row changes which
        // action each index presses; the click goes to the icon view inside the child.
        chat.binding.recButtons.getChildAt(index).findViewById(R.id.imageIcon).performClick();
        // Settling before returning lets a caller chain a tap on whatever dialog or screen the
        // click opened.
        return host.settle();
    }

    private static boolean signedIn() {
        // The default of false means a removed key also counts as signed out.
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getBoolean(PreferenceKeys.LOGGEDIN, false);
    }

    /**
     * The same header tap is checked twice: first it opens the profile, then, with the partner
     * marked deleted on the server, it opens the redirect screen. That screen's back button must
     * return to the very same chat, and its log-out link must reach the landing screen with the
     * flag cleared.
     */
    @Test
    public void theNameOpensTheProfileOrTheRedirectScreenWhoseBackAndLogOutWork() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            assertTrue(host.tap("textTitle").current() instanceof PartnerDetailsActivity);
            host.current().finish();
            // The deletion is made after the chat has loaded, so it is the later header tap that
            // must notice it.
            host.server.state().markDeleted("101", "1", "");
            // Settling first lets the finished profile screen close before the profile image is
            // tapped.
            String redirect = host.settle().tap("imageView").text();
            assertTrue(redirect, redirect.contains("textView316: Profile not available") && redirect.contains("The profile 101 can't be shown now."));
            // assertSame rather than instanceof: back must resume the existing chat object, not
            // start a new one.
            assertSame(chat, host.tap("button33").current());
            host.tap("textTitle").tap("textView350");
            assertTrue(host.current() instanceof LandingActivity);
            assertFalse(signedIn());
        }
    }

    /**
     * The signed-in member's own record is changed between header taps. An unverified mobile leads
     * to a screen with Type "3" plus a PostPhonenumber request, an unverified email leads to Type
     * "2" plus PostEmail, and a suspension signs the member out.
     */
    @Test
    public void anUnverifiedMobileOrEmailGetsACodeAndASuspendedMemberIsSignedOut() {
        try (AppHost host = new AppHost()) {
            JsonObject me = host.server.state().member("100");
            me.addProperty("mobileverified", false);
            open(host, "101");
            assertEquals("3", host.tap("textTitle").current().getIntent().getStringExtra("Type"));
            assertEquals("9000000100", last(host, "PostPhonenumber").get("mobile"));
            // Mobile is set back to verified first, so only the email check can fire on the next
            // tap.
            me.addProperty("mobileverified", true);
            me.addProperty("emailverified", false);
            chat(host, "101");
            assertEquals("2", host.tap("textTitle").current().getIntent().getStringExtra("Type"));
            assertEquals("member100@example.com", last(host, "PostEmail").get("email"));
            // Both verifications now pass, so the suspension alone decides this tap.
            me.addProperty("suspended", true);
            chat(host, "101");
            assertTrue(host.tap("textTitle").current() instanceof LandingActivity);
            assertFalse(signedIn());
        }
    }

    /**
     * Button 0 shows a confirm naming the partner, button42 reveals the number, and the report
     * link is recognised by the spinner2 view of the dialog it opens.
     */
    @Test
    public void contactsShowsTheConfirmAndTheDetailsWithTheReportLink() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            assertTrue(host.text(), callButton(host, chat, 0).text().contains("textView183: Ayisha Rahman (101)"));
            assertTrue(host.text(), host.tap("button42").text().contains("+91 9000000101"));
            assertTrue(host.tap("textView295").text().contains("spinner2"));
        }
    }

    /**
     * Member 100 is paid here, unlike the paywall test below, so the voice request is sent. The
     * sheet turns into "Call Requested" with send hidden, and closing it leaves a pending-request
     * strip.
     */
    @Test
    public void aCallRequestWaitsForThePartnerAndTheStripSaysSo() {
        try (AppHost host = new AppHost()) {
            host.server.state().markPaid("100");
            ChatDetailActivity chat = open(host, "104");
            callButton(host, chat, 1).tap("sendBtn");
            BottomSheetDialog sheet = chat.bottomSheetDialog; // under the closed progress dialog
            assertEquals("Call Requested", ((TextView) sheet.findViewById(R.id.textTitle)).getText().toString());
            assertEquals(View.GONE, sheet.findViewById(R.id.sendBtn).getVisibility());
            sheet.findViewById(R.id.imageClose).performClick();
            String strip = host.settle().text();
            assertTrue(strip, strip.contains("textRequestStatus: Your call request is till pending, once Hiba Fathima enables it"));
        }
    }

    /**
     * Partner 103 has asked for a voice call, so the strip shows on open. After it is closed, a
     * pushed requestCall shows it again so accept can be tapped. The video button's confirm then
     * starts the call screen, which is hung up before the host closes.
     */
    @Test
    public void theStripClosesAndItsAcceptAllowsCallsThatStartAfterTheConfirm() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "103");
            assertTrue(host.text(), host.text().contains("textRequestStatus: Shahana would like to talk to you on a voice call."));
            // find yields null once the strip's close has run.
            assertNull(host.tap("closeRequestStatus").find("textRequestStatus"));
            push(host, "requestCall", "103");
            host.tap("acceptRequestStatus");
            assertEquals("You can now call each other", ShadowToast.getTextOfLatestToast());
            callButton(host, chat, 2).tap("button42");
            assertTrue(host.current() instanceof VideoCallActivity);
            host.tap("image_end_call");
        }
    }

    /**
     * Each API name is followed by a space, and tests check membership with case-sensitive
     * contains.
     */
    private static String menu(ChatDetailActivity chat) {
        StringBuilder all = new StringBuilder();
        for (DropdownPojo d : chat.dropdowndatalist) all.append(d.getApiname()).append(' ');
        return all.toString();
    }

    /** Fills the open report or block dialog: a reason (0 for none) and a complaint, then submits. */
    private static AppHost submit(AppHost host, int reason, String complaint) {
        ((Spinner) host.find("spinner2")).setSelection(reason);
        ((EditText) host.find("editText35")).setText(complaint);
        // Settling first lets the spinner's posted selection callback run before the submit view
        // reads the choice.
        return host.settle().tap("imageView84");
    }

    /**
     * Reason 0 is the placeholder, so the spinner keeps "Select complaint type". A reason without
     * a complaint sets an error on the text field, and a full submit sends ReportProfile. Blocking
     * makes the menu offer removedblocklist; unblocking empties the server's block list and brings
     * Blocklist back.
     */
    @Test
    public void reportBlockAndUnblockEachNeedAReasonAndAComplaint() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            host.tap("imageMenu").tap("Report profile");
            // A rejected submit leaves the dialog open, which is why find still reaches its views.
            assertEquals("Select complaint type", ((TextView) ((Spinner) submit(host, 0, "").find("spinner2")).getSelectedView()).getText().toString());
            assertEquals("Type your Complaint", ((EditText) submit(host, 1, "").find("editText35")).getError().toString());
            submit(host, 1, "Asked me for money");
            Map<String, String> report = last(host, "ReportProfile");
            assertEquals("1", report.get("reasonid"));
            assertEquals("Asked me for money", report.get("complaint"));
            host.tap("imageMenu").tap("Block profile");
            assertEquals("Type your Complaint", ((EditText) submit(host, 2, "").find("editText35")).getError().toString());
            submit(host, 2, "Rude");
            assertEquals("2", last(host, "Blocklist").get("reasonid"));
            assertTrue(menu(chat), menu(chat).contains("removedblocklist"));
            host.tap("imageMenu").tap("Unblock profile");
            submit(host, 1, "We talked it over");
            assertTrue(host.server.state().blocked().isEmpty());
            // Case matters: "Blocklist" does not occur inside "removedblocklist", so this passes
            // only if the block entry itself is back.
            assertTrue(menu(chat), menu(chat).contains("Blocklist"));
        }
    }

    /**
     * Each menu action is judged by its effect: disablecall leaves the menu, the message list
     * becomes empty, and after a decline, sending shows the declined notice.
     */
    @Test
    public void turningOffCallsClearingAndDecliningChangeTheChat() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "101");
            host.tap("imageMenu").tap("Turn off calls");
            assertFalse(menu(chat), menu(chat).contains("disablecall"));
            host.tap("imageMenu").tap("Clear chat");
            assertEquals("", messages(chat));
            host.tap("imageMenu").tap("Decline interest");
            chat.binding.editChat.setText("Hello?");
            assertTrue(host.text(), host.tap("sendBtn").text().contains("You declined this member's interest"));
        }
    }

    /**
     * Member 100 is unpaid, so the voice request opens the call paywall. Its close is tapped only
     * after 6000 ms of idling, since the search paywall test shows the close button appearing only
     * after some seconds. A locked message then opens the chat paywall, and Gold then Card reach
     * the payment page.
     */
    @Test
    public void thePaywallOpensFromACallRequestAndALockedMessageAndItsPlansLeadToThePaymentMethods() {
        try (AppHost host = new AppHost()) {
            ChatDetailActivity chat = open(host, "102");
            callButton(host, chat, 1).tap("sendBtn");
            assertTrue(host.text(), host.text().contains("textTitle: Upgrade to call your matches"));
            idle(host, 6000).tap("imageClose");
            host.tap("A message from Fathima is waiting. Upgrade to read it.");
            assertTrue(host.text(), host.text().contains("textTitle: Upgrade to chat with your matches"));
            host.tap("Gold").tap("Card");
            assertTrue(host.current() instanceof PaymentWebviewActivity);
            // Reaching the payment page does not by itself mark the member paid.
            assertFalse(host.server.state().isPaid("100"));
        }
    }
}
