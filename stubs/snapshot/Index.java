// Stand-in for the Realtime Database index: orders children by key.
package snapshot;

import java.util.Comparator;

public final class Index implements Comparator<NamedNode> {
    public static final Index KEY = new Index();

    @Override
    public int compare(NamedNode a, NamedNode b) {
        return a.name.compareTo(b.name);
    }
}
