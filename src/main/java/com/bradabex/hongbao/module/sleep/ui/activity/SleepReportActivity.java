/*
 * Shows a sleep report as a list screen under the "/sleep/report" route. It uses
 * SleepReportAdapter for rows and the injected presenter for data. begin turns off pull-to-refresh
 * and adds a fixed header view above the rows.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.SleepReportList;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;
import com.bradabex.hongbao.sleep.di.DaggerSleepReportComponent;
import com.bradabex.hongbao.sleep.inject.SleepReportModule;
import com.bradabex.hongbao.sleep.adapter.SleepReportAdapter;
import com.bradabex.hongbao.module.sleep.presenter.SleepReportPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/sleep/report")
public class SleepReportActivity extends ListFragment<SleepReportList, SleepReportPresenter>
        implements SleepReportContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this screen as the View for SleepReportModule, then injects
        // the presenter into this class.
        DaggerSleepReportComponent
                .builder()
                .appComponent(appComponent)
                .sleepReportModule(new SleepReportModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sleep_activity_sleep_report;
    }

    @Override
    public void begin() {
        // Pull-to-refresh is off on this screen.
        setRefreshEnabled(false);

        // Inflated with no parent, then added as the adapter's header above all report rows. This
        // needs the adapter to exist before begin runs.
        View headerView = View.inflate(this, R.layout.sleep_recycle_header_sleep_report, null);
        adapter.addHeaderView(headerView);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter is returned on each call and is not kept by this class.
        return new SleepReportAdapter();
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Text shown when the report list is empty.
        emptyView.setDescription("暂时没有数据");
    }
}
