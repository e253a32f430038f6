// Stand-in for a Firestore query result: the matching documents.
package store;

import java.util.Iterator;
import java.util.List;

public final class QueryResult implements Iterable<QueriedDocument> {
    private final List<QueriedDocument> documents;

    public QueryResult(List<QueriedDocument> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueriedDocument> iterator() {
        return new ResultIterator(documents.iterator());
    }
}
