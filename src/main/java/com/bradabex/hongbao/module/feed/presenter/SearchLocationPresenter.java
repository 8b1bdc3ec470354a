/*
 * Supplies pages of places for a location-search list. createObservable, the list base type's page
 * hook, asks the model to search using the keyword and region the view currently holds, plus the
 * requested page number. Injected references are cleared after the base teardown.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.contract.LocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchLocationPresenter extends
        BaseListPresenter<Place, LocationContract.Model, LocationContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchLocationPresenter(LocationContract.Model model,
                                   LocationContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Place>> createObservable(int pageNum) {
        return mModel.searchPlaces(mRootView.getKeyword(), mRootView.getSearchRegion(), pageNum);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the three injected fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
