// Stand-in for a sequential executor: the queue, worker state and run count its worker reads.
package app.executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SerialExecutor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    // 1 idle, 2 queuing, 3 queued, 4 running (see WorkerStates)
    public int state = 1;
    public long runCount;
}
