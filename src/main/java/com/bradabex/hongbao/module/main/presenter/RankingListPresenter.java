/*
 * Loads the ranking board and, for a single ranking entry, a like record for that entry's user.
 * loadRankingList hands the whole board to showRankingList. loadRankingReward requests the like
 * record by the entry's user id and shows it only when its reward is positive. Unlike the publish
 * presenters, both streams use bindToLifecycle, so they end at the lifecycle event that mirrors
 * the one active at subscription rather than at a fixed DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.Ranking;
import com.bradabex.hongbao.bean.RankingList;
import com.bradabex.hongbao.contract2.RankingBoard;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RankingListPresenter extends BasePresenter<RankingBoard.RankingBoardModel, RankingBoard.RankingBoardView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RankingListPresenter(RankingBoard.RankingBoardModel model, RankingBoard.RankingBoardView rootView) {
        super(model, rootView);
    }

    public void loadRankingList() {
        mModel.getRankingList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<RankingList>(this){
                    @Override
                    public void onNext(RankingList rankingList) {
                        mRootView.showRankingList(rankingList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup so the injected helpers are not held past the activity.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    public void loadRankingReward(Ranking ranking) {
        // ranking must be non-null; only its user id is sent, but the same object is handed back
        // to the view with the result.
        mModel.getLike(ranking.getUser_id())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Like>(this){
                    @Override
                    public void onNext(Like like) {
                        // A reward of 0 or less shows nothing: reward 0 skips showRankingLike,
                        // while reward 5 calls it.
                        if (like.getReward() > 0){
                            mRootView.showRankingLike(ranking, like);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


}
