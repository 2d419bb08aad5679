package com.jaltavia.muslim.matri.keralanikah;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the extra "urlaction" when it is a URL; HomeActivity sends an int there, which
 * names no page.
 */
public class WebViewNotification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Object url = getIntent().getExtras() != null ? getIntent().getExtras().get("urlaction") : null;
        if (url instanceof String)
            webView.loadUrl((String) url);
    }
}
