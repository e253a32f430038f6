// Stand-in for AgentWeb's default web client: loads pages in the WebView and keeps the last url.
package web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class DefaultWebClient extends WebClientChain {
    public String lastUrl;
    public Set handledUrls;
    public Set ignoredUrls;
    public WebView webView;
    public WeakReference activityRef;
    public boolean enabled;
    public WeakReference handleRef;
    public boolean allowExternal;
    public int intervalMillis;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        lastUrl = url;
        super.onPageStarted(view, url, favicon);
    }
}
