/*
 * Backs a user info screen. The model loads a User, a Mine and an unread count, each as an RxJava
 * Observable. The view shows the user in two forms, the avatar, the unread count, a new-message
 * flag, an ad View and several banner placements, each placement with its own method.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;
import android.view.View;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Mine;
import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserInfoContract {
    public interface Model extends IModel {

        Observable<User> loadUser();

        Observable<Mine> loadMine();

        Observable<Integer> loadUnreadCount();
    }

    public interface View2 extends IView {

        Activity getActivity();

        void showAvatar(String avatar);

        void showBanner(Banner banner);

        void showUserDetail(User user);

        void showAdView(View view);

        void showUnreadCount(int count);

        void showUser(User user);

        void setNewMsg(boolean hasNewMsg);

        /**
         * Shows or hides with a single flag.
         */
        void setVisible(boolean show);

        void showTopBannerList(List<Banner> bannerList);

        void showBannerList(List<Banner> bannerList);

        void showMidBannerList(List<Banner> bannerList);

        void showBottomBannerList(List<Banner> bannerList);
    }
}
