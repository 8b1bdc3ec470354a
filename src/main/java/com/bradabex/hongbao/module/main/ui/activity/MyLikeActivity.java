/*
 * Hosts a CommunityDynamicFragment inside a shared single-container layout over a translucent
 * background. The activity has no presenter, so its component setup does nothing.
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
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的赞
 */

@Route(path = "/main/my_like")
public class MyLikeActivity extends BaseActivity {

    @Override
    public ViewConfig getViewConfig() {
        // Only the background color is changed from the base configuration.
        return super.getViewConfig().setBackgroundColor(R.color.translucent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle state) {
        return R.layout.common_fragment_change_activity;
    }

    @Override
    public void initData(@Nullable Bundle state) {
        // The fragment comes from the app config's fragment factory with the arguments 4 and an
        // empty string, as given, and is added to common_fl_container in the shared layout.
        CommunityDynamicFragment dynamicFragment = getAppConfig().getMainFragments().toCommunityList(4, "");
        FragmentUtils.add(getSupportFragmentManager(), dynamicFragment, R.id.common_fl_container);
    }
}
