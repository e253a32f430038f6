// Stand-in for AgentWeb's download queue: counts the tasks still running.
package app.download;

public final class TaskQueue {
    public int running;

    public void onTaskFinished() {
        running--;
    }
}
