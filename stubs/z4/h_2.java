// Stand-in for a library callback interface whose members the code never calls.
package z4;

public interface h_2 {
}
