/*
 * Wires MyMessageView's six view fields by looking each id up under a source view and casting it,
 * then clears them all on unbind. The one-argument constructor uses the target itself as the
 * source. It must be created after the row's layout has been inflated, because every lookup is
 * required and fails when an id is missing or has another view type.
 */
package com.bradabex.hongbao.module.mine.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MyMessageView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already cleared.
   */
  private MyMessageView target;

  @UiThread
  public MyMessageView_ViewBinding(MyMessageView target) {
    this(target, target);
  }

  @UiThread
  public MyMessageView_ViewBinding(MyMessageView target, View source) {
    this.target = target;

    // The quoted field name goes into the error message raised when the view is absent or is not
    // an ImageView.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.mine_iv_my_message_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_message_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_message_desc, "field 'mTvDesc'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.mine_iv_my_message_more, "field 'mIvMore'", ImageView.class);
    target.mTvDot = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_message_dot, "field 'mTvDot'", TextView.class);
    target.mTvDotTwo = Utils.findRequiredViewAsType(source, R.id.mine_tv_my_message_dot_two, "field 'mTvDotTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageView target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // view.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mIvMore = null;
    target.mTvDot = null;
    target.mTvDotTwo = null;
  }
}
