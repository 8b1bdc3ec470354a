/*
 * Hosts a single child that the user can drag downward to dismiss, using ViewDragHelper.
 * onInterceptTouchEvent watches each gesture and, while drag is enabled, captures the first child
 * once the finger has moved down past the touch slop. onTouchEvent then feeds events to the
 * helper, and DragCallback keeps the child from rising above its starting top. On release the
 * callback either slides the child a full height down or snaps it back. computeScroll drives those
 * slides frame by frame, and SwipeListener is told when a dismiss starts or the child has gone.
 */
package app.swipe;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissLayout extends FrameLayout {

    public interface SwipeListener {
        void onDismissStart();

        void onClosed();
    }

    /**
     * Marks that no pointer is tracked; it is set on up or cancel, and ACTION_MOVE is ignored
     * while it holds.
     */
    private static final int INVALID_POINTER = -1;

    private boolean dragging; // child view has been captured for dragging
    /**
     * When false, no new drag is captured and onTouchEvent stops passing events to the drag
     * helper.
     */
    boolean dragEnabled = true;
    /**
     * Y of the tracked pointer at ACTION_DOWN; deltaY is the latest move's offset from it,
     * positive downward, and is reset to 0 on each down.
     */
    private float initialY;
    private float deltaY;
    private int activePointerId;
    /**
     * Height and top of the first child, sampled on each ACTION_DOWN; the clamp, release and close
     * thresholds are all measured from them.
     */
    private int childHeight;
    private int childTop;
    /**
     * Fling threshold in pixels per second: 400 scaled by screen density, so 800 px/s at density
     * 2.
     */
    private final float minFlingVelocity;

    /**
     * When set, lifting the finger after an upward move beyond the touch slop reports
     * onDismissStart.
     */
    private boolean autoClose = false;

    private ViewDragHelper dragHelper;

    private SwipeListener swipeListener;

    public SwipeDismissLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SwipeDismissLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewDragHelper divides its touch slop by the sensitivity, so 0.8 makes the slop larger
        // than the system default.
        dragHelper = ViewDragHelper.create(this, 0.8f, new DragCallback());
        minFlingVelocity = getResources().getDisplayMetrics().density * 400;
    }


    /**
     * Left empty, so children can never stop this layout from intercepting, and the request is not
     * passed on to the parent either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Advances a settle started by smoothSlideViewTo by one frame and reschedules itself until the
     * helper reports that the slide has finished.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        if (!isEnabled()) {
            return false;
        }

        // Up and cancel end the gesture: state is reset and false is returned, so these events are
        // never intercepted. For auto close, a down at y 500 and a last move at 440 give deltaY
        // -60, which is beyond a slop of 20.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            activePointerId = INVALID_POINTER;
            dragging = false;
            if (autoClose && -deltaY > dragHelper.getTouchSlop()) {
                dispatchSwipeDismiss(dragHelper.getCapturedView(), 0);
            }
            dragHelper.cancel();
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Assumes at least one child; its bounds are read again on every down, so layout
                // changes between gestures are picked up.
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();

                activePointerId = MotionEventCompat.getPointerId(ev, 0);

                dragging = false;
                float initialY = getPointerY(ev, activePointerId);
                // A missing pointer index yields -1, and the gesture is then not intercepted.
                if (initialY == -1) {
                    return false;
                }
                this.initialY = initialY;
                deltaY = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                if (activePointerId == INVALID_POINTER) {
                    return false;
                }

                float y = getPointerY(ev, activePointerId);
                if (y == -1) {
                    return false;
                }
                deltaY = y - initialY;
                // Captures only once per gesture, and only for downward movement beyond the slop;
                // upward movement leaves the touch to the children.
                if (dragEnabled && deltaY > dragHelper.getTouchSlop() && !dragging) {
                    dragging = true;
                    dragHelper.captureChildView(getChildAt(0), 0);
                }
                break;
            }
        }
        // The helper sees every event so its own pointer tracking stays current, but only dragging
        // decides interception.
        dragHelper.shouldInterceptTouchEvent(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Returns true whenever enabled so this layout keeps receiving the rest of the gesture;
        // exceptions thrown by the helper are swallowed.
        try {
            if (dragEnabled) {
                dragHelper.processTouchEvent(event);
            }
        } catch (Exception e) {
            // do nothing
        }
        return true;
    }

    /**
     * Returns this layout so setters can be chained; the flag is read again on each later touch
     * event.
     */
    public SwipeDismissLayout setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        return SwipeDismissLayout.this;
    }

    /**
     * Returns -1 when the pointer id is no longer present in the event.
     */
    private float getPointerY(MotionEvent ev, int pointerId) {
        int activePointerIndex = MotionEventCompat.findPointerIndex(ev, pointerId);
        if (activePointerIndex < 0) {
            return -1;
        }
        return MotionEventCompat.getY(ev, activePointerIndex);
    }


    /**
     * Only calls the listener's onDismissStart; the child is not moved here.
     */
    private void dispatchSwipeDismiss(View view, float yvel) {
        if (null != swipeListener) {
            swipeListener.onDismissStart();
        }
    }


    public SwipeDismissLayout setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
        return SwipeDismissLayout.this;
    }


    public SwipeDismissLayout setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return SwipeDismissLayout.this;
    }

    // slides the child one full height below its original top
    private void slideOut(View view, float yvel) {
        // For example, a top of 0 and a height of 800 give a target of 800; the posted
        // invalidation starts the computeScroll loop.
        dragHelper.smoothSlideViewTo(view, 0,
                childTop + childHeight);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private class DragCallback extends ViewDragHelper.Callback {

        /**
         * Any child may be captured; capture itself is started explicitly from
         * onInterceptTouchEvent.
         */
        @Override
        public boolean tryCaptureView(View view, int i) {
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Stops the child from rising above its top at the last down, so childTop 0 and a
            // proposed top of -30 give 0; downward movement is not limited.
            return Math.max(top, childTop);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Before API 11 the parent is invalidated by hand so the moved child gets redrawn.
            if (Build.VERSION.SDK_INT < 11) {
                invalidate();
            }
            // difference drops below 1 once top reaches childHeight, so a height of 800 at top 800
            // gives 0; this matches the slide-out target only when childTop is 0. onClosed fires
            // only if a listener is set.
            int difference = childHeight - top;
            if (difference < 1 && null != swipeListener) {
                dragHelper.cancel();
                swipeListener.onClosed();
                dragHelper.smoothSlideViewTo(changedView, 0, top);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A downward fling faster than minFlingVelocity slides out from any position.
            // Otherwise the child slides out if its top passed the midpoint: with childTop 0 and
            // height 800 the midpoint is 400, so a release at 420 slides out and one at 300 snaps
            // back to childTop.
            if (yvel > minFlingVelocity) {
                slideOut(releasedChild, yvel);
            } else {
                int top = releasedChild.getTop();
                int halfHeight = childTop + childHeight / 2;
                if (top >= halfHeight) {
                    slideOut(releasedChild, yvel);
                } else {
                    dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
                    ViewCompat.postInvalidateOnAnimation(SwipeDismissLayout.this);
                }
            }
        }

    }
}
