// Stand-in for an ads settable future: keeps the failure it was given.
package com.google.android.gms.internal.ads;

public class zzcbl {
    public Throwable failure;

    public boolean zzd(Throwable e) {
        if (failure != null) {
            return false;
        }
        failure = e;
        return true;
    }
}
