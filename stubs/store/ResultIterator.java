// Stand-in for the iterator of a Firestore query result, over its source iterator.
package store;

import java.util.Iterator;

public final class ResultIterator implements Iterator<QueriedDocument> {
    public final Iterator<QueriedDocument> source;

    public ResultIterator(Iterator<QueriedDocument> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public QueriedDocument next() {
        return source.next();
    }
}
