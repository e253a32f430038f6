// Stand-in for Retrofit's Response.
package G5;

public final class Q_2 {
}
