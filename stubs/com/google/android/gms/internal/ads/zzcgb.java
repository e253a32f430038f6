// Stand-in for the ads web view: counts the page loads it was told of.
package com.google.android.gms.internal.ads;

public class zzcgb {
    public int loadsFinished;

    public void zzX() {
        loadsFinished++;
    }
}
