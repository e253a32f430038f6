// Stand-in for Glide's loader that loads nothing (the default Uri loader of a resource loader).
package b1;

public final class z_2 implements p_2 {
    public static final z_2 b = new z_2();
}
