/*
 * AlertDialog that reports a press outside its window to a listener and still passes the event on
 * to the default handling. A touch counts only if it is a down event that lands beyond the decor
 * view's bounds by more than the scaled window touch slop, and the dialog is showing.
 */
package com.bradabex.hongbao.widget.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class OutsideTouchDialog extends AlertDialog {

    private OnOutsideTouchListener outsideTouchListener;

    public OutsideTouchDialog(@NonNull Context context, int themeResId, OnOutsideTouchListener outsideTouchListener) {
        super(context, themeResId);
        this.outsideTouchListener = outsideTouchListener;
    }

    private boolean isOutsideWindow(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Example with slop 16 and a decor width of 600: x = -10 and x = 616 count as inside,
        // while x = -17 and x = 617 count as outside.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop ||
                x > (decorView.getWidth() + slop)
                || y > (decorView.getHeight() + slop);
    }

    private boolean isOutsideDownEvent(Context context, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && isOutsideWindow(context, event)
                && getWindow().peekDecorView() != null;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The listener is called only while the dialog is showing, and only once per gesture, on
        // its down event.
        if (isShowing() && isOutsideDownEvent(getContext(), event)) {
            if (outsideTouchListener != null) {
                outsideTouchListener.onOutsideTouch();
            }
        }
        // The event is never consumed here, so the base Dialog still runs its own handling, such
        // as cancelling on an outside touch when that is enabled.
        return super.onTouchEvent(event);
    }

    public void setOnOutsideTouchListener(OnOutsideTouchListener outsideTouchListener) {
        this.outsideTouchListener = outsideTouchListener;
    }

    public interface OnOutsideTouchListener {
        void onOutsideTouch();
    }
}
