// Stand-in for Material's ShapeableImageView: the image is drawn clipped to the model's rounded corners.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import R2.a_2;
import R2.k_2;

public class ShapeableImageView extends ImageView {
    private k_2 model;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeAppearanceModel(k_2 model) {
        this.model = model;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null) {
            super.onDraw(canvas);
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        a_2[] sizes = {model.e, model.f, model.g, model.h};
        float[] radii = new float[8];
        for (int k = 0; k < 4; k++) {
            radii[2 * k] = radii[2 * k + 1] = sizes[k] == null ? 0f : Math.min(sizes[k].a, max);
        }
        Path path = new Path();
        path.addRoundRect(0f, 0f, getWidth(), getHeight(), radii, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
