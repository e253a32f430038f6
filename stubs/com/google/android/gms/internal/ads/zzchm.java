// Stand-in for the ads web view's page load listener.
package com.google.android.gms.internal.ads;

public interface zzchm {
    void zza(boolean success, int code, String text, String extra);
}
