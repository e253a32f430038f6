// Stand-in for a Firestore document key: the document's path.
package store;

public final class DocumentKey {
    public final ResourcePath a;

    public DocumentKey(ResourcePath path) {
        this.a = path;
    }
}
