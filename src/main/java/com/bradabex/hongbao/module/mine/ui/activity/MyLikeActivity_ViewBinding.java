/*
 * Assigns a MyLikeActivity's tab strip and pager fields from views found by id, casting each to
 * its declared type. unbind nulls both fields. unbind runs only once, because the cleared target
 * makes a second call throw.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    // The views are looked up under the window's decor view, so the activity's layout must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
    this.target = target;

    target.mStlCollect = Utils.findRequiredViewAsType(source, R.id.main_stl_like_type, "field 'mStlCollect'", SlidingTabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.main_vp_like_type, "field 'mVpCollect'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at the null check.
    this.target = null;

    target.mStlCollect = null;
    target.mVpCollect = null;
  }
}
