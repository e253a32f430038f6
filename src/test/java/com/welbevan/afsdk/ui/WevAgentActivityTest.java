/*
 * Robolectric test that WevAgentActivity, started with a url extra, loads that url into its
 * WebView and sets a WebViewClient, a WebChromeClient and a download listener on it.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.welbevan.afsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WevAgentActivityTest {
    @Test
    public void webPageLoadsTheUrlInTheSetUpWebView() {
        WevAgentActivity activity = Robolectric.buildActivity(WevAgentActivity.class,
                new Intent().putExtra("url", "https://app.example/terms")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last url given to loadUrl without fetching it,
        // so no network is needed.
        assertEquals("https://app.example/terms", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertNotNull(shadowOf(webView).getWebChromeClient());
        assertNotNull(shadowOf(webView).getDownloadListener());
    }
}
