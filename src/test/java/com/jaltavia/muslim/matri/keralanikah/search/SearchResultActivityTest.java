package com.jaltavia.muslim.matri.keralanikah.search;

import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    @Test
    public void eachDrawerModeListsTheMembersTheServerSends() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35");
            String online = host.tap("constraintLayout32").tap("Online matches").text();
            assertTrue(host.current() instanceof SearchResultActivity);
            assertTrue(online, online.contains("textName: Ayisha Rahman"));
            assertFalse(online, online.contains("Safa Mariyam"));
            host.current().finish();
            String abled = host.settle().tap("constraintLayout32").tap("Differently abled").text();
            assertTrue(abled, abled.contains("textName: Safa Mariyam"));
            host.current().finish();
            String orphan = host.settle().tap("constraintLayout32").tap("Orphan profiles").text();
            assertTrue(orphan, orphan.contains("textName: Hiba Fathima"));
        }
    }
}
