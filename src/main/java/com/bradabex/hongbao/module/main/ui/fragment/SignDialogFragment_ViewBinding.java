/*
 * Binds all fifteen view fields of SignDialogFragment from its layout and routes clicks on the
 * close icon and the double button to onViewClicked. Lookups throw when an id is missing or has
 * the wrong view type. unbind nulls every field and detaches both listeners, and it may run only
 * once.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SignDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private SignDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener from the close icon.
   */
  private View closeView;

  /**
   * Kept only so unbind can remove the click listener from the double button.
   */
  private View buttonView;

  @UiThread
  public SignDialogFragment_ViewBinding(final SignDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View, so the same reference can be cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.main_iv_dialog_sign_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_dialog_sign_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both listeners pass the clicked view
    // on, so onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling and are only assigned to fields.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_sign_close, "field 'mTvClose'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_amount, "field 'mTvAmount'", TextView.class);
    target.mClAdLayout = Utils.findRequiredViewAsType(source, R.id.main_rcl_dialog_sign_ad_layout, "field 'mClAdLayout'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_ad_title, "field 'mTvTitle'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.main_riv_dialog_sign_banner, "field 'mIvBanner'", ImageView.class);
    target.mIvSource = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_sign_source, "field 'mIvSource'", ImageView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_ad_source, "field 'mTvSource'", TextView.class);
    target.mTvAdButton = Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_sign_ad_button, "field 'mTvAdButton'", TextView.class);
    // Same pattern as the close icon: one lookup serves both the mTvButton field and its listener.
    view = Utils.findRequiredView(source, R.id.main_tv_dialog_sign_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.main_tv_dialog_sign_button, "field 'mTvButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDoubleOne = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_double_one, "field 'mTvDoubleOne'", TextView.class);
    target.mTvDoubleTwo = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_double_two, "field 'mTvDoubleTwo'", TextView.class);
    target.mTvEstimate = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_sign_estimate, "field 'mTvEstimate'", TextView.class);
    target.mFlGdt = Utils.findRequiredViewAsType(source, R.id.main_fl_dialog_sign_ad_gdt, "field 'mFlGdt'", FrameLayout.class);
    target.mClGdt = Utils.findRequiredViewAsType(source, R.id.main_rcl_dialog_sign_ad_gdt, "field 'mClGdt'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialogFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvClose = null;
    target.mTvAmount = null;
    target.mClAdLayout = null;
    target.mTvTitle = null;
    target.mIvBanner = null;
    target.mIvSource = null;
    target.mTvSource = null;
    target.mTvAdButton = null;
    target.mTvButton = null;
    target.mTvDoubleOne = null;
    target.mTvDoubleTwo = null;
    target.mTvEstimate = null;
    target.mFlGdt = null;
    target.mClGdt = null;

    // The anonymous listeners capture target, so they are detached to stop the views from still
    // holding the fragment after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
