/*
 * Checks the actions on each row of the online matches: interests, shortlist, hiding, blocking,
 * reporting, photo requests, contacts, chat, profile pages and the buttons the server defines.
 * Through SearchSteps, a row is found by position after being scrolled into view, a view in it is
 * clicked and the host settled, and dialog views and toasts are read from Robolectric's shadows.
 * Each action is checked twice: in the request host.server recorded and in the row's redrawn text
 * or visibility. Some tests change the server's state partway, by post or host.server.state(), to
 * reach another branch of the same control.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivity;
import com.jaltavia.standin.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.button;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.click;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.inDialog;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.list;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.openFromDrawer;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.post;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.pull;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.start;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.tap;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.toast;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The row actions; the online matches are 0 Ayisha Rahman (101), 1 Shahana Basheer (103, photos behind a password), 2 Noorjahan Kareem (105). */
@RunWith(RobolectricTestRunner.class)
public class SearchRowActionsTest {
    /**
     * Every view read through this helper is expected to be a TextView; any other kind fails the
     * cast.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Interest sent, declined, accepted and reminded, each on its own row, with a second reminder
     * refused.
     */
    @Test
    public void interestsAreSentAnsweredAndReminded() throws Exception {
        try (AppHost host = new AppHost()) {
            // Interests from members "101" and "105" are posted before the list opens, so rows 0
            // and 2 offer accept and decline while row 1 offers a plain interest.
            post(host, "action=SendInterest&userid=101&partnerid=100");
            post(host, "action=SendInterest&userid=105&partnerid=100");
            openFromDrawer(host, "Online matches");
            tap(host, 1, R.id.buttonInterest);
            assertEquals("103", host.lastRequest("SendInterest").get("partnerid"));
            assertEquals("Interest sent to Shahana Basheer", toast());
            // After sending, the bottom bar's first button reads "Interest sent" and the interest
            // button is gone.
            assertEquals("Interest sent", text(button(host, 1, R.id.layoutBottom, 0)));
            assertEquals(View.GONE, view(host, 1, R.id.buttonInterest).getVisibility());
            tap(host, 2, R.id.buttonDecline);
            assertEquals("0", host.lastRequest("Interestaction").get("status"));
            assertEquals("Interest declined", text(button(host, 2, R.id.layoutBottom, 0)));
            // Accepting turns row 0's first bottom button into a way into the chat with that
            // member.
            tap(host, 0, R.id.buttonAccept);
            assertEquals("Interest accepted", toast());
            click(host, button(host, 0, R.id.layoutBottom, 0));
            assertTrue(host.current() instanceof ChatDetailActivity);
            assertEquals("101", host.current().getIntent().getStringExtra("PROFILE_ID"));
            host.current().finish();
            // The list is pulled after the chat closes so row 1 shows its reminder button afresh.
            tap(pull(host.settle()), 1, R.id.buttonReminder);
            assertEquals("103", host.lastRequest("InterestReminder").get("partnerid"));
            // A sent reminder renames the button and disables it.
            assertEquals("Reminder sent", text(view(host, 1, R.id.buttonReminder)));
            assertFalse(view(host, 1, R.id.buttonReminder).isEnabled());
            // After another pull the button can be tapped again, but the server's record of the
            // first reminder makes the screen open a refusal dialog instead of sending.
            tap(pull(host), 1, R.id.buttonReminder);
            assertEquals("You already reminded Shahana Basheer of your interest.", text(inDialog(R.id.editText4)));
            // imageView166 closes that dialog, so its text view is no longer found.
            host.tap("imageView166");
            assertNull(inDialog(R.id.editText4));
        }
    }

