// Stand-in for RecyclerView's ItemHolderInfo: left a, top b.
package N;

public class u_2 {
    public int a;
    public int b;
}
