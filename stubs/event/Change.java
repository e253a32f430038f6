// Stand-in for the Realtime Database change record; kind 1 removed, 2 added, 4 changed.
package event;

import snapshot.ChildKey;
import snapshot.IndexedNode;

public final class Change {
    public final int kind;
    public final IndexedNode node;
    public final ChildKey childKey;
    public final IndexedNode oldNode;

    public Change(int kind, IndexedNode node, ChildKey childKey, IndexedNode oldNode) {
        this.kind = kind;
        this.node = node;
        this.childKey = childKey;
        this.oldNode = oldNode;
    }
}
