// Stand-in for Firestore's assertion helpers.
package k2;

public final class e_2 {
    // g checks a condition, c always fails
    public static void g(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void c(String format, Object... args) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
