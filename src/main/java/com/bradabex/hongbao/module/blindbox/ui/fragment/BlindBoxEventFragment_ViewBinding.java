/*
 * Binds BlindBoxEventFragment to its layout. Eight plain fields are looked up by id, nine views
 * get debounced click listeners that all call the fragment's onViewClicked, and two of those
 * clickable views also fill fields. The nine clickable views are kept so that unbind can detach
 * their listeners after clearing every field; unbind may run only once.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class BlindBoxEventFragment_ViewBinding implements Unbinder
{
	/**
	 * Null after unbind, which is what the check in unbind relies on.
	 */
	private BlindBoxEventFragment target;
	/**
	 * Kept only for listener removal in unbind. beanView and freeView are the same objects stored
	 * in mTvBean and mIvFree.
	 */
	private View beanView;
	private View freeView;
	private View friendsView;
	private View openView;
	private View moreView;
	private View introduceView;
	private View hbView;
	private View communityView;
	private View wishView;

	@UiThread
	public BlindBoxEventFragment_ViewBinding(BlindBoxEventFragment fragment, View view)
	{
		this.target = fragment;

		// Each required lookup throws if the id is missing or the view has a different type, and
		// the quoted text names the field in that error.
		fragment.mVpBlindBox = Utils.findRequiredViewAsType(view, R.id.blind_box_uvp_event, "field 'mVpBlindBox'", UltraViewPager.class);
		fragment.mVfBlindBox = Utils.findRequiredViewAsType(view, R.id.blind_box_vf_event, "field 'mVfBlindBox'", ViewFlipper.class);
		fragment.mTvName = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_event_name, "field 'mTvName'", TextView.class);
		fragment.mTvCash = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_event_cash, "field 'mTvCash'", TextView.class);
		// One lookup serves both the field and the listener. castView only checks the type of the
		// view already found, and the description names both uses for the error message.
		View view1 = Utils.findRequiredView(view, R.id.blind_box_tv_event_bean, "field 'mTvBean' and method 'onViewClicked'");
		fragment.mTvBean = Utils.castView(view1, R.id.blind_box_tv_event_bean, "field 'mTvBean'", TextView.class);
		beanView = view1;	
		// onViewClicked receives the clicked view and must dispatch on its id, since all nine
		// listeners call it. The debouncing listener ignores a click that comes before clicks are
		// re-enabled on the main thread.
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		fragment.mTvOpenSum = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_event_open_sum, "field 'mTvOpenSum'", TextView.class);
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_free, "field 'mIvFree' and method 'onViewClicked'");
		fragment.mIvFree = Utils.castView(view1, R.id.blind_box_iv_event_free, "field 'mIvFree'", ImageView.class);
		freeView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		fragment.mFlBeanRecord = Utils.findRequiredViewAsType(view, R.id.blind_box_fl_bean_record, "field 'mFlBeanRecord'", FrameLayout.class);
		fragment.mTvWish = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_event_wish, "field 'mTvWish'", TextView.class);
		fragment.mTvOpenBean = Utils.findRequiredViewAsType(view, R.id.blind_box_tv_event_open_bean, "field 'mTvOpenBean'", TextView.class);
		// The views from here on are bound only for clicks and get no field on the fragment, so
		// only the local fields above reach them in unbind.
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_friends, "method 'onViewClicked'");
		friendsView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_open, "method 'onViewClicked'");
		openView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_more, "method 'onViewClicked'");
		moreView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_introduce, "method 'onViewClicked'");
		introduceView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_hb, "method 'onViewClicked'");
		hbView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_community, "method 'onViewClicked'");
		communityView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.blind_box_iv_event_wish, "method 'onViewClicked'");
		wishView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() 
		{
			@Override
			public void doClick(View view3)
			{
				fragment.onViewClicked(view3);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		BlindBoxEventFragment fragment = target;
		if (fragment == null) 
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first so that a second unbind fails on the check above.
		target = null;

		fragment.mVpBlindBox = null;
		fragment.mVfBlindBox = null;
		fragment.mTvName = null;
		fragment.mTvCash = null;
		fragment.mTvBean = null;
		fragment.mTvOpenSum = null;
		fragment.mIvFree = null;
		fragment.mFlBeanRecord = null;
		fragment.mTvWish = null;
		fragment.mTvOpenBean = null;

		// Detaching each listener drops the anonymous class's reference to the fragment. Without
		// this, the views would keep the fragment reachable after unbind.
		beanView.setOnClickListener(null);
		beanView = null;
		freeView.setOnClickListener(null);
		freeView = null;
		friendsView.setOnClickListener(null);
		friendsView = null;
		openView.setOnClickListener(null);
		openView = null;
		moreView.setOnClickListener(null);
		moreView = null;
		introduceView.setOnClickListener(null);
		introduceView = null;
		hbView.setOnClickListener(null);
		hbView = null;
		communityView.setOnClickListener(null);
		communityView = null;
		wishView.setOnClickListener(null);
		wishView = null;
	}
}
