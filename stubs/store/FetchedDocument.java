// Stand-in for a fetched Firestore document: the stored object, null when there is none.
package store;

public class FetchedDocument {
    private final Object value;

    public FetchedDocument(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
