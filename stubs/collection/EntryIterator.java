// Stand-in for an array map's entry iterator, which is itself the current entry.
package collection;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    private final IndexedMap map;
    private int index = -1;

    EntryIterator(IndexedMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.keys.size();
    }

    @Override
    public Object next() {
        // Past the end this throws nothing, though the Iterator contract requires
        // NoSuchElementException.
        index++;
        return this;
    }

    @Override
    public Object getKey() {
        return map.keys.get(index);
    }

    @Override
    public Object getValue() {
        return map.values.get(index);
    }

    @Override
    public Object setValue(Object value) {
        return map.values.set(index, value);
    }
}
