// Stand-in for Firestore's Value message: one typed value (kind numbers the value type cases, 11 a map).
package p4;

import com.google.protobuf.B0_2;

public final class l0_2 {
    public static final int NULL = 1, BOOLEAN = 2, INTEGER = 3, DOUBLE = 4, TIMESTAMP = 5, STRING = 6, BYTES = 7,
            REFERENCE = 8, GEO_POINT = 9, ARRAY = 10, MAP = 11;
    public int kind;
    public Object value;

    public static j0_2 T() {
        return new j0_2(new l0_2());
    }

    public int S() {
        return kind;
    }

    void set(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static void w(l0_2 v, B0_2 timestamp) {
        v.set(TIMESTAMP, timestamp);
    }

    public static void x(String s, l0_2 v) {
        v.set(STRING, s);
    }

    /**
     * A null array is stored here without a check; protobuf's generated setters reject a null
     * value with a NullPointerException.
     */
    public static void y(l0_2 v, byte[] bytes) {
        v.set(BYTES, bytes);
    }

    public static void z(String resourceName, l0_2 v) {
        v.set(REFERENCE, resourceName);
    }

    public static void A(l0_2 v, v4.b_2 latLng) {
        v.set(GEO_POINT, latLng);
    }

    public static void B(b_2 array, l0_2 v) {
        v.set(ARRAY, array);
    }

    public static void D(l0_2 v) {
        v.set(NULL, null);
    }

    public static void E(l0_2 v, boolean b) {
        v.set(BOOLEAN, b);
    }

    public static void F(l0_2 v, long l) {
        v.set(INTEGER, l);
    }
}
