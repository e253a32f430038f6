// Stand-in for protobuf's Timestamp message: seconds and nanos.
package com.google.protobuf;

public final class B0_2 {
    public long seconds;
    public int nanos;

    public static D_2 B() {
        return new D_2(new B0_2());
    }

    public static void w(B0_2 t, long seconds) {
        t.seconds = seconds;
    }

    public static void x(B0_2 t, int nanos) {
        t.nanos = nanos;
    }
}
