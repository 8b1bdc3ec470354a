/*
 * Loads hot-search data for the search activity and splits it between two view lists: the guess
 * list is appended and the hot-search list is shown. The request is bound to the activity's
 * DESTROY event, and the injected helpers are cleared after the base teardown.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.HotSearch;
import com.bradabex.hongbao.contract2.HotSearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<HotSearchContract.Model, HotSearchContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchPresenter(HotSearchContract.Model model, HotSearchContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadHotSearch() {
        mModel.loadHotSearch()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HotSearch>(this) {
                    @Override
                    public void onNext(HotSearch hotSearch) {
                        // Both arrays are wrapped with Arrays.asList, which gives fixed-size lists
                        // backed by the arrays rather than copies. A null response skips both
                        // updates.
                        if( hotSearch != null ){
                            mRootView.appendHotSearch( Arrays.asList(hotSearch.getGuess_list()));
                            mRootView.showHotSearch( Arrays.asList(hotSearch.getHot_search()) );
                        }
                        // Reached after every successful response, whether both lists were filled
                        // or the response was null. The failure path calls the same method.
                        mRootView.showHotSearchEmpty();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showHotSearchEmpty();
                    }
                });

    }
}
