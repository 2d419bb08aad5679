/*
 * Drives the profile-deletion screen reached through the home drawer. The reason spinner and
 * feedback field are filled directly, then both the screen flow and the host server's record of
 * DeleteProfile requests and deleted members are checked. One test confirms deletion end to end;
 * the other shows that validation, cancel and back leave member 100 intact.
 */
package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.widget.EditText;
import android.widget.Spinner;

import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.standin.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeleteprofileactivityTest {
    /**
     * Follows the drawer path from launch to the delete screen. The caller owns the returned host
     * and must close it, which each test does with try-with-resources.
     */
    private static AppHost onDeleteScreen() {
        AppHost host = new AppHost();
        host.launch().tap("textView35").tap("constraintLayout32").tap("Delete profile");
        return host;
    }

    private static void fill(AppHost host, int reason, String feedback) {
        ((Spinner) host.current().findViewById(R.id.spinner)).setSelection(reason);
        ((EditText) host.current().findViewById(R.id.editText24)).setText(feedback);
        // Settling lets the spinner's posted selection callback run before the next tap reads the
        // form.
        host.settle();
    }

    @Test
    public void theDrawersDeleteEntryOpensTheReasons() {
        try (AppHost host = onDeleteScreen()) {
            assertTrue(host.current() instanceof Deleteprofileactivity);
            Spinner reasons = host.current().findViewById(R.id.spinner);
            // Index 0 is the placeholder, so real reasons start at 1.
            assertEquals("Select a reason", reasons.getAdapter().getItem(0));
            assertEquals("Found my partner here", reasons.getAdapter().getItem(1));
        }
    }

    @Test
    public void confirmingDeletesTheProfileForGood() {
        try (AppHost host = onDeleteScreen()) {
            fill(host, 2, "Getting married");
            // button18 submits the form and imageView65 confirms in the dialog it opens.
            host.tap("button18").tap("imageView65");
            assertTrue(host.current() instanceof LandingActivity);
            assertEquals("Your profile has been deleted", ShadowToast.getTextOfLatestToast());
            // With a default of true, this passes only if the flag is stored as false, not merely
            // missing.
            assertFalse(new SharedPreferenceHelper(host.current()).getBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, true));
            Request sent = host.server.requests().stream().filter(r -> "DeleteProfile".equals(r.action())).findFirst().get();
            // Both fields are joined so one assertion checks reason 2 and the feedback together.
            assertEquals("2 Getting married", sent.get("reasonid") + " " + sent.get("feedback"));
            assertTrue(host.server.state().isDeleted("100"));
        }
    }

    @Test
    public void missingAnswersCancelAndBackKeepTheProfile() {
        try (AppHost host = onDeleteScreen()) {
            // The checks run in order: no reason at all first, then reason 1 with empty feedback.
            assertNotNull(host.tap("button18").find("Please select a reason"));
            fill(host, 1, "");
            assertNotNull(host.tap("button18").find("Please tell us your reason"));
            fill(host, 1, "Not now");
            // imageView67 is the dialog's cancel, so the screen must stay.
            host.tap("button18").tap("imageView67");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(host.current() instanceof Deleteprofileactivity);
            host.tap("imageView62");
            assertTrue(host.current() instanceof HomeActivity);
            // noneMatch shows that cancel and back sent no deletion at all.
            assertTrue(host.server.requests().stream().noneMatch(r -> "DeleteProfile".equals(r.action())));
            assertFalse(host.server.state().isDeleted("100"));
        }
    }
}
