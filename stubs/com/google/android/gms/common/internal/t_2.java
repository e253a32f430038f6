// Stand-in for Play services' TelemetryData: an api code and its events, written to a Parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class t_2 implements Parcelable {
    public final int a;
    public final List<String> b;

    public t_2(int apiCode, List<String> events) {
        this.a = apiCode;
        this.b = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }
}
