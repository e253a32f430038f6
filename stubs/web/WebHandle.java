// Stand-in for AgentWeb's per-WebView UI handle.
package web;

import android.webkit.WebView;

public final class WebHandle {
    public final WebView webView;

    WebHandle(WebView webView) {
        this.webView = webView;
    }
}
