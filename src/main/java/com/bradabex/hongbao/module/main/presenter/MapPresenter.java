/*
 * Gets the current location from the model and passes it to the view's showLocation. The two
 * locate methods differ only in what stops the request: activity DESTROY or fragment DESTROY.
 * Callers should pick the one that matches the view's host. onDestroy drops the injected
 * references after the base cleanup.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.contract2.LocationContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.map.geolocation.TencentLocation;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MapPresenter extends BasePresenter<LocationContract.Model, LocationContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;


    @Inject
    public MapPresenter(LocationContract.Model model, LocationContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Use from an activity host: the request is dropped at ActivityEvent.DESTROY, and
     * ResponseTransformer is applied after that binding.
     */
    public void locateForActivity() {
        mModel.loadCurrentLocation().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<TencentLocation>(this) {
                    @Override
                    public void onNext(TencentLocation tencentLocation) {
                        mRootView.showLocation(tencentLocation);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Fragment-host variant: same chain, dropped at FragmentEvent.DESTROY.
     */
    public void locateForFragment() {
        mModel.loadCurrentLocation().compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<TencentLocation>(this) {
                    @Override
                    public void onNext(TencentLocation tencentLocation) {
                        mRootView.showLocation(tencentLocation);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * After the base cleanup, clears the injected error handler, app manager and application, so
     * later code in this presenter finds them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
