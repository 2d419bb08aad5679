/*
 * Robolectric tests that drive the home screen through AppHost, which launches the app against its
 * own server and reports screen text and requests. Most tests sign in with signedIn and then check
 * four things: which fragment fills the content frame, which bottom tabs are coloured, whether the
 * end drawer is open, and what a click asks to start. shown, tabs and drawerOpen read that state
 * from the live activity. opened clicks without letting the started screen run and pops its
 * intent, and route reduces that intent to a class name plus the extras that pick its content.
 * Each test closes its host with try-with-resources.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenudataItem;
import com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters.MenuListAdapter;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.fcm.PushMessageService;
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Tapping textView35 on the landing screen signs in, so the returned host is already on
     * HomeActivity, as signingInReachesHomeWithTheMembersDrawer asserts; the caller owns the host
     * and must close it.
     */
    private static AppHost signedIn() {
        AppHost host = new AppHost();
        host.launch().tap("textView35");
        return host;
    }

    /** The names of the bottom tabs shown in the selected colour. */
    private static String tabs(Activity a) {
        // Collects the texts of the tabs whose colour equals colorPrimaryDark exactly, in the
        // fixed order of the id array below; with none selected the result is "", which is why
        // some expected strings end in a space, e.g. "NotificationActivitylogFragment 1 ".
        StringBuilder on = new StringBuilder();
        for (int id : new int[] {R.id.textView244, R.id.textView2444, R.id.textView2448, R.id.textView2449}) {
            TextView tab = a.findViewById(id);
            // A space goes before every name but the first, so two selected tabs read "A B" with
            // no leading space.
            if (tab.getCurrentTextColor() == a.getColor(R.color.colorPrimaryDark)) on.append(on.length() > 0 ? " " : "").append(tab.getText());
        }
        return on.toString();
    }

    /** The fragment in the content frame, with its "Tabtype" when it has one. */
    private static String shown(Activity a) {
        // Precondition: a fragment must already sit in frameLayout, since its class is read
        // without a null check.
        Fragment f = ((HomeActivity) a).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // A fragment with arguments adds a space and its "Tabtype", so HomeFragment with Tabtype
        // "Home" reads "HomeFragment Home"; one without arguments gives only its simple name.
        return f.getClass().getSimpleName() + (f.getArguments() != null ? " " + f.getArguments().getString("Tabtype") : "");
    }

    private static boolean drawerOpen(Activity a) {
        // The drawer is checked at the END edge, which GravityCompat resolves against layout
        // direction.
        return ((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END);
    }

    /** Clicks the view (or its clickable parent) without letting time pass: what the app asked to start. */
    private static Intent opened(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a click again once the looper ran
        while (!view.isClickable()) view = (View) view.getParent();
        // performClick runs the listener at once and no idle follows, so a started activity is
        // only recorded, not created.
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started; null means the click started nothing, which the in-place menu items rely
        // on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The started screen with the extras that pick its content. */
    private static String route(Intent i) {
        // An implicit intent prints its action and data, e.g. "android.intent.action.VIEW <url>";
        // an explicit one keeps only the text after the last dot of the class name, so
        // ".Home.HomeActivity" becomes "HomeActivity".
        String out = i.getComponent() == null ? i.getAction() + " " + i.getDataString() : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
        // Present extras are appended in this fixed order, so "EditAndImageUploadActivity image"
        // is that class with a "to" extra of "image".
        for (String extra : new String[] {"sayhichatFRM", "Savedfrom", "to", "urlaction", "MENU_URL"})
            if (i.hasExtra(extra)) out += " " + i.getStringExtra(extra);
        return out;
    }

    private static View gridItem(Activity a, String title) {
        // Only the grid's attached children are searched, so an item outside its laid-out rows
        // ends in the AssertionError below.
        RecyclerView grid = a.findViewById(R.id.recycler_dynamic);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (title.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.textView308)).getText())) return grid.getChildAt(i);
        throw new AssertionError("no menu item " + title);
    }

    private static void back(AppHost host) {
        // onBackPressed is called on whichever activity is current, and settle then runs the
        // fragment change or finish it causes.
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void opensOnTheTabThatSayhichatFRMAsksFor() {
        try (AppHost host = signedIn()) {
            assertEquals("HomeFragment Home", shown(host.current()) + " " + tabs(host.current()));
            // Each row pairs a sayhichatFRM value with the expected fragment and coloured tab;
            // below, only "4" must open the drawer, and "5" and "6" must swap linearLayout2 for
            // the IMVW_backpress arrow.
            String[][] cases = {{"0", "HomeFragment Home"}, {"1", "ChatFragment Chats"}, {"2", "ExploreFragments Explore"},
                    {"4", "HomeFragment Menu"}, {"5", "NotificationActivitylogFragment 1 "}, {"6", "NotificationActivitylogFragment 2 "}};
            for (String[] c : cases) {
                // Each start creates a new HomeActivity with the extra, and current() returns that
                // one.
                Activity home = host.start(new Intent(host.current(), HomeActivity.class).putExtra("sayhichatFRM", c[0])).current();
                assertEquals(c[0], c[1], shown(home) + " " + tabs(home));
                assertEquals(c[0], c[0].equals("4"), drawerOpen(home));
                // compareTo is lexical, which matches numeric order here only because every code
                // is one digit.
                assertEquals(c[0], c[0].compareTo("5") >= 0, host.find("linearLayout2") == null && host.find("IMVW_backpress") != null);
            }
        }
    }

    @Test
    public void bottomTabsBellAndSearchIcons() {
        try (AppHost host = signedIn()) {
            Activity home = host.current();
            // tabs reads from the first activity because tab taps swap fragments inside it rather
            // than starting a screen.
            assertEquals("ExploreFragments Explore", shown(host.tap("constraintLayout29").current()) + " " + tabs(home));
            assertEquals("ChatFragment Chats", shown(host.tap("constraintLayout31").current()) + " " + tabs(home));
            // constraintLayout32 toggles the drawer; while it is open only Menu is coloured, and
            // closing it brings back the tab chosen before, Chats here.
            assertTrue(drawerOpen(host.tap("constraintLayout32").current()));
            assertEquals("Menu", tabs(home));
            assertFalse(drawerOpen(host.tap("constraintLayout32").current()));
            assertEquals("Chats", tabs(home));
            assertEquals("HomeFragment Home", shown(host.tap("constraintLayout30").current()) + " " + tabs(home));
            // imageView81 shows the notifications fragment with Tabtype 1, and the next line
            // checks that linearLayout2 is then gone.
            assertEquals("NotificationActivitylogFragment 1", shown(host.tap("imageView81").current()));
            assertNull(host.find("linearLayout2"));
            assertTrue(host.tap("IMVW_searchnotifctn").current() instanceof SearchActivity);
            // Finishing the search screen and settling returns to home, where IMVW_backpress leads
            // back to the Home tab.
            host.current().finish();
            assertEquals("HomeFragment Home", shown(host.settle().tap("IMVW_backpress").current()) + " " + tabs(home));
            assertTrue(host.tap("imageView32").current() instanceof SearchActivity);
        }
    }

    @Test
    public void backReturnsToHomeThenAsksBeforeLeaving() {
        try (AppHost host = signedIn()) {
            host.tap("constraintLayout29");
            // From Explore, back first returns to the Home tab instead of leaving.
            back(host);
            assertEquals("HomeFragment Home", shown(host.current()) + " " + tabs(host.current()));
            // On Home, one back only shows the toast and keeps the activity; a second back soon
            // after finishes it.
            back(host);
            assertEquals("Tap back button in order to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(host.current().isFinishing());
            Activity home = host.current();
            back(host);
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void backAndTabColoursAfterTheDrawerWasUsedOffHome() throws InterruptedException {
        try (AppHost host = signedIn()) {
            // Explore is selected and the drawer opened before a drawer item leaves the home
            // screen.
            Activity home = host.tap("constraintLayout29").tap("constraintLayout32").current();
            host.tap("Settings").current().finish();
            // Coming back from Settings keeps Explore coloured, not Menu.
            assertEquals("Explore", tabs(host.settle().current()));
            host.tap("constraintLayout32");
            // With the drawer open, back closes it and also returns to the Home tab, as the next
            // assertion's "false" shows.
            back(host);
            assertEquals("HomeFragment Home false", shown(home) + " " + tabs(home) + " " + drawerOpen(home));
            back(host);
            Thread.sleep(2100); // the app reads the wall clock
            // The toast count is taken after the sleep, so the press below, more than two seconds
            // after the last one, must add one toast and leave home running.
            int toasts = ShadowToast.shownToastCount();
            back(host);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertFalse(home.isFinishing());
        }
    }

    @Test
    public void theBadgeShowsUnreadNotificationsAndCountsPushedOnes() {
        try (AppHost host = signedIn()) {
            // No badge view exists while nothing is unread.
            assertNull(host.find("textView316"));
            assertEquals("Salman Farooq", new SharedPreferenceHelper(host.current()).getString(AppLiterals.PreferenceKeys.USER_NAME, ""));
            // A data push of type "interest" goes through the app's own messaging service, as the
            // platform would deliver it.
            RemoteMessage push = new RemoteMessage.Builder("server").setData(Collections.singletonMap("type", "interest")).build();
            Robolectric.buildService(PushMessageService.class).create().get().onMessageReceived(push);
            // settle lets the badge update, so one push reads "1".
            assertEquals("1", ((TextView) host.settle().find("textView316")).getText().toString());
            assertTrue(host.find("imageView163") != null);
        }
    }

    @Test
    public void theBadgeCountsFromTheServerUpTo99() {
        try (AppHost host = new AppHost()) {
            // 100 notifications are queued for member 100 before launch, so sign-in reads 100
            // unread and the badge caps it as "99+".
            for (int i = 0; i < 100; i++) host.server.state().notifyMember("100");
            host.launch().tap("textView35");
            assertEquals("99+", ((TextView) host.find("textView316")).getText().toString());
        }
    }

    @Test
    public void signingInReachesHomeWithTheMembersDrawer() {
        try (AppHost host = signedIn()) {
            assertTrue(host.current() instanceof HomeActivity);
            assertEquals("", new SharedPreferenceHelper(host.current()).getString(AppLiterals.PreferenceKeys.USERPASSWORD, "")); // not kept on the device
            // host.text() lists views as "id: text" lines, which the contains checks below match.
            String drawer = host.tap("constraintLayout32").text();
            for (String shown : new String[] {"textView273: Salman Farooq", "textView351: Upgrade to premium", "textView274: Delete profile",
                    "bannerHeader: Go premium", "textView306: Need help? Contact support", "textView308: Online matches"})
                assertTrue(drawer, drawer.contains(shown));
            // imageCard's layout width is expected to be 200.
            assertEquals(200, host.current().findViewById(R.id.imageCard).getLayoutParams().width);
        }
    }

    @Test
    public void drawerButtonsRouteByTheirType() {
        try (AppHost host = signedIn()) {
            // Pages the drawer opens are served under the server's files/ path.
            String page = host.server.baseUrl() + "files/";
            host.tap("constraintLayout32");
            // Each button is clicked with opened, so only the intent is checked and home stays
            // current for the next find.
            assertEquals("ChooseYourPlanActivity", route(opened(host.find("Upgrade to premium"))));
            assertEquals("EditAndImageUploadActivity edit", route(opened(host.find("Edit"))));
            assertTrue(route(opened(host.find("View"))).startsWith("WebviewActivity " + page));
            assertTrue(route(opened(host.find("Open my profile in the browser"))).startsWith("android.intent.action.VIEW " + page));
            assertEquals("ChooseYourPlanActivity", route(opened(host.find("View plans"))));
            assertEquals("HelpsupportdynamicActivity", route(opened(host.find("Need help? Contact support"))));
            assertEquals("EditAndImageUploadActivity image", route(opened(host.find("button"))));
            assertEquals("ChooseYourPlanActivity", route(opened(host.find("upgradebtn"))));

            // After a new notification, settling and reopening the drawer shows the "1 new
            // notifications" row, and tapping it starts WebViewNotification.
            host.server.state().notifyMember("100");
            host.settle().tap("constraintLayout32").tap("1 new notifications");
            assertTrue(host.current() instanceof WebViewNotification);
            // The test reads the WebView as the first child of the content view and checks it
            // loaded a files/ page.
            WebView web = (WebView) ((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(page));
        }
    }

    @Test
    public void menuGridOpensEachPageType() {
        try (AppHost host = signedIn()) {
            // The drawer stays open across these clicks because opened lets no started screen run.
            Activity home = host.tap("constraintLayout32").current();
            String[][] routes = {{"Edit profile", "EditAndImageUploadActivity"}, {"Search", "SearchActivity"},
                    {"Photos", "EditAndImageUploadActivity image"}, {"Settings", "SettingsActivity"}, {"Help", "HelpsupportdynamicActivity"},
                    {"Differently abled", "SearchResultActivity 4"}, {"Online matches", "SearchResultActivity 3"},
                    {"Plans", "ChooseYourPlanActivity"}, {"Orphan profiles", "SearchResultActivity 5"}};
            // Each pair is a grid title and the route its intent must give, with the extra that
            // picks the content where there is one, e.g. "SearchResultActivity 4".
            for (String[] r : routes) assertEquals(r[0], r[1], route(opened(gridItem(home, r[0]))));
            assertTrue(route(opened(gridItem(home, "My profile page"))).startsWith("ProfilewebviewActivity " + host.server.baseUrl() + "files/"));
            // These items start no activity and instead change the home screen in place; the
            // drawer is reopened before each pick.
            String[][] inPlace = {{"Explore", "ExploreFragments Explore"}, {"Chats", "ChatFragment Chats"}, {"Notifications", "NotificationActivitylogFragment 1 "}};
            for (String[] r : inPlace) {
                host.settle().tap("constraintLayout32");
                assertNull(opened(gridItem(home, r[0])));
                assertEquals(r[0], r[1], shown(host.settle().current()) + " " + tabs(home));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyIntenttoCodeWithATargetOpensIt() throws ReflectiveOperationException {
        try (AppHost host = signedIn()) {
            host.tap("constraintLayout32");
            // Reflection reads MenuListAdapter's private data list so row 0's button action can be
            // changed in place with no server round trip.
            Field data = MenuListAdapter.class.getDeclaredField("data");
            data.setAccessible(true);
            RecyclerView rows = host.current().findViewById(R.id.recyclerProfile);
            // Row 0 is the row whose button reads "Edit", clicked below for every code.
            MenudataItem nameRow = ((List<MenudataItem>) data.get(rows.getAdapter())).get(0);
            String[] routes = {"1 HomeActivity 0", "2 ChooseYourPlanActivity", "3 EditAndImageUploadActivity edit", "5 HomeActivity 2",
                    "6 HomeActivity 1", "8 SearchActivity", "9 SettingsActivity", "10 Hideprofileactivity", "11 Changepassword",
                    "12 HomeActivity 5", "13 HomeActivity 6", "14 Managealerts", "15 SearchResultActivity 4", "16 SearchResultActivity 5",
                    "17 Deleteprofileactivity", "19 EditAndImageUploadActivity image", "20 EditAndImageUploadActivity image", "25 Addinvitecode"};
            for (String r : routes) {
                // The action code is the text before the first space of each expected route.
                nameRow.getBtndata().setBtnaction(r.substring(0, r.indexOf(' ')));
                // The code is put back in front of the route, so the message and the value both
                // carry it; e.g. "5 HomeActivity 2" means code 5 starts HomeActivity with
                // sayhichatFRM "2".
                assertEquals(r, r, r.substring(0, r.indexOf(' ') + 1) + route(opened(host.find("Edit"))));
            }
        }
    }

    @Test
    public void paymentSuccessShowsOnlyForAPaidMember() {
        try (AppHost host = signedIn()) {
            Intent fromPayment = new Intent(host.current(), HomeActivity.class).putExtra("frompayment", "1");
            host.start(fromPayment);
            // 1.5 s of looper time lets the delayed payment check run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertFalse(host.settle().text().contains("textView343"));
            // The paymentsuccess request is sent even for an unpaid member, yet no dialog shows.
            assertEquals("paymentsuccess", host.server.requests().get(host.server.requests().size() - 1).action());

            // Once the server marks member 100 as paid, the same intent must show the dialog with
            // the member's name.
            host.server.state().markPaid("100");
            host.start(fromPayment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            String dialog = host.settle().text();
            assertTrue(dialog, dialog.contains("textView343: Payment successful\ntextView344: Welcome to premium, Salman Farooq"));
            ImageView image = (ImageView) host.find("img_centre");
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) host.settle(); // the image decodes off the main thread
            assertNotNull(image.getDrawable());
            // button40 closes the dialog, which the last assertion checks.
            host.tap("button40");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
