// Stand-in for Material's ShapeAppearanceModel: corners a-d (top left, top right, bottom right,
// bottom left), their sizes e-h, edges i-l.
package R2;

public class k_2 {
    public i2.a_2 a;
    public i2.a_2 b;
    public i2.a_2 c;
    public i2.a_2 d;
    public a_2 e;
    public a_2 f;
    public a_2 g;
    public a_2 h;
    public e_2 i;
    public e_2 j;
    public e_2 k;
    public e_2 l;

    public k_2(int unused) {
    }
}
