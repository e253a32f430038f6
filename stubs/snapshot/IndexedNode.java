// Stand-in for the Realtime Database indexed node: a node with its children sorted by an index.
package snapshot;

import java.util.ArrayList;
import java.util.List;

public final class IndexedNode {
    public final Node node;
    public final Index index;
    public final List<NamedNode> sortedChildren;

    public IndexedNode(Node node, Index index, List<NamedNode> sortedChildren) {
        this.node = node;
        this.index = index;
        this.sortedChildren = sortedChildren;
    }

    private static IndexedNode sorted(Node node, Index index) {
        List<NamedNode> list = new ArrayList<>();
        node.forEach(list::add);
        list.sort(index);
        return new IndexedNode(node, index, list);
    }

    /**
     * Children are ordered by key here, while the real from(Node) uses the priority index.
     */
    public static IndexedNode from(Node node) {
        return sorted(node, Index.KEY);
    }

    public IndexedNode updateChild(ChildKey key, Node child) {
        return sorted(node.updateChild(key, child), index);
    }
}
