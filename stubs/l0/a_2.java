// Stand-in for ShapeAppearanceModel.Builder's corner size helper: the size for a corner.
package l0;

public final class a_2 {
    public static R2.a_2 g(i2.a_2 corner, float size) {
        return new R2.a_2(size);
    }
}
