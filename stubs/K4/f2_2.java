// Stand-in for the future helpers: a reads the value, b sets the executor.
package K4;

import java.util.concurrent.Executor;

public final class f2_2 {
    public static Object a(e2_2 future) {
        return future.value;
    }

    public static void b(e2_2 future, Executor executor) {
        future.executor = executor;
    }
}
