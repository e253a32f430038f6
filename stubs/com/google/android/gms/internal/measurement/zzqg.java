// Stand-in for the analytics flag that lets getSessionId run.
package com.google.android.gms.internal.measurement;

public final class zzqg {
    public static boolean enabled = true;

    public static boolean zza() {
        return enabled;
    }
}
