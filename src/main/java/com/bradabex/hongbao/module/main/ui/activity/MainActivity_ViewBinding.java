/*
 * Connects MainActivity's view fields to views in its layout by looking each one up by ID under a
 * root view and casting it to the field's type, then releases them on unbind. The constructors set
 * every field at once. unbind may be called only once and drops both the activity reference and
 * every field it set.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.CommonTabLayoutTwo;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so each ID is found anywhere in the
    // activity's window, and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the ID is absent under
    // source or the view has another type, so a layout edit that drops or retypes one of these
    // views fails here rather than later.
    target.mCtlTab = Utils.findRequiredViewAsType(source, R.id.main_ctl_tab, "field 'mCtlTab'", CommonTabLayoutTwo.class);
    target.mTvTaskUnread = Utils.findRequiredViewAsType(source, R.id.main_tv_task_unread, "field 'mTvTaskUnread'", TextView.class);
    target.mIvTask = Utils.findRequiredViewAsType(source, R.id.main_iv_tab_task, "field 'mIvTask'", ImageView.class);
    target.mLavTabTask = Utils.findRequiredViewAsType(source, R.id.main_lav_tab_task, "field 'mLavTabTask'", LottieAnimationView.class);
    target.mIvWalk = Utils.findRequiredViewAsType(source, R.id.main_iv_tab_walk, "field 'mIvWalk'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.main_iv_tab_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvNewFunctionRemind = Utils.findRequiredViewAsType(source, R.id.main_iv_tab_task_new_function_remind, "field 'mIvNewFunctionRemind'", ImageView.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.main_cl_bg, "field 'mClBg'", ConstraintLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mFlTabBg = Utils.findRequiredViewAsType(source, R.id.main_fl_tab_bg, "field 'mFlTabBg'", FrameLayout.class);
    target.mTvUnreadPayCount = Utils.findRequiredViewAsType(source, R.id.main_tv_my_order_unread_pay_count, "field 'mTvUnreadPayCount'", TextView.class);

    // These two IDs carry a different prefix from the rest but are searched under the same root,
    // so the layout this activity uses must contain them as well.
    target.mLavGet = Utils.findRequiredViewAsType(source, R.id.blind_box_lav_extract, "field 'mLavGet'", LottieAnimationView.class);
    target.mFlGet = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_extract, "field 'mFlGet'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding itself no longer keeps the activity reachable.
    this.target = null;

    target.mCtlTab = null;
    target.mTvTaskUnread = null;
    target.mIvTask = null;
    target.mLavTabTask = null;
    target.mIvWalk = null;
    target.mIvAvatar = null;
    target.mIvNewFunctionRemind = null;
    target.mClBg = null;
    target.mFlContent = null;
    target.mFlTabBg = null;
    target.mTvUnreadPayCount = null;
    target.mLavGet = null;
    target.mFlGet = null;
  }
}
