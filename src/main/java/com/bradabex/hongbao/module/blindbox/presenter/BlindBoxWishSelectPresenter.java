/*
 * Fragment-scoped list presenter whose rows come from the model's history query, with the box id
 * and tab read from the view at each fetch. onDestroy clears the injected fields after the base
 * teardown.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxWishSelectPresenter extends BaseListPresenter<Object, BlindBoxDetailContract.Model,
        BlindBoxDetailContract.ListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxWishSelectPresenter(BlindBoxDetailContract.Model model, BlindBoxDetailContract.ListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Passes page through unchanged together with getBoxId() and getTabIndex(), so switching tabs
     * on the view changes the next fetch. A null view gives an empty stream that completes at
     * once.
     */
    @Override
    protected Observable<List<Object>> createObservable(int page) {
        if (mRootView == null) {
            return Observable.empty();
        }
        return mModel.getHistory(page, mRootView.getBoxId(), mRootView.getTabIndex());
    }
}
