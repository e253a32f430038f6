// Stand-in for the Realtime Database outstanding listen: callback, spec, tag and hash provider.
package y3;

import app.sync.P_2;
import app.sync.g;

public final class l_2 {
    public final g a;
    public final n_2 b;
    public final Long d;
    public final P_2 c;

    public l_2(g a, n_2 b, Long d, P_2 c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
