// Stand-in for the shared instance the default SwitchableDelegate holds.
package K4;

public final class j2_2 {
    public static final j2_2 b = new j2_2();
}
