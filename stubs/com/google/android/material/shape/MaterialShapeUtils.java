// Stand-in for Material's MaterialShapeUtils: corner treatments by family.
package com.google.android.material.shape;

public final class MaterialShapeUtils {
    // family 0 (rounded) is the only one the app asks for
    public static CornerTreatment createCornerTreatment(int family) {
        return new CornerTreatment();
    }
}
