// Stand-in for the analytics service client: runs its tasks at once and records the calls.
package app.task;

import app.core.MeasurementContext;

import java.util.ArrayList;
import java.util.List;

public final class ServiceClient extends MeasurementContext {
    public MeasurementBinder binder;
    public boolean remote;
    public final List<String> calls = new ArrayList<>();

    public void checkActive() {
    }

    public boolean usesRemoteService() {
        return remote;
    }

    public MeasurementUtils utils() {
        return ((MeasurementService) host).utils;
    }

    public void runOnService(Runnable task) {
        task.run();
    }

    public void updateConsent(boolean toService) {
        calls.add("updateConsent " + toService);
    }

    public void recordServiceCall() {
        calls.add("serviceCall");
    }

    public void handleDisconnect() {
        calls.add("disconnected");
    }
}
