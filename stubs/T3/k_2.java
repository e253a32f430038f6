// Stand-in for Firestore's field path: its segments, shown dot-joined.
package T3;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<String> a;

    public k_2(List<String> segments) {
        this.a = segments;
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public k_2 c(String segment) {
        List<String> child = new ArrayList<>(a);
        child.add(segment);
        return new k_2(child);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && a.equals(((k_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // Segments are joined without escaping, while Firestore's field path quotes non-identifier
        // segments in backticks.
        return String.join(".", a);
    }
}
