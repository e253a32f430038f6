// Stand-in for the Realtime Database assertion helper.
package dbutil;

public final class Validation {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
