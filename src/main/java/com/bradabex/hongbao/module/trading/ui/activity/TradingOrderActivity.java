/*
 * Hosts a single TradingOrderFragment in a translucent activity opened by the entrust route. It
 * has no injected dependencies, so setupActivityComponent is left empty. initData adds the
 * fragment into the container of the layout returned by initView.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingOrderFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/trading/entrust")
public class TradingOrderActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.trading_order_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public ViewConfig getViewConfig() {
        // A translucent background lets the screen beneath show around the fragment.
        return super.getViewConfig().setBackgroundColor(R.color.translucent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The container id must exist in the layout that initView returns.
        FragmentUtils.add(getSupportFragmentManager(), new TradingOrderFragment(), R.id.trading_order_fl_container);
    }
}
