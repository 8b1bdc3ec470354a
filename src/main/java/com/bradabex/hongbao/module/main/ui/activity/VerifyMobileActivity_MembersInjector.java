/*
 * Dagger members injector for VerifyMobileActivity that fills two slots. The main
 * VerifyMobilePresenter goes through BaseActivityMembersInjector.injectPresenter, and a
 * CaptchaPresenter is written straight into the activity's captchaPresenter field. Both providers
 * are stored at construction and queried once each per injectMembers call.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.main.presenter.VerifyMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyMobileActivity_MembersInjector implements MembersInjector<VerifyMobileActivity> {
    private final Provider<VerifyMobilePresenter> presenterProvider;
    /**
     * A second provider, for the captcha presenter; this is the only injector in this package that
     * takes one.
     */
    private final Provider<CaptchaPresenter> captchaPresenterProvider;

    public VerifyMobileActivity_MembersInjector(Provider<VerifyMobilePresenter> presenterProvider,
                                                Provider<CaptchaPresenter> captchaPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.captchaPresenterProvider = captchaPresenterProvider;
    }

    public static MembersInjector<VerifyMobileActivity> create(Provider<VerifyMobilePresenter> presenterProvider,
                                                   Provider<CaptchaPresenter> captchaPresenterProvider) {
        return new VerifyMobileActivity_MembersInjector(presenterProvider, captchaPresenterProvider);
    }

    @Override
    public void injectMembers(VerifyMobileActivity instance) {
        // The main presenter goes in first, then the captcha presenter; if the first get() throws,
        // the captcha field stays unset.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectCaptchaPresenter(instance, captchaPresenterProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It writes the field directly, so
     * captchaPresenter must stay visible to this package.
     */
    public static void injectCaptchaPresenter(VerifyMobileActivity instance, CaptchaPresenter captchaPresenter) {
        instance.captchaPresenter = captchaPresenter;
    }
}
