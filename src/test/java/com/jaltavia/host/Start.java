package com.jaltavia.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the stand-in server, launches the app as Android would and
 * prints the screen, then taps each view named in -Dtaps (id names or texts, comma-separated) and
 * prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        AppHost host = new AppHost();
        System.out.println("stand-in server on " + host.server.baseUrl());
        host.launch();
        System.out.println(host.text());
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("\n> tap " + tap);
            if (host.find(tap) == null) {
                System.out.println("not found on this screen: " + tap);
                continue;
            }
            host.tap(tap);
            System.out.println(host.text());
        }
        host.close();
    }
}
