// Stand-in for the Realtime Database child source handed to node filters.
package filter;

public interface ChildSource {
}
