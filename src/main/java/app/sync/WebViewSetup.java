/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind. It can
 * forward stream events to a wrapped listener, close toolbar menus, recycle resources now or
 * through a main-thread handler, and flatten a write tree into a map while visiting it. It can
 * also classify text, wire a WebView's JavaScript interfaces, download listener and client chains
 * once, or finish a sign-in activity. Every method casts the shared target field to the type its
 * role expects, and the meaning of the busy flag changes from role to role.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.download.AdManager;
import bridge.InterfaceBinder;
import callback.MainThreadCallback;
import chrome.ChromeHelper;
import collection.EntryIterator;
import collection.EntrySet;
import collection.IndexedMap;
import snapshot.Node;
import core.WebViewHolder;
import errors.MissingInterfaceException;
import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;
import resource.Recyclable;
import signin.SignInCallbacks;
import signin.SignInLoader;
import stream.MeasurementService;
import stream.MessageSource;
import stream.StreamListener;
import support.ToolbarMenuHost;
import support.WebViewConfigurator;
import text.Classifier;
import util.TreeVisitor;
import web.ActivityBinding;
import web.ChromeClientChain;
import web.DefaultChromeClient;
import web.DefaultWebClient;
import web.IndicatorHandler;
import app.permission.PermissionRequest;
import web.WebClientChain;
import web.WebController;
import web.WebDebug;
import web.WebHandle;
import web.WebHandles;
import widget.IndicatorHolder;
import widget.OverflowPresenter;

public final class WebViewSetup implements TreeVisitor, StreamListener, MenuCallback, Observer {
    /**
     * Holds the object for the current role; calling a method meant for another role fails with
     * ClassCastException at the cast.
     */
    public Object target;
    // selects which of the roles below this instance plays
    public int kind;
    /**
     * Per role this is a reentry guard, a stopped marker, a fallback answer, a flag passed to node
     * values, or a setup-done marker.
     */
    public boolean busy;

    public WebViewSetup(Object wv, int kind) {
        this.kind = kind;
        this.target = wv;
    }

