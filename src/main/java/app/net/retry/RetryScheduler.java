/*
 * Holds the settings and mutable state for scheduling retries: executor, listener, initial and
 * maximum delay, multiplier and jitter factor. It also holds a Random, the last delay used, the
 * pending future and a running flag.
 */
package app.net.retry;

import core.RetryListener;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class RetryScheduler {
    public final Random random = new Random();
    public final ScheduledExecutorService executor;
    public final RetryListener listener;
    public final long initialDelay;
    public final long maxDelay;
    public final double multiplier;
    public final double jitterFactor;
    /**
     * Starts at 0 and pendingTask starts null; only running is preset, to true.
     */
    public long lastDelay;
    public ScheduledFuture pendingTask;
    public boolean running = true;

    public RetryScheduler(ScheduledExecutorService scheduledExecutorService, RetryListener retryListener, long initialDelay, long maxDelay, double multiplier, double jitterFactor) {
        this.executor = scheduledExecutorService;
        this.listener = retryListener;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.multiplier = multiplier;
        this.jitterFactor = jitterFactor;
    }
}
