/*
 * Loads the paged black list through BaseListPresenter and removes users from it. createObservable
 * supplies each page. removeFromBlackList sends a follow-state change and reports the outcome to
 * the view: the user id on success, the caller's count on failure.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.UserListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlackListPresenter extends BaseListPresenter<OtherUserInfo, UserListContract.Model, UserListContract.View2> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlackListPresenter(UserListContract.Model model, UserListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<OtherUserInfo>> createObservable(int page) {
        // The page number is passed through unchanged, with the same fixed second argument, "3",
        // for every page.
        return mModel.getFollowList(page, "3");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void removeFromBlackList(String userId, int increment, int followCount) {

        // Tied to the activity's DESTROY event, so a response arriving after destroy reaches
        // neither callback.
        mModel.getFollowState(userId, increment).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response>(this) {

            @Override
            public void onNext(Response response) {
                mRootView.showFollowResult(userId, increment);
            }

            @Override
            public void onFailure(int code, String msg) {
                // followCount is not used on the success path; it only comes back to the view
                // here, together with increment.
                mRootView.showFollowCount(followCount, increment);
            }
        });
    }
}
