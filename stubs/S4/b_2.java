// Stand-in for PerfMark: tracing is off, so starting and ending a task record nothing.
package S4;

public final class b_2 {
    public static final b_2 a = new b_2();

    public static void c() {
    }
}
