/*
 * Dagger factory for CaptchaModel. provideInstance passes the repository manager to the
 * constructor, then sets gson and application through CaptchaModel_MembersInjector's static
 * helpers. get() hands the three stored providers to provideInstance, so each call yields a
 * freshly built model unless a scoped binding wraps this factory.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaModel_Factory implements Factory<CaptchaModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CaptchaModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CaptchaModel_Factory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CaptchaModel_Factory(
        appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection has to follow construction. The manager provider is read first, so if it
   * throws, creation stops before any field is written.
   */
  public static CaptchaModel provideInstance(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    CaptchaModel instance = new CaptchaModel(appManagerProvider.get());
    CaptchaModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CaptchaModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Builds the model without field injection, leaving gson and application to the caller.
   */
  public static CaptchaModel newInstance(IRepositoryManager appManager) {
    return new CaptchaModel(appManager);
  }

  @Override
  public CaptchaModel get() {
    return provideInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
