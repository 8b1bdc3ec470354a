/*
 * Lets the logged-in user bind a new mobile number. Both the captcha send control and the bind
 * button read the trimmed phone field. If the number equals the one already stored on the current
 * user, a toast is shown; otherwise the call goes to the captcha presenter or the bind presenter.
 * Dagger builds both presenters in setupActivityComponent, with this activity as the view of each
 * contract. When the bind flow reports the user updated, the screen closes itself.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.di.component2.DaggerBindPhoneComponent;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

@Route(path = "/mine/bind/phone")
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements AccountBindContract.View2, CaptchaContract.View2 {

    /**
     * Injected by the component built in setupActivityComponent, separately from the base
     * presenter, so it is null until that method has run.
     */
    @Inject
    CaptchaPresenter captchaPresenter;

    @BindView(R.id.account_et_captcha_phone)
    ClearEditText mEtCaptchaPhone;
    @BindView(R.id.account_et_viewstub_captcha)
    ClearEditText mEtCaptcha;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity, so it serves as the view for the bind contract and
        // the captcha contract at once.
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .captchaModule(new CaptchaModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.mine_tv_bind_phone_now)
    public void bindNow() {
        // Both fields are trimmed, so leading or trailing spaces never reach the presenter.
        String phone = mEtCaptchaPhone.getText().toString().trim();
        String captcha = mEtCaptcha.getText().toString().trim();
        if (isBoundPhone(phone)) {
            ToastUtils.showShort("请修改手机号");
        } else if (presenter != null) {
            presenter.bindPhone(phone, captcha);
        }
    }

    @OnClick(R.id.account_captcha_view_send)
    public void onCaptchaClick(View view) {
        String phone = mEtCaptchaPhone.getText().toString().trim();
        if (isBoundPhone(phone)) {
            ToastUtils.showShort("请修改手机号");
        } else {
            // The clicked view is cast to CaptchaButton, so the send control in the layout must be
            // that widget type; the 2 is passed through unchanged.
            captchaPresenter.sendCaptcha(phone, 2, (CaptchaButton) view);
        }

    }

    /**
     * Returns false when no user is logged in. Otherwise it compares the already trimmed input
     * with the stored mobile: stored "12345" and typed " 12345 " trims to equal, so it returns
     * true and blocks the request.
     */
    private boolean isBoundPhone(String phone) {
        User user = UserManager.getUser();
        return user != null && phone.equals(user.getMobile());
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void onUserUpdated() {
        killMyself();
    }
}
