// Stand-in for the string-builder helper: l starts a builder with three parts.
package V0;

public final class a_2 {
    public static StringBuilder l(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
