// Stand-in for Material's ShapeAppearanceModel: four corners, their sizes and four edges.
package com.google.android.material.shape;

/**
 * Mutable fields, unlike Material's immutable, Builder-made model.
 */
public class ShapeAppearanceModel {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public AbsoluteCornerSize topLeftCornerSize;
    public AbsoluteCornerSize topRightCornerSize;
    public AbsoluteCornerSize bottomRightCornerSize;
    public AbsoluteCornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;
}
