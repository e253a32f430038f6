// Stand-in for Retrofit's Call.
package G5;

public interface e_2 {
}
