/*
 * Binds DividendDialogFrag's six view fields from the inflated layout. It routes clicks on the
 * know button and the close icon to onKnowClick and onCloseClick. The constructor fills the
 * fields, and unbind later nulls them and detaches the two listeners.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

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

public class DividendDialogFrag_ViewBinding implements Unbinder {

  private DividendDialogFrag target;

  /**
   * The know button and the close icon are kept so unbind can detach their click listeners.
   */
  private View viewKnow;

  private View viewClose;

  @UiThread
  public DividendDialogFrag_ViewBinding(DividendDialogFrag target, View source) {
    this.target = target;

    // The findRequired and castView calls throw if the layout lacks the id or the view has another
    // type.
    target.mClGold = Utils.findRequiredViewAsType(source, R.id.main_cl_gem_rewards_gold, "field 'mClGold'", ConstraintLayout.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_gem_rewards_gold, "field 'mTvGold'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_tv_gem_know, "field 'mTvOpenStock' and method 'onKnowClick'");
    target.mTvOpenStock = Utils.castView(view, R.id.main_tv_gem_know, "field 'mTvOpenStock'", TextView.class);
    viewKnow = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onKnowClick runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKnowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_gem_header_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_gem_header_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // The seconds label gets no listener, so only the close icon closes the dialog.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.main_tv_gem_header_close, "field 'mTvClose'", TextView.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.main_fl_gem_ad, "field 'mFlAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendDialogFrag target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClGold = null;
    target.mTvGold = null;
    target.mTvOpenStock = null;
    target.mIvClose = null;
    target.mTvClose = null;
    target.mFlAd = null;

    // Removing the listeners stops later taps from calling into the released fragment.
    viewKnow.setOnClickListener(null);
    viewKnow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
