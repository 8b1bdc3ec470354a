/*
 * Activity-scoped presenter that requests an SMS captcha through the model. Once the request
 * succeeds, it shows a sent message and starts the given button's countdown.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.model.CaptchaType;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CaptchaPresenter extends BasePresenter<CaptchaContract.Model, CaptchaContract.View2> {

  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  AppManager appManager;

  @Inject
  public CaptchaPresenter(CaptchaContract.Model model, CaptchaContract.View2 rootView) {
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
   * type is one of the CaptchaType codes. button may be null, in which case only the message
   * appears. The request uses bindToLifecycle, so it is disposed at the lifecycle event opposite
   * the one at which it was subscribed, not at a fixed DESTROY.
   */
  public void sendCaptcha(String phone, @CaptchaType.Val int type, CaptchaButton button){
    mModel.requestCaptcha(phone, type)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
              @Override
              public void onNext(Response response) {
                mRootView.showMessage("短信验证码已发送");
                if (button != null) {
                  // The countdown starts only after success, so a failed send does not start it.
                  button.startCountdown();
                }
              }

              @Override
              public void onFailure(int code, String message) {

              }
            });
  }


}
