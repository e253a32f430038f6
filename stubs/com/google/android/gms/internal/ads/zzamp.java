// Stand-in for an ads network error.
package com.google.android.gms.internal.ads;

public class zzamp extends Exception {
    public zzamp(String message) {
        super(message);
    }
}
