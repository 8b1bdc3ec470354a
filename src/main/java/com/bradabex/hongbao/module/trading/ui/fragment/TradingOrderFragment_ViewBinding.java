/*
 * Connects TradingOrderFragment to its inflated layout. The constructor finds the banner view,
 * stores it in the fragment's mIvBanner and routes its clicks to onBannerClick; unbind removes
 * those references again.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingOrderFragment_ViewBinding implements Unbinder {
  private TradingOrderFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View viewBanner;

  @UiThread
  public TradingOrderFragment_ViewBinding(final TradingOrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing banner id makes this lookup throw, and the message names both the field and the
    // click method that needed it.
    view = Utils.findRequiredView(source, R.id.trading_iv_order_banner, "field 'mIvBanner' and method 'onBannerClick'");
    target.mIvBanner = Utils.castView(view, R.id.trading_iv_order_banner, "field 'mIvBanner'", ImageView.class);
    viewBanner = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so a quick double tap requests only one video ad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBannerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingOrderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;

    viewBanner.setOnClickListener(null);
    viewBanner = null;
  }
}
