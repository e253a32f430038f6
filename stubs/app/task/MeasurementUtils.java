// Stand-in for the analytics utilities: service version and answers to wrapper callbacks.
package app.task;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.MeasurementContext;

import com.google.android.gms.internal.measurement.zzdi;

public final class MeasurementUtils extends MeasurementContext {
    public int serviceVersion;

    public int getServiceVersion() {
        return serviceVersion;
    }

    public void sendLong(zzdi callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.zza(bundle);
        } catch (RemoteException e) {
            zzj().warning.logWith("Error returning long value to wrapper", e);
        }
    }
}
