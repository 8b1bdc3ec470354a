/*
 * Dagger factory that builds AccountBindingModel objects. The repository manager goes through the
 * constructor, then gson and application are written into fields by
 * AccountBindingModel_MembersInjector's static helpers. get() delegates to provideInstance with
 * the stored providers, so each call builds a new instance unless a scoped Dagger wrapper caches
 * it.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindingModel_Factory implements Factory<AccountBindingModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBindingModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AccountBindingModel_Factory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountBindingModel_Factory(
        appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction comes first and field injection after, because the fields can only be assigned on
   * an object that exists.
   */
  public static AccountBindingModel provideInstance(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    AccountBindingModel instance = new AccountBindingModel(appManagerProvider.get());
    AccountBindingModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountBindingModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Unlike provideInstance, this does not inject gson or application, so the caller has to set
   * them itself.
   */
  public static AccountBindingModel newInstance(IRepositoryManager appManager) {
    return new AccountBindingModel(appManager);
  }

  @Override
  public AccountBindingModel get() {
    return provideInstance(appManagerProvider, gsonProvider, applicationProvider);
  }
}
