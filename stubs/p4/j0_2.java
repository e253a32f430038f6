// Stand-in for the builder of Firestore's Value message.
package p4;

import com.google.protobuf.D_2;

public final class j0_2 extends D_2 {
    j0_2(l0_2 value) {
        super(value);
    }

    public void f(double d) {
        ((l0_2) b).set(l0_2.DOUBLE, d);
    }

    public void g(z_2 map) {
        h((B_2) map.b());
    }

    public void h(B_2 map) {
        ((l0_2) b).set(l0_2.MAP, map);
    }
}
