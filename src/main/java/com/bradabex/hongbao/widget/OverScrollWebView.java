/*
 * Lets a WebView keep horizontal drags until its content hits a horizontal edge, then lets the
 * view two levels up intercept them. onOverScrolled records whether the last scroll was clamped on
 * X. onTouchEvent reads that flag on each single-finger move to choose the grandparent's
 * disallow-intercept request.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class OverScrollWebView extends WebView {

	/**
	 * True once a scroll has been clamped horizontally; cleared on each ACTION_DOWN so every
	 * gesture starts unclamped.
	 */
	private boolean overScrolled = false;

	public OverScrollWebView(Context context) {
		super(context);
	}

	public OverScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		overScrolled = clampedX;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (MotionEventCompat.getPointerCount(event) == 1) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					getParent().getParent().requestDisallowInterceptTouchEvent(!overScrolled);
					break;
				case MotionEvent.ACTION_DOWN:
					overScrolled = false;
					getParent().getParent().requestDisallowInterceptTouchEvent(true);
					break;
				default:
					// Up, cancel and any other single-pointer action hand interception back to the
					// grandparent.
					getParent().getParent().requestDisallowInterceptTouchEvent(false);
			}
		} else {
			// With two or more fingers the grandparent is never allowed to intercept.
			getParent().getParent().requestDisallowInterceptTouchEvent(true);
		}
		return super.onTouchEvent(event);
	}
}
