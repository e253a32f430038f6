// Stand-in for the builder of Firestore's MapValue message.
package p4;

import com.google.protobuf.D_2;

public final class z_2 extends D_2 {
    z_2() {
        super(new B_2());
    }

    public void f(String key, l0_2 value) {
        ((B_2) b).fields.put(key, value);
    }
}
