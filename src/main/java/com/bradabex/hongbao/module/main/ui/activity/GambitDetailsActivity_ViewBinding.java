/*
 * Connects GambitDetailsActivity's view fields to the layout by id and routes the follow, close,
 * search and discuss clicks to onViewClicked. The constructor looks up every view and writes it
 * into the activity's fields, and keeps each clickable view so that unbind can remove its
 * listener. unbind reverses all of this once, clearing the fields and listeners, and refuses to
 * run a second time.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class GambitDetailsActivity_ViewBinding implements Unbinder {
  private GambitDetailsActivity target;

  /**
   * Held only so unbind can detach the click listeners these views were given.
   */
  private View followView;

  private View closeView;

  private View searchView;

  private View discussView;

  @UiThread
  public GambitDetailsActivity_ViewBinding(GambitDetailsActivity target) {
    // Searches the window's decor view, so this form needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GambitDetailsActivity_ViewBinding(final GambitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException carrying the quoted field description if
    // the id is missing or the view has another type, so layout and field types must stay in step.
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.main_iv_gambit_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mViewTopBg = Utils.findRequiredView(source, R.id.main_view_gambit_top_bg, "field 'mViewTopBg'");
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.main_tv_gambit_theme, "field 'mTvTheme'", TextView.class);
    target.mTvFollowNum = Utils.findRequiredViewAsType(source, R.id.main_tv_gambit_follow_num, "field 'mTvFollowNum'", TextView.class);
    target.mTvDiscussNum = Utils.findRequiredViewAsType(source, R.id.main_tv_gambit_discuss_num, "field 'mTvDiscussNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_rtv_gambit_follow, "field 'mRtvFollow' and method 'onViewClicked'");
    target.mRtvFollow = Utils.castView(view, R.id.main_rtv_gambit_follow, "field 'mRtvFollow'", RadiusTextView.class);
    followView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before its pending
    // reset runs on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.main_tv_gambit_describe, "field 'mTvDescribe'", TextView.class);
    target.mAblTop = Utils.findRequiredViewAsType(source, R.id.main_abl_gambit_top, "field 'mAblTop'", AppBarLayout.class);
    target.mStlTab = Utils.findRequiredViewAsType(source, R.id.main_stl_gambit_tab, "field 'mStlTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.main_vp_gambit_container, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_iv_gambit_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_gambit_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_gambit_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_gambit_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.main_iv_gambit_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar_gambit, "field 'mToolbar'", Toolbar.class);
    target.mFlToolbar = Utils.findRequiredViewAsType(source, R.id.main_fl_gambit_toolbar, "field 'mFlToolbar'", FrameLayout.class);
    target.mFlCheck = Utils.findRequiredViewAsType(source, R.id.main_fl_gambit_check, "field 'mFlCheck'", FrameLayout.class);
    // The discuss view has no field in the activity and is looked up only to take the click
    // handler.
    view = Utils.findRequiredView(source, R.id.main_rtv_gambit_discuss, "method 'onViewClicked'");
    discussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GambitDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing already null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, updateFollowButton and the follower-count writes skip their work because they
    // check these fields for null.
    target.mIvTopBg = null;
    target.mViewTopBg = null;
    target.mTvTheme = null;
    target.mTvFollowNum = null;
    target.mTvDiscussNum = null;
    target.mRtvFollow = null;
    target.mTvDescribe = null;
    target.mAblTop = null;
    target.mStlTab = null;
    target.mVp = null;
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mIvSearch = null;
    target.mToolbar = null;
    target.mFlToolbar = null;
    target.mFlCheck = null;

    // Removing the listeners drops their references to the activity held by the views.
    followView.setOnClickListener(null);
    followView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    discussView.setOnClickListener(null);
    discussView = null;
  }
}
