/*
 * Paged list presenter for Treasure items that also lets the view change an item's status on the
 * server. createObservable supplies each page from the model's getTreasures. changeStatus sends
 * the new status and, on failure, tells the view to show the treasure with the opposite status
 * value. The injected fields are dropped in onDestroy after the base cleanup.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Treasure;
import com.bradabex.hongbao.contract3.TreasureContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TreasurePresenter extends BaseListPresenter<Treasure, TreasureContract.Model, TreasureContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public TreasurePresenter(TreasureContract.Model model, TreasureContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Treasure>> createObservable(int pageIndex) {
        return mModel.getTreasures(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void changeStatus(String id, int status, Treasure treasure) {
        // The request is bound to the fragment's DESTROY event, so it stops with the view.
        mModel.openTreasure(id, status)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // do nothing
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view receives the opposite value: status 0 is shown as 1,
                        // and any other value is shown as 0. For example, a failed request with
                        // status 1 redraws the treasure with 0.
                        mRootView.showTreasure(status == 0? 1: 0, treasure);
                    }
                });
    }

}
