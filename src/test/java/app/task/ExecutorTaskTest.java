package app.task;

import static org.junit.Assert.assertEquals;

import app.executor.SerialExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ExecutorTaskTest {
    private final SerialExecutor executor = new SerialExecutor();
    private final DispatchTask worker = new DispatchTask(executor);
    private final List<String> log = new ArrayList<>();

    @Test
    public void drainQueueRunsInOrderPastRuntimeExceptions() {
        Runnable first = () -> log.add("first " + worker);
        executor.queue.add(first);
        executor.queue.add(() -> {
            throw new IllegalStateException("boom");
        });
        executor.queue.add(() -> log.add("third"));
        worker.run();
        assertEquals("[first SequentialExecutorWorker{running=" + first + "}, third]", log.toString());
        assertEquals(1, executor.state);
        assertEquals(1L, executor.runCount);
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());
    }

    @Test
    public void secondWorkerLeavesAtOnce() {
        executor.state = 4;
        executor.queue.add(() -> log.add("ran"));
        worker.run();
        assertEquals(0, log.size());
        assertEquals(1, executor.queue.size());
        assertEquals(0L, executor.runCount);
    }
}
