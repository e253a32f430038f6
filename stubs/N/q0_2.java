// Stand-in for an API-level variant of AndroidX WindowInsetsCompat.Builder.
package N;

public class q0_2 extends r0_2 {
    public q0_2(A0_2 insets) {
        super(insets);
    }
}
