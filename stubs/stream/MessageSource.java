// Stand-in for a source of stream messages.
package stream;

public interface MessageSource {
}
