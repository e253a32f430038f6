// Stand-in for the Realtime Database child key (also named core.ChildKey, app.model.ChildName).
package snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    public static final ChildKey PRIORITY = new ChildKey(".priority");
    public final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return key.equals(PRIORITY.key) ? PRIORITY : new ChildKey(key);
    }

    private Integer asInt() {
        return key.matches("-?[1-9][0-9]{0,8}|0") ? Integer.valueOf(key) : null;
    }

    // integer keys first, in numeric order, then the others by string
    @Override
    public int compareTo(ChildKey o) {
        Integer a = asInt(), b = o.asInt();
        if (a != null && b != null) return a.compareTo(b);
        if (a != null || b != null) return a != null ? -1 : 1;
        return key.compareTo(o.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
