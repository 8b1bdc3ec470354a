/*
 * Feeds a sleep report list screen through the base list presenter, which calls createObservable
 * to load entries. On destroy it releases the injected handler, application and app manager.
 */
package com.bradabex.hongbao.module.sleep.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.SleepReportList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SleepReportPresenter extends BaseListPresenter<SleepReportList,
        SleepReportContract.Model, SleepReportContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SleepReportPresenter(SleepReportContract.Model model, SleepReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page number is not passed on, so every page request calls fetchReportList the same way.
     */
    @Override
    protected Observable<List<SleepReportList>> createObservable(int page) {
        return mModel.fetchReportList();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
