/*
 * Shows a translucent screen, reached through the "/main/trading/done" route, that hosts
 * TradingDoneFragment. initView supplies the layout, and initData then adds a new fragment into
 * that layout's container.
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
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDoneFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/trading/done")
public class TradingDoneActivity extends BaseActivity {

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundColor(R.color.translucent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.trading_done_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds a new TradingDoneFragment every time initData runs; trading_done_fl_container has
        // to exist in the layout returned by initView.
        FragmentUtils.add(getSupportFragmentManager(), new TradingDoneFragment(), R.id.trading_done_fl_container);
    }

}
