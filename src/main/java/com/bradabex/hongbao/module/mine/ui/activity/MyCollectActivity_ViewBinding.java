/*
 * Binds a MyCollectActivity's tab strip and pager fields to views found by id, and sends clicks on
 * the header back button to the activity's onBackClick. The constructor does every lookup and
 * attaches the listener. unbind nulls those fields and detaches the listener. It can run only
 * once, because the first call clears the stored activity and a second call then throws.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on it to detect a repeated
   * call.
   */
  private MyCollectActivity activity;

  private View backView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity activity) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.activity = target;

    target.mStlCollect = Utils.findRequiredViewAsType(source, R.id.main_stl_collect_type, "field 'mStlCollect'", SlidingTabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.main_vp_collect_type, "field 'mVpCollect'", ViewPager.class);
    // Kept in backView so that unbind can later remove the click listener it attaches.
    View view = Utils.findRequiredView(source, R.id.base_iv_header_back, "method 'onBackClick'");
    backView = view;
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
    MyCollectActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mStlCollect = null;
    target.mVpCollect = null;

    // The listener is detached before the reference is dropped, so a later tap cannot call
    // onBackClick on an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
