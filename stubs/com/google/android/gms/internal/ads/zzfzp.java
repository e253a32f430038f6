// Stand-in for the ads future callback: success or failure.
package com.google.android.gms.internal.ads;

public interface zzfzp {
    void zzb(Object result);

    void zza(Throwable e);
}
