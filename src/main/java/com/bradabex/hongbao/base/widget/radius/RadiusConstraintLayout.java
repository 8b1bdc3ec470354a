/*
 * Draws its background through RadiusViewHelper and recomputes it whenever the layout bounds
 * change.
 */
package com.bradabex.hongbao.base.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout with the rounded background and stroke of its rv_* attributes.
 */
public class RadiusConstraintLayout extends ConstraintLayout {

    private final RadiusViewHelper delegate;

    public RadiusConstraintLayout(Context context) {
        this(context, null);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewHelper(this, context, attrs);
    }

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // An unchanged layout keeps the background already built, so the helper is not refreshed
        // on every layout pass.
        if (!changed) {
            return;
        }
        // In half-height mode the radius is reset from the new height, so a view 48 px high gives
        // 24; otherwise the helper just redraws with its stored values.
        if (delegate.isRadiusHalfHeightEnable()) {
            delegate.setRadius(getHeight() / 2, false);
        } else {
            delegate.refresh();
        }
    }
}
