package com.jaltavia.muslim.matri.keralanikah.Profileebview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the drawer menu page whose URL the extra "MENU_URL" holds.
 */
public class ProfilewebviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("MENU_URL");
        if (url != null)
            webView.loadUrl(url);
    }
}
