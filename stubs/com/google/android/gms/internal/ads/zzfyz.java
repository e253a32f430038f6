// Stand-in for an ads async callable.
package com.google.android.gms.internal.ads;

public interface zzfyz {
    f3.b_2 zza();
}
