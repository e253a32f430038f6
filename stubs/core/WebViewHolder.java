// Stand-in for AgentWeb's holder of the WebView, its security level and progress indicator.
package core;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;
    // 2 lets objects without @JavascriptInterface methods be added
    public int level;
    public Object indicator;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
