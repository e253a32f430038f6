// Stand-in for the Firebase app registry: one app per name.
package app.registry;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static final Map<String, AppInstance> APPS = new HashMap<>();

    private AppInstance() {
    }

    public static synchronized AppInstance byName(String name) {
        return APPS.computeIfAbsent(name, key -> new AppInstance());
    }
}
