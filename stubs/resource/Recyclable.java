// Stand-in for a resource that can be recycled.
package resource;

public interface Recyclable {
    void recycle();
}
