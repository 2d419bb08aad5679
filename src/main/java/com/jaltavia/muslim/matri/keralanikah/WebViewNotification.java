package com.jaltavia.muslim.matri.keralanikah;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose URL the extra "urlaction" holds.
 */
public class WebViewNotification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("urlaction");
        if (url != null)
            webView.loadUrl(url);
    }
}
