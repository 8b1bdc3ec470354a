/*
 * Fills LoginActivity's presenter and captchaPresenter from two Dagger providers. injectMembers
 * sets the base presenter through BaseActivityMembersInjector and then writes captchaPresenter
 * through the static helper.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CaptchaPresenter> captchaPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.captchaPresenterProvider = captchaPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CaptchaPresenter> captchaPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, captchaPresenterProvider);
  }

  /**
   * Each provider's get() is called once per injection; whether the instance is shared depends on
   * the provider's scope.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    injectCaptchaPresenter(instance, captchaPresenterProvider.get());
  }

  public static void injectCaptchaPresenter(
      LoginActivity instance, CaptchaPresenter captchaPresenter) {
    // A direct write to the package-private field, which requires this class to live in the
    // activity's package.
    instance.captchaPresenter = captchaPresenter;
  }
}
