/*
 * Connects the result dialog's text and image fields to their views by resource id, and sends taps
 * on the left text and the right image to the dialog's onViewClicked through debouncing listeners.
 * The constructor runs against an inflated view tree. unbind then clears every field and both
 * listeners. unbind can run only once, because a second call finds target already null and throws.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxEventExtractResultDialog_ViewBinding implements Unbinder {
  private BlindBoxEventExtractResultDialog target;

  /**
   * Kept so that unbind can detach the listener put on the left view. viewRight plays the same
   * role for the right view.
   */
  private View viewLeft;

  private View viewRight;

  @UiThread
  public BlindBoxEventExtractResultDialog_ViewBinding(final BlindBoxEventExtractResultDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_result_dialog_name, "field 'mTvName'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_result_dialog_sum, "field 'mTvSum'", TextView.class);
    // Looked up as a plain View first, because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_result_dialog_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.blind_box_rtv_result_dialog_left, "field 'mTvLeft'", TextView.class);
    viewLeft = view;
    // DebouncingOnClickListener guards against double taps, so a quick second tap does not reach
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_iv_result_dialog_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.blind_box_iv_result_dialog_right, "field 'mIvRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_result_dialog_level, "field 'mIvLevel'", ImageView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_result_dialog_photo, "field 'mIvPhoto'", ImageView.class);
    target.mIvWish = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_result_dialog_wish, "field 'mIvWish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxEventExtractResultDialog target = this.target;
    // A repeated unbind fails here instead of clearing fields on a dialog that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSum = null;
    target.mTvLeft = null;
    target.mIvRight = null;
    target.mIvLevel = null;
    target.mIvPhoto = null;
    target.mIvWish = null;

    // Removing the listeners drops the anonymous classes' reference to target, so views that
    // outlive the dialog do not keep it reachable.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
