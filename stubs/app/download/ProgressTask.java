// Stand-in for AgentWeb's download task: keeps the last progress published.
package app.download;

public final class ProgressTask {
    public int progress;

    public void onProgressUpdate(Integer[] values) {
        progress = values[0];
    }
}
