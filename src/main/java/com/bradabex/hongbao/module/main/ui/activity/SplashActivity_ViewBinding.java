/*
 * Looks up the splash screen's root layout and ad container by id under a root view, which is the
 * window's decor view by default, and stores them on the activity; unbind nulls both fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SplashActivity_ViewBinding implements Unbinder {

	private SplashActivity target;

	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target, View source) {
		this.target = target;

		target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_cl_splash_root, "field 'mClRoot'", ConstraintLayout.class);
		target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_splash_container, "field 'mFlContainer'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SplashActivity target = this.target;
		// Clearing target marks this binding as spent.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mClRoot = null;
		target.mFlContainer = null;
	}
}
