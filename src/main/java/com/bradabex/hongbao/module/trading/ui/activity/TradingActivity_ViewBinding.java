/*
 * Binds TradingActivity's views. The constructor finds the cancel and comment views, gives each a
 * debouncing click listener that calls cancelOrder or recordClick, and fills mViewButtons with the
 * buy and sell views. findRequiredView throws when an id is missing from the layout, naming the
 * field or method. unbind clears these references and listeners once; a second call throws
 * IllegalStateException.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class TradingActivity_ViewBinding implements Unbinder {
    private TradingActivity target;

    private View commentView;
    private View cancelView;

    @UiThread
    public TradingActivity_ViewBinding(TradingActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingActivity_ViewBinding(final TradingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.main_tv_trading_cancel, "method 'cancelOrder'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_trading_comment, "method 'recordClick'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recordClick();
            }
        });
        // The order here fixes each button's index in setPrices: buy is 0 and sell is 1.
        target.mViewButtons = Utils.arrayFilteringNull(
                Utils.findRequiredView(source, R.id.main_view_trading_buy, "field 'mViewButtons'"),
                Utils.findRequiredView(source, R.id.main_view_trading_sell, "field 'mViewButtons'")
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewButtons = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
