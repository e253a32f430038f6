// Stand-in for the hook the holder offers: itself, and whether a failed step may be retried.
package hooks;

public interface Hook {
    Object getSelf();

    boolean isRetryable();
}
