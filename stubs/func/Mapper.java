// Stand-in for a mapping function.
package func;

public interface Mapper {
    Object wrapOptional(Object value);
}
