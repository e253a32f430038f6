// Stand-in for Material's AbsoluteCornerSize: a corner radius in pixels.
package com.google.android.material.shape;

public class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
