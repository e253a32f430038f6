/*
 * Checks that MessagesFragment.createDynamicProxy wraps a Callable so each call prints "Before
 * method: call" before and "After method: call" after the target, and passes the target's result
 * through. System.out is swapped for a buffer only while the proxy runs and is restored in
 * finally.
 */
package com.welbevan.afsdk.fragemtn;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {
    @Test
    public void proxyLogsAroundEachCall() throws Exception {
        Callable<String> target = () -> "result";
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            Callable<String> proxy = (Callable<String>) new MessagesFragment().createDynamicProxy(target);
            assertEquals("result", proxy.call());
        } finally {
            System.setOut(out);
        }
        // Carriage returns are removed so the expected text holds whatever line separator println
        // writes.
        assertEquals("Before method: call\nAfter method: call\n", log.toString().replace("\r", ""));
    }
}
