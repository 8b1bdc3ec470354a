/*
 * Runs the user side of search: it pages keyword results into the fragment's list and sends a
 * follow action for one user. The paging methods close the given RefreshLayout's refresh or
 * load-more state as success or failure. The follow method reports its outcome to the view by user
 * id on success and by list index on failure. All requests end at the fragment's DESTROY event.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SearchUser;
import com.bradabex.hongbao.contract2.UserSearchContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SearchUserPresenter extends BasePresenter<UserSearchContract.Model, UserSearchContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public SearchUserPresenter(UserSearchContract.Model model, UserSearchContract.View2 rootView) {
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
     * The user id and position go to loadUserSearch, and position is echoed back to the view in
     * both outcomes. Success reaches the view by user id through showUserAction; failure reaches
     * it by list index through updateUserItem. The caller must therefore pass both the id and the
     * item's index.
     */
    public void followUser( final String userId, final int position, final int index) {
        mModel.loadUserSearch(userId , position )
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showUserAction(userId,position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.updateUserItem(index,position);
                    }
                });
    }

    /**
     * Keyword search with the fixed category string "4"; the caller supplies the page, since the
     * presenter keeps no paging state. Results go to showUsers after load-more is finished. A
     * failure finishes load-more with false and leaves the list as it was.
     */
    public void loadMoreSearchUsers(String keyword, int page, final RefreshLayout refreshLayout){
        mModel.searchUsers( keyword, "4", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchUser>(this) {
                    @Override
                    public void onNext(SearchUser searchUser) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore();
                        }
                        mRootView.showUsers(searchUser.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if( refreshLayout != null){
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Same request as loadMoreSearchUsers, but it closes the refresh state and hands results to
     * appendUsers; the view decides whether that replaces or extends the list. A null layout skips
     * only the finishing step.
     */
    public void refreshSearchUsers(String keyword, final int page, final RefreshLayout refreshLayout){
        mModel.searchUsers( keyword, "4", page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<SearchUser>(this) {
                    @Override
                    public void onNext(SearchUser searchUser) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh();
                        }
                        mRootView.appendUsers(searchUser.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if( refreshLayout != null){
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
