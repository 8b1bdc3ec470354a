/*
 * An activity-scoped presenter for a small-video list that extends the paged list base but
 * supplies no pages through it, because createObservable returns null. Its one request,
 * loadReelList, fetches a single article's community detail through a separately injected article
 * model and is bound to the activity's DESTROY event. Neither the response nor a failure updates
 * the view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShowReelPresenter extends BaseListPresenter<SmallVideoList, SmallVideoListContract.Model, SmallVideoListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * Used instead of the contract model by loadReelList, which reads an article's community
     * detail rather than the list contract's data.
     */
    @Inject
    ArticleDetailsModel articleDetailsModel;

    @Inject
    public ShowReelPresenter(SmallVideoListContract.Model model, SmallVideoListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<SmallVideoList>> createObservable(int page) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadReelList( String articleId ) {
        // The article id is sent with the fixed second argument 1.
        articleDetailsModel.loadCommunityDetail(articleId, 1)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityList>(this) {
                    @Override
                    public void onNext(CommunityList communityList) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
