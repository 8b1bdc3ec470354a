package com.bradabex.hongbao;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static org.junit.Assert.assertTrue;

/** A finger on the screen: it touches what the user sees, and its window hands the touch to the control there. */
public final class Finger {

    private Finger() {
    }

    /** Touches the middle of this shown view (a label, a row's text) through its window, then lets the app answer. */
    public static void tapOn(View seen) {
        assertTrue("not on screen: " + seen, seen.isShown() && seen.getWidth() > 0 && seen.getHeight() > 0);
        int[] at = new int[2];
        seen.getLocationInWindow(at);
        float x = at[0] + seen.getWidth() / 2f;
        float y = at[1] + seen.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            seen.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        AppDriver.idle(300);
    }

    /** Presses near the top of this shown view (a list) and drags down by half the screen, as a user pulls a list to refresh it. */
    public static void pullDown(View seen) {
        assertTrue("not on screen: " + seen, seen.isShown() && seen.getWidth() > 0 && seen.getHeight() > 0);
        int[] at = new int[2];
        seen.getLocationInWindow(at);
        float x = at[0] + seen.getWidth() / 2f;
        float y = at[1] + 5;
        float pull = seen.getRootView().getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + pull / 2, y + pull, y + pull};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 50, actions[i], x, ys[i], 0);
            seen.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
