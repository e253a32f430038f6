// Stand-in for an array map: keys and values kept side by side in insertion order.
package collection;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IndexedMap extends AbstractMap {
    final List keys = new ArrayList();
    final List values = new ArrayList();

    @Override
    public Object put(Object key, Object value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this);
    }
}
