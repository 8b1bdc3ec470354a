/*
 * Hosts the message list: Dagger injects the presenter through a component built with this
 * activity as its view, and initData places a new MsgListFragment into the layout's list
 * container.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract2.ReportContract;
import com.bradabex.hongbao.di.component.DaggerMsgComponent;
import com.bradabex.hongbao.di.provider.MsgModule;
import com.bradabex.hongbao.module.main.presenter.MsgPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.MsgListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 信息
 */
@Route(path = "/mine/msg/act")
public class MsgActivity extends BaseActivity<MsgPresenter> implements ReportContract.View2 {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built with this activity, which implements ReportContract.View2, so the
        // presenter can call back into it.
        DaggerMsgComponent.builder().appComponent(appComponent)
                          .msgModule(new MsgModule(this))
                          .build()
                          .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle state) {
        // A new fragment is added each time initData runs, into the container defined by
        // main_activity_msg.
        FragmentUtils.add(getSupportFragmentManager(), new MsgListFragment(), R.id.main_fl_msg_list);
    }

    @Override
    public int initView(@Nullable Bundle state) {
        return R.layout.main_activity_msg;
    }
}
