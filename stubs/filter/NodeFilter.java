// Stand-in for the Realtime Database node filter.
package filter;

import app.sync.Path;
import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;
import tracking.ChangeAccumulator;

public interface NodeFilter {
    IndexedNode updateChild(IndexedNode node, ChildKey key, Node newChild, Path childPath, ChildSource source, ChangeAccumulator accumulator);

    IndexedNode filterNode(IndexedNode oldNode, IndexedNode newNode, ChangeAccumulator accumulator);

    IndexedNode clearChild(IndexedNode node, Node priority);

    Index getIndex();
}
