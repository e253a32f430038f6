// Stand-in for shared SDK helpers: assertions and the ads ping log.
package shared;

import android.util.Pair;

import java.util.List;

public final class Helpers {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    // Records the ping (action and parameters) in the client's in-memory log; nothing is sent.
    public static void logEvent(List<String> pingClient, Object requestInfo, String action, Pair<String, String>... params) {
        StringBuilder ping = new StringBuilder(action);
        for (Pair<String, String> p : params) {
            ping.append(ping.indexOf("?") < 0 ? '?' : '&').append(p.first).append('=').append(p.second);
        }
        pingClient.add(ping.toString());
    }
}
