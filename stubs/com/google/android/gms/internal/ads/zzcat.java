// Stand-in for the ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcat {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzh(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
