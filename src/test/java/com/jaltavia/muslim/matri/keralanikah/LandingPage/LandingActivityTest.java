/*
 * Launches the app as the launcher would, through AppHost, and checks that the first screen is
 * LandingActivity with its title text, the textView35 button and the rec_drawer view, read from
 * screen lines of the form "id: text".
 */
package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    @Test
    public void theLauncherShowsTheLandingViews() {
        try (AppHost host = new AppHost()) {
            host.launch();
            assertTrue(host.current() instanceof LandingActivity);
            String screen = host.text();
            assertTrue(screen, screen.contains("textView38: Matrimony"));
            assertTrue(screen, screen.contains("textView35: Continue with Facebook"));
            assertTrue(screen, screen.contains("rec_drawer"));
        }
    }
}
