/*
 * Checks that CallbackRunnable calls onResult with its value for kind 0 and onError with it for
 * kind 1.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import result.ResultListener;

public class CallbackRunnableTest {
    @Test
    public void kindZeroDeliversResultOtherKindsAnError() {
        List<String> heard = new ArrayList<>();
        // A java.lang.reflect.Proxy implements ResultListener and logs each call as method name
        // plus first argument, so no hand-written implementation is needed.
        ResultListener listener = (ResultListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ResultListener.class}, (proxy, method, args) -> heard.add(method.getName() + " " + args[0]));
        new CallbackRunnable(listener, "ok", 0).run();
        new CallbackRunnable(listener, "bad", 1).run();
        assertEquals("[onResult ok, onError bad]", heard.toString());
    }
}
