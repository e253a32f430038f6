// Stand-in for a task run on the analytics service: sends the stored consent.
package app.task;

public final class ServiceTask implements Runnable {
    public final int kind;
    public ServiceClient client;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        client.calls.add("consent " + client.prefs().getPreferences().getString("dma_consent_settings", null));
    }
}
