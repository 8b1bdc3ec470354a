/*
 * Pages small videos for the view through BaseListPresenter, fetching each page by page number
 * alone, with no type read from the view, unlike LikeSmallVideoPresenter.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LikeVideoPresenter extends BaseListPresenter<SmallVideoList, SmallVideoListContract.Model, SmallVideoListContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public LikeVideoPresenter(SmallVideoListContract.Model model, SmallVideoListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<SmallVideoList>> createObservable(int page) {
        // The view's state is not used, so no null check on mRootView is needed before the
        // request.
        return mModel.getSmallVideos(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
