/*
 * Binds the order screen's views by id under a root view, which is the window's decor view by
 * default: four status buttons, a tab strip, a pager and the two Lottie overlay views. Each of the
 * four buttons also gets a debouncing click listener that passes the clicked view to
 * onViewClicked, which tells the buttons apart by id. unbind nulls all eight fields, removes the
 * four listeners, and can run only once.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class StoreGoodsOrderActivity_ViewBinding implements Unbinder {

	/**
	 * Null after unbind; a second unbind finds it null and throws IllegalStateException.
	 */
	private StoreGoodsOrderActivity target;

	/**
	 * The four buttons are kept here as well as on the activity because unbind clears the
	 * activity's fields before it detaches these listeners.
	 */
	private View payClickView;
	private View shipmentsClickView;
	private View takeClickView;
	private View finishClickView;

	@UiThread
	public StoreGoodsOrderActivity_ViewBinding(StoreGoodsOrderActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StoreGoodsOrderActivity_ViewBinding(StoreGoodsOrderActivity target, View source) {
		this.target = target;

		// Fetched as a plain View because it backs both the mTvPay field and the onViewClicked
		// handler; the description names both in the error raised when no view has this id.
		View mTvPayView = Utils.findRequiredView(source, R.id.main_rtv_store_goods_order_pay, "field 'mTvPay' and method 'onViewClicked'");
		target.mTvPay = Utils.castView(mTvPayView, R.id.main_rtv_store_goods_order_pay, "field 'mTvPay'", RadiusTextView.class);
		payClickView = mTvPayView;
		// The debouncing listener drops a click that arrives before the previous one has been
		// reset, so a double tap switches the page once.
		mTvPayView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		View mTvShipmentsView = Utils.findRequiredView(source, R.id.main_rtv_store_goods_order_shipments, "field 'mTvShipments' and method 'onViewClicked'");
		target.mTvShipments = Utils.castView(mTvShipmentsView, R.id.main_rtv_store_goods_order_shipments, "field 'mTvShipments'", RadiusTextView.class);
		shipmentsClickView = mTvShipmentsView;
		mTvShipmentsView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		View mTvTakeView = Utils.findRequiredView(source, R.id.main_rtv_store_goods_order_take, "field 'mTvTake' and method 'onViewClicked'");
		target.mTvTake = Utils.castView(mTvTakeView, R.id.main_rtv_store_goods_order_take, "field 'mTvTake'", RadiusTextView.class);
		takeClickView = mTvTakeView;
		mTvTakeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		View mTvFinishView = Utils.findRequiredView(source, R.id.main_rtv_store_goods_order_finish, "field 'mTvFinish' and method 'onViewClicked'");
		target.mTvFinish = Utils.castView(mTvFinishView, R.id.main_rtv_store_goods_order_finish, "field 'mTvFinish'", RadiusTextView.class);
		finishClickView = mTvFinishView;
		mTvFinishView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Views without click handlers are found and cast in one step.
		target.mStlType = Utils.findRequiredViewAsType(source, R.id.main_stl_store_goods_order_type, "field 'mStlType'", SlidingTabLayout.class);
		target.mVpType = Utils.findRequiredViewAsType(source, R.id.main_vp_store_goods_order_type, "field 'mVpType'", ViewPager.class);
		target.mLavGet = Utils.findRequiredViewAsType(source, R.id.blind_box_lav_extract, "field 'mLavGet'", LottieAnimationView.class);
		target.mFlGet = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_extract, "field 'mFlGet'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreGoodsOrderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvPay = null;
		target.mTvShipments = null;
		target.mTvTake = null;
		target.mTvFinish = null;
		target.mStlType = null;
		target.mVpType = null;
		target.mLavGet = null;
		target.mFlGet = null;

		// Removing the listeners drops each button's reference to the activity, which the
		// listeners hold through the captured target.
		payClickView.setOnClickListener(null);
		payClickView = null;
		shipmentsClickView.setOnClickListener(null);
		shipmentsClickView = null;
		takeClickView.setOnClickListener(null);
		takeClickView = null;
		finishClickView.setOnClickListener(null);
		finishClickView = null;
	}
}
