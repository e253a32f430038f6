// Stand-in for AgentWeb's controller around one WebView: what setUp reads and fills in.
package web;

import android.app.Activity;
import android.webkit.WebView;

import bridge.InterfaceBinder;
import collection.IndexedMap;
import core.WebViewHolder;
import support.WebViewConfigurator;
import widget.IndicatorHolder;

public final class WebController {
    public final Activity activity;
    public final WebViewHolder webHolder;
    // name the page uses -> object with @JavascriptInterface methods
    public final IndexedMap javascriptInterfaces = new IndexedMap();
    public WebViewConfigurator configurator;
    public WebViewConfigurator activeConfigurator;
    public InterfaceBinder interfaceBinder;
    public int bindMode;
    public IndicatorHolder indicatorHolder;
    public ActivityBinding activityBinding;
    // custom clients that come before the default ones
    public ChromeClientChain chromeClient;
    public WebClientChain webClient;
    public boolean clientEnabled = true;
    public boolean clientAllowExternal;
    public int clientIntervalMillis;

    public WebController(Activity activity, WebView webView) {
        this.activity = activity;
        this.webHolder = new WebViewHolder(webView);
    }
}
