package com.jaltavia.muslim.matri.keralanikah.Profileebview;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;

/**
 * Shows a web chat page, given as the extra "CHATURL".
 */
public class BottomwebviewActivity extends WebviewActivity {
    @Override
    protected String urlExtra() {
        return "CHATURL";
    }
}
