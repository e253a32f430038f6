/*
 * Tests DispatchTask modes that drive socket helpers: mode 16 passes a text frame to an
 * EventHandler, mode 17 passes it a SocketError, and mode 99 runs a task through a DelayedRunner.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.connection.SocketConnection;
import app.event.EventHandler;
import app.socket.DelayedRunner;
import app.websocket.SocketError;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketFrameTest {
    @Test
    public void frameCountThenFramesAndClose() {
        SocketConnection connection = new SocketConnection();
        EventHandler handler = new EventHandler(0, connection, null);
        // "3" announces three frames, so "ab", "cd" and "ef" arrive joined as "abcdef". "1234567"
        // and "x" arrive alone, and "0" yields no message. Every input resets the keep-alive once,
        // giving 7.
        for (String message : new String[] {"3", "ab", "cd", "ef", "1234567", "0", "x"}) {
            new DispatchTask(16, handler, message).run();
        }
        assertEquals(List.of("abcdef", "1234567", "x"), connection.messages);
        assertEquals(7, connection.keepAliveResets);
        new DispatchTask(17, handler, new SocketError("closed", new EOFException())).run();
        assertTrue(connection.closed);
        // After the error closes the connection, a later frame neither adds a message nor resets
        // the keep-alive.
        new DispatchTask(16, handler, "late").run();
        assertEquals(3, connection.messages.size());
        assertEquals(7, connection.keepAliveResets);
    }

    @Test
    public void delayedRunIsClearedThenRun() {
        DelayedRunner runner = new DelayedRunner();
        runner.pending = "scheduled";
        List<Object> seen = new ArrayList<>();
        // The task sees pending already null, so the runner clears it before running the task.
        new DispatchTask(99, runner, (Runnable) () -> seen.add(runner.pending)).run();
        assertEquals(Collections.singletonList(null), seen);
    }
}
