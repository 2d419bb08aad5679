package com.jaltavia.muslim.matri.keralanikah;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;

/**
 * Shows the page whose URL the extra "urlaction" holds.
 */
public class WebViewNotification extends WebviewActivity {
}
