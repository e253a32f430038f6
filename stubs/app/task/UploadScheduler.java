// Stand-in for the analytics upload scheduler: runs its pending tasks.
package app.task;

import app.core.MeasurementContext;

import java.util.List;

public final class UploadScheduler extends MeasurementContext {
    public List<Runnable> pendingTasks;

    public void checkStarted() {
    }

    public MeasurementContext zzl() {
        return this;
    }

    public void runPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
