/* Stand-in for FlycoTabLayout (not served): the small badge (dot or count) shown on a tab. */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The badge's colour, corner radius and text look are fixed here, and the attrs go only to
        // the TextView. FlycoTabLayout's MsgView instead reads its background colour, corner
        // radius and stroke from its own attributes.
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(1000);
        background.setColor(0xFFF95951);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(11);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
