package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.widget.Spinner;

import com.jaltavia.R;
import com.jaltavia.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeleteprofileactivityTest {
    @Test
    public void theDrawersDeleteEntryOpensTheReasons() {
        try (AppHost host = new AppHost()) {
            host.launch().tap("textView35").tap("constraintLayout32").tap("Delete profile");
            assertTrue(host.current() instanceof Deleteprofileactivity);
            Spinner reasons = host.current().findViewById(R.id.spinner);
            assertEquals("Select a reason", reasons.getAdapter().getItem(0));
            assertEquals("Found my partner here", reasons.getAdapter().getItem(1));
        }
    }
}
