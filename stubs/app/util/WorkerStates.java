// Stand-in for the sequential executor's worker state names.
package app.util;

public final class WorkerStates {
    public static String toName(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "QUEUING";
            case 3: return "QUEUED";
            case 4: return "RUNNING";
            default: return "null";
        }
    }
}
