/*
 * Shows a consent dialog for the user agreement and privacy policy, registered under a routing
 * path. `setupFragmentComponent` builds the Dagger component with this fragment as the contract
 * view, and that injection fills the presenter. `initView` inflates the layout, and `initData`
 * builds the clause text: two tappable titles open web pages through the app config's web
 * navigator. Taps on consent and refuse reach `onViewClicked` through the view binding. They are
 * passed on to listeners that the host supplies with the two setters, and a tap does nothing while
 * its listener is null.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.bradabex.hongbao.di.component.DaggerAgreementClauseComponent;
import com.bradabex.hongbao.di.provider.AgreementClauseModule;
import com.bradabex.hongbao.module.main.presenter.AgreementClausePresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/agreement_clause", extras = 546)
public class AgreementClauseFragment extends BaseDialogFragment<AgreementClausePresenter>
                                                 implements ServerConfigContract.View2 {

    @BindView(R.id.main_tv_agreement_clause_title) TextView mTvTitle;
    @BindView(R.id.main_tv_agreement_clause_content) TextView mTvClauseContent;
    @BindView(R.id.main_tv_agreement_clause_consent) TextView mTvConsent;

    /**
     * Supplied by whoever shows the dialog; both stay null until set, and `onViewClicked` checks
     * for null before calling them.
     */
    private View.OnClickListener mConsentClickListener;
    private View.OnClickListener mRefuseClickListener;

    /**
     * Opens the page through the web navigator held by the base class's app config, not inside
     * this dialog.
     */
    private void loadUrl(String url) {
        getAppConfig().getWebNavigator().toWebPage(url);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as `ServerConfigContract.View2`, so the injected
        // presenter can call back into it.
        DaggerAgreementClauseComponent.builder()
                .appComponent(appComponent)
                .agreementClauseModule(new AgreementClauseModule(this))
                .build()
                .injectAgreementClauseFragment(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_activity_agreement_clause, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read once and captured as `final` so both anonymous span classes below can use it for
        // their link colour.
        final int blue = getResources().getColor(R.color.color_FF0089FF);
        // Without `LinkMovementMethod`, taps on the `ClickableSpan` regions would not reach their
        // `onClick`.
        mTvClauseContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpanUtils spanUtil = new SpanUtils();
        // In `SpanUtils`, `setClickSpan` applies to the segment appended just before it, so each
        // click span covers only its own bracketed title.
        spanUtil.append("欢迎使用开盒宝，在使用前请充分阅读并理解")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Appends the app name as a query parameter, giving `userAgreementUrl`
                        // followed by "?name=开盒宝".
                        loadUrl(String.format("%s?name=%s", AppConfig.userAgreementUrl, "开盒宝"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // `super` applies the default link styling first; the next two lines then
                        // remove the underline and replace the colour with the captured blue.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(blue);
                    }
                }).append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Same URL pattern as the agreement link, but built on `privacyPolicyUrl`.
                        loadUrl(String.format("%s?name=%s", AppConfig.privacyPolicyUrl, "开盒宝"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(blue);
                    }
                }).append("各条款。为确保您的正常使用和体验，我们将在您使用时申请以下权限，您可以选择同意或不同意，不同意会影响部分功能：");
        mTvClauseContent.setText(spanUtil.create());
        // The consent button is enabled only after the clause text has been set.
        mTvConsent.setEnabled(true);
    }

    public void setConsentClickListener(View.OnClickListener consentClickListener) {
        mConsentClickListener = consentClickListener;
    }

    public void setRefuseClickListener(View.OnClickListener refuseClickListener) {
        mRefuseClickListener = refuseClickListener;
    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.main_tv_agreement_clause_consent, R.id.main_tv_agreement_clause_refuse})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.main_tv_agreement_clause_consent) {
            // Only the consent tap is throttled by `ClickUtils.isValidClick`; a rejected tap
            // returns without calling the listener, while refuse taps always go through.
            if (!ClickUtils.isValidClick()) {
                return;
            }
            if (mConsentClickListener != null) {
                mConsentClickListener.onClick(view);
            }
        } else if (viewId == R.id.main_tv_agreement_clause_refuse) {
            if (mRefuseClickListener != null) {
                mRefuseClickListener.onClick(view);
            }
        }
    }
}
