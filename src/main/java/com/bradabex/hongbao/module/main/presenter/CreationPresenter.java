/*
 * An activity-scoped paged list of CreationEvent items. createObservable, overridden from
 * BaseListPresenter, maps each requested page number directly to the model's getCreations(page),
 * with no view state or filtering involved. onDestroy runs the base teardown and then nulls the
 * injected error handler, app manager and application.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.CreationEvent;
import com.bradabex.hongbao.contract2.CreationList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreationPresenter
        extends BaseListPresenter<CreationEvent, CreationList.CreationListModel, CreationList.CreationListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CreationPresenter(CreationList.CreationListModel model, CreationList.CreationListView view) {
        super(model, view);
    }

    /**
     * Unlike the community list presenter, this always returns the model's observable, even when
     * no view is attached.
     */
    @Override
    protected Observable<List<CreationEvent>> createObservable(int page) {
        return mModel.getCreations(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
