/*
 * Toggles whether the user follows someone. toggleFollow chooses unfollow when a positive user id
 * is known and follow by prId otherwise. It runs the matching model observable bound to the view's
 * lifecycle and reports the new state through onFollowChanged. Both requests use a
 * ResponseSubscriber built on the root view, and their onFailure bodies are empty, so the view is
 * notified only on success.
 */
package com.bradabex.hongbao.module.user.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.user.contract.FollowContract.FollowContractModel;
import com.bradabex.hongbao.feature.user.contract.FollowContract.FollowContractView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowPresenter extends BasePresenter<FollowContractModel, FollowContractView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FollowPresenter(FollowContractModel model, FollowContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Example: toggleFollow("abc", 12) unfollows user 12, while toggleFollow("abc", 0) or a
     * negative id follows through "abc". Any id of 0 or below is therefore treated as not yet
     * followed.
     */
    public void toggleFollow(String prId, int userId) {
        if (userId > 0) {
            unfollowById(userId);
        } else {
            followByPrId(prId);
        }
    }

    private void followByPrId(String prId) {
        // bindToLifecycle ties the subscription to the view, so results stop being delivered once
        // the view's lifecycle ends.
        mModel.getUserByPrId(prId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<User>(mRootView) {

                    @Override
                    public void onNext(User user) {
                        // The followed user's pr_id is handed to the view as the new follow state.
                        mRootView.onFollowChanged(user.getPr_id());
                    }
            
                    @Override
                    public void onFailure(int code, String msg) {}
                });
    }

    private void unfollowById(int userId) {
        mModel.unfollowUser(userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(mRootView) {

                    @Override
                    public void onNext(Response response) {
                        // Zero is the value toggleFollow routes to the follow branch, so if the
                        // view passes it back, the next toggle follows again.
                        mRootView.onFollowChanged(0);
                    }
    
                    @Override
                    public void onFailure(int code, String msg) {}
                });
    }
}
