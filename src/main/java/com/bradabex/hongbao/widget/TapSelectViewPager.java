/*
 * Turns a short tap on a visible page of a ViewPager into selecting that page. dispatchTouchEvent
 * stores the down point; on up within the slop it asks findChildAt which child holds the raw
 * screen point. It then calls setCurrentItem with that child's tag, so each child must carry its
 * adapter position as an Integer tag. Every event, tap or not, still reaches the normal ViewPager
 * handling.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TapSelectViewPager extends ViewPager {

    /**
     * Fixed distance in pixels, checked separately on each axis.
     */
    private static final float touchSlop = 10;
    private float downX;
    private float downY;

    public TapSelectViewPager(Context context) {
        super(context);
    }

    public TapSelectViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hit boxes come from each child's screen position, shifted by fractions of its width. For a
     * 500-wide child at 0..500, a page before or after the current one tests -50..450, while the
     * current page tests 100..500.
     */
    private View findChildAt(MotionEvent event) {
        int childCount = getChildCount();
        int[] location = new int[2];
        int currentItem = getCurrentItem();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // A missing or non-Integer tag makes this line throw.
            int position = (int) childAt.getTag();

            childAt.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = location[0] + childAt.getWidth();
            int bottom = location[1] + childAt.getHeight();
            float mCloseScale = -0.20000005f;
            float mSpace = 0f;
            if (position < currentItem) {
                right = (int) (right - (childAt.getWidth() * mSpace * 0.5 + childAt.getWidth() * Math.abs(mCloseScale) * 0.5));
                left = (int) (left - (childAt.getWidth() * mSpace * 0.5 + childAt.getWidth() * Math.abs(mCloseScale) * 0.5));
            } else if (position == currentItem) {
                left = (int) (left + childAt.getWidth() * Math.abs(mCloseScale));
            } else if (position > currentItem) {
                right = (int) (right - (childAt.getWidth() * Math.abs(mCloseScale) * 0.5));
                left = (int) (left - (childAt.getWidth() * Math.abs(mCloseScale) * 0.5));
            }
            // Raw coordinates are used because the boxes are in screen coordinates from
            // getLocationOnScreen.
            float x = event.getRawX();
            float y = event.getRawY();
            // Bounds are strict, so a point on an edge misses; the first child in child order that
            // matches wins.
            if (x > left && x < right && y > top && y < bottom) {
                return childAt;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float upX = ev.getX();
            float upY = ev.getY();
            // Movement past the slop on either axis counts as a drag, left entirely to the
            // ViewPager.
            if (Math.abs(upX - downX) > touchSlop || Math.abs(upY - downY) > touchSlop) {
                return super.dispatchTouchEvent(ev);
            }
            View view = findChildAt(ev);
            if (view != null) {
                int touchPosition = (int) view.getTag();
                int realSelectedPos = getCurrentItem();
                if (realSelectedPos != touchPosition) {
                    setCurrentItem(touchPosition);
                }
            }
        }
        // The up event is still dispatched after a selection so the pager finishes its own gesture
        // handling.
        return super.dispatchTouchEvent(ev);
    }

}
