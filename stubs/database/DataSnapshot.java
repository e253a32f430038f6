// Stand-in for the Realtime Database snapshot: a key and the node there.
package database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;

import snapshot.ChildKey;
import snapshot.NamedNode;
import snapshot.Node;

public final class DataSnapshot {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final ChildKey key;
    private final Node node;

    public DataSnapshot(ChildKey key, Node node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key == null ? null : key.key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (NamedNode child : node) {
            list.add(new DataSnapshot(child.name, child.node));
        }
        return list;
    }

    // maps, lists, strings, numbers, booleans, or null
    public Object getValue() {
        return node.getValue(false);
    }

    // the value read into an object of the class, field by field
    public <T> T getValue(Class<T> cls) {
        Object value = getValue();
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), cls);
    }
}
