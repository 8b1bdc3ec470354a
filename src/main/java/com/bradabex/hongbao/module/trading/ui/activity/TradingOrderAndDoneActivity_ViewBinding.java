/*
 * Binds TradingOrderAndDoneActivity's tab bar, view pager and back arrow from a root view, and
 * releases them in unbind. The one-argument constructor uses the window's decor view as the root,
 * and each required lookup throws if its id is absent.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TradingOrderAndDoneActivity_ViewBinding implements Unbinder {

  private TradingOrderAndDoneActivity target;

  private View backView;

  @UiThread
  public TradingOrderAndDoneActivity_ViewBinding(TradingOrderAndDoneActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingOrderAndDoneActivity_ViewBinding(final TradingOrderAndDoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStlTrading = Utils.findRequiredViewAsType(source, R.id.main_stl_trading_type, "field 'mStlTrading'", SlidingTabLayout.class);
    target.mVpTrading = Utils.findRequiredViewAsType(source, R.id.main_vp_trading_type, "field 'mVpTrading'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_iv_trading_back, "method 'onBackClick'");
    backView = view;
    // Debounced, so rapid repeated taps on the back arrow call onBackClick only once.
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
    TradingOrderAndDoneActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlTrading = null;
    target.mVpTrading = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
