/*
 * Connects a WalkFragment's view fields to the views in its inflated layout and routes clicks on
 * the back button to onViewClicked, then undoes both in unbind. The constructor looks each view up
 * by id in source and writes it into the fragment; the back button is also kept in backView so
 * unbind can detach its listener. unbind clears target first, so a second call throws, and it
 * relies on the constructor having set backView.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalkFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; its value is the marker that the bindings are still live.
   */
  private WalkFragment target;

  /**
   * Same view as target.mIvWalkBack, kept here because unbind nulls the fragment's field before
   * removing the listener.
   */
  private View backView;

  @UiThread
  public WalkFragment_ViewBinding(final WalkFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.main_srl_walk_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mTvSteps = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_today_steps, "field 'mTvSteps'", TextView.class);
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_exchange, "field 'mTvExchange'", TextView.class);
    target.mRvBag = Utils.findRequiredViewAsType(source, R.id.main_rv_walk_bag, "field 'mRvBag'", RecyclerView.class);
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.main_cl_walk_container, "field 'mClContainer'", ConstraintLayout.class);
    // mTvRule receives an ImageView; the declared class here must match the type of the fragment's
    // field.
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.main_iv_walk_rule, "field 'mTvRule'", ImageView.class);
    target.mTvWalkKm = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_how_many_km, "field 'mTvWalkKm'", TextView.class);
    target.mTvWalkTime = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_hour_minute, "field 'mTvWalkTime'", TextView.class);
    target.mTvWalkKilocalorie = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_kilocalorie, "field 'mTvWalkKilocalorie'", TextView.class);
    target.mLavWalkExchange = Utils.findRequiredViewAsType(source, R.id.main_lav_walk_exchange, "field 'mLavWalkExchange'", LottieAnimationView.class);
    target.mIvWalkExchange = Utils.findRequiredViewAsType(source, R.id.main_iv_walk_exchange, "field 'mIvWalkExchange'", ImageView.class);
    target.mLlBanners = Utils.findRequiredViewAsType(source, R.id.main_ll_walk_banner, "field 'mLlBanners'", LinearLayout.class);
    // Looked up as a plain View first so the same object can be cast into the field, stored in
    // backView and given the listener.
    view = Utils.findRequiredView(source, R.id.main_iv_walk_back, "field 'mIvWalkBack' and method 'onViewClicked'");
    target.mIvWalkBack = Utils.castView(view, R.id.main_iv_walk_back, "field 'mIvWalkBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the constructor's final target parameter, so the listener keeps the fragment
        // reachable until unbind removes it.
        target.onViewClicked();
      }
    });
    target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.main_view_walk_ad_container, "field 'mAdViewContainer'", TTNativeAdView.class);
    // arrayFilteringNull drops null entries, but findRequiredView throws rather than return null,
    // so mViewActivity always holds both views, image first.
    target.mViewActivity = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.main_iv_walk_activity, "field 'mViewActivity'"), 
        Utils.findRequiredView(source, R.id.main_tv_walk_activity, "field 'mViewActivity'"));
    // Four bubble containers, ordered one to four; as above, every entry is present, so the array
    // length is 4.
    target.mClButtons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.main_cl_walk_bubble_one, "field 'mClButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.main_cl_walk_bubble_two, "field 'mClButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.main_cl_walk_bubble_three, "field 'mClButtons'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.main_cl_walk_bubble_four, "field 'mClButtons'", ViewGroup.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkFragment target = this.target;
    // A second unbind fails here with a clear message instead of a NullPointerException on
    // backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the fragment object lives on.
    target.mSrlRefresh = null;
    target.mTvSteps = null;
    target.mTvExchange = null;
    target.mRvBag = null;
    target.mClContainer = null;
    target.mTvRule = null;
    target.mTvWalkKm = null;
    target.mTvWalkTime = null;
    target.mTvWalkKilocalorie = null;
    target.mLavWalkExchange = null;
    target.mIvWalkExchange = null;
    target.mLlBanners = null;
    target.mIvWalkBack = null;
    target.mAdViewContainer = null;
    target.mViewActivity = null;
    target.mClButtons = null;

    // Removing the listener breaks the path from the back view to the fragment captured in the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
