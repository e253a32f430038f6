// Stand-in for protobuf's message builder: the message in b is filled in place, b() hands it over.
package com.google.protobuf;

public class D_2 {
    public Object b;

    public D_2(Object message) {
        this.b = message;
    }

    // Real protobuf copies a shared message here before a write; this one is never shared.
    public void e() {
    }

    public Object b() {
        return b;
    }
}
