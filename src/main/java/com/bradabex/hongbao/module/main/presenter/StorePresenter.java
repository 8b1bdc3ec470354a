/*
 * Loads a fragment's store lists and then pages store objects with a string cursor, lastId. lastId
 * is shared by both requests, and the view can set it through setLastId. The loaded flag decides
 * whether a page-1 request resets the cursor. Calling loadStoreList clears the flag, so the first
 * page after it keeps the current cursor and later page-1 refreshes restart from "0".
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.StoreList;
import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.contract2.Store.StoreView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class StorePresenter extends BaseListPresenter<Object,
        Store.Model, StoreView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Cursor sent with every request; "0" is the starting value.
     */
    private String lastId = "0";

    /**
     * loadStoreList 之后是否已请求过分页数据
     */
    private boolean loaded;

    @Inject
    public StorePresenter(Store.Model model, StoreView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Object>> createObservable(int nextPage) {

        /* 已请求过时再次请求第一页，lastId 置 0 */
        if (1 == nextPage && loaded) {
            lastId = "0";
        }

        loaded = true;

        if (null != mRootView) {
            return mModel.getStoreObjects(nextPage, lastId);
        }

        return Observable.empty();
    }

    /**
     * Clears loaded before fetching page 1 of store lists with the current lastId, then shows
     * them.
     */
    public void loadStoreList() {
        loaded = false;
        mModel.getStoreLists(1, lastId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<StoreList>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(List<StoreList> storeLists) {
                        mRootView.showStoreLists(storeLists);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }

    /**
     * Lets the view move the cursor used by the next request.
     */
    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
