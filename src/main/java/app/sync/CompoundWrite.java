package app.sync;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import snapshot.ChildKey;
import snapshot.Node;
import util.Checks;
import util.PathTree;
import util.TreePredicates;

/**
 * Represents a set of disjoint paths (e.g. a/b/c and a/b/d, but not a and a/b) with a value for each
 * path.
 */
public final class CompoundWrite implements Iterable {

    public final PathTree root;

    /**
     * No root value and no children, so applying it leaves a node unchanged.
     */
    public static final CompoundWrite EMPTY = new CompoundWrite(new PathTree(null));

    public CompoundWrite(PathTree a) {
        this.root = a;
    }

    /**
     * Applies the writes of the given tree to the node, below the given path.
     * @param path
     * @param writeTree
     * @param node data node
     * @return node data node
     */
    public static Node applyTree(final Path path, final PathTree writeTree, Node node) {
        // a write at this path replaces the node there
        Object object;
        // Children of this tree are not visited, since the write covers them.
        if ((object = writeTree.value) != null) {
            return node.updateChild(path, (Node) object);
        } else {
            // priority writes are leaves and are applied after the children
            Node priorityWrite = null;
            for (Iterator it = writeTree.children.iterator(); it.hasNext(); ) {
                final Map.Entry subtree = (Map.Entry) it.next();
                final PathTree tree = (PathTree) subtree.getValue();
                final ChildKey name = (ChildKey) subtree.getKey();
                if (name.equals(ChildKey.PRIORITY)) {
                    Checks.check("Priority writes must always be leaf nodes", tree.value != null);
                    priorityWrite = (Node) tree.value;
                } else {
                    // extract sub tree node
                    node = applyTree(path.child(name), tree, node);
                }
            }
            Node priorityAtPath;
            // A priority write is dropped when the node at the path is empty, for example after
            // the children above removed everything there.
            if ((priorityAtPath = node.getChild(path)).isEmpty() || priorityWrite == null) {
                return node;
            } else {
                return node.updateChild(path.child(ChildKey.PRIORITY), priorityWrite);
            }
        }
    }

    /**
     * Returns a CompoundWrite from a java Map.
     * The root will have a write for each key of the map.
     *
     * @param childrenMap
     * @return CompoundWrite
     */
    public static CompoundWrite fromMap(Map childrenMap) {
        // Each key is a path and each value is the node written there.
        PathTree tree = PathTree.EMPTY;
        for (Map.Entry childPath : (Set<Map.Entry>) childrenMap.entrySet()) {
            PathTree subTree = new PathTree((Node) childPath.getValue());
            tree = tree.setTree((Path) childPath.getKey(), subTree);
        }
        return new CompoundWrite(tree);
    }

    /**
     * Keys are path strings, so writes under different paths with the same string form collapse
     * into one entry.
     */
    public HashMap toMap() {
        HashMap map = new HashMap();
        WebViewSetup eval = new WebViewSetup(map);
        root.fold(Path.EMPTY, eval, null);
        return map;
    }

    public CompoundWrite addWrite(Path path, Node node) {
        // A root write replaces all existing writes.
        if (path.isEmpty()) {
            return new CompoundWrite(new PathTree(node));
        } else {
            // An existing write at or above the path absorbs the new value, which keeps the
            // written paths disjoint.
            Path rootmost = root.findRootMost(path, TreePredicates.HAS_VALUE);
            if (rootmost != null) {
                Path remainder = Path.relative(rootmost, path);
                Node value = (Node) root.valueAt(rootmost);

                ChildKey childKey = remainder.front();
                if (childKey != null && childKey.equals(ChildKey.PRIORITY) && value.getChild(remainder.popFront()).isEmpty()) {
                    // priority write for a child that doesn't exist
                    return this;
                } else {
                    // update value in immutable tree
                    value = value.updateChild(remainder, node);
                    return new CompoundWrite(root.set(rootmost, value));
                }
            } else {
                // no write above this path yet: add a new subtree
                PathTree tree = this.root.setTree(path, new PathTree(node));;
                return new CompoundWrite(tree);
            }
        }
    }


    public CompoundWrite removeWrite(Path path) {
        // An empty path removes every write.
        if (path.isEmpty()) {
            return EMPTY;
        } else {
            Node node = getWriteAt(path);
            // A path inside a larger write leaves that write as it is.
            if (node != null && root.valueAt(path) == null) {
                return this;
            } else {
                return new CompoundWrite(root.remove(path));
            }
        }
    }


    /**
     * Apply all tree node values to data node
     * @param node
     * @return
     */
    public Node applyTo(Node node) {
        return applyTree(Path.EMPTY, this.root, node);
    }

    // the node written at or above the path, narrowed to the path; null if there is none
    public Node getWriteAt(Path path) {
        Path rootThatMatchesPath = root.findRootMost(path, TreePredicates.HAS_VALUE);
        if (rootThatMatchesPath != null) {
            Node node = (Node) root.valueAt(rootThatMatchesPath);
            Path relativePath = Path.relative(rootThatMatchesPath, path);
            return node.getChild(relativePath);
        } else {
            return null;
        }
    }

    /**
     * Each write in updates is applied beneath the given path, starting from this.
     */
    public CompoundWrite merge(Path path, CompoundWrite updates) {
        PathTree tree = updates.root;
        SwitchableDelegate writeTreeSubtree = new SwitchableDelegate(path, 0);
        return (CompoundWrite) tree.fold(Path.EMPTY, writeTreeSubtree, this);
    }

    @Override
    public Iterator iterator() {
        return root.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Only exact CompoundWrite instances compare equal, and comparison goes through toMap, so
        // it costs a full traversal of both trees.
        if (o == null || o.getClass() != CompoundWrite.class) return false;

        final CompoundWrite compoundWrite = (CompoundWrite) o;
        return compoundWrite.toMap().equals(this.toMap());
    }

    @Override
    public int hashCode() {
        // Built from the same map as equals so that equal writes hash alike.
        return toMap().hashCode();
    }

    @Override
    public String toString() {
        return "CompoundWrite{" + toMap().toString() + "}";
    }
}
