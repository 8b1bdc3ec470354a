/*
 * Screen that makes the user bind either a phone number or WeChat, chosen by bindType.
 * setupActivityComponent fills the presenters, and initView runs ARouter injection for bindType
 * and returns the layout. initData reads bindType, so it relies on that injection having run
 * first; it then picks the logo, the button mode and whether the phone/captcha block shows. Taps
 * go to ForceBindPresenter (bind phone or WeChat) or CaptchaPresenter (send code). onBindSuccess
 * sets a flag that finish reads to decide whether to post a main-page refresh event.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.bradabex.hongbao.account.component.DaggerForceBindComponent;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.ForceBindModule;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.ForceBindPresenter;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.module.account.ui.widget.LoginButton;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Reachable through ARouter at /account/force_bind; callers pass account_bind_type to choose the
 * bind mode.
 */
@Route(path = "/account/force_bind", extras = 546)
public class ForceBindActivity extends BaseActivity<ForceBindPresenter> implements
        ForceBindContract.View2, com.bradabex.hongbao.contract3.AccountBindContract.View2, CaptchaContract.View2, AccountBindContract.View2 {

    /**
     * 绑定手机
     */
    public static final int TYPE_MOBILE = 1;
    /**
     * 绑定微信
     */
    public static final int TYPE_WECHAT = 2;

    /**
     * Filled from the account_bind_type extra during initView and is 0 if the extra is missing.
     * Only TYPE_MOBILE (1) takes the phone path; 2, 0 and any other value take the WeChat branches
     * in onButtonClick and initData.
     */
    @Autowired(name = "account_bind_type")
    int bindType;
    @BindView(R.id.account_iv_force_bind_logo)
    ImageView mIvLogo;
    @BindView(R.id.account_tv_force_bind_notice)
    TextView mTvNotice;
    @BindView(R.id.account_et_captcha_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.account_et_viewstub_captcha)
    ClearEditText mEtCaptcha;
    @BindView(R.id.account_login_button_force_bind)
    LoginButton mLoginButton;
    @BindView(R.id.account_cl_force_bind_captcha)
    ConstraintLayout mClCaptcha;

    /**
     * Set by ForceBindActivity_MembersInjector during setupActivityComponent, together with
     * captchaPresenter below.
     */
    @Inject
    BindPhonePresenter bindPhonePresenter;
    /**
     * Used by onCaptchaSend to request a code for the typed phone number.
     */
    @Inject
    CaptchaPresenter captchaPresenter;

    /**
     * Written only by onBindSuccess and read and reset in finish, so finish can tell a close after
     * a bind from any other close.
     */
    private boolean bindSuccess;

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Sets the flag before closing so that finish, when it runs, skips the refresh event.
     */
    @Override
    public void onBindSuccess() {
        this.bindSuccess = true;
        killMyself();
    }

    @Override
    public void showBindStatus(int status) {

    }

    @Override
    public void onUserUpdated() {

    }

    /**
     * Builds the Dagger component with this activity as the view for the ForceBind, BindPhone and
     * Captcha modules, then injects the base presenter, bindPhonePresenter and captchaPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForceBindComponent
                .builder()
                .appComponent(appComponent)
                .appModule(new ForceBindModule(this))
                .bindPhoneModule(new BindPhoneModule(this))
                .captchaModule(new CaptchaModule(this))
                .build()
                .injectForceBindActivity(this);
    }

    /**
     * Injection happens here so bindType is set before initData reads it; the returned id is the
     * layout to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.account_activity_force_bind;
    }

    @Override
    public void finish() {
        // Leaving without a successful bind: ask the main page to refresh
        if (!this.bindSuccess) {
            EventBus.post("refresh_main_child", null);
        }
        // Reset so that a later finish on the same instance posts the refresh again unless another
        // bind succeeds first.
        this.bindSuccess = false;
        super.finish();
    }

    /**
     * Phone mode sends the trimmed number and code to the presenter; every other bindType starts
     * the WeChat bind and ignores the inputs.
     */
    @OnClick(R.id.account_login_button_force_bind)
    public void onButtonClick() {
        if (this.bindType == TYPE_MOBILE) {
            String phone = mEtPhone.getText().toString().trim();
            String captcha = mEtCaptcha.getText().toString().trim();
            this.presenter.bindPhone(phone, captcha);
        } else {
            this.presenter.bindWechatForce();
        }
    }

    /**
     * The close icon and the toolbar back button share this handler.
     */
    @OnClick({R.id.account_iv_force_bind_close, R.id.base_toolbar_back})
    public void onCloseClick() {
        killMyself();
    }

    @OnClick(R.id.account_captcha_view_send)
    public void onCaptchaSend(View view) {
        // Sends the trimmed phone text with type code 2 (LoginActivity passes 1) and hands over
        // the tapped view cast to CaptchaButton.
        this.captchaPresenter.sendCaptcha(mEtPhone.getText().toString().trim(),
                2, (CaptchaButton) view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: bindType 1 gives the mobile logo, button mode 1 and a visible captcha block. A
        // bindType of 2 or 0 gives the WeChat logo and button mode 2, and sets the block to GONE
        // so it takes no space.
        if (this.bindType == TYPE_MOBILE) {
            mIvLogo.setImageResource(R.mipmap.account_ic_force_bind_logo_mobile);
            mLoginButton.updateLoginWay(1, true);
            mClCaptcha.setVisibility(View.VISIBLE);
        } else {
            mIvLogo.setImageResource(R.mipmap.account_ic_force_bind_logo_wechat);
            mLoginButton.updateLoginWay(2, true);
            mClCaptcha.setVisibility(View.GONE);
        }
    }
}
