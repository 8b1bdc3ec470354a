/*
 * Supplies the page source for a paged gambit list whose loading, paging and view updates live in
 * BaseListPresenter. This class only decides which request backs each page, choosing by the view's
 * type between a keyword search and a keyword-free listing.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.contract2.GambitListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SearchGambitPresenter extends BaseListPresenter<PublishGambit, GambitListContract.Model, GambitListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchGambitPresenter(GambitListContract.Model model, GambitListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<PublishGambit>> createObservable(int page) {
        // Type 0 runs a keyword search with the view's current keyword and the fixed category
        // string "2". Any other type ignores the keyword and loads by page alone. The view is read
        // again for every page, so a changed keyword or type affects the next page requested.
        if( mRootView.getType() == 0){
            return mModel.loadGambits(mRootView.getKeyword(), "2", page);
        }else {
            return mModel.loadGambitsByType(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
