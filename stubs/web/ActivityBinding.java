// Stand-in for AgentWeb's link between the WebView and its activity (pending file chooser results).
package web;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Set;

public final class ActivityBinding {
    public Activity activity;
    public WebView webView;
    public Object pendingCallback;
    public Object pendingResult;
    public Set pending;
}
