/*
 * Checks the interest paywall reached from search. Five interests are posted straight to the
 * server, so tapping interest in Online matches triggers paymentpopup type 1. The bottom sheet's
 * text and its timed parts (banner autoscroll, a delayed close button, an offer countdown) are
 * read by idling the main looper, with sheet views looked up by id. A plan then leads to the
 * payment methods and the card webview, and See all plans and a banner lead to the plan chooser.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltavia.R;
import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;

import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.click;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.inDialog;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.openFromDrawer;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.post;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchPaywallTest {
    @Test
    public void aSixthInterestOpensThePaywallWhosePlansLeadToThePaymentPage() throws IOException {
        try (AppHost host = new AppHost()) {
            // Interests to partners 102 through 106 go to the server directly, so the tap below is
            // the sixth.
            for (String p : new String[] {"102", "103", "104", "105", "106"}) post(host, "action=SendInterest&userid=100&partnerid=" + p);
            tap(openFromDrawer(host, "Online matches"), 0, R.id.buttonInterest);
            assertEquals("1", host.lastRequest("paymentpopup").get("type"));
            String sheet = host.text();
            for (String part : new String[] {"textTitle: Upgrade to send more interests", "textSubtitle: Pick a plan to send more interests.",
                    "textlayTitle: Plans", "textPlanName: Gold", "textbenefits: Premium benefits", "Send unlimited interests",
                    "textView190: Other ways to pay", "Bank transfer", "textAssistance: Need help?", "+91 90000 00000",
                    "textPromise: Our promise", "Your details stay private", "When does my plan start?", "btnPayOnline: See all plans"})
                assertTrue(part + "\n" + sheet, sheet.contains(part));
            // The plan's benefit list in recyclerView17 has three items.
            assertEquals(3, ((RecyclerView) inDialog(R.id.recyclerView17)).getAdapter().getItemCount());
            // The close button is hidden when the sheet first opens.
            assertFalse(inDialog(R.id.imageClose).isShown());
            ViewPager banners = (ViewPager) inDialog(R.id.viewpager);
            assertEquals(0, banners.getCurrentItem());
            // After one second the banner pager has moved off page 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(banners.getCurrentItem() > 0);
            // Six seconds in all must pass before the close button shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            host.settle();
            assertTrue(inDialog(R.id.imageClose).isShown());
            long offer = ((CountdownView) inDialog(R.id.textTimer)).getRemainTime();
            // The countdown must sit between 3,500,000 and 3,600,000 ms, just under an hour, after
            // those six seconds.
            assertTrue("" + offer, offer > 3500_000 && offer < 3600_000);

            // findViewByPosition needs the row laid out; the plan at position 1 must be sent as
            // planvalue gold6.
            click(host, ((RecyclerView) inDialog(R.id.recPlans)).getLayoutManager().findViewByPosition(1));
            assertEquals("gold6", host.lastRequest("ConfirmPayment").get("planvalue"));
            assertTrue(host.text().contains("Net banking"));
            host.tap("Card");
            assertEquals("PaymentWebviewActivity", host.current().getClass().getSimpleName());
            // The webview's url must point under the server's files/ path.
            assertTrue(host.current().getIntent().getStringExtra("url").startsWith(host.server.baseUrl() + "files/"));
            assertFalse(host.server.state().isPaid("100"));
            host.current().finish();
            // Settling after finishing the webview brings the sheet back before its close is
            // clicked.
            click(host.settle(), inDialog(R.id.imageClose));
            inDialog(R.id.btnPayOnline).performClick();
            // getNextStartedActivity pops started intents in order, so each check reads the intent
            // its own click started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("1", next.getStringExtra("DefaultFrom"));
            assertTrue(next.getComponent().getClassName().endsWith("ChooseYourPlanActivity"));
            banners.getChildAt(0).performClick();
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("ChooseYourPlanActivity"));
        }
    }
}
