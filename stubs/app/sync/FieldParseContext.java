// Stand-in for Firestore's parse context: accumulator c, field path d (null inside arrays), b inside an array.
package app.sync;

import E.d_2;
import T3.k_2;

public final class FieldParseContext {
    public final d_2 c;
    public final k_2 d;
    public final boolean b;

    public FieldParseContext(d_2 accumulator, k_2 path, boolean arrayElement, int kind) {
        this.c = accumulator;
        this.d = path;
        this.b = arrayElement;
    }

    // set, merge and update (sources 1 to 3) may carry sentinels; query arguments may not
    public boolean S() {
        return c.b <= 3;
    }

    public IllegalArgumentException Q(String reason) {
        String where = d == null || d.isEmpty() ? "" : " (found in field " + d + ")";
        return new IllegalArgumentException("Invalid data. " + reason + where);
    }
}
