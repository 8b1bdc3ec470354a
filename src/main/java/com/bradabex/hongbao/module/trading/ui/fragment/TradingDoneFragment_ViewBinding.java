/*
 * Binds TradingDoneFragment's toolbar root field to the view with that id, failing if the view is
 * missing or is not a LinearLayout. unbind clears the field and throws if it is called a second
 * time.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingDoneFragment_ViewBinding implements Unbinder {

	private TradingDoneFragment target;

	@UiThread
	public TradingDoneFragment_ViewBinding(TradingDoneFragment target, View source) {
		this.target = target;

		target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.base_toolbar_root, "field 'mLlLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TradingDoneFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLlLayout = null;
	}

}
