/*
 * Attaches the blind box detail screen's views to the activity's fields and sends three buttons'
 * clicks to its handlers, then undoes all of it in unbind. The constructor looks up every view by
 * id in the source tree, and ButterKnife's required lookups throw if an id is missing or has the
 * wrong type. The clickable views are also kept in this object so unbind can remove their
 * listeners. unbind may run once per binding, and a second call throws.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;

public class BlindBoxDetailActivity_ViewBinding implements Unbinder {

  private BlindBoxDetailActivity target;

  /**
   * Clickable views, kept only so unbind can detach their listeners.
   */
  private View viewFreeBtn;
  private View viewBtnOrange;
  private View viewBtnBlue;

  @UiThread
  public BlindBoxDetailActivity_ViewBinding(BlindBoxDetailActivity target) {
    // Searches the whole window from its decor view, so the layout must already be inflated when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxDetailActivity_ViewBinding(final BlindBoxDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvContinuePrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_continue_price, "field 'mTvContinuePrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_detail_price, "field 'mTvPrice'", TextView.class);
    target.mLavGet = Utils.findRequiredViewAsType(source, R.id.blind_box_lav_extract, "field 'mLavGet'", LottieAnimationView.class);
    target.mFlGet = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_extract, "field 'mFlGet'", FrameLayout.class);
    // The quoted text only feeds the error message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.blind_box_iv_details_free_btn, "field 'mIvFreeBtn' and method 'onFreeClick'");
    target.mIvFreeBtn = Utils.castView(view, R.id.blind_box_iv_details_free_btn, "field 'mIvFreeBtn'", ImageView.class);
    viewFreeBtn = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreeClick(v);
      }
    });
    target.mTvFreeBtn = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_details_free_btn, "field 'mTvFreeBtn'", TextView.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_details_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.blind_box_fl_details_bottom, "field 'mFlBottom'", FrameLayout.class);
    // The orange and blue buttons share one handler, which tells them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.blind_box_iv_details_btn_orange, "method 'onViewClicked'");
    viewBtnOrange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_iv_details_btn_blue, "method 'onViewClicked'");
    viewBtnBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxDetailActivity target = this.target;
    // A null target marks a binding that was already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even a partly finished unbind counts as done.
    this.target = null;

    target.mTvContinuePrice = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
    target.mLavGet = null;
    target.mFlGet = null;
    target.mIvFreeBtn = null;
    target.mTvFreeBtn = null;
    target.mClBottom = null;
    target.mFlBottom = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    viewFreeBtn.setOnClickListener(null);
    viewFreeBtn = null;
    viewBtnOrange.setOnClickListener(null);
    viewBtnOrange = null;
    viewBtnBlue.setOnClickListener(null);
    viewBtnBlue = null;
  }
}
