/*
 * Clips its image to a rounded rectangle that onDraw builds from the radii kept by
 * RadiusViewHelper. Layout changes and the two setters update the helper, and each invalidate
 * makes the next onDraw rebuild the clip path.
 */
package com.bradabex.hongbao.base.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to the rounded corners of its rv_* attributes (half the height when
 * rv_radiusHalfHeightEnable is set, which makes a circle of a square view).
 */
public class RadiusImageView extends AppCompatImageView {

    private final RadiusViewHelper delegate;
    /**
     * The path and rect are reused so that each draw does not allocate them again.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewHelper(this, context, attrs);
    }

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    /**
     * Sets the corner radius in pixels.
     */
    public void setCornerRadius(int radius) {
        // Corners that have their own radius keep it; this value fills only the corners left at
        // zero.
        delegate.setRadius(radius, false);
        invalidate();
    }

    /**
     * Clips to a circle (half the height) when oval is true.
     */
    public void setOval(boolean oval) {
        delegate.setRadiusHalfHeightEnable(oval);
        // Before the first layout the height is 0, so in that case the radius is set later by
        // onLayout.
        if (oval && getHeight() > 0) {
            delegate.setRadius(getHeight() / 2, false);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!changed) {
            return;
        }
        // Keeps the circle in step with the height after a resize.
        if (delegate.isRadiusHalfHeightEnable()) {
            delegate.setRadius(getHeight() / 2, false);
        } else {
            delegate.refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = delegate.getRadius();
        // A corner radius above zero overrides the shared radius; with a radius of 10 and a
        // top-left radius of 20, the corners become 20, 10, 10, 10.
        float tl = delegate.getTopLeftRadius() > 0 ? delegate.getTopLeftRadius() : radius;
        float tr = delegate.getTopRightRadius() > 0 ? delegate.getTopRightRadius() : radius;
        float br = delegate.getBottomRightRadius() > 0 ? delegate.getBottomRightRadius() : radius;
        float bl = delegate.getBottomLeftRadius() > 0 ? delegate.getBottomLeftRadius() : radius;
        // When every radius is zero the clip is skipped and the image draws as a plain rectangle.
        if (tl > 0 || tr > 0 || br > 0 || bl > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            // The array holds an x and a y radius per corner, going clockwise from top-left, so
            // each corner is a circular arc.
            clipPath.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            // save and restore keep the clip from affecting anything the canvas draws after this
            // view.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
