// Stand-in for a document in a Firestore query result.
package store;

public final class QueriedDocument extends FetchedDocument {
    public QueriedDocument(Object value) {
        super(value);
    }
}
