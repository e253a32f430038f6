// Stand-in for AgentWeb's default chrome client: shows page progress on the indicator.
package web;

import android.webkit.WebView;

import chrome.ChromeHelper;
import widget.IndicatorHolder;

import java.lang.ref.WeakReference;

public final class DefaultChromeClient extends ChromeClientChain {
    public String tag;
    public Object viewCallback;
    public Object fileCallback;
    public ChromeHelper helper;
    public IndicatorHolder indicatorHolder;
    public boolean active;
    public WeakReference activityRef;
    public ActivityBinding binding;
    public WebView webView;
    public WeakReference handleRef;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicatorHolder != null && indicatorHolder.indicator != null) {
            indicatorHolder.indicator.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
