/*
 * Pages a list of users for the view. BaseListPresenter drives the paging and calls
 * createObservable for each page, and the user type is read from the view at request time.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.UserTypeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FollowListPresenter extends BaseListPresenter<User, UserTypeContract.Model, UserTypeContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FollowListPresenter(UserTypeContract.Model model, UserTypeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        return mModel.getUsersByType(mRootView.getType(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
