/*
 * Hosts WalkFragment on a translucent background and turns the back key into an event post.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/walk/home")
public class WalkActivity extends BaseActivity {

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().setBackgroundColor(R.color.translucent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.walk_activity;
    }

    /**
     * Left empty: nothing in this activity is injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the fragment created by WalkFragment.newInstance(true) into walk_fl_container.
        FragmentUtils.add(getSupportFragmentManager(), WalkFragment.newInstance(true), R.id.walk_fl_container);
    }

    /**
     * super.onBackPressed() is never called, so the back key does not finish this activity here.
     * It only posts "show_exit_interstitial_ad" with true.
     */
    @Override
    public void onBackPressed() {
        // 弹出插屏广告
        EventBus.post("show_exit_interstitial_ad", true);
    }
}
