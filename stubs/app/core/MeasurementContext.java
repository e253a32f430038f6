// Stand-in for an analytics component: reaches the service's prefs and logger through host.
package app.core;

import app.task.MeasurementLogger;
import app.task.MeasurementService;
import app.task.RecyclerViewHolder;

public class MeasurementContext {
    // the MeasurementService this component belongs to
    public Object host;

    public RecyclerViewHolder prefs() {
        return ((MeasurementService) host).prefs;
    }

    public MeasurementLogger zzj() {
        return ((MeasurementService) host).logger;
    }

    // Everything runs on the caller's thread here, so any thread is the worker.
    public void checkWorkerThread() {
    }
}
