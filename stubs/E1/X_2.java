// Stand-in for the desugared CompletableFuture calls: p completes, q completes exceptionally.
package E1;

import java.util.concurrent.CompletableFuture;

public final class X_2 {
    public static boolean p(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean q(CompletableFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }
}
