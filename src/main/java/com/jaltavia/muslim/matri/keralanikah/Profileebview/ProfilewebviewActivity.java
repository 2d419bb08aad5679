package com.jaltavia.muslim.matri.keralanikah.Profileebview;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;

/**
 * Shows the drawer menu page whose URL the extra "MENU_URL" holds.
 */
public class ProfilewebviewActivity extends WebviewActivity {
    @Override
    protected String urlExtra() {
        return "MENU_URL";
    }
}
