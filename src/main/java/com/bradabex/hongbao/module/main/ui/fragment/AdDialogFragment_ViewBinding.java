/*
 * ButterKnife binding for AdDialogFragment. The constructor finds the root, close button and
 * Lottie view in the source view, writes them into the fragment's fields, and wires the close
 * button to mAdCloseClick through a debouncing listener. unbind reverses this once, and a second
 * call throws IllegalStateException.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;

public class AdDialogFragment_ViewBinding implements Unbinder {
  private AdDialogFragment target;

  private View closeView;

  @UiThread
  public AdDialogFragment_ViewBinding(final AdDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_cl_dialog_ad_root, "field 'mClRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.main_iv_dialog_ad_close, "field 'mIvClose' and method 'mAdCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_dialog_ad_close, "field 'mIvClose'", ImageView.class);
    // The close view is kept here so unbind can still remove its listener after the fragment's
    // fields are nulled.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mAdCloseClick();
      }
    });
    target.mLavDraw = Utils.findRequiredViewAsType(source, R.id.main_lav_dialog_ad_draw, "field 'mLavDraw'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialogFragment target = this.target;
    // target is cleared on the first unbind, so this check turns any repeat call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mIvClose = null;
    target.mLavDraw = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
