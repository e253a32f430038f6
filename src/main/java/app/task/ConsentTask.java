/*
 * Holds one of two deferred consent jobs as a Runnable, chosen by kind. The AppMeasurement
 * constructor sets kind 0 and the ConsentDispatcher constructor sets kind 1. Both keep their
 * arguments in shared untyped fields, which run() casts back according to kind.
 */
package app.task;

import com.google.android.gms.internal.measurement.zzql;

public final class ConsentTask implements Runnable {
    public final int kind;
    public final Object first;
    public final long timestamp;
    public final boolean flag;
    public final Object second;
    public final TaskOwner owner;
    public ConsentTask(AppMeasurement owner, ConsentState first, long timestamp, boolean flag, ConsentState second) {
        this.kind = 0;
        this.first = first;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = second;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppMeasurement appMeasurement = (AppMeasurement) owner;
                ConsentState consentState = (ConsentState) this.first;
                appMeasurement.applyConsent(consentState);
                boolean flag = this.flag;
                // Consent is applied to the owner before it is stored with the timestamp. First is
                // compared against second only afterwards, and only when zzql.zza() returns true
                // and CONSENT_COMPARISON is enabled.
                AppMeasurement.storeConsent((AppMeasurement) owner, (ConsentState) this.first, timestamp, false, flag);
                if (zzql.zza()) {
                    MeasurementService service = (MeasurementService) appMeasurement.host;
                    if (service.config.isEnabled(null, FeatureFlags.CONSENT_COMPARISON)) {
                        AppMeasurement.compareConsent(appMeasurement, consentState, (ConsentState) this.second);
                        return;
                    }
                    return;
                }
                return;
            // Kind 1 passes both screens, the timestamp and the flag to the dispatcher's t, with a
            // null final argument.
            default:
                ((ConsentDispatcher) owner).t((ScreenInfo) this.first, (ScreenInfo) this.second, timestamp, this.flag, null);
        }
    }
    public ConsentTask(ConsentDispatcher owner, ScreenInfo first, ScreenInfo second, long timestamp, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = owner;
    }
}
