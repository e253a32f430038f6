// Stand-in for Play services' binder proxy: zaa() starts a request Parcel, zad() sends it (kept in memory).
package com.google.android.gms.internal.base;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class zaa {
    private final String descriptor;
    public final List<byte[]> sent = new ArrayList<>();

    public zaa(String descriptor) {
        this.descriptor = descriptor;
    }

    public Parcel zaa() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // One-way call: the marshalled request is kept, the parcel recycled.
    public void zad(int code, Parcel data) {
        data.writeInt(code);
        sent.add(data.marshall());
        data.recycle();
    }
}
