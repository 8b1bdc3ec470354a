/*
 * Hosts one MyGoldFragment in the layout's gold_fl_container and asks it to refresh when a result
 * arrives for request code 4102. initView supplies the layout, and initData creates the fragment
 * and adds it. setupActivityComponent builds no component, so no presenter is injected.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.mine.ui.fragment.MyGoldFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的赏金页
 */

@Route(path = "/mine/my_gold")
public class MyGoldActivity extends BaseActivity {

    /**
     * Kept so that onActivityResult can reach the fragment created in initData.
     */
    private MyGoldFragment fragment;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.my_gold_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragment = new MyGoldFragment();
        // The fragment is added into the container inside the layout returned by initView, so that
        // layout must be in place first.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.gold_fl_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回时重新刷新一遍数据
        if (requestCode == 4102){
            if (fragment != null){
                fragment.onRefresh();
            }

        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
