// Stand-in for Firestore's AsyncQueue: m() runs the named task at once on the caller's thread.
package S3;

public final class B_2 {
    public void m(String name, Runnable task) {
        task.run();
    }
}
