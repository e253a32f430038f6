// Stand-in for the local store's "build overlays" task of its owner.
package B;

public final class a_2 implements Runnable {
    public final Object a;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.kind = kind;
    }

    // No documents are kept locally here, so there are no overlays to build.
    @Override
    public void run() {
    }
}
