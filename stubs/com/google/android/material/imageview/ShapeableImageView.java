// Stand-in for Material's ShapeableImageView: the image is drawn clipped to the model's rounded corners.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends ImageView {
    private ShapeAppearanceModel model;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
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
        // Only corner sizes are read, so every corner draws rounded, unlike Material, which also
        // draws cut corners and edge treatments.
        AbsoluteCornerSize[] sizes = {model.topLeftCornerSize, model.topRightCornerSize, model.bottomRightCornerSize,
                model.bottomLeftCornerSize};
        float[] radii = new float[8];
        for (int k = 0; k < 4; k++) {
            radii[2 * k] = radii[2 * k + 1] = sizes[k] == null ? 0f : Math.min(sizes[k].size, max);
        }
        Path path = new Path();
        path.addRoundRect(0f, 0f, getWidth(), getHeight(), radii, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
