/*
 * Binds WebForFragment's five view fields to views in the given root by resource id, and clears
 * them again on unbind.
 */
package com.bradabex.hongbao.module.common.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class WebForFragment_ViewBinding implements Unbinder {
	private WebForFragment fragment;

	@UiThread
	public WebForFragment_ViewBinding(WebForFragment fragment, View source) {
		this.fragment = fragment;

		// findRequiredViewAsType throws if the id is missing from source or the view has another
		// type, so the layout must contain all five ids.
		fragment.mFlToolbar = Utils.findRequiredViewAsType(source, R.id.common_fl_web_toolbar, "field 'mFlToolbar'", FrameLayout.class);
		fragment.mFlWebRoot = Utils.findRequiredViewAsType(source, R.id.common_fl_fragment_web_container, "field 'mFlWebRoot'", FrameLayout.class);
		fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.base_toolbar_title, "field 'tvTitle'", TextView.class);
		fragment.tvBack = Utils.findRequiredViewAsType(source, R.id.base_toolbar_back, "field 'tvBack'", TextView.class);
		fragment.imRight = Utils.findRequiredViewAsType(source, R.id.base_toolbar_right, "field 'imRight'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WebForFragment target = fragment;
		// The binding is cleared before the fields are, so a second unbind throws instead of
		// silently running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		fragment = null;

		// Nulling these is why WebForFragment checks tvTitle and mFlToolbar for null before using
		// them.
		target.mFlToolbar = null;
		target.mFlWebRoot = null;
		target.tvTitle = null;
		target.tvBack = null;
		target.imRight = null;

	}
}
