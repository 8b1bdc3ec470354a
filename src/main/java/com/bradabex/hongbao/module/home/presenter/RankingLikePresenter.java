/*
 * Supplies paged like-ranking data to a list screen. BaseListPresenter asks createObservable for a
 * page, and this class forwards the page number to the model's fetchLikeUsers. Its own injected
 * fields are cleared in onDestroy after the base teardown has run.
 */
package com.bradabex.hongbao.module.home.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RankingLikePresenter extends BaseListPresenter<User, RankingContract.Model,
        RankingContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RankingLikePresenter(RankingContract.Model model, RankingContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // Nothing is subscribed here; the Observable is only handed back to the caller.
        return mModel.fetchLikeUsers(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
