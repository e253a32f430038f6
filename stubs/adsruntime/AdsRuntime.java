// Stand-in for the ads runtime: its exception reporter.
package adsruntime;

import com.google.android.gms.internal.ads.zzbty;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final zzbty exceptionReporter = zzbty.zza(null);
}
