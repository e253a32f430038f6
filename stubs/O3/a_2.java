// Stand-in for Firestore's Blob: the bytes it holds.
package O3;

public final class a_2 {
    public final byte[] a;

    public a_2(byte[] bytes) {
        this.a = bytes;
    }
}
