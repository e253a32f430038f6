// Stand-in for the Realtime Database listen spec on the connection: path segments and query params.
package y3;

import java.util.List;
import java.util.Map;

public final class n_2 {
    public final List a;
    public final Map b;

    public n_2(List a, Map b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && ((n_2) o).a.equals(a) && ((n_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a + " (params: " + b + ")";
    }
}
