/*
 * Binds MyPocketActivity's two buttons, tab strip and pager by ID, routes clicks on both buttons
 * to onViewClicked, and on unbind clears the fields and removes those click listeners.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class MyPocketActivity_ViewBinding implements Unbinder {
  private MyPocketActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the exact views they were set on.
   */
  private View tvGetClickView;
  private View tvPutClickView;

  @UiThread
  public MyPocketActivity_ViewBinding(MyPocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPocketActivity_ViewBinding(final MyPocketActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field cast and the click listener; the
    // description names both, so a missing ID reports which binding failed.
    view = Utils.findRequiredView(source, R.id.main_rtv_my_pocket_get, "field 'mTvGet' and method 'onViewClicked'");
    target.mTvGet = Utils.castView(view, R.id.main_rtv_my_pocket_get, "field 'mTvGet'", RadiusTextView.class);
    tvGetClickView = view;
    // DebouncingOnClickListener ignores clicks that come before its post for the previous click
    // has run on the main thread, which damps rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rtv_my_pocket_put, "field 'mTvPut' and method 'onViewClicked'");
    target.mTvPut = Utils.castView(view, R.id.main_rtv_my_pocket_put, "field 'mTvPut'", RadiusTextView.class);
    tvPutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mStlType = Utils.findRequiredViewAsType(source, R.id.main_stl_my_pocket_type, "field 'mStlType'", SlidingTabLayout.class);
    target.mVpType = Utils.findRequiredViewAsType(source, R.id.main_vp_my_pocket_type, "field 'mVpType'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPocketActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvGet = null;
    target.mTvPut = null;
    target.mStlType = null;
    target.mVpType = null;

    // Listeners are removed so the views no longer reach the cleared activity through their click
    // handlers.
    tvGetClickView.setOnClickListener(null);
    tvGetClickView = null;
    tvPutClickView.setOnClickListener(null);
    tvPutClickView = null;
  }
}
