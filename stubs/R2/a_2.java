// Stand-in for Material's AbsoluteCornerSize: a corner radius in pixels.
package R2;

public class a_2 {
    public final float a;

    public a_2(float size) {
        this.a = size;
    }
}
