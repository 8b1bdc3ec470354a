package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.jess.arms.b.c.a;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds Wechat or a phone number. Both report success through onBindSuccess and do nothing on
 * failure.
 */
@a
public class ForceBindPresenter extends BasePresenter<ForceBindContract.Presenter, ForceBindContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  f_2 appManager;

  @Inject
  public ForceBindPresenter(ForceBindContract.Presenter model, ForceBindContract.View2 rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }

  public void bindWechatForce() {
    // Passes ActivityEvent.DESTROY to j_2.a, while bindPhone passes no event.
    c.forceBind(d_3.getActivity())
            .compose(j_2.a(d_3, ActivityEvent.DESTROY))
            .subscribe(new ResponseSubscriber<User>(this, d_3) {
               @Override
               public void onNext(User user) {
                 d_3.onBindSuccess();
               }
               @Override
               public void onFail(int code, String message) {
               }
            });
  }

  /**
   * The returned User is ignored; only success is reported.
   */
  public void bindPhone(String phone, String code) {
    c.bindPhone(phone, code)
            .compose(j_2.a(d_3))
            .subscribe(new ResponseSubscriber<User>(this, d_3) {
                 @Override
                 public void onNext(User user) {
                   d_3.onBindSuccess();
                 }
                 @Override
                 public void onFail(int code, String message) {

                 }
            });
  }
}
