package com.bradabex.hongbao.feature.user.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

/**
 * Following a user (user/addPasteRecord) and undoing it (user/cancelPasteRecord).
 */
public interface FollowContract {

    interface FollowContractView extends com.jess.arms.mvp.IView {

        /**
         * prId is the follow record id, 0 once it is undone.
         */
        void onFollowChanged(int prId);
    }

    interface FollowContractModel extends com.jess.arms.mvp.IModel {

        Observable<User> getUserByPrId(String prId);

        Observable<Response> unfollowUser(int userId);
    }
}
