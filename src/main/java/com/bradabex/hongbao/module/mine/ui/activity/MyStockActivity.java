/*
 * Hosts the stock page inside a single container. initData adds a new MyStockFragment into the
 * layout's frame, and the activity has no presenter and injects nothing.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.module.mine.ui.fragment.MyStockFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的股权: container for MyStockFragment, like MyGoldActivity is for MyGoldFragment.
 */
@Route(path = "/mine/my_stock")
public class MyStockActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain mine_fl_my_stock_container, because initData adds the fragment
        // into that id.
        return R.layout.mine_activity_my_stock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is added with no tag or saved-state check, so the frame ends up holding
        // whatever initData puts there.
        FragmentUtils.add(getSupportFragmentManager(), new MyStockFragment(), R.id.mine_fl_my_stock_container);
    }

    /**
     * This screen injects nothing; the fragment builds its own component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
