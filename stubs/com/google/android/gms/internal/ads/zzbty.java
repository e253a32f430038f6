// Stand-in for the ads exception reporter: keeps what it was handed.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class zzbty {
    private static zzbty instance;
    public final List<String> reported = new ArrayList<>();

    public static synchronized zzbty zza(Context context) {
        if (instance == null) {
            instance = new zzbty();
        }
        return instance;
    }

    public void zzf(Throwable e, String where) {
        reported.add(where + ": " + e);
    }

    public void zzu(Throwable e, String where) {
        zzf(e, where);
    }
}
