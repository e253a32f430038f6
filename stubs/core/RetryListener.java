// Stand-in for the retry callback a retry scheduler holds.
package core;

public interface RetryListener {
}
