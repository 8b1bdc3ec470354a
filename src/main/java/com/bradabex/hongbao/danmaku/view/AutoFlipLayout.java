/*
 * Shows adapter-provided rows in a vertical LinearLayout and rebinds them every few seconds, so
 * the rows cycle through the adapter's items. setIAdapter builds the children once. After that,
 * flipTo only rebinds the existing children through adapter.getView and, on animated flips, gives
 * each child an animation. Flipping runs only while the window is visible, start() has been called
 * and the user is present. updateRunning combines those three flags and either posts the first
 * delayed message or removes pending ones. The handler then reposts itself while running stays
 * true, and a receiver registered on attach and unregistered on detach feeds in the screen state.
 */
package com.bradabex.hongbao.danmaku.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.bradabex.hongbao.R;

/**
 * @Description ：多条数据循环播放
 */


public class AutoFlipLayout extends LinearLayout {

    /**
     * getView gets the child to reuse, or null, and returns the view for that position. flipTo
     * keeps the existing child in the layout and only styles the returned view, so during flips
     * the adapter should rebind and return the view it was given.
     */
    public interface FlipAdapter {
        int getCount();

        View getView(View convertView, int position);
    }

    /**
     * Milliseconds between flips, passed to sendMessageDelayed.
     */
    private static final int DEFAULT_FLIP_INTERVAL = 4000;
    private FlipAdapter adapter;
    private Animation firstAnimation;
    private Animation betweenAnimation;
    private Animation lastAnimation;

    //当前展示标志
    private int displayIndex;
    //最多循环行
    private final int minChildCount = 1;
    /**
     * Caps how many children refreshViews creates. At 1, a single row is shown and its content
     * changes on each flip.
     */
    private final int maxChildCount = 1;
    /**
     * Read only in refreshViews. updateRunning starts the cycle only when this is above 1, while
     * flipTo reads the adapter's live count.
     */
    private int adapterCount;

    private int flipInterval = DEFAULT_FLIP_INTERVAL;

    private boolean autoStart = false;
    /**
     * Last result of updateRunning. A change from false to true starts the cycle and a change from
     * true to false cancels it.
     */
    private boolean running = false;


    public AutoFlipLayout(Context context) {
        super(context);
        initView(context);
    }

    public AutoFlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoFlipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Uses what == 1 as the flip tick. Each tick flips with animation and schedules the next, so
     * exactly one tick is pending while running. Once running is false the chain ends at the next
     * tick.
     */
    private final Handler flipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && running) {
                // Passes the current index and then increments the field. flipTo wraps the field
                // back to 0 when it reaches the count.
                flipTo(displayIndex++, true);
                sendMessageDelayed(obtainMessage(1), flipInterval);
            }
        }
    };
    /**
     * started comes from start()/stop(), windowVisible from window visibility and detach, and
     * userPresent from screen broadcasts. All three must be true for flipping.
     */
    private boolean started = false;
    private boolean windowVisible = false;
    private boolean userPresent = true;

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Rebuilds the children from scratch with at most maxChildCount rows. It does not touch the
     * flip schedule.
     */
    private void refreshViews() {
        if (adapter != null) {
            adapterCount = adapter.getCount();

            removeAllViews();
            for (int i = 0; i < adapterCount; i++) {
                if (i == maxChildCount) break;

                View convertView;
                // All children were just removed, so this yields null and the adapter has to
                // create a fresh view.
                convertView = getChildAt(i);
                convertView = adapter.getView(convertView, i);
                addView(convertView, i);
            }
        }
    }

    /**
     * The parameter is the position for the first child and shadows the field. Child i shows
     * position index + i, and animations apply only when fromUser is true.
     */
    private void flipTo(int displayIndex, boolean fromUser) {

        if (fromUser) {
            // Animations load lazily, the first time an animated flip happens. Non-animated flips
            // never touch them.
            if (lastAnimation == null || firstAnimation == null || betweenAnimation == null) {
                firstAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_anim);
                betweenAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.between_anim);
                lastAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.lastone_anim);
            }
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.clearAnimation();

            // Wraps past the end by one subtraction. Example with count 3, index 2 and child 1: 3
            // becomes 0. This covers sums below twice the count.
            int displayIndexIfInvisible = displayIndex + i;
            if (displayIndexIfInvisible >= adapter.getCount()) {
                displayIndexIfInvisible = displayIndexIfInvisible - adapter.getCount();
            }

            child = adapter.getView(child, displayIndexIfInvisible);

            if (fromUser) {
                // The first child is checked first, so with one child it gets firstAnimation even
                // though it is also the last.
                if (i == 0) {
                    child.setAnimation(firstAnimation);
                } else if (i == childCount - 1) {
                    child.setAnimation(lastAnimation);
                } else {
                    child.setAnimation(betweenAnimation);
                }
            }

            child.setVisibility(View.VISIBLE);
        }

        if (fromUser) {
            firstAnimation.startNow();
            betweenAnimation.startNow();
            lastAnimation.startNow();
        }
        // Checks the field, which the caller has already incremented. Example with count 3:
        // flipTo(2) runs, the field is 3 and is reset to 0, so the next tick shows position 0.
        if (this.displayIndex >= adapter.getCount()) {
            this.displayIndex = 0;
        }
    }


    private void refreshFlip() {
        updateRunning(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registration here pairs with unregisterReceiver in onDetachedFromWindow. Attaching again
        // re-registers the receiver.
        getContext().registerReceiver(screenReceiver, filter);
        if (autoStart) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowVisible = false;
        // refreshFlip sees windowVisible false, so it cancels any pending tick.
        getContext().unregisterReceiver(screenReceiver);
        refreshFlip();
    }

    /**
     * Reports ViewFlipper as the class so accessibility services treat the view as a flipper.
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(ViewFlipper.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(ViewFlipper.class.getName());
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible windows flip immediately with animation. Hidden windows just stop.
        windowVisible = visibility == VISIBLE;
        updateRunning(windowVisible);
    }

    @java.lang.SuppressWarnings({"unused", "WeakerAccess"})
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * Builds the rows right away, but does not start flipping. Call start(), or set autoStart
     * before attach.
     */
    public void setIAdapter(FlipAdapter adapter) {
        this.adapter = adapter;
        refreshViews();
    }

    public void start() {
        started = true;
        refreshFlip();
    }

    public void stop() {
        started = false;
        refreshFlip();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * Screen off stops the cycle. Unlock resumes it with a first flip that has no animation and
     * the usual delay before the next tick.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                userPresent = false;
                refreshFlip();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                userPresent = true;
                updateRunning(false);
            }
        }
    };

    /**
     * Acts only when the combined state changes. Repeated calls with the same state neither
     * double-post ticks nor restart the timer. When running becomes true with one item or none,
     * running is recorded but no tick is posted.
     */
    private void updateRunning(boolean flipNow) {
        boolean running = windowVisible && started && userPresent;
        System.out.println("updateRunning running:" + running + " mVisible "
                + windowVisible + " userPresent " + userPresent);
        if (running != this.running) {
            if (running && adapterCount > 1) {
                flipTo(displayIndex++, flipNow);
                Message msg = flipHandler.obtainMessage(1);
                flipHandler.sendMessageDelayed(msg, flipInterval);
            } else {
                flipHandler.removeMessages(1);
            }
            this.running = running;
        }
    }

}
