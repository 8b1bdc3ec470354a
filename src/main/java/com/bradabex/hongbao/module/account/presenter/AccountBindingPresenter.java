package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.b.c.b;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Confirms a pending bind by its bind_token and passes status on to listeners of
 * update_page_status.
 */
@b
public class AccountBindingPresenter extends BasePresenter<AccountBindingContract.Presenter, AccountBindingContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  f_2 appManager;

  @Inject
  public AccountBindingPresenter(AccountBindingContract.Presenter model, AccountBindingContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * 确认绑定账号，成功后保存token并通知页面更新状态
   */
  public void confirmBind(String bindToken, int status) {
    // dismiss is called on success and on failure alike, including when no token comes back.
    c.fetchAccountBind(bindToken)
            .compose(j_2.a(d_3, FragmentEvent.DESTROY))
            .subscribe(new ResponseSubscriber<AccountBind>(this){
              @Override
              public void onNext(AccountBind accountBind) {
                // Only a non-empty token is saved. After saving, refresh_main_child is posted,
                // then update_page_status carrying status, in that order.
                if (accountBind != null && !TextUtils.isEmpty(accountBind.getToken())){
                  Token token = new Token();
                  token.setToken(accountBind.getToken());
                  UserManager.saveToken(token);
                  EventBus.post("refresh_main_child",null);
                  EventBus.post("update_page_status",status);
                }
                d_3.dismiss();
              }

              @Override
              public void onFail(int code, String message) {
                d_3.dismiss();
              }
            });
  }


  /**
   * Runs the base cleanup first, then drops the injected references.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }
}
