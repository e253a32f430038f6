// Stand-in for the Realtime Database listen result callback.
package app.sync;

public final class g {
    public final int kind;
    public final Object owner;
    public final P_2 listener;
    public final boolean flag;

    public g(int kind, Object owner, P_2 listener, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.flag = flag;
    }
}
