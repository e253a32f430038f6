// Stand-in for Play services' BaseGmsClient: hands out its connected service.
package com.google.android.gms.common.internal;

public abstract class f_2 {
    public abstract Object getService();
}
