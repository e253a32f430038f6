// Stand-in for the Realtime Database connection utilities.
package g3;

import java.util.List;

public final class b_2 {
    // hard assertion
    public static void k(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    // path segments as the wire path
    public static String o(List<String> segments) {
        return segments.isEmpty() ? "/" : String.join("/", segments);
    }
}
