// Stand-in for the analytics flag that lets consent states be compared.
package com.google.android.gms.internal.measurement;

public final class zzql {
    public static boolean enabled = true;

    public static boolean zza() {
        return enabled;
    }
}
