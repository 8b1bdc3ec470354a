/*
 * Shows a single SleepFragment inside a translucent screen opened through the "/sleep/home" route.
 * initData creates the fragment and keeps a reference to it, which onActivityResult later uses to
 * stop its music. The back image closes the screen.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.sleep.ui.fragment.SleepFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/sleep/home")
public class SleepActivity extends BaseActivity {

    /**
     * Null until initData runs; kept so onActivityResult can reach the same fragment instance that
     * was added to the container.
     */
    private SleepFragment sleepFragment;

    @Override
    public ViewConfig getViewConfig() {
        // Takes the base view config and overrides only its background colour, so this screen
        // shows what lies behind it.
        return super.getViewConfig().setBackgroundColor(R.color.translucent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {  }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sleep_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sleepFragment = new SleepFragment();
        // Adds the fragment into the sleep_fl_container view of sleep_activity, so that layout
        // must contain this id.
        FragmentUtils.add(getSupportFragmentManager(), sleepFragment, R.id.sleep_fl_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4101 stops the fragment's music; any other result passes through to
        // the superclass alone.
        if (requestCode == 4101) {
            refreshSleepFragment();
        }
    }

    private void refreshSleepFragment() {
        // Guards against a result arriving before initData has created the fragment.
        if (sleepFragment != null) {
            sleepFragment.stopMusic();
        }
    }

    @OnClick(R.id.sleep_iv_back)
    public void onBackClick() {
        killMyself();
    }
}
