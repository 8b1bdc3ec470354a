/*
 * Backs an earnings screen. The model loads offline earnings, money info, event info, voice
 * rewards and an earnings detail, collects and claims rewards, submits a voice place and fetches
 * four banner groups, all as RxJava Observables. The view has a matching show method for each
 * result, one for each banner group, and switches the claim control on or off.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.VoiceReward;
import com.bradabex.hongbao.bean.RewardType;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OfflineEarningsContract {
    public interface Model extends IModel {

        Observable<OfflineEarnings> loadOfflineEarnings();

        Observable<Response> loadMoneyInfo();

        /**
         * rewardType must be one of the values the RewardType.Val annotation allows.
         */
        Observable<Response> collectReward(@RewardType.Val int rewardType);

        Observable<Response> submitVoice(String place);

        Observable<EventInfo> loadEventInfo(String type);

        Observable<List<Banner>> loadTopBanners();

        Observable<List<Banner>> loadMiddleBanners();

        Observable<List<Banner>> loadSideBanners();

        Observable<List<Banner>> loadBottomBanners();

        Observable<VoiceReward> loadVoiceReward(String id);

        Observable<Response> loadEarningsDetail(String type);

        Observable<Response> claimEarnings();
    }

    public interface View2 extends IView {

        Activity getActivity();

        void showOfflineEarnings(OfflineEarnings earnings);

        /**
         * Shows an earnings amount as an int coin count tagged with a type string.
         */
        void showEarnings(String type, int coin);

        /**
         * Shows event info along with the sign-in type it belongs to.
         */
        void showEventInfo(String signInType, EventInfo eventInfo);

        void showTopBanners(List<Banner> banners);

        void showMiddleBanners(List<Banner> banners);

        void showSideBanners(List<Banner> banners);

        void showBottomBanners(List<Banner> banners);

        void setClaimEnabled(boolean claimEnabled);
    }
}
