/*
 * Verifies the signed-in user's current mobile number before moving on to binding a phone.
 * initData shows the stored number, and the send view asks CaptchaPresenter for a captcha to that
 * number. The next button passes the typed captcha to VerifyMobilePresenter. When that presenter
 * reports success through onRewardDone, the bind-phone screen opens and this one finishes.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.bradabex.hongbao.di.component.DaggerVerifyMobileComponent;
import com.bradabex.hongbao.di.provider.VerifyMobileModule;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.module.main.presenter.VerifyMobilePresenter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 类描述 验证手机号
 */
@Route(path = "/mine/verify_mobile")
public class VerifyMobileActivity extends BaseActivity<VerifyMobilePresenter> implements VerifyMobileContract.RewardView,
        CaptchaContract.View2{

    @BindView(R.id.account_tv_captcha_phone)
    TextView mTvCaptchaPhone;
    @BindView(R.id.account_et_viewstub_captcha)
    ClearEditText mEtCaptcha;

    /**
     * Built from CaptchaModule in setupActivityComponent. It must be injected before
     * onCaptchaClick can run.
     */
    @Inject
    CaptchaPresenter captchaPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerifyMobileComponent
                .builder()
                .appComponent(appComponent)
                .module(new VerifyMobileModule(this))
                .captchaModule(new CaptchaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_verify_mobile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no stored user, the phone label stays unset and the send view does nothing.
        User user = UserManager.getUser();
        if (user != null) {
            mTvCaptchaPhone.setText(user.getMobile());
        }
    }

    @OnClick(R.id.mine_tv_bind_phone_next)
    public void next() {
        // The captcha is only trimmed here; an empty value is still handed to the presenter.
        String captcha = mEtCaptcha.getText().toString().trim();
        if (presenter != null) {
            presenter.verifyMobile(captcha);
        }
    }

    @OnClick(R.id.account_captcha_view_send)
    public void onCaptchaClick(View v) {
        User userInfo = UserManager.getUser();
        if (userInfo != null) {
            // The cast requires the bound send view to be a CaptchaButton. The presenter receives
            // that button together with the number and the value 3.
            captchaPresenter.sendCaptcha(userInfo.getMobile(), 3,
                    (CaptchaButton) v);
        }
    }

    @Override
    public void onRewardDone() {
        // The verified user goes on to bind the new phone before this screen closes.
        getAppConfig().getMineNavigator().openBindPhone();
        killMyself();
    }
}
