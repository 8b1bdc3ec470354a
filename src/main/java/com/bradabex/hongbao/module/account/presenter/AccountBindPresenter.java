/*
 * Presenter for binding a WeChat or Alipay account to the signed-in user. bindWechat and
 * bindAlipay ask the model for a bind result. If the result carries a bind_token and a bind_user,
 * an AccountBindingDialog showing that user's nickname, last login time and gold is opened.
 * Otherwise any returned token is saved and getUserInfo reloads the user. getUserInfo saves the
 * user, signs the profile in with MobclickAgent, posts refresh_withdraw and shows a success
 * message. Every request is cut off when the activity is destroyed.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.bean.AccountBindUser;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountBindPresenter extends BasePresenter<AccountBindContract.Model, AccountBindContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  AppManager appManager;

  @Inject
  public AccountBindPresenter(AccountBindContract.Model model, AccountBindContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * 获取用户信息  type 1 绑定微信  其他 绑定支付宝
   */
  public void getUserInfo(final int type) {
    // type only picks the message: 1 gives the WeChat success text and any other value the Alipay
    // one. A null user still triggers the refresh event and the message, but nothing is saved.
    mModel.fetchUser()
        .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
        .subscribe(new ResponseSubscriber<User>(this){
          @Override
          public void onNext(User user) {
            if (user != null){
              UserManager.saveUser(user);
              MobclickAgent.onProfileSignIn(user.getId());
            }
            // Sits outside the null check, so the withdraw screen is told to refresh whether or
            // not a user came back.
            EventBus.post("refresh_withdraw",null);  //刷新提现界面
            if (type == 1) {
              mRootView.showMessage("绑定微信成功");
            }else {
              mRootView.showMessage("绑定支付宝成功");
            }
          }

          @Override
          public void onFailure(int code, String message) {

          }
    });
  }

  @Override
  public void onDestroy() {
    // super runs first, then the injected references are cleared so the presenter no longer holds
    // the application or the managers.
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }

  /**
   * 绑定支付宝账号
   */
  public void bindAlipay(){
    // Uses fetchAccountBindInfo, unlike bindWechat's fetchAccountBind. A null result goes straight
    // to getUserInfo(2), which shows the Alipay message.
    mModel.fetchAccountBindInfo(mRootView.getActivity())
        .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
        .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView){
          @Override
          public void onNext(AccountBind accountBind) {
            if (accountBind == null ){
              getUserInfo(2);
              return;
            }
            // A non-empty bind_token opens the dialog instead of reloading the user. If bind_user
            // is null, this branch does nothing at all.
            if (!TextUtils.isEmpty(accountBind.getBind_token())){
              AccountBindUser user = accountBind.getBind_user();
              if (user != null) {
                AccountBindingDialog dialog = ManagerHolder.getInstance().getAdManager()
                        .getAccountBindingDialog(user.getNick_name(), user.getLast_login_time(), user.getGold(), accountBind.getBind_token());
                // The dialog's right button confirms with type 2 here, while bindWechat passes 1.
                dialog.setRightClickListener(view -> {
                  dialog.bindAccountWithType(2);
                });
                dialog.showDialog(mRootView.provideFragmentManager());
              }
            }else{
              //返回token  自动登录 重新拉取用户信息
              if (!TextUtils.isEmpty(accountBind.getToken())) {
                // A token that arrives without a bind_token is stored as the session, and
                // refresh_main_child is posted before the user is fetched again.
                Token token = new Token();
                token.setToken(accountBind.getToken());
                UserManager.saveToken(token);
                EventBus.post("refresh_main_child", null);
              }
              getUserInfo(2);
            }
          }

          @Override
          public void onFailure(int code, String message) {

          }
        });
  }

  /**
   * 绑定微信
   */
  public void bindWechat(){
    // Same branching as bindAlipay, except that the model call takes a fixed 2, the dialog
    // confirms with type 1 and getUserInfo reports WeChat.
    mModel.fetchAccountBind(mRootView.getActivity(),2)
        .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
        .subscribe(new ResponseSubscriber<AccountBind>(this, mRootView) {
          @Override
          public void onNext(AccountBind accountBind) {
            if (accountBind == null){
              getUserInfo(1);
              return;
            }
            if (!TextUtils.isEmpty(accountBind.getBind_token())){
              AccountBindUser user = accountBind.getBind_user();
              if (user != null) {
                AccountBindingDialog dialog = ManagerHolder.getInstance().getAdManager()
                        .getAccountBindingDialog(user.getNick_name(), user.getLast_login_time(), user.getGold(), accountBind.getBind_token());
                dialog.setRightClickListener(view -> {
                  dialog.bindAccountWithType(1);
                });
                dialog.showDialog(mRootView.provideFragmentManager());
              }
            }else{
              if (!TextUtils.isEmpty(accountBind.getToken())) {
                Token token = new Token();
                token.setToken(accountBind.getToken());
                UserManager.saveToken(token);
                EventBus.post("refresh_main_child", null);
              }
              getUserInfo(1);
            }

            // Runs after either branch, so the invite reward can appear along with the bind
            // dialog. It needs show_invite_pop equal to 1 and a non-empty invite_reward string,
            // which is parsed as an int.
            if (accountBind.getShow_invite_pop() == 1 && !TextUtils.isEmpty(accountBind.getInvite_reward()))
              mRootView.showBindStatus(Integer.parseInt(accountBind.getInvite_reward()));
          }

          @Override
          public void onFailure(int code, String message) {

          }
        });
  }
}
