// Stand-in for a library callback interface whose members the code never calls.
package C2;

public interface a_2 {
}
