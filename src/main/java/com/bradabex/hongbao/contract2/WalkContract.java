/*
 * Contract for a walking rewards screen. The model fetches the walk home, bubble lists by disId, a
 * single bubble by event id, and walk rewards either by day or daily, all as Observables. The view
 * shows banners, progress, bubbles, notices and tips, and exposes its Activity.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;
import android.view.View;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.WalkBubble;
import com.bradabex.hongbao.bean.WalkBubbleList;
import com.bradabex.hongbao.bean.WalkHome;
import com.bradabex.hongbao.bean.WalkReward;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WalkContract {
    interface WalkView extends IView {
        void showWalkBanners(List<Banner> banners);

        void onWalkReady();

        void showBubbleList(WalkBubbleList bubbleList);

        void showWalkHome(WalkHome walkHome);

        /**
         * payload and sign are both limited by PopupNameAnnotation, so only the values it allows
         * fit.
         */
        void showWalkNotice(int type, int count, @PopupNames.PopupNameAnnotation String payload, @PopupNames.PopupNameAnnotation String sign);

        void showWalkProgress(int signCount, int walkCount, float sweatValue, int dayCount, int unlockStatus, int unlockCount);

        /**
         * Takes the bubble data together with a View, the same kind of argument that onBubbleClick
         * receives.
         */
        void showBubbleView(int type, int countStatus, int count, WalkBubble walkBubble, View view);

        void onBubbleClick(View bubbleView);

        /**
         * disId here is an int, the same as the disId key that getWalkBubbles takes.
         */
        void updateWalkState(int walkId, int disId, int day);

        void showWalkCount(int stepId, int idx);

        void setWalkLoading(boolean loading);

        void showWalkTip(int tipRes);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<WalkReward> getWalkReward(int day);

        Observable<WalkBubbleList> getWalkBubbles(int disId);

        Observable<WalkReward> getDailyWalkReward();

        Observable<WalkHome> getWalkHome();

        Observable<WalkBubble> getWalkBubble(String eventId);
    }
}
