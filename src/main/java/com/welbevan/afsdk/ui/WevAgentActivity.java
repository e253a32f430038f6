package com.welbevan.afsdk.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.sync.WebViewSetup;

import com.welbevan.afsdk.R;

import web.WebController;

/**
 * Shows the page "url" (terms, privacy) in a WebView set up by WebViewSetup through the AgentWeb
 * controller.
 */
public class WevAgentActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        WebView webView = findViewById(R.id.webView);
        new WebViewSetup(new WebController(this, webView), 1).setUp();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
