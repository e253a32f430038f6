// Stand-in for Firestore's Util holder; the parser only reads the instance.
package B0;

public final class t_2 {
}