    /**
     * Any kind other than 8 gets a handler on the main looper, which recycle needs for deferred
     * work; kind 8 leaves target null.
     */
    public WebViewSetup(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            default:
                target = new Handler(Looper.getMainLooper(), new MainThreadCallback(1));
                break;
        }
    }

    @Override
    public void onBytesRead(int duration) {
        ((StreamListener) target).onBytesRead(duration);
    }

    @Override
    public void onCloseMenu(MenuModel menu, final boolean allMenusAreClosing) {
        // Guards against reentry: if dismissing the popups or notifying the panel leads back here,
        // the nested call returns at once instead of looping.
        if (busy) {
            return;
        }
        busy = true;
        final ToolbarMenuHost decor = ((ToolbarMenuHost) target);
        ActionMenuView menuView = decor.host.toolbar.menuView;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.A;
            if (presenter != null) {
                presenter.dismissOverflow();
                MenuPopup popup = presenter.subMenuPopup;
                if (popup != null && popup.isShowing()) {
                    popup.window.dismiss();
                }
            }
        }
        // 108: id of the action bar panel feature
        decor.panelCallback.onPanelClosed(108, menu);
        // Cleared afterwards so the next real close runs in full.
        busy = false;
    }

    /**
     * Reports the submenu to the panel callback under the same feature id 108 and always returns
     * true.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ((ToolbarMenuHost) target).panelCallback.onMenuOpened(108, menu);
        return true;
    }

    public void recycle(Recyclable resource, boolean defer) {
        // Locking on this makes the check-and-set of busy atomic across threads; because the lock
        // is reentrant, a recycle started from inside resource.recycle sees busy set and is
        // queued.
        synchronized (this) {
            if (!busy && !defer) {
                busy = true;
                resource.recycle();
                // Queued requests are sent to the main-thread handler as message 1 with the
                // resource as the message object.
                busy = false;
            } else {
                ((Handler) target).obtainMessage(1, resource).sendToTarget();
            }
        }
    }

    @Override
    public void onMessages(MessageSource connection) {
        // Set by onFailure or onClosed; after that, new connections are closed quietly instead of
        // being handed on.
        if (busy) {
            if (connection instanceof Closeable) {
                MeasurementService.closeQuietly((Closeable) connection);
            }
        } else {
            ((StreamListener) target).onMessages(connection);
        }
    }

    @Override
    public void onFailure(Throwable x) {
        // Marks the stream as finished before forwarding, so later onMessages calls close their
        // connections.
        busy = true;
        ((StreamListener) target).onFailure(x);
    }

    @Override
    public void onClosed(boolean timedOut) {
        busy = true;
        ((StreamListener) target).onClosed(timedOut);
    }

    /**
     * The answer evaluate gives when there is no classifier or the classifier returns neither 0
     * nor 1.
     */
    public boolean defaultResult() {
        return busy;
    }

    /**
     * Called for each write during CompoundWrite.toMap's fold: the key is the path as a string,
     * and the value is the node's value computed with busy, which the map constructor sets to
     * true; returns null because nothing is accumulated.
     */
    @Override
    public Object visit(Path k, Object i, Object v) {
        ((Map) target).put(k.asString(), ((Node) i).getValue(busy));
        return null;
    }

    public boolean evaluate(CharSequence subWebHost, int refMethodCode) {
        // The offset must lie in 0..length; for example, length 5 with offset 6 gives a negative
        // difference and throws.
        if (subWebHost == null || refMethodCode < 0 || subWebHost.length() - refMethodCode < 0) {
            throw new IllegalArgumentException();
        }

        Classifier h = (Classifier) target;

        if (h == null) return defaultResult();

        // A result of 0 maps to true and 1 maps to false; any other result falls back to busy.
        switch (h.classify(subWebHost, refMethodCode)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultResult();
        }
    }

    public void setUp() {
        // Setup runs only once, because busy is set only at the very end; if a missing-interface
        // exception is thrown partway, busy stays false and a later call repeats the steps.
        if (!busy) {
            final WebController controller = (WebController) target;
            controller.activity.getApplicationContext();
            // The debug flag is class-wide, so it is set under the class lock.
            synchronized (WebDebug.class) {
                if (!WebDebug.initialized) {
                    WebDebug.initialized = true;
                }
            }
            WebViewConfigurator jsBridge = controller.configurator;
            // A default configurator is created if none was supplied, and it also becomes the
            // active one when none is set.
            if (jsBridge == null) {
                jsBridge = new WebViewConfigurator(23, false);
                controller.configurator = jsBridge;
            }
            jsBridge.owner = controller;
            if (controller.activeConfigurator == null) {
                controller.activeConfigurator = jsBridge;
            }

            jsBridge.configure((WebView) controller.webHolder.webView);
            // The binder is built once and captures the controller's bind mode, the holder and the
            // holder's WebView.
            if (controller.interfaceBinder == null) {
                WebViewHolder c = controller.webHolder;
                int javaMethodOrCallRelif = controller.bindMode;
                InterfaceBinder bridge = new InterfaceBinder(8, (byte) 0);
                bridge.mode = javaMethodOrCallRelif;
                bridge.holder = c;
                bridge.webView = (WebView) c.webView;
                controller.interfaceBinder = bridge;
            }
            if (!controller.javascriptInterfaces.isEmpty()) {
                InterfaceBinder bridge = controller.interfaceBinder;
                IndexedMap i = controller.javascriptInterfaces;
                WebViewHolder params = (WebViewHolder) bridge.holder;
                Iterator iterator = ((EntrySet) i.entrySet()).iterator();
                // the iterator also serves as the current entry
                EntryIterator entry = (EntryIterator) iterator;
                while (entry.hasNext()) {
                    entry.next();
                    Object objectSetRunnable = entry.getValue();
                    // Unless the holder's level is 2, each exposed object needs at least one
                    // public method, inherited ones included, annotated with JavascriptInterface;
                    // otherwise setup stops with an exception.
                    if (params.level != 2) {
                        boolean methodSigninJavaScript = false;
                        for (Method method : objectSetRunnable.getClass().getMethods()) {
                            for (Annotation annotation : method.getAnnotations()) {
                                if (annotation instanceof JavascriptInterface) {
                                    methodSigninJavaScript = true;
                                    break;
                                }
                            }
                            if (methodSigninJavaScript) {
                                break;
                            }
                        }
                        if (!methodSigninJavaScript) {
                            throw new MissingInterfaceException("This object has not offer method javascript to call ,please check addJavascriptInterface annotation was be added");
                        }
                    }
                    // The map key is the name JavaScript uses to reach the object.
                    String methodName = (String) entry.getKey();
                    Objects.toString(objectSetRunnable);
                    ((WebView) bridge.webView).addJavascriptInterface(objectSetRunnable, methodName);
                }
            }
            WebViewConfigurator activeConfigurator = controller.activeConfigurator;
            if (activeConfigurator != null) {
                WebView webView = (WebView) controller.webHolder.webView;
                Context context = ((WebController) activeConfigurator.owner).activity;
                PermissionRequest permission = new PermissionRequest();
                permission.configs = new ConcurrentHashMap<>();
                Context appContext = permission.context = context.getApplicationContext();
                permission.activityRef = new WeakReference<>(context);
                WebHandle handle = WebHandles.find(webView);
                permission.handleRef = new WeakReference<>(handle);
                // Any Throwable from the ad manager lookup marks the listener unavailable instead
                // of aborting setup.
                try {
                    AdManager.getInstance(appContext);
                    permission.available = true;
                } catch (Throwable e) {
                    permission.available = false;
                }
                webView.setDownloadListener(permission);

                WebViewHolder holder = controller.webHolder;
                WebView chromeView = (WebView) holder.webView;
                IndicatorHolder indicator = controller.indicatorHolder;
                // An existing indicator holder is reused; otherwise a new one wraps the holder's
                // indicator.
                if (indicator == null) {
                    indicator = new IndicatorHolder(12);
                    indicator.indicator = (IndicatorHandler) holder.indicator;
                }
                controller.indicatorHolder = indicator;
                ActivityBinding binding = controller.activityBinding;
                Activity activity = controller.activity;
                // Like the indicator holder, the binding is created only when absent and is shared
                // with the chrome client below.
                if (binding == null) {
                    binding = new ActivityBinding();
                    binding.pendingCallback = null;
                    binding.pendingResult = null;
                    binding.activity = activity;
                    binding.webView = (WebView) holder.webView;
                    binding.pending = new HashSet<>();
                }
                controller.activityBinding = binding;

                // The default chrome client always ends up last, so custom clients run before it.
                DefaultChromeClient defaultChrome = new DefaultChromeClient();
                ChromeClientChain chromeClient = defaultChrome;
                defaultChrome.tag = DefaultChromeClient.class.getSimpleName();
                defaultChrome.viewCallback = null;
                defaultChrome.fileCallback = null;
                defaultChrome.helper = new ChromeHelper(chromeClient);
                defaultChrome.indicatorHolder = indicator;
                defaultChrome.active = false;
                defaultChrome.activityRef = new WeakReference<>(activity);
                defaultChrome.binding = binding;
                defaultChrome.webView = chromeView;
                defaultChrome.handleRef = new WeakReference<>(WebHandles.find(chromeView));
                ChromeClientChain chromeChain = controller.chromeClient;
                Objects.toString(chromeChain);
                // A custom chain A→B becomes A→B→default and A is installed; with no custom chain
                // the default client is installed directly.
                if (chromeChain != null) {
                    chromeChain.enq(null);
                    // the default client goes at the end of the custom chain
                    ChromeClientChain last = chromeChain;
                    while (last.next() != null) {
                        last = last.next();
                    }
                    last.setDelegate(chromeClient);
                    chromeClient = chromeChain;
                }
                chromeView.setWebChromeClient(chromeClient);

                WebView clientView = (WebView) controller.webHolder.webView;
                DefaultWebClient defaultClient = new DefaultWebClient();
                WebClientChain webClient = defaultClient;
                defaultClient.lastUrl = null;
                defaultClient.handledUrls = new HashSet<>();
                defaultClient.ignoredUrls = new HashSet<>();
                defaultClient.webView = clientView;
                defaultClient.activityRef = new WeakReference<>(controller.activity);
                defaultClient.enabled = controller.clientEnabled;
                defaultClient.handleRef = new WeakReference<>(WebHandles.find(clientView));
                defaultClient.allowExternal = controller.clientAllowExternal;
                int interval = controller.clientIntervalMillis;
                // A zero or negative interval falls back to 250 ms, so 0 gives 250 and 100 stays
                // 100.
                if (interval <= 0) {
                    defaultClient.intervalMillis = 250;
                } else {
                    defaultClient.intervalMillis = interval;
                }
                WebClientChain webChain = controller.webClient;
                // The web client chain is built the same way as the chrome client chain, with the
                // default client appended at the tail.
                if (webChain != null) {
                    webChain.enq(null);
                    WebClientChain last = webChain;
                    while (last.next() != null) {
                        last = last.next();
                    }
                    last.setDelegate(webClient);
                    webClient = webChain;
                }
                clientView.setWebViewClient(webClient);
            }
            busy = true;
        }
    }

    /**
     * Whatever the event, this sets the sign-in activity's result from its own stored values and
     * finishes it, then marks itself busy.
     */
    @Override
    public void onChanged(Object event) {
        SignInCallbacks callbacks = (SignInCallbacks) target;
        SignInHubActivity signInHubActivity = (SignInHubActivity) callbacks.activity;
        signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
        signInHubActivity.finish();
        busy = true;
    }

    @Override
    public String toString() {
        // Kind 6 reports the wrapped sign-in callbacks; every other kind uses the default Object
        // text.
        switch (kind) {
            case 6: return ((SignInCallbacks) target).toString();
            default: return super.toString();
        }
    }

    /**
     * Used by CompoundWrite.toMap; busy is set to true so visit passes true to each node's
     * getValue.
     */
    public WebViewSetup(HashMap map) {
        kind = 0;
        target = map;
        this.busy = true;
    }

    public WebViewSetup(BottomSheetBehavior view, boolean shouldHideAsScreenReader) {
        kind = 1;
        target = view;
        // Kind 1 keeps the bottom sheet behavior, with the flag stored in busy.
        this.busy = shouldHideAsScreenReader;
    }

    public WebViewSetup(Classifier delegate, boolean shouldHideAsScreenReader) {
        kind = 3;
        target = delegate;
        // Kind 3 keeps the classifier, and the flag becomes evaluate's fallback answer.
        this.busy = shouldHideAsScreenReader;
    }

    /**
     * Kind 6 stores only the callbacks; the loader argument is not kept.
     */
    public WebViewSetup(SignInLoader delegate, SignInCallbacks signInHubActivity) {
        kind = 6;
        this.busy = false;
        target = signInHubActivity;
    }

    public WebViewSetup(boolean web_client, String javaMethodOrCallRelif) {
        // Kind 7 keeps the string as target and the flag in busy.
        kind = 7;
        busy = web_client;
        target = javaMethodOrCallRelif;
    }
}
