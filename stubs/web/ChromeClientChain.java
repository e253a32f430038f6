// Stand-in for AgentWeb's chrome client middleware: each passes the callbacks on to the next.
package web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeClientChain extends WebChromeClient {
    private WebChromeClient delegate;
    private ChromeClientChain next;

    // Appends a client at the end of the chain; null adds nothing.
    public ChromeClientChain enq(ChromeClientChain client) {
        if (client != null) {
            ChromeClientChain last = this;
            while (last.next != null) {
                last = last.next;
            }
            last.next = client;
            last.delegate = client;
        }
        return this;
    }

    public ChromeClientChain next() {
        return next;
    }

    public void setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }
}
