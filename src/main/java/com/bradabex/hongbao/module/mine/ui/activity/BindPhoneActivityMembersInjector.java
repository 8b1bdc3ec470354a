/*
 * Injects two presenters into a BindPhoneActivity. A BindPhonePresenter goes in through the shared
 * base-activity injector, and a CaptchaPresenter is written straight into the activity's
 * captchaPresenter field. Both come from providers stored at construction and are fetched only
 * when injectMembers runs.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivityMembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  public BindPhoneActivityMembersInjector(
      Provider<BindPhonePresenter> bindPhonePresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> bindPhonePresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new BindPhoneActivityMembersInjector(
        bindPhonePresenterProvider, captchaPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The base presenter is set first, then the captcha presenter, and each provider is asked once
    // per call.
    BaseActivityMembersInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the given value as
   * is, with no null check.
   */
  public static void injectCaptchaPresenter(
      BindPhoneActivity instance, CaptchaPresenter captchaPresenter) {
    instance.captchaPresenter = captchaPresenter;
  }
}
