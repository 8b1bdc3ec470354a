/*
 * Connects TradingDialogFragment's annotated fields to views in its inflated layout and releases
 * them again. The constructor looks up each view by id, failing if one is absent or of the wrong
 * type. It also attaches a debouncing click listener to the close icon that calls onClose. unbind
 * may run only once; afterwards the fragment's view fields are null.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class TradingDialogFragment_ViewBinding implements Unbinder {

	/**
	 * Held only between construction and unbind; a null value marks the bindings as cleared.
	 */
	private TradingDialogFragment target;

	/**
	 * Kept so that unbind can detach the close listener.
	 */
	private View closeView;

	@UiThread
	public TradingDialogFragment_ViewBinding(TradingDialogFragment target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_title, "field 'mTvTitle'", TextView.class);
		target.mTvPriceRange = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_price_range, "field 'mTvPriceRange'", TextView.class);
		target.mLavLoading = Utils.findRequiredViewAsType(source, R.id.main_lav_dialog_trading_loading, "field 'mLavLoading'", LottieAnimationView.class);
		target.mRflButton = Utils.findRequiredViewAsType(source, R.id.main_rfl_dialog_trading_button, "field 'mRflButton'", RadiusFrameLayout.class);
		target.mTvButton = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_button, "field 'mTvButton'", TextView.class);
		target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_order_amount, "field 'mTvAmount'", TextView.class);
		target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_order_balance, "field 'mTvBalance'", TextView.class);
		target.mTvNoEnough = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_trading_no_enough, "field 'mTvNoEnough'", TextView.class);
		target.mClTradingVideo = Utils.findRequiredViewAsType(source, R.id.main_cl_trading_video, "field 'mClTradingVideo'", ConstraintLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.common_iv_dialog_close, "method 'onClose'");
		closeView = view;
		// The debouncing listener drops clicks repeated in quick succession, so a double tap does
		// not run onClose twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClose();
			}
		});
		// Array order follows the id order: index 0 is price and index 1 is count, matching the
		// indexes the fragment uses for its inputs and its plus and minus buttons.
		target.mEtInputs = Utils.arrayFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.main_ret_dialog_trading_price_input, "field 'mEtInputs'", RadiusEditText.class),
			Utils.findRequiredViewAsType(source, R.id.main_ret_dialog_trading_count_input, "field 'mEtInputs'", RadiusEditText.class)
		);
		target.mTvAdds = Utils.arrayFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_trading_price_add, "field 'mTvAdds'", RadiusTextView.class),
			Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_trading_count_add, "field 'mTvAdds'", RadiusTextView.class)
		);
		target.mTvMinus = Utils.arrayFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_trading_price_minus, "field 'mTvMinus'", RadiusTextView.class),
			Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_trading_count_minus, "field 'mTvMinus'", RadiusTextView.class)
		);
	}

	@Override
	@CallSuper
	public void unbind() {
		TradingDialogFragment target = this.target;
		// A second unbind throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mTvPriceRange = null;
		target.mLavLoading = null;
		target.mRflButton = null;
		target.mTvButton = null;
		target.mTvAmount = null;
		target.mTvBalance = null;
		target.mTvNoEnough = null;
		target.mClTradingVideo = null;
		target.mEtInputs = null;
		target.mTvAdds = null;
		target.mTvMinus = null;

		// Detaching the listener drops the fragment reference that the anonymous listener holds.
		closeView.setOnClickListener(null);
		closeView = null;
	}

}
