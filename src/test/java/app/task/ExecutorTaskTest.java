/*
 * Tests DispatchTask in two roles. As the worker of a SerialExecutor, it takes queued tasks in
 * order. In mode 6, it triggers a token refresh for a named app. The worker's toString reports the
 * task it is running or an idle state.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.auth.TokenRefresher;
import app.chat.data.FirebaseAuthHolder;
import app.executor.SerialExecutor;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorTaskTest {
    private final SerialExecutor executor = new SerialExecutor();
    private final DispatchTask worker = new DispatchTask(executor);
    private final List<String> log = new ArrayList<>();

    @Test
    public void drainQueueRunsInOrderPastRuntimeExceptions() {
        // Logs the worker's toString while it runs, capturing the running form.
        Runnable first = () -> log.add("first " + worker);
        executor.queue.add(first);
        // The thrown IllegalStateException does not stop the drain; the third task still runs.
        executor.queue.add(() -> {
            throw new IllegalStateException("boom");
        });
        executor.queue.add(() -> log.add("third"));
        worker.run();
        assertEquals("[first SequentialExecutorWorker{running=" + first + "}, third]", log.toString());
        // One drain of three tasks leaves state 1 and runCount 1.
        assertEquals(1, executor.state);
        assertEquals(1L, executor.runCount);
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());
    }

    @Test
    public void secondWorkerLeavesAtOnce() {
        // With state preset to 4, the worker returns at once, leaving the task queued and runCount
        // at 0.
        executor.state = 4;
        executor.queue.add(() -> log.add("ran"));
        worker.run();
        assertEquals(0, log.size());
        assertEquals(1, executor.queue.size());
        assertEquals(0L, executor.runCount);
    }

    @Test
    public void tokenRefreshReachesTheUserTheAppSignedIn() {
        // Puts the user and password in FirebaseAuth's static maps and signs in; the sign-in
        // completes only when the main looper idles.
        FirebaseAuth.USERS.put("token@example.com", new s3.e_2("t1"));
        FirebaseAuth.PASSWORDS.put("token@example.com", "secret1");
        new FirebaseAuthHolder().auth.signInWithEmailAndPassword("token@example.com", "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        // Captures TokenRefresher log messages; it is removed in finally so a failing run does not
        // leave it attached.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        TokenRefresher.LOGGER.addHandler(handler);
        try {
            // Mode 6 for the default app name logs exactly one start message.
            new DispatchTask(6, null, "[DEFAULT]").run();
        } finally {
            TokenRefresher.LOGGER.removeHandler(handler);
        }
        assertEquals(List.of("Token refreshing started"), log);
    }
}
