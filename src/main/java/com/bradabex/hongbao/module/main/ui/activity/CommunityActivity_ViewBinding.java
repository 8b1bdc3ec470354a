/*
 * Binds CommunityActivity's tab layout and pager fields to the layout's views, searching from the
 * window's decor view when given only the activity. unbind sets both fields to null and throws if
 * it is called a second time.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing either id throws during binding instead of
    // leaving a null field.
    target.mStlType = Utils.findRequiredViewAsType(source, R.id.main_stl_community_fragment_type, "field 'mStlType'", SlidingTabLayout.class);
    target.mVpType = Utils.findRequiredViewAsType(source, R.id.main_vp_community_fragment_type, "field 'mVpType'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlType = null;
    target.mVpType = null;
  }
}
