// Stand-in for the Realtime Database immutable tree: a value and subtrees by child key.
package util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import app.sync.Path;
import snapshot.ChildKey;

public final class PathTree implements Iterable<Map.Entry<Path, Object>> {
    public static final PathTree EMPTY = new PathTree(null);
    public final Object value;
    private final TreeMap<ChildKey, PathTree> kids;
    public final Set<Map.Entry<ChildKey, PathTree>> children;

    public PathTree(Object value) {
        this(value, new TreeMap<>());
    }

    private PathTree(Object value, TreeMap<ChildKey, PathTree> kids) {
        this.value = value;
        this.kids = kids;
        this.children = kids.entrySet();
    }

    private boolean isEmpty() {
        return value == null && kids.isEmpty();
    }

    private PathTree child(ChildKey key) {
        PathTree t = kids.get(key);
        return t == null ? EMPTY : t;
    }

    public PathTree setTree(Path path, PathTree tree) {
        ChildKey front = path.front();
        if (front == null) return tree;
        PathTree sub = child(front).setTree(path.popFront(), tree);
        TreeMap<ChildKey, PathTree> map = new TreeMap<>(kids);
        if (sub.isEmpty()) {
            map.remove(front);
        } else {
            map.put(front, sub);
        }
        return new PathTree(value, map);
    }

    public PathTree set(Path path, Object v) {
        PathTree at = subtree(path);
        return setTree(path, new PathTree(v, at.kids));
    }

    // drops the value and everything below the path
    public PathTree remove(Path path) {
        // Unlike the Realtime Database tree, whose remove clears only the value at the path and
        // keeps the subtrees below it, this stub drops those subtrees as well.
        return setTree(path, EMPTY);
    }

    private PathTree subtree(Path path) {
        ChildKey front = path.front();
        return front == null ? this : child(front).subtree(path.popFront());
    }

    public Object valueAt(Path path) {
        return subtree(path).value;
    }

    // the shortest prefix of path whose value matches, or null
    public Path findRootMost(Path path, Predicate<Object> predicate) {
        PathTree t = this;
        Path at = Path.EMPTY;
        while (true) {
            if (t.value != null && predicate.test(t.value)) return at;
            ChildKey front = path.front();
            if (front == null || !t.kids.containsKey(front)) return null;
            t = t.kids.get(front);
            at = at.child(front);
            path = path.popFront();
        }
    }

    // visits each value with its path below the given one, this tree's own value first
    public Object fold(Path path, TreeVisitor visitor, Object accumulator) {
        // The Realtime Database tree's fold visits every subtree before a node's own value, while
        // this stub visits the value first, so the order of fold and of iteration differs from the
        // library.
        if (value != null) accumulator = visitor.visit(path, value, accumulator);
        for (Map.Entry<ChildKey, PathTree> e : kids.entrySet()) {
            accumulator = e.getValue().fold(path.child(e.getKey()), visitor, accumulator);
        }
        return accumulator;
    }

    @Override
    public Iterator<Map.Entry<Path, Object>> iterator() {
        List<Map.Entry<Path, Object>> list = new ArrayList<>();
        fold(Path.EMPTY, new TreeVisitor() {
            @Override
            public Object visit(Path p, Object v, Object acc) {
                list.add(new AbstractMap.SimpleImmutableEntry<>(p, v));
                return acc;
            }
        }, null);
        return list.iterator();
    }
}
