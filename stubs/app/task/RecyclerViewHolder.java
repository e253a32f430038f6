// Stand-in for the analytics preferences: consent, session and the app's SharedPreferences.
package app.task;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.MeasurementContext;

import java.util.concurrent.atomic.AtomicLong;

public final class RecyclerViewHolder extends MeasurementContext {
    public ConsentState consent = new ConsentState();
    public final AtomicLong sessionId = new AtomicLong();
    public long lastActivityMillis;
    public long sessionTimeoutMillis = 1800000L;

    public ConsentState consentState() {
        return consent;
    }

    public boolean isSessionExpired(long now) {
        return now - lastActivityMillis > sessionTimeoutMillis;
    }

    public SharedPreferences getPreferences() {
        return ((MeasurementService) host).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
