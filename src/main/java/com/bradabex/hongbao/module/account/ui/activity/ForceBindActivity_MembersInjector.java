/*
 * Fills ForceBindActivity's injected fields from three Dagger providers. injectMembers takes one
 * instance from each provider. It sets the base presenter through BaseActivityMembersInjector,
 * then writes bindPhonePresenter and captchaPresenter through the static helpers, which can also
 * be called on their own.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.ForceBindPresenter;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceBindActivity_MembersInjector implements MembersInjector<ForceBindActivity> {
  private final Provider<ForceBindPresenter> forceBindPresenterProvider;

  private final Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  public ForceBindActivity_MembersInjector(
      Provider<ForceBindPresenter> forceBindPresenterProvider,
      Provider<BindPhonePresenter> bindPhonePresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    this.forceBindPresenterProvider = forceBindPresenterProvider;
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ForceBindActivity> create(
      Provider<ForceBindPresenter> forceBindPresenterProvider,
      Provider<BindPhonePresenter> bindPhonePresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new ForceBindActivity_MembersInjector(
        forceBindPresenterProvider, bindPhonePresenterProvider, captchaPresenterProvider);
  }

  /**
   * Each get() asks its provider afresh, so whether instances are shared depends on how the
   * modules scope them.
   */
  @Override
  public void injectMembers(ForceBindActivity instance) {
    // The base presenter is set first, then the two extra presenters; the writes do not depend on
    // each other.
    BaseActivityMembersInjector.injectPresenter(instance, forceBindPresenterProvider.get());
    injectBindPhonePresenter(instance, bindPhonePresenterProvider.get());
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  public static void injectBindPhonePresenter(
      ForceBindActivity instance, BindPhonePresenter bindPhonePresenter) {
    // Writes the package-private field directly, which is why this class sits in the activity's
    // package.
    instance.bindPhonePresenter = bindPhonePresenter;
  }

  public static void injectCaptchaPresenter(
      ForceBindActivity instance, CaptchaPresenter captchaPresenter) {
    instance.captchaPresenter = captchaPresenter;
  }
}
