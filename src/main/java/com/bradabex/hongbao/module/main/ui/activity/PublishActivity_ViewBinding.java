/*
 * Binds PublishActivity's tab strip and pager fields from the view tree and routes clicks on the
 * back icon to onBackClick. unbind nulls those fields, detaches the listener, and throws if it is
 * called a second time.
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
import com.flyco.tablayout.SlidingTabLayout;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View backView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.mStlPublish = Utils.findRequiredViewAsType(source, R.id.main_stl_publish_type, "field 'mStlPublish'", SlidingTabLayout.class);
    target.mVpPublish = Utils.findRequiredViewAsType(source, R.id.main_vp_publish_type, "field 'mVpPublish'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_iv_publish_back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens at most one exit
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // target is cleared below, so a second unbind fails here instead of silently touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlPublish = null;
    target.mVpPublish = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
