/*
 * Tests WebViewSetup in four roles picked by its constructor. It installs a WebController's
 * JavaScript interfaces and clients on its WebView, and checks a prefix end against a
 * text.Classifier. It also defers a recycle requested from inside another recycle and passes
 * stream events to a StreamListener. Outcomes are read through Robolectric shadows or the shared
 * log list.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.permission.PermissionRequest;

import errors.MissingInterfaceException;

import java.io.Closeable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stream.MessageSource;
import stream.StreamListener;
import web.DefaultChromeClient;
import web.DefaultWebClient;
import web.WebController;

@RunWith(RobolectricTestRunner.class)
public class WebViewSetupTest {
    /**
     * Collects calls in the order they happen; JUnit makes a new test instance per test, so
     * entries never carry over.
     */
    private final List<String> log = new ArrayList<>();

    public static class Bridge {
        @JavascriptInterface
        public String name() {
            return "bridge";
        }
    }

    @Test
    public void setUpRefusesObjectWithoutJavascriptInterfaceAndAddsOneWithIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebController controller = new WebController(activity, webView);
        WebViewSetup setup = new WebViewSetup(controller, 1);
        controller.javascriptInterfaces.put("plain", new Object());
        try {
            // setUp must throw MissingInterfaceException for the plain Object, and busy must be
            // false afterwards so a second setUp can run.
            setup.setUp();
            fail();
        } catch (MissingInterfaceException expected) {
            assertFalse(setup.busy);
        }

        Bridge bridge = new Bridge();
        controller.javascriptInterfaces.put("plain", bridge);
        // With the annotated object under the same name, setUp succeeds and registers it. It also
        // installs the default chrome and web clients plus a PermissionRequest as the download
        // listener.
        setup.setUp();
        ShadowWebView shadow = shadowOf(webView);
        assertSame(bridge, shadow.getJavascriptInterface("plain"));
        assertTrue(shadow.getWebChromeClient() instanceof DefaultChromeClient);
        assertTrue(shadow.getWebViewClient() instanceof DefaultWebClient);
        assertTrue(shadow.getDownloadListener() instanceof PermissionRequest);
    }

    @Test
    public void evaluateChecksBoundsAndMapsAnswers() {
        int[] answer = {0};
        // The classifier ignores its input and returns answer[0], so each check below sets the
        // answer directly.
        WebViewSetup setup = new WebViewSetup((text.Classifier) (s, end) -> answer[0], true);
        // "hosts" has five characters, so -1 and 6 lie outside 0..5 and are refused; 5 itself is
        // accepted.
        for (int end : new int[] {-1, 6}) {
            try {
                setup.evaluate("hosts", end);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        assertTrue(setup.evaluate("hosts", 5));
        // Answer 0 maps to true, 1 to false and 2 to true.
        answer[0] = 1;
        assertFalse(setup.evaluate("hosts", 0));
        answer[0] = 2;
        assertTrue(setup.evaluate("hosts", 0));
        // A null classifier with a false flag yields false for an empty string at 0.
        assertFalse(new WebViewSetup((text.Classifier) null, false).evaluate("", 0));
    }

    @Test
    public void recycleDefersNestedRecycle() {
        WebViewSetup setup = new WebViewSetup(2);
        // The inner recycle is posted rather than run, so only "outer" is logged until the main
        // looper is drained.
        setup.recycle(() -> {
            setup.recycle(() -> log.add("inner"), false);
            log.add("outer");
        }, false);
        assertEquals("[outer]", log.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[outer, inner]", log.toString());
    }

    static class ClosingSource implements MessageSource, Closeable {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void streamMessagesDroppedAfterFailure() {
        // The proxy logs the name of each listener method it receives.
        WebViewSetup setup = new WebViewSetup(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {StreamListener.class}, (proxy, method, args) -> log.add(method.getName())), 4);
        setup.onMessages(new ClosingSource());
        setup.onFailure(new RuntimeException("reset"));
        ClosingSource late = new ClosingSource();
        // After onFailure, a later onMessages is not forwarded and the source is closed instead.
        setup.onMessages(late);
        assertEquals("[onMessages, onFailure]", log.toString());
        assertTrue(late.closed);
    }
}
