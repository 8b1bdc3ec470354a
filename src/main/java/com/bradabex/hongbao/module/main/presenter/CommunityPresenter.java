/*
 * A presenter for a community fragment that loads three independent blocks, hot gambits, the
 * creation reward and the top banner, and passes each to its own view method. None of the loads
 * depends on another, so they can be called in any order. Failures in all three are ignored. The
 * gambit and reward requests end with the fragment's DESTROY event. onDestroy nulls the injected
 * helpers after the base teardown.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityGambit;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.contract2.HotGambitContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CommunityPresenter extends BasePresenter<HotGambitContract.Model, HotGambitContract.View2> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CommunityPresenter(HotGambitContract.Model model, HotGambitContract.View2 view) {
        super(model, view);
    }

    public void loadGambit() {
        mModel.loadCommunityGambit()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityGambit>(this) {
                    @Override
                    public void onNext(CommunityGambit communityGambit) {
                        // Only the hot_subject list of a non-null result reaches the view, so a
                        // null result shows nothing.
                        if (communityGambit != null) {
                            mRootView.showHotGambits(communityGambit.getHot_subject());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadCreationReward() {
        mModel.loadCreationReward()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CreationReward>(this) {
                    @Override
                    public void onNext(CreationReward creationReward) {
                        // The reward is passed to the view as received, with no null check.
                        mRootView.showCreationReward(creationReward);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadBanner() {
        mModel.loadTopBanner()
                .subscribe(new ResponseSubscriber<Banner>(this) {
                    @Override
                    public void onNext(Banner banner) {
                        // The banner is passed to the view as received, with no null check.
                        mRootView.showBanner(banner);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

}
