/*
 * Connects a site-details screen to its layout. The constructors look up nine required views by id
 * under a root view, which is the window's decor view by default. Each view is cast to its field
 * type and stored on the activity, and the collect button's clicks are wired to the activity's
 * onCollectClick. unbind reverses this by nulling every field and detaching the click listener,
 * and it can run only once per binding.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class SiteDetailsActivity_ViewBinding implements Unbinder {

	/**
	 * Activity that receives the views; it is null once unbind has run, which is how a second
	 * unbind is detected.
	 */
	private SiteDetailsActivity target;

	/**
	 * The collect button is kept here as well so unbind can remove its click listener after the
	 * activity's fields are cleared.
	 */
	private View collectView;

	@UiThread
	public SiteDetailsActivity_ViewBinding(SiteDetailsActivity target) {
		// Searches the whole window, so the activity's content view must already be set when this
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SiteDetailsActivity_ViewBinding(SiteDetailsActivity target, View source) {
		this.target = target;

		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.main_iv_site_icon, "field 'mIvIcon'", ImageView.class);
		target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.main_tv_site_guide, "field 'mTvGuide'", TextView.class);
		target.mTvCity = Utils.findRequiredViewAsType(source, R.id.main_tv_site_city, "field 'mTvCity'", TextView.class);
		target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.main_tv_site_collect_num, "field 'mTvCollectNum'", TextView.class);
		target.mTvDiscussNum = Utils.findRequiredViewAsType(source, R.id.main_tv_site_discuss_num, "field 'mTvDiscussNum'", TextView.class);
		// Fetched as a plain View because the same view serves both the mRtvCollect field and the
		// click handler; the description string names both for the error raised when no view has
		// this id.
		View mRtvCollectView = Utils.findRequiredView(source, R.id.main_rtv_site_collect, "field 'mRtvCollect' and method 'onCollectClick'");
		target.mRtvCollect = Utils.castView(mRtvCollectView, R.id.main_rtv_site_collect, "field 'mRtvCollect'", RadiusTextView.class);
		collectView = mRtvCollectView;
		// The debouncing listener drops clicks that arrive before the previous one has been reset,
		// so rapid taps call onCollectClick once.
		mRtvCollectView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCollectClick();
			}
		});
		target.mStlTab = Utils.findRequiredViewAsType(source, R.id.main_stl_site_tab, "field 'mStlTab'", SlidingTabLayout.class);
		target.mSiteTop = Utils.findRequiredViewAsType(source, R.id.main_abl_site_top, "field 'mSiteTop'", AppBarLayout.class);
		target.mVp = Utils.findRequiredViewAsType(source, R.id.main_vp_site_container, "field 'mVp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SiteDetailsActivity target = this.target;
		// Reading and clearing target first makes a second call fail at once instead of nulling
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvIcon = null;
		target.mTvGuide = null;
		target.mTvCity = null;
		target.mTvCollectNum = null;
		target.mTvDiscussNum = null;
		target.mRtvCollect = null;
		target.mStlTab = null;
		target.mSiteTop = null;
		target.mVp = null;

		collectView.setOnClickListener(null);
		collectView = null;
	}
}
