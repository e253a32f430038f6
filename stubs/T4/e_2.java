// Stand-in for Kotlin's Result.Failure: the exception a continuation resumes with.
package T4;

public final class e_2 {
    public final Throwable a;

    public e_2(Throwable exception) {
        this.a = exception;
    }
}
