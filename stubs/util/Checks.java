// Stand-in for the Realtime Database check helper.
package util;

public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
