// Stand-in for Firestore's ArrayValue message.
package p4;

import com.google.protobuf.D_2;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<l0_2> values = new ArrayList<>();

    public static D_2 C() {
        return new D_2(new b_2());
    }

    public static void w(b_2 array, l0_2 value) {
        array.values.add(value);
    }
}
