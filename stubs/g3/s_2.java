// Stand-in for Firebase's Timestamp: seconds a and nanos b.
package g3;

import java.util.Date;

public final class s_2 {
    public final long a;
    public final int b;

    public s_2(long seconds, int nanos) {
        this.a = seconds;
        this.b = nanos;
    }

    public s_2(Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }
}
