/*
 * Runs a paged goods search and loads hot-search suggestions for an activity. BaseListPresenter
 * pulls each page through createObservable, which reads the sort type, category and keyword from
 * the view at request time. Changing these in the view and reloading therefore changes the
 * results. loadHotSearch merges hot boxes and hot keywords into one list for the view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.HotBlindBox;
import com.bradabex.hongbao.bean.StoreGoodsHotSearch;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.contract2.StoreSearch.StoreSearchModel;
import com.bradabex.hongbao.contract2.StoreSearch.StoreSearchView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StoreGoodsSearchPresenter extends BaseListPresenter<StoreGoodsItem,
        StoreSearchModel, StoreSearchView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public StoreGoodsSearchPresenter(StoreSearchModel model, StoreSearchView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<StoreGoodsItem>> createObservable(int nextPage) {
        // Each page re-reads sort, category and keyword from the view; with no view the page is an
        // empty stream.
        if (null != mRootView) {
            return mModel.getSearchGoods(nextPage, mRootView.getSortType(), mRootView.getCategory(),
                    mRootView.getSearchKeyword());
        }
        return Observable.empty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }

    /**
     * Requests the hot-search data once, bound to the activity's DESTROY event; failures are
     * ignored.
     */
    public void loadHotSearch() {
        mModel.getHotSearch()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<StoreGoodsHotSearch>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(StoreGoodsHotSearch hotSearch) {
                        // Hot boxes come first and keyword entries follow. With 2 boxes and
                        // keywords {"a","b"}, the list holds 4 items, the last two having id ""
                        // and titles "a" and "b".
                        List<HotBlindBox> hotRes = new ArrayList<>();
                        if (hotSearch != null) {
                            hotRes.addAll(hotSearch.getHot_box());
                            if (hotSearch.getHot_keyword() != null) {
                                String[] hots = hotSearch.getHot_keyword();
                                for (int i = 0, len = hotSearch.getHot_keyword().length; i < len; i++) {
                                    // Each keyword is wrapped as a HotBlindBox with an empty id
                                    // and the keyword as its title, so both kinds fit in one list.
                                    HotBlindBox hotBlindBox = new HotBlindBox();
                                    hotBlindBox.setId("");
                                    hotBlindBox.setTitle(hots[i]);
                                    hotRes.add(hotBlindBox);
                                }
                            }
                        }
                        // Runs even when hotSearch is null, in which case the view gets an empty
                        // list.
                        mRootView.showHotBlindBoxes(hotRes);
                    }
                });
    }
}
