/*
 * Dagger factory for ForceBindModel, which receives an AccountBindModel in addition to the gson
 * and application fields. provideInstance builds the model with the repository manager, then
 * writes the three fields through ForceBindModel_MembersInjector's static helpers. get() forwards
 * the four stored providers to it. The AccountBindModel comes from its own provider on every
 * build, so whether two ForceBindModels share one depends on that provider's scope.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceBindModel_Factory implements Factory<ForceBindModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountBindModel> accountBindModelProvider;

  public ForceBindModel_Factory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static ForceBindModel_Factory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new ForceBindModel_Factory(
        appManagerProvider, gsonProvider, applicationProvider, accountBindModelProvider);
  }

  /**
   * The AccountBindModel provider is read last, after gson and application are already set on the
   * new instance.
   */
  public static ForceBindModel provideInstance(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    ForceBindModel instance = new ForceBindModel(appManagerProvider.get());
    ForceBindModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ForceBindModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    ForceBindModel_MembersInjector.injectAccountBindModel(instance, accountBindModelProvider.get());
    return instance;
  }

  /**
   * Returns a model with none of the three fields injected.
   */
  public static ForceBindModel newInstance(IRepositoryManager appManager) {
    return new ForceBindModel(appManager);
  }

  @Override
  public ForceBindModel get() {
    return provideInstance(appManagerProvider, gsonProvider, applicationProvider, accountBindModelProvider);
  }
}
