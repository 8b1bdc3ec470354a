package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.model.CaptchaType;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.jess.arms.b.c.a;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Requests SMS codes; type must be a CaptchaType value.
 */
@a
public class CaptchaPresenter extends BasePresenter<CaptchaContract.Presenter, CaptchaContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  f_2 appManager;

  @Inject
  public CaptchaPresenter(CaptchaContract.Presenter model, CaptchaContract.View2 rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    application = null;
  }

  /**
   * button may be null; then only the message is shown and no countdown starts.
   */
  public void sendCaptcha(String phone, @CaptchaType.Val int type, CaptchaButton button){
    c.requestCaptcha(phone, type)
            .compose(j_2.a(d_3))
            .subscribe(new ResponseSubscriber<Response>(this, d_3) {
              @Override
              public void onNext(Response response) {
                // The countdown starts only after the server accepts the request, so a failed send
                // starts no countdown.
                d_3.a("短信验证码已发送");
                if (button != null) {
                  button.startCountdown();
                }
              }

              @Override
              public void onFail(int code, String message) {

              }
            });
  }


}
