// Stand-in for the ads SDK's async callable: zza() starts the work and returns its future.
package F4;

public interface a_2 {
    f3.b_2 zza();
}
