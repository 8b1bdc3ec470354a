/*
 * Draws a 1px light grey line across the bottom edge of the text view, between its left and right
 * padding.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A settings row text with a thin divider line drawn along its bottom edge.
 */
public class DividerTextView extends AppCompatTextView {

    private final Paint dividerPaint = new Paint();

    public DividerTextView(Context context) {
        this(context, null);
    }

    public DividerTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal TextView look when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DividerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerPaint.setColor(0xFFEEEEEE);
        dividerPaint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half a pixel above the bottom puts the 1px stroke on the last row; at height 48 the line
        // sits at 47.5 and covers row 47.
        float y = getHeight() - 0.5f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, dividerPaint);
    }
}
