// Stand-in for the Realtime Database query tag.
package app.sync;

public final class H_2 {
    public final long a;

    public H_2(long a) {
        this.a = a;
    }
}
