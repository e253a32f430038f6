// Stand-in for the telemetry logging service proxy.
package c2;

import com.google.android.gms.internal.base.zaa;

public final class a_2 extends zaa {
    public a_2() {
        super("com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
