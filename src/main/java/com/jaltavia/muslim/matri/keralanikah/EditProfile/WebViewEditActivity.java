package com.jaltavia.muslim.matri.keralanikah.EditProfile;

/**
 * Shows the page its "url" extra names.
 */
public class WebViewEditActivity extends WebviewActivity {
    @Override
    protected String urlExtra() {
        return "url";
    }
}
