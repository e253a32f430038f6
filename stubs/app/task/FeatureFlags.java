// Stand-in for the analytics feature flags: a set of enabled flag names.
package app.task;

import java.util.HashSet;
import java.util.Set;

public final class FeatureFlags {
    public static final String GET_SESSION_ID_ENABLED = "get_session_id_enabled";
    public static final String DMA_CONSENT_TO_SERVICE = "dma_consent_to_service";
    public static final String CONSENT_COMPARISON = "consent_comparison";
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
