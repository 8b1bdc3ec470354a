/*
 * Activity-scoped list presenter for Task items, built on BaseListPresenter with the
 * DownApkContract model and list view. It holds an injected Application and AppManager, and clears
 * both in onDestroy after the base teardown.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class DownApkListPresenter extends BaseListPresenter<Task, DownApkContract.Model, DownApkContract.ListView<Task>>
{

    @Inject
    Application application;

    /**
     * Typed as AppManager despite its name. DownApkListPresenterMembersInjector.injectSharedHelper
     * sets it.
     */
    @Inject
    AppManager sharedHelper;

    @Inject
    public DownApkListPresenter(DownApkContract.Model model, DownApkContract.ListView<Task> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<Task>> createObservable(int page) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy(), so the base teardown can still reach these fields before
        // they are nulled.
        super.onDestroy();
        this.sharedHelper = null;
        this.application = null;
    }
}
