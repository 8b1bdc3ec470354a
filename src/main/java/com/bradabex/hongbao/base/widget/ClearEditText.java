/*
 * Shows the clear icon only while the field is focused and non-empty by swapping its right
 * drawable in and out, and clears the text when a touch is released over the icon area. The icon
 * is captured once at construction, so a right drawable set later through setCompoundDrawables is
 * replaced on the next focus or text change.
 */
package com.bradabex.hongbao.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose right drawable (set in the layout) clears the text when tapped. The drawable
 * shows only while the field has focus and text.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * The right drawable from the layout, kept here because the visible slot is set to null
     * whenever the icon is hidden; it is null when the layout sets none, and then nothing is ever
     * shown.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its
            // intrinsic size first.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // Losing focus hides the icon even when text is present.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasFocus is checked so that text set from code on an unfocused field keeps the
                // icon hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check on slot 2 limits clearing to the times the icon is actually shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the inner edge of the right compound padding to the start of
            // the plain right padding; with width 300, total right padding 60 and plain padding
            // 10, x must fall between 240 and 290.
            boolean touched = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (touched) {
                setText("");
            }
        }
        // The event always goes on to the EditText, so cursor and focus handling still run after a
        // clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
