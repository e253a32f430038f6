// Stand-in for the Realtime Database delayed runner: pending is the scheduled run, if any.
package app.socket;

public final class DelayedRunner {
    public Object pending;
}
