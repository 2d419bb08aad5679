package com.jaltavia.muslim.matri.keralanikah.Home;

import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void signingInReachesHomeWithTheMembersDrawer() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35");
            assertTrue(host.current() instanceof HomeActivity);
            String drawer = host.tap("constraintLayout32").text();
            assertTrue(drawer, drawer.contains("textView273: Salman Farooq"));
            assertTrue(drawer, drawer.contains("textView308: Online matches"));
        }
    }
}
