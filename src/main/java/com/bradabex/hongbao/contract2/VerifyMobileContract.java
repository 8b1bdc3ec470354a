/*
 * The model sends a reward request for an id and returns a Response. The view is notified through
 * onRewardDone.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 奖励
 */
public interface VerifyMobileContract {

    interface RewardView extends IView {

        void onRewardDone();

    }

    interface RewardModel extends IModel {

        Observable<Response> requestReward(String id);

    }

}
