/*
 * Login screen whose header depends on loginWay: way 1 shows phone and captcha inputs, and any
 * other value shows a logo only. The lifecycle initView injects loginWay and returns the layout.
 * initData then calls presenter.loginWithPermission, builds the header through the private
 * initView and sets up the protocol links. The login button only works once the protocol box is
 * ticked, and it passes loginWay to LoginPresenter. getPhoneNumber and getCaptchaCode expose the
 * inputs through the contract. onNewIntent rebuilds the header when a different way arrives, and
 * activity results are forwarded to UMShareAPI.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.bradabex.hongbao.account.component.LoginComponentImpl;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.LoginModule;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.LoginPresenter;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.module.account.ui.widget.LoginButton;
import com.bradabex.hongbao.module.account.ui.widget.ThirdLoginView;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

/**
 * Reachable through ARouter at /account/login; callers pass login_way to choose the header.
 */
@Route(path = "/account/login", extras = 546)
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2, CaptchaContract.View2 {

    @BindView(R.id.account_fl_login_header)
    FrameLayout mFlHeader;
    @BindView(R.id.account_tv_login_protocol)
    TextView mTvProtocol;
    @BindView(R.id.account_third_login_view_login)
    ThirdLoginView mThirdLoginView;
    @BindView(R.id.account_fl_login_button)
    LoginButton mLoginButton;
    @BindView(R.id.account_cb_login_protocol)
    CheckBox mCbProtocol;

    /**
     * Filled from the login_way extra during initView and replaced in onNewIntent; 1 selects the
     * phone-and-captcha header, and every other value selects the logo header.
     */
    @Autowired(name = "login_way")
    int loginWay;

    /**
     * These three are assigned together, only when initView inflates the way-1 header, and stay
     * null until then.
     */
    private EditText phoneEditText;
    private EditText captchaEditText;
    private CaptchaButton captchaButton;

    /**
     * Set by LoginActivity_MembersInjector during setupActivityComponent; used by the captcha
     * button's click listener.
     */
    @Inject
    CaptchaPresenter captchaPresenter;

    /**
     * Starts from the base config, turns off the dark status-bar font and sets the empty text to
     * the login label.
     */
    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setStatusBarDarkFont(false)
                .setEmptyText("登录");
    }

    @Override
    public String getPhoneNumber() {
        // Returns "" instead of null before the phone header exists, so callers only need to check
        // for emptiness.
        return this.phoneEditText != null ? this.phoneEditText.getText().toString().trim() : "";
    }

    @Override
    public String getCaptchaCode() {
        // Also yields "" before the phone header is built, since the button and the edit text are
        // assigned together in initView.
        return this.captchaButton != null ? this.captchaEditText.getText().toString().trim() : "";
    }

    @Override
    public void setLoading(boolean loading) {
        if (this.mThirdLoginView != null) {
            // Hands the loading state to ThirdLoginView along with a callback that calls
            // startLogin(0); each step is skipped if the view or the presenter is null.
            this.mThirdLoginView.setVerifyButton(loading, data -> {
                if (this.presenter != null) {
                    this.presenter.startLogin(0);
                }
            });
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for LoginModule and
        // CaptchaModule, then injects the presenter and captchaPresenter.
        LoginComponentImpl
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .captchaModule(new CaptchaModule(this))
                .build()
                .injectLoginActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection happens here so loginWay is set before initData and the private initView read
        // it.
        ARouter.getInstance().inject(this);
        return R.layout.account_activity_login;
    }

    @OnClick(R.id.account_fl_login_button)
    public void clickLogin() {
        // Example: with the box unchecked, a toast asks the user to tick it and nothing is sent;
        // with it checked and loginWay 1, loginByType(1) is called.
        if (!mCbProtocol.isChecked()) {
            ToastUtils.showShort("请阅读并勾选下方使用协议");
            return;
        }
        if (this.presenter != null) {
            this.presenter.loginByType(this.loginWay);
        }
    }

    @OnClick(R.id.account_iv_login_close)
    public void onClose() {
        killMyself();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0; when the current way is 1, that switches to the logo header.
        // The header is rebuilt only when the way actually changes.
        int loginWay = intent.getIntExtra("login_way", 0);
        if (loginWay != this.loginWay) {
            this.loginWay = loginWay;
            initView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so UMShareAPI also receives the request and result
        // codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void setupProtocolText() {
        // Without LinkMovementMethod the clickable spans would not receive taps.
        this.mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the consent sentence with two clickable spans, one opening the user agreement and
        // one the privacy policy page through the app's web navigator.
        SpannableStringBuilder builder = new SpanUtils()
                .append("勾选表示同意")
                .append("开盒宝用户协议")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getAppConfig().getWebNavigator().toUserAgreement();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Colours each link and turns off the underline that ClickableSpan draws
                        // by default.
                        ds.setColor(getResources().getColor(R.color.color_FFF73067));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("用户隐私政策")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getAppConfig().getWebNavigator().toPrivacyPolicy();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_FFF73067));
                        ds.setUnderlineText(false);
                    }
                })
                .create();

        this.mTvProtocol.setText(builder);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order: presenter call first, then the header, then the protocol text; the initView here
        // is the private no-argument overload.
        if (this.presenter != null) {
            this.presenter.loginWithPermission(this.loginWay);
        }
        initView();
        setupProtocolText();
    }

    /**
     * Rebuilds the header for the current loginWay. Any way other than 1 inflates the logo stub
     * and puts the button 241dp from the top. Way 1 inflates the phone and captcha inputs, shows
     * their logo, wires the send button and moves the button down to 314dp to make room.
     */
    private void initView() {
        this.mThirdLoginView.setLoginWay(this.loginWay);
        this.mLoginButton.setLoginWay(this.loginWay);
        // New params on every call, with a 26dp top margin for the header.
        ViewGroup.MarginLayoutParams headerLp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLp.topMargin = SizeUtils.dp2px(26f);


        View viewStub;
        // Reuses the button's existing ConstraintLayout params and resets topMargin on every call,
        // so switching ways never keeps the previous margin.
        ConstraintLayout.LayoutParams buttonLp = (ConstraintLayout.LayoutParams) this.mLoginButton.getLayoutParams();
        buttonLp.topMargin = SizeUtils.dp2px(241f);
        if (this.loginWay != 1) {
            viewStub = View.inflate(this, R.layout.account_viewstub_login_logo, null);
        } else {
            viewStub = View.inflate(this, R.layout.account_include_mobile_and_captcha, null);
            ImageView logoIv = viewStub.findViewById(R.id.account_iv_login_note_logo);
            this.phoneEditText = viewStub.findViewById(R.id.account_et_captcha_phone);
            this.captchaEditText = viewStub.findViewById(R.id.account_et_viewstub_captcha);
            this.captchaButton = viewStub.findViewById(R.id.account_captcha_view_send);
            logoIv.setVisibility(View.VISIBLE);
            buttonLp.topMargin = SizeUtils.dp2px(314f);
            // Sends the trimmed phone text with type code 1 (the force-bind screen uses 2) and
            // hands over the button.
            this.captchaButton.setOnClickListener(v -> this.captchaPresenter.sendCaptcha(
                    this.phoneEditText.getText().toString().trim(),
                    1, this.captchaButton));
        }
        this.mLoginButton.setLayoutParams(buttonLp);
        // Clears the old header first so repeated calls from onNewIntent replace it instead of
        // stacking headers.
        this.mFlHeader.removeAllViews();
        this.mFlHeader.addView(viewStub, headerLp);
    }

    @Override
    public void showCaptchaButton(String content, View.OnClickListener listener) {
        // Confirm dialog without a close button: cancel only dismisses, and confirm runs the
        // caller's listener.
        CustomDialog dialog = new CustomDialog();
        dialog.setContent(content);
        dialog.setLeftButton(getString(R.string.cancel), v -> dialog.dismiss());
        dialog.setRightButton(getString(R.string.confirm), listener);
        dialog.setShowCloseButton(false);
        dialog.showDialog(getSupportFragmentManager());
    }
}
