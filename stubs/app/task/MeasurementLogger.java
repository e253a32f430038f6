// Stand-in for the analytics logger: each level keeps its lines.
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementLogger {
    public final Channel debug = new Channel();
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();

    public static final class Channel {
        public final List<String> lines = new ArrayList<>();

        /**
         * Lines stay only in this list; the real analytics logger writes them to logcat.
         */
        public void log(String message) {
            lines.add(message);
        }

        public void logWith(String message, Object arg) {
            lines.add(message + ": " + arg);
        }
    }
}
