// Stand-in for an array map's entry view.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    private final IndexedMap map;

    EntrySet(IndexedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.keys.size();
    }
}
