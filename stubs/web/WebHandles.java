// Stand-in for AgentWeb's lookup of a WebView's UI handle: one handle per WebView.
package web;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

public final class WebHandles {
    private static final Map<WebView, WebHandle> HANDLES = new WeakHashMap<>();

    public static synchronized WebHandle find(WebView webView) {
        return HANDLES.computeIfAbsent(webView, WebHandle::new);
    }
}
