/*
 * Checks what the search results screen lists and where its controls lead, driving the app through
 * AppHost and reading the requests host.server recorded. A screen is reached either by the drawer
 * (constraintLayout32, then an entry's title) or by SearchSteps.start with intent extras in key,
 * value order. After a screen is finished, settle() runs before the next tap so the screen beneath
 * is back in front. The rendered text shows each view as its id, a colon and its text, which is
 * what the contains checks match.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.lastAction;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.list;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.openFromDrawer;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.pull;
import static com.jaltavia.muslim.matri.keralanikah.search.SearchSteps.start;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs the activities on the JVM; each test builds its own AppHost and closes it
 * through try-with-resources.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    /**
     * The three drawer modes are told apart by content: the online list must not hold the member
     * that only the differently-abled list shows.
     */
    @Test
    public void eachDrawerModeListsTheMembersTheServerSends() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35");
            String online = host.tap("constraintLayout32").tap("Online matches").text();
            assertTrue(host.current() instanceof SearchResultActivity);
            assertTrue(online, online.contains("textName: Ayisha Rahman"));
            assertFalse(online, online.contains("Safa Mariyam"));
            // Finishing the results screen and settling brings back the screen beneath, whose
            // drawer then opens the next mode.
            host.current().finish();
            String abled = host.settle().tap("constraintLayout32").tap("Differently abled").text();
            assertTrue(abled, abled.contains("textName: Safa Mariyam"));
            host.current().finish();
            String orphan = host.settle().tap("constraintLayout32").tap("Orphan profiles").text();
            assertTrue(orphan, orphan.contains("textName: Hiba Fathima"));
        }
    }

    /**
     * Savedfrom 1 with json criteria lists the one fitting member; 6 with json and savedsearchid
     * sends SearchApi with the id as its flag; 2 with only savedsearchid sends SavesearchResults
     * with that id.
     */
    @Test
    public void searchesAndSavedSearchesListWhatTheirCriteriaFit() {
        try (AppHost host = new AppHost()) {
            String kochi = start(host, "Savedfrom", "1", "json", "{\"city\":\"Kochi\"}").text();
            assertTrue(kochi, kochi.contains("textName: Fathima Nasreen"));
            assertEquals(1, list(host).getAdapter().getItemCount());
            host.current().finish();
            start(host.settle(), "Savedfrom", "6", "json", "{\"minage\":\"27\"}", "savedsearchid", "s7");
            assertEquals("s7", host.lastRequest("SearchApi").get("flag"));
            assertEquals(2, list(host).getAdapter().getItemCount());
            host.current().finish();
            String saved = start(host.settle(), "Savedfrom", "2", "savedsearchid", "s7").text();
            assertEquals("s7", host.lastRequest("SavesearchResults").get("savedsearchid"));
            assertTrue(saved, saved.contains("textName: Shahana Basheer"));
            assertEquals(2, list(host).getAdapter().getItemCount());
        }
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullingReloadsTheFirstOfTheSavedSearch() throws Exception {
        // Builds a larger member file: members.json plus eight deep copies of its second entry,
        // with ids "200" to "207" as i runs from 0 to 7; deepCopy keeps the id change off the
        // copied entry.
        Path dir = Files.createTempDirectory("members");
        JsonArray members = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data/members.json")), UTF_8)).getAsJsonArray();
        for (int i = 0; i < 8; i++) {
            JsonObject m = members.get(1).getAsJsonObject().deepCopy();
            m.addProperty("id", "20" + i);
            members.add(m);
        }
        Files.write(dir.resolve("members.json"), members.toString().getBytes(UTF_8));
        // Set before the AppHost is created and cleared in finally, even when an assertion fails,
        // so the larger data applies to this test alone.
        System.setProperty("standin.data", dir.toString());
        try (AppHost host = new AppHost()) {
            start(host, "Savedfrom", "6", "json", "{}", "savedsearchid", "s9");
            // The first page shows 10 rows; scrolling far past the end asks for page 2, bringing
            // the total to 14, and the saved search id stays the flag.
            assertEquals(10, list(host).getAdapter().getItemCount());
            list(host).scrollBy(0, 100000);
            host.settle();
            assertEquals(14, list(host).getAdapter().getItemCount());
            assertEquals("2", host.lastRequest("SearchApi").get("page"));
            assertEquals("s9", host.lastRequest("SearchApi").get("flag"));
            // A pull asks for page 1 again and replaces the 14 rows with the first 10 instead of
            // adding to them.
            pull(host);
            assertEquals(10, list(host).getAdapter().getItemCount());
            assertEquals("1", host.lastRequest("SearchApi").get("page"));
            assertEquals("s9", host.lastRequest("SearchApi").get("flag"));
        } finally {
            System.clearProperty("standin.data");
        }
    }

    /**
     * For each intent mode, adding the hidden entry to the server's blocked set empties the result
     * and must show every part of the no-data page.
     */
    @Test
    public void anEmptyResultShowsTheNoDataPageWhoseButtonLeadsToTheSearchAndRowsTakeItsPlaceLater() {
        try (AppHost host = new AppHost()) {
            String kochi = "{\"city\":\"Kochi\"}", hidden = "100|102";
            String[][] modes = {{"Savedfrom", "6", "json", kochi, "savedsearchid", "s3"},
                    {"Savedfrom", "2", "savedsearchid", "s3"}, {"Savedfrom", "1", "json", kochi}};
            for (String[] extras : modes) {
                host.server.state().blocked().add(hidden);
                String none = start(host, extras).text();
                for (String part : new String[] {"imageView167: [image]", "nodatatitle: No profiles found",
                        "nodataDescription: No member fits this search yet.", "textItem: Widen the age range", "nodataButton: Change the search"})
                    assertTrue(none, none.contains(part));
                // imageView800 opens the search screen; finishing it once the block is lifted
                // makes the results screen load again, and its rows must replace the no-data page.
                host.tap("imageView800").current().finish();
                host.server.state().blocked().remove(hidden);
                String found = host.settle().text();
                assertTrue(found, found.contains("textName: Fathima Nasreen") && !found.contains("nodatatitle"));
                // The results screen is closed before the next mode, so each mode gets a screen of
                // its own.
                host.current().finish();
                host.settle();
            }
            host.server.state().blocked().add(hidden);
            // With the block back on, the no-data page's button opens the search screen.
            assertTrue(start(host, modes[2]).tap("nodataButton").current() instanceof SearchActivity);
        }
    }

    /**
     * Starts a criteria search, then checks that each drawer list reloads this same screen and
     * that a later pull repeats that list's request, not the first search.
     */
    @Test
    public void drawerListsReloadThisScreenAndRefreshingFollowsThem() throws Exception {
        try (AppHost host = new AppHost()) {
            start(host, "Savedfrom", "1", "json", "{\"minage\":\"60\"}");
            String abled = host.tap("constraintLayout32").tap("Differently abled").text();
            assertTrue(abled, abled.contains("textName: Safa Mariyam"));
            assertFalse(abled, abled.contains("nodatatitle"));
            // lastAction reads the newest recorded request, so the pull must be the last thing
            // sent before it.
            assertEquals("MarryDifferentAbled", lastAction(pull(host)));
            String online = host.tap("constraintLayout32").tap("Online matches").text();
            assertTrue(online, online.contains("textName: Ayisha Rahman"));
            assertEquals("online", pull(host).lastRequest("MyMatches").get("search"));
            assertEquals("MyMatches", lastAction(host));
            host.tap("constraintLayout32").tap("Orphan profiles");
            assertEquals("orphanapi", lastAction(pull(host)));
            assertTrue(host.text().contains("textName: Hiba Fathima"));
            // Each pair is a drawer entry and the simple class name of the activity it must open;
            // that activity is finished and settled before the drawer is used again.
            String[][] entries = {{"Settings", "SettingsActivity"}, {"textView306", "HelpsupportdynamicActivity"},
                    {"navgtn_upgradebtn", "ChooseYourPlanActivity"}, {"editiconnavgation", "EditAndImageUploadActivity"}};
            for (String[] entry : entries) {
                host.tap("constraintLayout32").tap(entry[0]);
                assertEquals(entry[1], host.current().getClass().getSimpleName());
                host.current().finish();
                host.settle();
            }
        }
    }

    /**
     * Three notifications for member "100" make textView316 read 3; the online mode shows
     * imageView777 and hides imageView80 and imageView77.
     */
    @Test
    public void toolbarBottomBarAndBackLeadWhereTheyShould() {
        try (AppHost host = new AppHost()) {
            for (int i = 0; i < 3; i++) host.server.state().notifyMember("100");
            String shown = openFromDrawer(host, "Online matches").text();
            assertTrue(shown, shown.contains("imageView777: [image]") && shown.contains("textView316: 3")
                    && !shown.contains("imageView80: ") && !shown.contains("imageView77: "));
            assertTrue(host.tap("imageView800").current() instanceof SearchActivity);
            host.current().finish();
            // constraintLayout32 opens the drawer at the right edge and constraintLayout30 closes
            // it; back then returns to HomeActivity.
            DrawerLayout drawer = host.settle().tap("constraintLayout32").current().findViewById(R.id.drawer_layout);
            assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
            host.tap("constraintLayout30");
            assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            host.current().onBackPressed();
            assertTrue(host.settle().current() instanceof HomeActivity);
            // Each pair is a bottom-bar view and the sayhichatFRM extra HomeActivity must receive;
            // the online list is reopened from the drawer before each tap.
            for (String[] way : new String[][] {{"constraintLayout29", "2"}, {"constraintLayout31", "1"}, {"imageView777", "5"}}) {
                host.tap("constraintLayout32").tap("Online matches").tap(way[0]);
                assertTrue(host.current() instanceof HomeActivity);
                assertEquals(way[1], host.current().getIntent().getStringExtra("sayhichatFRM"));
            }
            // Opened with Savedfrom 4 and DefaultFrom 1, back must lead to a screen whose
            // sayhichatFRM is "0".
            start(host, "Savedfrom", "4", "DefaultFrom", "1").current().onBackPressed();
            assertEquals("0", host.settle().current().getIntent().getStringExtra("sayhichatFRM"));
        }
    }
}
