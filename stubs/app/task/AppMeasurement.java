// Stand-in for the analytics front end: enables measurement and applies and stores consent.
package app.task;

import app.core.MeasurementContext;

public final class AppMeasurement extends MeasurementContext implements TaskOwner {
    public Boolean measurementEnabled;

    public AppMeasurement(MeasurementService service) {
        host = service;
    }

    public MeasurementContext component() {
        return this;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        measurementEnabled = enabled;
        if (persist) {
            prefs().getPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    public void applyConsent(ConsentState state) {
        prefs().consent = state;
    }

    public static void storeConsent(AppMeasurement owner, ConsentState state, long timestamp, boolean fromService, boolean log) {
        owner.prefs().getPreferences().edit().putString("consent_settings", state.toString()).putLong("consent_timestamp", timestamp).apply();
        if (log) {
            owner.zzj().verbose.logWith("Consent stored", state);
        }
    }

    public static void compareConsent(AppMeasurement owner, ConsentState state, ConsentState previous) {
        if (!state.granted.equals(previous.granted)) {
            owner.zzj().verbose.logWith("Consent changed from", previous);
        }
    }
}
