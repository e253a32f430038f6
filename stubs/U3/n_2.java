// Stand-in for Firestore's server timestamp transform.
package U3;

public final class n_2 {
    public static final n_2 a = new n_2();
}
