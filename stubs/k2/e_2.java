// Stand-in for Material's MaterialShapeUtils: corner treatments by family.
package k2;

public final class e_2 {
    // family 0 (rounded) is the only one the app asks for
    public static i2.a_2 a(int family) {
        return new i2.a_2();
    }

    // Firestore's assertion helpers, merged into this class: g checks a condition, c always fails.
    public static void g(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void c(String format, Object... args) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
