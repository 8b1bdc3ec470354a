/* Stand-in for UIView (com.aries.ui.view.radius, not served): draws a view's rounded background with fill and
 * stroke colours (normal, pressed, disabled) and corner radii, from the rv_* attributes (given on the view or
 * through its style; looked up by name in the app's resources) or set from code. */
package com.aries.ui.view.radius.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RadiusViewDelegate<T extends RadiusViewDelegate> {

    protected final View mView;
    protected final Context mContext;
    private final AttributeSet mAttrs;
    private int mBackgroundColor;
    private int mBackgroundPressedColor;
    private int mBackgroundEnabledColor;
    private int mStrokeColor;
    private int mStrokePressedColor;
    private int mStrokeEnabledColor;
    private int mStrokeWidth;
    private float mRadius;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;
    private boolean mRadiusHalfHeightEnable;
    private boolean mUsed;

    public RadiusViewDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        mContext = context;
        mAttrs = attrs;
        mBackgroundColor = color("rv_backgroundColor", 0);
        mBackgroundPressedColor = color("rv_backgroundPressedColor", 0);
        mBackgroundEnabledColor = color("rv_backgroundEnabledColor", 0);
        mStrokeColor = color("rv_strokeColor", 0);
        mStrokePressedColor = color("rv_strokePressedColor", 0);
        mStrokeEnabledColor = color("rv_strokeEnabledColor", 0);
        mStrokeWidth = (int) dimen("rv_strokeWidth", 0);
        mRadius = dimen("rv_radius", 0);
        mTopLeftRadius = dimen("rv_topLeftRadius", 0);
        mTopRightRadius = dimen("rv_topRightRadius", 0);
        mBottomLeftRadius = dimen("rv_bottomLeftRadius", 0);
        mBottomRightRadius = dimen("rv_bottomRightRadius", 0);
        mRadiusHalfHeightEnable = bool("rv_radiusHalfHeightEnable");
        mUsed = mBackgroundColor != 0 || mStrokeColor != 0 || mRadius > 0 || mTopLeftRadius > 0 || mTopRightRadius > 0
                || mBottomLeftRadius > 0 || mBottomRightRadius > 0 || mRadiusHalfHeightEnable;
        init();
    }

    private TypedArray obtain(String name) {
        int id = mContext.getResources().getIdentifier(name, "attr", mContext.getPackageName());
        if (id == 0 || mAttrs == null) {
            return null;
        }
        TypedArray ta = mContext.obtainStyledAttributes(mAttrs, new int[]{id});
        if (!ta.hasValue(0)) {
            ta.recycle();
            return null;
        }
        return ta;
    }

    protected int color(String name, int def) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return def;
        }
        int value = ta.getColor(0, def);
        ta.recycle();
        return value;
    }

    protected float dimen(String name, float def) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return def;
        }
        float value = ta.getDimension(0, def);
        ta.recycle();
        return value;
    }

    protected boolean bool(String name) {
        TypedArray ta = obtain(name);
        if (ta == null) {
            return false;
        }
        boolean value = ta.getBoolean(0, false);
        ta.recycle();
        return value;
    }

    @SuppressWarnings("unchecked")
    protected T back() {
        mUsed = true;
        init();
        return (T) this;
    }

    public T setBackgroundColor(int color) {
        mBackgroundColor = color;
        return back();
    }

    public T setBackgroundPressedColor(int color) {
        mBackgroundPressedColor = color;
        return back();
    }

    public T setBackgroundEnabledColor(int color) {
        mBackgroundEnabledColor = color;
        return back();
    }

    public T setStrokeColor(int color) {
        mStrokeColor = color;
        return back();
    }

    public T setStrokeWidth(int width) {
        mStrokeWidth = width;
        return back();
    }

    public T setRadius(float radius) {
        mRadius = radius;
        return back();
    }

    public T setTopLeftRadius(float radius) {
        mTopLeftRadius = radius;
        return back();
    }

    public T setTopRightRadius(float radius) {
        mTopRightRadius = radius;
        return back();
    }

    public T setBottomLeftRadius(float radius) {
        mBottomLeftRadius = radius;
        return back();
    }

    public T setBottomRightRadius(float radius) {
        mBottomRightRadius = radius;
        return back();
    }

    public T setRadiusHalfHeightEnable(boolean enable) {
        mRadiusHalfHeightEnable = enable;
        return back();
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    private Drawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        if (mStrokeWidth > 0 || stroke != 0) {
            drawable.setStroke(mStrokeWidth > 0 ? mStrokeWidth : 1, stroke);
        }
        if (mTopLeftRadius > 0 || mTopRightRadius > 0 || mBottomLeftRadius > 0 || mBottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        } else {
            drawable.setCornerRadius(mRadiusHalfHeightEnable ? mView.getHeight() / 2f : mRadius);
        }
        return drawable;
    }

    /** Applies the current colours and radii to the view's background. */
    public void init() {
        if (!mUsed) {
            return;
        }
        StateListDrawable states = new StateListDrawable();
        if (mBackgroundEnabledColor != 0 || mStrokeEnabledColor != 0) {
            states.addState(new int[]{-android.R.attr.state_enabled},
                    shape(mBackgroundEnabledColor != 0 ? mBackgroundEnabledColor : mBackgroundColor,
                            mStrokeEnabledColor != 0 ? mStrokeEnabledColor : mStrokeColor));
        }
        if (mBackgroundPressedColor != 0 || mStrokePressedColor != 0) {
            states.addState(new int[]{android.R.attr.state_pressed},
                    shape(mBackgroundPressedColor != 0 ? mBackgroundPressedColor : mBackgroundColor,
                            mStrokePressedColor != 0 ? mStrokePressedColor : mStrokeColor));
        }
        states.addState(new int[]{}, shape(mBackgroundColor, mStrokeColor));
        mView.setBackground(states);
    }
}
