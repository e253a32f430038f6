// Stand-in for the mapper's error path; d is the root.
package X3;

public final class i_2 {
    public static final i_2 d = new i_2();
}
