// Stand-in for an ads network error listener.
package com.google.android.gms.internal.ads;

public interface zzamk {
    void zza(zzamp error);
}
