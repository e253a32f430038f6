// Stand-in for ShapeAppearanceModel.Builder's corner size helper: the size for a corner.
package l0;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class a_2 {
    public static AbsoluteCornerSize g(CornerTreatment corner, float size) {
        return new AbsoluteCornerSize(size);
    }
}
