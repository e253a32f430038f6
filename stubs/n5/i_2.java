// Stand-in for a Kotlin continuation.
package n5;

public interface i_2 {
    void resumeWith(Object result);
}
