/*
 * Declares a reward ad flow. The model loads reward info and a reward count and submits a reward.
 * The view supplies its Activity, shows the ad and a dialog, and switches the reward control on or
 * off.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.common.model.upload.UploadType.UploadTypeDef;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RewardAdContract {
    public interface Model extends IModel {
        /**
         * type must be one of the values the UploadTypeDef annotation allows.
         */
        Observable<String> loadRewardInfo(@UploadTypeDef String type, String adType);

        Observable<Integer> loadRewardCount();

        /**
         * Takes seven positional arguments, so callers must keep the declared order.
         */
        Observable<Response> submitReward(int earnings, String id, int type, String encry, String sessionId, String chapterId, int twice);
    }

    public interface View2 extends IView {
        Activity getActivity();

        void showRewardAd(String title, UnionAd ad);

        void showRewardDialog();

        void setRewardEnabled(boolean rewardEnabled);
    }
}
