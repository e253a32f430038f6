// Stand-in for a Firestore resource path ("users/u1").
package store;

public final class ResourcePath {
    public final String[] segments;

    public ResourcePath(String... segments) {
        this.segments = segments;
    }

    public String e() {
        return String.join("/", segments);
    }
}
