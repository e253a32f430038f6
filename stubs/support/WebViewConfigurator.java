// Stand-in for AgentWeb's WebView settings: JavaScript and storage on.
package support;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewConfigurator {
    public final int kind;
    public final boolean zoom;
    // the controller this configurator belongs to
    public Object owner;

    public WebViewConfigurator(int kind, boolean zoom) {
        this.kind = kind;
        this.zoom = zoom;
    }

    public void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(zoom);
    }
}
