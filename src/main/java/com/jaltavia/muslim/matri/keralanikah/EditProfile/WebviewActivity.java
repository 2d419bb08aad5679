package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose URL an extra holds: "urlaction" here, another one in the screens that
 * extend it.
 */
public class WebviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(urlExtra());
        if (url != null)
            webView.loadUrl(url);
    }

    /**
     * The extra that holds the URL.
     */
    protected String urlExtra() {
        return "urlaction";
    }
}
