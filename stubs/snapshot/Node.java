// Stand-in for the Realtime Database node (also named core.Node, I3.v_2): an immutable tree of
// children by key, or a leaf value, with a priority.
package snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.sync.Path;

public final class Node implements Iterable<NamedNode> {
    public static final Node EMPTY = new Node(null, new TreeMap<>(), null);
    private final Object value;
    private final TreeMap<ChildKey, Node> children;
    private final Node priority;

    private Node(Object value, TreeMap<ChildKey, Node> children, Node priority) {
        this.value = value;
        this.children = children;
        this.priority = value == null && children.isEmpty() || priority == null || priority.isEmpty() ? null : priority;
    }

    // plain Java values: maps (".value", ".priority" keys allowed), lists, strings, numbers, booleans
    public static Node from(Object v) {
        if (v == null) return EMPTY;
        Node p = null;
        TreeMap<ChildKey, Node> kids = new TreeMap<>();
        if (v instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) v;
            p = map.containsKey(".priority") ? from(map.get(".priority")) : null;
            if (map.containsKey(".value")) return new Node(map.get(".value"), kids, p);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Node child = from(e.getValue());
                if (!e.getKey().equals(".priority") && !child.isEmpty()) kids.put(ChildKey.fromString(String.valueOf(e.getKey())), child);
            }
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            for (int i = 0; i < list.size(); i++) {
                Node child = from(list.get(i));
                if (!child.isEmpty()) kids.put(ChildKey.fromString(String.valueOf(i)), child);
            }
        } else {
            return new Node(v, kids, null);
        }
        return new Node(null, kids, p);
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean isLeafNode() {
        return value != null;
    }

    private Node getPriority() {
        return priority == null ? EMPTY : priority;
    }

    public Node getImmediateChild(ChildKey key) {
        if (key.equals(ChildKey.PRIORITY)) return getPriority();
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public boolean hasChild(ChildKey key) {
        return !getImmediateChild(key).isEmpty();
    }

    public Node getChild(Path path) {
        ChildKey front = path.front();
        return front == null ? this : getImmediateChild(front).getChild(path.popFront());
    }

    public Node updateChild(ChildKey key, Node node) {
        if (key.equals(ChildKey.PRIORITY)) return updatePriority(node);
        TreeMap<ChildKey, Node> kids = new TreeMap<>(children);
        // Removing a child from a leaf gives an empty node here, whereas the real leaf node
        // returns itself unchanged.
        if (node.isEmpty()) {
            kids.remove(key);
        } else {
            kids.put(key, node);
        }
        // a leaf that gets a child turns into a node of children
        return new Node(null, kids, priority);
    }

    public Node updateChild(Path path, Node node) {
        ChildKey front = path.front();
        if (front == null) return node;
        Path rest = path.popFront();
        if (front.equals(ChildKey.PRIORITY) && rest.isEmpty()) return updatePriority(node);
        return updateChild(front, getImmediateChild(front).updateChild(rest, node));
    }

    public Node updatePriority(Node p) {
        return new Node(value, children, p);
    }

    // exportFormat keeps priorities (".priority", ".value"); lists come back for keys 0..n-1
    public Object getValue(boolean exportFormat) {
        Object v = value;
        if (value == null) {
            if (children.isEmpty()) return null;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<ChildKey, Node> e : children.entrySet()) {
                map.put(e.getKey().key, e.getValue().getValue(exportFormat));
            }
            v = map;
            // A list comes back here only for keys 0..n-1 with no gap, and also in export format
            // when there is no priority; the real node never makes a list in export format, and
            // also turns sparse integer keys (highest key below twice the count) into a list
            // padded with nulls.
            if (!exportFormat || priority == null) {
                List<Object> list = new ArrayList<>();
                while (map.containsKey(String.valueOf(list.size()))) list.add(map.get(String.valueOf(list.size())));
                if (list.size() == map.size()) return list;
            }
        }
        if (!exportFormat || priority == null) return v;
        Map<String, Object> map = value == null ? (Map<String, Object>) v : new HashMap<>(Collections.singletonMap(".value", v));
        map.put(".priority", priority.getValue(true));
        return map;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> list = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> e : children.entrySet()) list.add(new NamedNode(e.getKey(), e.getValue()));
        return list.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Node)) return false;
        Node n = (Node) o;
        return Objects.equals(value, n.value) && children.equals(n.children) && Objects.equals(priority, n.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }

    @Override
    public String toString() {
        return String.valueOf(getValue(true));
    }
}
