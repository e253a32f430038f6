// Stand-in for the stream utilities: quiet close.
package stream;

import java.io.Closeable;

public final class MeasurementService {
    public static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
