/*
 * Full-screen host for the blind box event, opened through the "/blind_box/event" route, that
 * places a BlindBoxEventFragment in the layout's blind_box_fl_container. getViewConfig adjusts the
 * base screen settings, including a retry action that opens the rule dialog. No empty view is
 * shown, and nothing is injected.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/event")
public class BlindBoxEventActivity extends BaseActivity {

    @NonNull
    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.main_ic_blind_box_close)
                .setEmptyViewImage(R.mipmap.blind_box_ic_event_help)
                .setFullScreen(true)
                .setRetryClickListener(v -> ManagerHolder.getInstance().getBillManager().openRuleDialog().showDialog(getSupportFragmentManager()))
                .setTitleTextColor(R.color.white)
                .setStatusBarColor(R.color.color_FF0D014C)
                .setShowEmptyView(false);
    }

    /**
     * Left empty because this screen has no dependencies to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.blind_box_activity_event;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment goes into the container inside the layout returned by initView, so that id
        // must exist there.
        FragmentUtils.add(getSupportFragmentManager(), new BlindBoxEventFragment(), R.id.blind_box_fl_container);
    }
}
