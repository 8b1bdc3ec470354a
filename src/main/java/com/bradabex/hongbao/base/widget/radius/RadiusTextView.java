/*
 * Routes background drawing to RadiusViewHelper, refreshes it on bounds and selection changes, and
 * can force a square size.
 */
package com.bradabex.hongbao.base.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose rounded background, stroke and state colors come from rv_* attributes through
 * RadiusViewHelper.
 */
public class RadiusTextView extends AppCompatTextView {

    private final RadiusViewHelper delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewHelper(this, context, attrs);
    }

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This needs a size from an earlier layout, so the first pass measures normally; later
        // passes use the larger side for both, so 120 by 80 becomes 120 by 120.
        if (delegate.isWidthHeightEqualEnable() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!changed) {
            return;
        }
        // In half-height mode a view 40 px tall gets radius 20, which gives rounded ends.
        if (delegate.isRadiusHalfHeightEnable()) {
            delegate.setRadius(getHeight() / 2, false);
        } else {
            delegate.refresh();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Refreshing on selection lets the helper's state-dependent colors follow the selected
        // flag.
        delegate.refresh();
    }
}
