/*
 * Runs a paged list of community follows for a target user and sends several one-off community
 * requests whose outcomes go back to the view. createObservable reads the target user id from the
 * view for each page and returns an empty stream when no view is attached. Each other method
 * issues one model request bound to the activity's DESTROY event and calls a different view method
 * on success or on failure; some outcomes get no handling here. After the base cleanup, onDestroy
 * clears the injected references.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.CommunityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalCenterPresenter extends BaseListPresenter<Object, CommunityContract.Model, CommunityContract.View2> {
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    public PersonalCenterPresenter(CommunityContract.Model model, CommunityContract.View2 rootView) {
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
     * The caller's communityList is used only on failure: success shows the result for communityId
     * and page, while failure shows the list that was passed in.
     */
    public void updateCommunity(final String communityId, final int page, final CommunityList communityList) {
        mModel.getCommunityList(communityId,page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showCommunityResult(communityId, page);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showCommunityList(communityList);
                    }
                });
    }

    /**
     * Success passes communityId and page to showCommunityItem; failure passes only type to
     * showCommunityCount, so type is used only when the request fails.
     */
    public void removeItem(final String communityId, final int page, final int type) {
        mModel.getCommunityPage(communityId,page).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response communityDetail) {
                        mRootView.showCommunityItem(communityId, page);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showCommunityCount(type);
                    }
                });
    }

    @Override
    protected Observable<List<Object>> createObservable(int page) {
        // Without a view there is no target user id, so Observable.empty() completes with no items
        // and no request is sent.
        if (mRootView != null) {
            return mModel.getCommunityFollows(mRootView.getTargetUserId(), page);
        }
        return Observable.empty();
    }

    /**
     * position is sent as the second request argument; a successful response is ignored, and only
     * failure reaches the view, with userId, page and position.
     */
    public void reportCommunity(final String userId, final int position, final int page) {
        mModel.getCommunityComments(userId,position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response comments) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showCommunityItemCount(userId, page, position);
                    }
                });
    }

    /**
     * Sends the detail request for userId; neither outcome is handled in this class.
     */
    public void blockUser(String userId) {
        mModel.getCommunityDetail(userId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * The list is refreshed only on success. On failure the view is left as it is.
     */
    public void confirmTask(String communityId, int page) {
        mModel.getCommunityLikes(communityId,page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.refreshList();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


}
