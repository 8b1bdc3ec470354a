/*
 * Supplies the paged "more" list. The inherited list presenter asks createObservable for each
 * page, and the page number goes straight to getMoreList. onDestroy clears the injected references
 * after the base teardown.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class BlindBoxMorePresenter extends BaseListPresenter<BlindBoxMore, BlindBoxMoreContract.Model, BlindBoxMoreContract.ListView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BlindBoxMorePresenter(BlindBoxMoreContract.Model model, BlindBoxMoreContract.ListView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<BlindBoxMore>> createObservable(int curPage) {
        // Unlike BlindBoxEventPresenter, this does not check the view, because the request depends
        // only on curPage.
        return mModel.getMoreList(curPage);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
