// Stand-in for Material's SnackbarManager: keeps which tokens have their timeout paused.
package manager;

import java.util.HashSet;
import java.util.Set;

public class PopupManager {
    private static PopupManager instance;
    public final Set<Object> paused = new HashSet<>();

    public static synchronized PopupManager getInstance() {
        if (instance == null) {
            instance = new PopupManager();
        }
        return instance;
    }

    /**
     * Only records it; Material's manager also cancels the timeout.
     */
    public synchronized void pause(Object token) {
        paused.add(token);
    }

    public synchronized void resume(Object token) {
        paused.remove(token);
    }
}
