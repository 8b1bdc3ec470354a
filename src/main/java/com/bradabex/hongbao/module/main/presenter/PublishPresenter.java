/*
 * Serves the publish screen with two independent lookups: the topic list from the contract model,
 * and place searches from the injected MapModel. loadGambitList passes topics to showGambits.
 * searchPlaces passes the caller's page and last id through to the map query and hands the results
 * to showPlaces. Both streams end at the activity's DESTROY event, and onDestroy releases the
 * injected helpers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishPresenter extends BasePresenter<PublishContract.GambitModel, PublishContract.GambitView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    MapModel mapModel;

    @Inject
    public PublishPresenter(PublishContract.GambitModel model, PublishContract.GambitView rootView) {
        super(model, rootView);
    }

    public void loadGambitList() {
        // Takes no arguments, so every call fetches the same complete list, with no paging.
        mModel.getGambits()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Gambit>>(this) {
                    @Override
                    public void onNext(List<Gambit> gambits) {
                        mRootView.showGambits(gambits);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter does not keep the helpers once the
        // activity is gone.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 搜索地点
     */
    public void searchPlaces(String keyword, String city, int pageNum, String lastHbId) {
        // Unlike the add-location screen, both the page number and the last id come from the
        // caller, so the caller keeps the paging state.
        mapModel.searchPlacesByKeyword(keyword, city, pageNum, lastHbId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<List<Place>>())
                .subscribe(new ResponseSubscriber<List<Place>>(this) {
                    @Override
                    public void onNext(List<Place> places) {
                        mRootView.showPlaces(places);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
