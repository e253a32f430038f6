// Stand-in for the telemetry logging client: its service is an in-memory proxy.
package c2;

import com.google.android.gms.common.internal.f_2;

public final class c_2 extends f_2 {
    public final a_2 service = new a_2();

    @Override
    public Object getService() {
        return service;
    }
}
