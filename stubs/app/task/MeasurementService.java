// Stand-in for the analytics service: holds its context, flags, components and logger.
package app.task;

import android.content.Context;

public final class MeasurementService {
    public final Context context;
    public final FeatureFlags config = new FeatureFlags();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final RecyclerViewHolder prefs = new RecyclerViewHolder();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final ServiceClient client = new ServiceClient();

    public MeasurementService(Context context) {
        this.context = context;
        prefs.host = this;
        utils.host = this;
        client.host = this;
    }

    public ServiceClient serviceClient() {
        return client;
    }

    /**
     * This checks only for null; the real service also throws when a component exists but was
     * never initialized.
     */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLoggerReady(MeasurementLogger logger) {
        requireInitialized(logger);
    }
}
