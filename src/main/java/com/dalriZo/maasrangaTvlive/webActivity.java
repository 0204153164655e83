/*
 * Loads the "web_url" extra in a WebView with JavaScript on, titled by the "title" extra.
 */
package com.dalriZo.maasrangaTvlive;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class webActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "yes" forces landscape; a missing extra compares false instead of
        // throwing.
        if ("yes".equals(getIntent().getStringExtra("landscape_mode"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_web);
        setTitle(getIntent().getStringExtra("title"));

        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, following a link would leave this view for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
