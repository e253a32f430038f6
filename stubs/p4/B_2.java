// Stand-in for Firestore's MapValue message: fields in insertion order.
package p4;

import java.util.LinkedHashMap;

public final class B_2 {
    public final LinkedHashMap<String, l0_2> fields = new LinkedHashMap<>();

    public static B_2 x() {
        return new B_2();
    }

    public static z_2 C() {
        return new z_2();
    }
}
