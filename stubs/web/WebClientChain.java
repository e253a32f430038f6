// Stand-in for AgentWeb's web client middleware: each passes the callbacks on to the next.
package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Only the three callbacks below reach the delegate, while AgentWeb's delegate base passes on the
 * other WebViewClient callbacks too; here those fall to the platform defaults.
 */
public class WebClientChain extends WebViewClient {
    private WebViewClient delegate;
    private WebClientChain next;

    // Appends a client at the end of the chain; null adds nothing.
    public WebClientChain enq(WebClientChain client) {
        if (client != null) {
            WebClientChain last = this;
            while (last.next != null) {
                last = last.next;
            }
            last.next = client;
            last.delegate = client;
        }
        return this;
    }

    public WebClientChain next() {
        return next;
    }

    public void setDelegate(WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }
}
