/*
 * Fills TradingGuideView's bound fields from its inflated layout and clears them again on unbind.
 * Every lookup must find its id, or ButterKnife throws with the field name in the message. Both
 * arrays are built in buy, sell, cancel order, which is the index order that
 * TradingGuideView.onClick depends on when it keeps only index 2 visible.
 */
package com.bradabex.hongbao.module.trading.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingGuideView_ViewBinding implements Unbinder {
  private TradingGuideView target;

  @UiThread
  public TradingGuideView_ViewBinding(TradingGuideView target) {
    // The view serves as both target and source because its layout was inflated directly into the
    // view itself.
    this(target, target);
  }

  @UiThread
  public TradingGuideView_ViewBinding(TradingGuideView target, View source) {
    this.target = target;

    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.trading_iv_guide_buy, "field 'mIvBuy'", ImageView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.trading_iv_guide_cancel, "field 'mIvCancel'", ImageView.class);
    // arrayFilteringNull drops null entries, but required lookups throw instead of returning null,
    // so both arrays always hold exactly three items.
    target.mViewBtns = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.trading_view_guide_buy, "field 'mViewBtns'"), 
        Utils.findRequiredView(source, R.id.trading_view_guide_sell, "field 'mViewBtns'"), 
        Utils.findRequiredView(source, R.id.trading_view_guide_cancel, "field 'mViewBtns'"));
    target.mTvBtns = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.trading_tv_guide_buy, "field 'mTvBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.trading_tv_guide_sell, "field 'mTvBtns'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.trading_tv_guide_cancel, "field 'mTvBtns'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingGuideView target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of a view that is
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBuy = null;
    target.mIvCancel = null;
    target.mViewBtns = null;
    target.mTvBtns = null;
  }
}
