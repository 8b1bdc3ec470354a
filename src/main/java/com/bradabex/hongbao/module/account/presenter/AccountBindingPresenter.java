/*
 * Fragment-scoped presenter that confirms a pending account bind. confirmBind sends the bind token
 * through the model. When the reply holds a token, it saves that token and posts
 * refresh_main_child, then update_page_status carrying the caller's status. The view is dismissed
 * in every outcome, whether the call succeeds or fails.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AccountBindingPresenter extends BasePresenter<AccountBindingContract.Model, AccountBindingContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  AppManager appManager;

  @Inject
  public AccountBindingPresenter(AccountBindingContract.Model model, AccountBindingContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * 确认绑定账号，成功后保存token并通知页面更新状态
   */
  public void confirmBind(String bindToken, int status) {
    // Bound to the fragment's DESTROY event, so a reply that arrives later is dropped and dismiss
    // is not called.
    mModel.fetchAccountBind(bindToken)
            .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
            .subscribe(new ResponseSubscriber<AccountBind>(this){
              @Override
              public void onNext(AccountBind accountBind) {
                // A null result or an empty token skips the save and both events but still
                // dismisses. status is passed through unchanged to listeners of
                // update_page_status.
                if (accountBind != null && !TextUtils.isEmpty(accountBind.getToken())){
                  Token token = new Token();
                  token.setToken(accountBind.getToken());
                  UserManager.saveToken(token);
                  EventBus.post("refresh_main_child",null);
                  EventBus.post("update_page_status",status);
                }
                mRootView.dismiss();
              }

              @Override
              public void onFailure(int code, String message) {
                mRootView.dismiss();
              }
            });
  }


  @Override
  public void onDestroy() {
    // super runs first, then the injected references are cleared.
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }
}
