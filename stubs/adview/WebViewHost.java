// Stand-in for what holds the ads web view.
package adview;

import com.google.android.gms.internal.ads.zzcgb;

public final class WebViewHost {
    public zzcgb webView;
}
