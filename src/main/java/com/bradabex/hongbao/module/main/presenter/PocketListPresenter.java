/*
 * Loads pages of pockets for a list fragment and looks up a blind-box scrip by its code. The list
 * base calls createObservable for each page, and which model query runs depends on the view's own
 * page index. loadScrip sends its result to the view until the fragment is destroyed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Pocket;
import com.bradabex.hongbao.contract2.PocketListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PocketListPresenter extends BaseListPresenter<Pocket, PocketListContract.PocketModel, PocketListContract.PocketView>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    
    @Inject
    public PocketListPresenter(PocketListContract.PocketModel model, PocketListContract.PocketView rootView)
    {
        super(model, rootView);
    }
    
    /**
     * Two indexes are in play. The view's getPageIndex picks the query, with 0 selecting
     * getPocketsPage and any other value selecting getPocketsByType. The pageIndex argument is the
     * list page passed to either query. When the view is gone, the method falls back to
     * getPocketsPage.
     */
    @Override
    protected Observable<List<Pocket>> createObservable(int pageIndex)
    {
        if (mRootView != null) {
            if (mRootView.getPageIndex() == 0) {
                return mModel.getPocketsPage(pageIndex);
            } else {
                return mModel.getPocketsByType(pageIndex);
            }
        } else {
            return mModel.getPocketsPage(pageIndex);
        }
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The code is passed to the model unchanged. Failures are ignored, so the view only hears
     * about a scrip that was found.
     */
    public void loadScrip(String scripCode) {
        mModel.getScripByCode(scripCode)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxScrip>(this) {
                    @Override
                    public void onNext(BlindBoxScrip blindBoxScrip) {
                        mRootView.showScrip(blindBoxScrip);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
