// Stand-in for the class holding Firestore's shared Util instance.
package X3;

public final class p_2 {
    public static final B0.t_2 a = new B0.t_2();
}
