/* Stand-in for UIView (com.aries.ui.view.radius, not served): the radius delegate of text views, with text colour
 * (rv_textColor, and rv_textPressedColor / rv_textEnabledColor for the pressed and disabled states). */
package com.aries.ui.view.radius.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextDelegate<T extends RadiusTextDelegate> extends RadiusViewDelegate<T> {

    private int mTextColor;
    private int mTextPressedColor;
    private int mTextEnabledColor;

    public RadiusTextDelegate(TextView view, Context context, AttributeSet attrs) {
        super(view, context, attrs);
        mTextColor = color("rv_textColor", 0);
        mTextPressedColor = color("rv_textPressedColor", 0);
        mTextEnabledColor = color("rv_textEnabledColor", 0);
        applyTextColor();
    }

    private void applyTextColor() {
        if (mTextColor == 0 && mTextPressedColor == 0 && mTextEnabledColor == 0) {
            return;
        }
        int normal = mTextColor != 0 ? mTextColor : ((TextView) mView).getCurrentTextColor();
        ((TextView) mView).setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{mTextEnabledColor != 0 ? mTextEnabledColor : normal, mTextPressedColor != 0 ? mTextPressedColor : normal, normal}));
    }

    @SuppressWarnings("unchecked")
    public T setTextColor(int color) {
        mTextColor = color;
        applyTextColor();
        return (T) this;
    }
}