    /**
     * Shortlisting, removing and blocking a row, each undone from the row.
     */
    @Test
    public void shortlistRemoveAndBlockToggleAndUndo() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            tap(host, 0, R.id.textShortlist);
            assertEquals("Shortlisted", text(view(host, 0, R.id.textShortlist)));
            // A second tap on the shortlist label sends shortlist "0" and restores its label.
            tap(host, 0, R.id.textShortlist);
            assertEquals("0", host.lastRequest("Shortlist").get("shortlist"));
            assertEquals("Shortlist", text(view(host, 0, R.id.textShortlist)));
            // textHide opens the row's options, where buttonRemove hides it behind a state line;
            // undo sends status "0" and hides that line again.
            tap(tap(host, 0, R.id.textHide), 0, R.id.buttonRemove);
            assertEquals("Removed from your results", text(view(host, 0, R.id.textState)));
            tap(host, 0, R.id.buttonUndo);
            assertEquals("0", host.lastRequest("RemoveSearch").get("status"));
            assertEquals(View.GONE, view(host, 0, R.id.layoutState).getVisibility());
            // Blocking from the options asks for confirmation in a dialog naming the member;
            // imageView84 confirms.
            tap(tap(host, 1, R.id.textHide), 1, R.id.buttonBlock);
            assertEquals("Shahana Basheer", text(inDialog(R.id.textView183)));
            click(host, inDialog(R.id.imageView84));
            assertEquals("1", host.lastRequest("Blocklist").get("status"));
            assertEquals("Blocked", text(view(host, 1, R.id.textState)));
            // Undoing a block sends status "0", shows the name again and hides the state line.
            tap(host, 1, R.id.buttonUndo);
            assertEquals("0", host.lastRequest("Blocklist").get("status"));
            assertEquals(View.VISIBLE, view(host, 1, R.id.textName).getVisibility());
            assertEquals(View.GONE, view(host, 1, R.id.layoutState).getVisibility());
        }
    }

    /** Fills the open reason dialog: each missing field shows its message before it is sent. */
    private static void giveReason(AppHost host, String missingReason) {
        // Pressing send with nothing chosen leaves the spinner on its prompt entry, whose text
        // must equal missingReason.
        click(host, inDialog(R.id.imageView84));
        Spinner reasons = (Spinner) inDialog(R.id.spinner2);
        assertEquals(missingReason, text(reasons.getSelectedView()));
        // With a reason chosen but no text, send puts an error on the complaint field instead.
        reasons.setSelection(1);
        click(host, inDialog(R.id.imageView84));
        EditText complaint = (EditText) inDialog(R.id.editText35);
        assertEquals("Type your Complaint", complaint.getError().toString());
        complaint.setText("Asks for money");
        click(host, inDialog(R.id.imageView84));
        // With both filled, send closes the dialog, so the spinner is no longer in any shown
        // dialog.
        assertNull(inDialog(R.id.spinner2));
    }

    /**
     * A report from row 0's options, then the same complaint dialog from row 1's More menu, then a
     * block from row 2's More menu, each needing a reason and a text.
     */
    @Test
    public void reportsAndBlocksNeedAReasonAndAText() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            tap(tap(host, 0, R.id.textHide), 0, R.id.buttonReport);
            assertEquals("Write a Complaint", text(inDialog(R.id.textView239)));
            giveReason(host, "Select complaint type");
            Request report = host.lastRequest("ReportProfile");
            assertEquals("101", report.get("partnerid"));
            assertEquals("Asks for money", report.get("complaint"));
            // After a report is sent the screen shows a thank-you message.
            assertTrue(host.text().contains("Thank you. We will look into your complaint."));
            tap(host, 1, R.id.textMore);
            click(host, inDialog(R.id.textView254));
            assertEquals("Write a Complaint", text(inDialog(R.id.textView239)));
            // imageView85 closes the complaint dialog without sending.
            click(host, inDialog(R.id.imageView85));
            tap(host, 2, R.id.textMore);
            // row 2's More menu offers a block entry named after that member, which opens the
            // complaint dialog under a block title.
            assertEquals("Block Noorjahan Kareem", text(inDialog(R.id.textView255)));
            click(host, inDialog(R.id.textView255));
            assertEquals("Block this Profile", text(inDialog(R.id.textView239)));
            giveReason(host, "Select complaint type");
            assertEquals("1", host.lastRequest("Blocklist").get("block"));
            assertEquals("Blocked", text(view(host, 2, R.id.textState)));
        }
    }

    /**
     * Reasons come from the local database, so deleting it leaves the report and block dialogs
     * nothing to send.
     */
    @Test
    public void withoutCachedReasonsAReportOrBlockIsNotSent() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            RuntimeEnvironment.getApplication().deleteDatabase("matrimony.db"); // as when Home's common data did not load
            // The request count taken here must be unchanged at the end, proving no report or
            // block reached the server.
            int sent = host.server.requests().size();
            tap(tap(host, 0, R.id.textHide), 0, R.id.buttonReport);
            ((EditText) inDialog(R.id.editText35)).setText("Asks for money");
            // Send with a text but no reasons to choose from sends nothing; imageView85 then
            // closes the dialog.
            click(host, inDialog(R.id.imageView84));
            click(host, inDialog(R.id.imageView85));
            tap(host, 2, R.id.textMore);
            click(host, inDialog(R.id.textView255));
            ((EditText) inDialog(R.id.editText35)).setText("Asks for money");
            click(host, inDialog(R.id.imageView84));
            // The block dialog stays open after send, with its title unchanged.
            assertEquals("Block this Profile", text(inDialog(R.id.textView239)));
            assertEquals(sent, host.server.requests().size());
        }
    }

    /**
     * Row 1's photos need a password: it is first requested, then entered.
     */
    @Test
    public void protectedPhotosAreAskedForAndOpenedWithTheirPassword() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            // button30 in the photo dialog sends the request; the row then reports it and hides
            // the photo button.
            tap(host, 1, R.id.buttonPhoto);
            click(host, inDialog(R.id.button30));
            assertEquals("103", host.lastRequest("PhotoPasswordRequest").get("partnerid"));
            assertTrue(text(view(host, 1, R.id.textPhoto)).contains("Photo password requested"));
            assertEquals(View.GONE, view(host, 1, R.id.buttonPhoto).getVisibility());
            // Once requested, tapping the photo text opens the password dialog.
            tap(host, 1, R.id.textPhoto);
            click(host, inDialog(R.id.button30));
            // An empty password gives a toast without closing; a wrong one gives another toast.
            assertEquals("Please Enter Photo Password", toast());
            EditText password = (EditText) inDialog(R.id.editText36);
            password.setText("0000");
            click(host, inDialog(R.id.button30));
            assertEquals("Wrong photo password", toast());
            // The accepted password closes the dialog.
            password.setText("1234");
            click(host, inDialog(R.id.button30));
            assertNull(inDialog(R.id.editText36));
            // The row's data then holds phototype 1 and the member's first photo.
            SearchResultActivity screen = (SearchResultActivity) host.current();
            assertEquals(1, screen.data.get(1).getImageItems().getPhototype());
            assertTrue(screen.data.get(1).getImageItems().getUserimage().get(0).endsWith("m103a.png"));
        }
    }

    /**
     * A photo request needs a photo of one's own: with member "100"'s photos emptied, the request
     * is refused and points to the upload screen.
     */
    @Test
    public void photoRequestsAskForAnOwnPhotoFirst() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Differently abled");
            // The removed photos are kept so they can be put back later in the test.
            JsonArray mine = host.server.state().member("100").remove("photos").getAsJsonArray();
            host.server.state().member("100").add("photos", new JsonArray());
            tap(host, 0, R.id.buttonPhoto);
            assertEquals("Upload a photo of your own first", toast());
            // Upload opens the edit screen with "to" set to "image".
            host.tap("Upload");
            assertEquals("EditAndImageUploadActivity", host.current().getClass().getSimpleName());
            assertEquals("image", host.current().getIntent().getStringExtra("to"));
            host.current().finish();
            // With the photos restored, the same tap sends the request and the row shows it as
            // requested.
            host.server.state().member("100").add("photos", mine);
            tap(host.settle(), 0, R.id.buttonPhoto);
            assertEquals("Photo requested", text(view(host, 0, R.id.textPhoto)));
            assertEquals(View.GONE, view(host, 0, R.id.buttonPhoto).getVisibility());
        }
    }

    /**
     * Viewing a contact is confirmed, counted once, can lead to a complaint, and once no views
     * remain is offered for sale.
     */
    @Test
    public void contactsAreConfirmedShownCountedAndOfferedForSale() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            // The side bar's first button opens a confirmation naming the member and id; button42
            // sends viewContactNumber and shows the views left and the number.
            click(host, button(host, 0, R.id.layoutSide, 0));
            assertEquals("Ayisha Rahman (101)", text(inDialog(R.id.textView183)));
            click(host, inDialog(R.id.button42));
            assertEquals("101", host.lastRequest("viewContactNumber").get("partnerid"));
            assertEquals("No of contacts view left: 4", text(inDialog(R.id.textView294)));
            assertTrue(host.text(), host.text().contains("Mobile"));
            // textView295 in the contact dialog opens the complaint dialog; imageView85 closes it
            // and imageView182 closes the contact dialog.
            click(host, inDialog(R.id.textView295));
            assertEquals("Write a Complaint", text(inDialog(R.id.textView239)));
            click(host, inDialog(R.id.imageView85));
            click(host, inDialog(R.id.imageView182));
            // Opening the same contact again shows the count still at 4, so a repeat view is not
            // counted.
            click(host, button(host, 0, R.id.layoutSide, 0));
            assertEquals("No of contacts view left: 4", text(inDialog(R.id.textView294)));
            click(host, inDialog(R.id.imageView182));
            // With contactsleft set to 1 on the server, row 2 shows that no views are left and
            // button30 opens the plan screen.
            host.server.state().member("100").addProperty("contactsleft", 1);
            click(host, button(host, 2, R.id.layoutSide, 0));
            assertEquals("No contact views left", text(inDialog(R.id.textView295)));
            click(host, inDialog(R.id.button30));
            assertEquals("ChooseYourPlanActivity", host.current().getClass().getSimpleName());
        }
    }

    /**
     * Chat and profile open from a row, and the list keeps its place after the profile closes.
     */
    @Test
    public void aProfileOpensAndTheListComesBackToIt() {
        try (AppHost host = new AppHost()) {
            start(host, "Savedfrom", "1", "json", "{}");
            tap(host, 0, R.id.textChat);
            assertTrue(host.current() instanceof ChatDetailActivity);
            assertEquals("101", host.current().getIntent().getStringExtra("PROFILE_ID"));
            host.current().finish();
            // Row 3's name opens the profile screen for member "104".
            tap(host.settle(), 3, R.id.textName);
            assertEquals("PartnerDetailsActivity", host.current().getClass().getSimpleName());
            assertEquals("104", host.current().getIntent().getStringExtra("partnerid"));
            host.current().finish();
            host.settle();
            // After the profile closes and the host settles, row 3 is again the first visible row.
            assertEquals(3, ((LinearLayoutManager) list(host).getLayoutManager()).findFirstVisibleItemPosition());
        }
    }

    /**
     * The side bar's server-defined buttons: index 2 opens a page in the web view, index 3 opens
     * the same address in a browser, and index 1 opens chat only for a paid member.
     */
    @Test
    public void theServersRowButtonsOpenPagesAndRunTheActionTheyName() {
        try (AppHost host = new AppHost()) {
            openFromDrawer(host, "Online matches");
            String page = text(button(host, 0, R.id.layoutSide, 2));
            assertEquals("Profile page", page);
            click(host, button(host, 0, R.id.layoutSide, 2));
            assertEquals("WebviewActivity", host.current().getClass().getSimpleName());
            String url = host.current().getIntent().getStringExtra("urlaction");
            // The page's address is taken from the intent and kept for the browser check.
            assertTrue(url, url.startsWith(host.server.baseUrl() + "files/"));
            host.current().finish();
            // performClick runs without settle, so the browser intent is still the next started
            // activity to peek.
            button(host.settle(), 0, R.id.layoutSide, 3).performClick();
            Intent browser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(url, browser.getDataString());
            // Before payment, the chat button sends webchatpageheader for member "105" and shows a
            // pay dialog.
            click(host.settle(), button(host, 2, R.id.layoutSide, 1));
            assertEquals("105", host.lastRequest("webchatpageheader").get("partnerid"));
            assertTrue(inDialog(R.id.btnPayOnline).isShown());
            // Once member "100" is marked paid, the same button opens the chat with member "105".
            host.server.state().markPaid("100");
            click(host, button(host, 2, R.id.layoutSide, 1));
            assertTrue(host.current() instanceof ChatDetailActivity);
            assertEquals("105", host.current().getIntent().getStringExtra("PROFILE_ID"));
        }
    }
}
