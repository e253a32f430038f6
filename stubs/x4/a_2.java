// Stand-in for Kotlin's ResultKt: B wraps a failure.
package x4;

public final class a_2 {
    public static T4.e_2 B(Throwable exception) {
        return new T4.e_2(exception);
    }
}
