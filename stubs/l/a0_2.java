// Stand-in for an AppCompat callback interface (no members called).
package l;

public interface a0_2 {
}
