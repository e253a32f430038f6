// Stand-in for the Realtime Database path (also named app.sync.k_2): an immutable list of child keys.
package app.sync;

import java.util.ArrayList;
import java.util.List;

import snapshot.ChildKey;

public final class Path implements Comparable<Path> {
    public static final Path EMPTY = new Path("");
    private final List<ChildKey> keys;

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public Path(String path) {
        keys = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) keys.add(ChildKey.fromString(s));
        }
    }

    public Path child(ChildKey key) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.add(key);
        return new Path(list);
    }

    public Path child(Path path) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.addAll(path.keys);
        return new Path(list);
    }

    public ChildKey front() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Path popFront() {
        return keys.isEmpty() ? this : new Path(keys.subList(1, keys.size()));
    }

    public ChildKey getLastKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public Path getParent() {
        return keys.isEmpty() ? null : new Path(keys.subList(0, keys.size() - 1));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    // the keys as strings, as the connection sends them
    public ArrayList<String> asList() {
        ArrayList<String> list = new ArrayList<>();
        for (ChildKey k : keys) list.add(k.key);
        return list;
    }

    // to below from; from must be a prefix of to
    public static Path relative(Path from, Path to) {
        if (to.keys.size() < from.keys.size() || !to.keys.subList(0, from.keys.size()).equals(from.keys)) {
            // Throws IllegalArgumentException here, while the library throws DatabaseException for
            // a path that is not contained.
            throw new IllegalArgumentException(to + " is not contained in " + from);
        }
        return new Path(to.keys.subList(from.keys.size(), to.keys.size()));
    }

    public String asString() {
        StringBuilder b = new StringBuilder();
        for (ChildKey k : keys) b.append('/').append(k.key);
        return b.length() == 0 ? "/" : b.toString();
    }

    // key by key; a prefix comes first
    @Override
    public int compareTo(Path o) {
        for (int i = 0; i < keys.size() && i < o.keys.size(); i++) {
            int c = keys.get(i).compareTo(o.keys.get(i));
            if (c != 0) return c;
        }
        return Integer.compare(keys.size(), o.keys.size());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
