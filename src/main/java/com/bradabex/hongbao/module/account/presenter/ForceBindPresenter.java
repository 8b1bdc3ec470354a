/*
 * Activity-scoped presenter that binds the user either through the model's WeChat force-bind flow,
 * which needs the current activity, or by phone number and SMS code. Both calls report success to
 * the view through onBindSuccess, ignore the returned User, and are tied to the view's lifecycle.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForceBindPresenter extends BasePresenter<ForceBindContract.Model, ForceBindContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  AppManager appManager;

  @Inject
  public ForceBindPresenter(ForceBindContract.Model model, ForceBindContract.View2 rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    // super runs first, then the injected references are released.
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }

  public void bindWechatForce() {
    // Stops at activity DESTROY, whereas bindPhone uses bindToLifecycle and stops at the event
    // matching its subscription point.
    mModel.forceBind(mRootView.getActivity())
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(new ResponseSubscriber<User>(this, mRootView) {
               @Override
               public void onNext(User user) {
                 mRootView.onBindSuccess();
               }
               @Override
               public void onFailure(int code, String message) {
               }
            });
  }

  public void bindPhone(String phone, String code) {
    mModel.bindPhone(phone, code)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ResponseSubscriber<User>(this, mRootView) {
                 @Override
                 public void onNext(User user) {
                   mRootView.onBindSuccess();
                 }
                 @Override
                 public void onFailure(int code, String message) {

                 }
            });
  }
}
