/*
 * Tests DispatchTask modes against a MeasurementService. Mode 0 reads the session id into a
 * callback bundle, mode 1 stores DMA consent settings, and mode 3 sends the current screen through
 * ServiceClient. Each check reads the service's config, prefs, logger or client directly after
 * run().
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTaskTest {
    private final MeasurementService service = new MeasurementService(RuntimeEnvironment.getApplication());
    private final AppMeasurement measurement = new AppMeasurement(service);

    private Bundle sessionId() {
        // Starts as a non-null bundle, so a null result proves the callback received null.
        Bundle[] answer = {new Bundle()};
        new DispatchTask(0, measurement, (zzdi) b -> answer[0] = b).run();
        return answer[0];
    }

    @Test
    public void sessionIdNeedsConsentUnexpiredSessionAndNonzeroId() {
        // The flag is enabled, the id is nonzero and the activity time is fresh; only consent is
        // missing, so the debug line names it.
        service.config.enabled.add(FeatureFlags.GET_SESSION_ID_ENABLED);
        service.prefs.sessionId.set(42);
        service.prefs.lastActivityMillis = System.currentTimeMillis();
        assertNull(sessionId());
        assertEquals("Analytics storage consent denied; will not get session id", service.logger.debug.lines.get(0));

        service.prefs.consent = new ConsentState(ConsentType.ANALYTICS_STORAGE);
        // With analytics storage consent the id comes back under key "r". The following steps each
        // break one condition, a zero id or a last activity at time 0, and each gets null.
        assertEquals(42L, sessionId().getLong("r"));
        service.prefs.sessionId.set(0);
        assertNull(sessionId());
        service.prefs.sessionId.set(42);
        service.prefs.lastActivityMillis = 0;
        assertNull(sessionId());
    }

    @Test
    public void consentSettingsStoredOnlyFromSourceWithPrecedence() {
        // The stored value has the form source;settings.
        service.prefs.getPreferences().edit().putString("dma_consent_settings", "20;old").apply();
        // Source 30 is refused against stored source 20: a higher number has lower precedence
        // here, so the stored value stays and a warning is logged.
        new DispatchTask(1, measurement, new ConsentSettings(30, "late")).run();
        assertEquals("20;old", service.prefs.getPreferences().getString("dma_consent_settings", null));
        assertEquals("Lower precedence consent source ignored, proposed source: 30", service.logger.warning.lines.get(0));

        // Source 10 outranks 20, so the value is replaced and the client is told once with
        // updateConsent false.
        new DispatchTask(1, measurement, new ConsentSettings(10, "new")).run();
        assertEquals("10;new", service.prefs.getPreferences().getString("dma_consent_settings", null));
        assertEquals("[updateConsent false]", service.client.calls.toString());
    }

    @Test
    public void currentScreenSentWithZeroIdWhenNone() {
        List<String> sent = new ArrayList<>();
        ServiceClient client = service.client;
        client.binder = (id, name, className, pkg) -> sent.add(id + " " + name + " " + className + " " + pkg);
        // A null screen is sent with id 0 and null names; each send carries the app's package and
        // counts one serviceCall.
        new DispatchTask(3, client, null).run();
        new DispatchTask(3, client, new ScreenInfo(7, "home", "HomeActivity")).run();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals("[0 null null " + pkg + ", 7 home HomeActivity " + pkg + "]", sent.toString());
        assertEquals("[serviceCall, serviceCall]", client.calls.toString());
    }
}
