/*
 * Runs keyword place searches through the injected MapModel and hands the results to the view.
 * Both search methods build the same chain: query, bind to the activity's DESTROY event so no
 * callback reaches a destroyed view, apply ResponseTransformer, then subscribe. searchPlaces
 * always asks for page 1 and feeds showPlaces. searchPlacesWithRefresh takes a page chosen by the
 * caller, feeds showNearbyPlaces and closes the load-more footer of the given RefreshLayout.
 * onDestroy releases the injected helpers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishAddLocationPresenter extends BasePresenter<PublishAddLocationContract.PlaceModel, PublishAddLocationContract.PlaceView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * Field-injected alongside the constructor's contract model; both search paths go through this
     * rather than mModel.
     */
    @Inject
    MapModel mapModel;

    @Inject
    public PublishAddLocationPresenter(PublishAddLocationContract.PlaceModel model, PublishAddLocationContract.PlaceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds these injected objects
        // once the screen is gone.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 搜索地点
     */
    public void searchPlaces(String keyword, String cityCode, String hbId) {
        // The page is fixed at 1, so repeated calls re-run the first page, and the results go to
        // showPlaces rather than the nearby list.
        mapModel.searchPlacesByKeyword(keyword, cityCode, 1, hbId)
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

    /**
     * 分页搜索地点
     */
    public void searchPlacesWithRefresh(String keyword, String cityCode, int page, String hbId, RefreshLayout refreshLayout) {
        // page is passed through unchanged, so the caller must advance it between load-more calls.
        mapModel.searchPlacesByKeyword(keyword, cityCode, page, hbId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<List<Place>>())
                .subscribe(new ResponseSubscriber<List<Place>>(this) {
                    @Override
                    public void onNext(List<Place> places) {
                        // refreshLayout may be null; in that case only the list is updated.
                        if (null != refreshLayout) {
                            refreshLayout.finishLoadMore();
                        }
                        mRootView.showNearbyPlaces(places);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (null != refreshLayout) {
                            // finishLoadMore(false) ends the footer as failed, so the user can
                            // trigger load-more again for the same page.
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });

    }

}
