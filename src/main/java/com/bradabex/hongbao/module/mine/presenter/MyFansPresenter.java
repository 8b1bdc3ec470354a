package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.FollowerContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyFansPresenter
        extends BaseListPresenter<OtherUserInfo, FollowerContract.Model, FollowerContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MyFansPresenter(FollowerContract.Model model, FollowerContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<OtherUserInfo>> createObservable(int page) {
        return mModel.getFollowers(page, "1", mRootView.getTargetUserId());
    }

    public void toggleFollow(final String userId, final int followType, final int position) {
        mModel.getFollowResult(userId, followType)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response data) {
                        mRootView.showFollowerResult(userId, followType);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showFollowerCount(position, followType);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
