/*
 * A paged list presenter for community user lists. createObservable, overridden from
 * BaseListPresenter, maps a page number to a model query chosen by the view's type. likeDynamic
 * and unlikeDynamic each fire one request bound to the fragment's DESTROY event. On success they
 * report the user name and position; on failure they hand the CommunityList back to the view.
 * onDestroy nulls the injected helpers after the base teardown.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CommunityDynamicPresenter
        extends BaseListPresenter<Object, CommunityUserContract.Model, CommunityUserContract.View2> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CommunityDynamicPresenter(CommunityUserContract.Model model, CommunityUserContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Calls loadUserByName. Success shows the user page for that name and position, and failure
     * passes communityLike to showCommunity.
     */
    public void likeDynamic(String userName, int position, CommunityList communityLike) {
        mModel.loadUserByName(userName, position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showUserPage(userName, position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showCommunity(communityLike);
                    }
                });
    }

    /**
     * Calls loadFollowing. Success shows the user list for that name and position, and failure
     * passes communityLike to appendCommunity.
     */
    public void unlikeDynamic(String userName, int position, CommunityList communityLike) {
        mModel.loadFollowing(userName, position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showUserList(userName, position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.appendCommunity(communityLike);
                    }
                });
    }

    /**
     * Type 2 loads recommended users and 3 loads followers of getSourceName(). Type 4 loads user
     * gambits, 5 and 6 load likes and comments for getUserKeyword(), and 7 and 8 load communities
     * and feeds for getSearchKeyword(). Any other type, such as 0 or 1, loads hot users. For
     * example, type 6 on page 2 calls loadUserComments(keyword, 2).
     */
    @Override
    protected Observable<List<Object>> createObservable(int page) {
        if (null != mRootView) {
            int type = mRootView.getType();
            if (2 == type) {
                return mModel.loadRecommendUsers(page);
            } else if (3 == type) {
                return mModel.loadFollowers(mRootView.getSourceName(), page);
            } else if (4 == type) {
                return mModel.loadUserGambits(page);
            } else if (5 == type) {
                return mModel.loadUserLikes(mRootView.getUserKeyword(), page);
            } else if (6 == type) {
                return mModel.loadUserComments(mRootView.getUserKeyword(), page);
            } else if (7 == type) {
                return mModel.loadUserCommunities(mRootView.getSearchKeyword(), page);
            } else if (8 == type) {
                return mModel.loadUserFeeds(mRootView.getSearchKeyword(), page);
            } else {
                return mModel.loadHotUsers(page);
            }
        }
        // With no view attached, the page emits nothing and completes at once.
        return Observable.empty();
    }
}
