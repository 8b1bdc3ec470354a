/*
 * Dagger factory that builds a new AccountBindModel on each get call. It constructs the model with
 * the repository manager, then sets its gson and application fields through
 * AccountBindModel_MembersInjector. The static create method only wraps the three providers.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindModelFactory implements Factory<AccountBindModel> {
  private final Provider<IRepositoryManager> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBindModelFactory(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AccountBindModelFactory create(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBindModelFactory(appProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection runs after construction, so the model's constructor cannot rely on gson or
   * application.
   */
  public static AccountBindModel newInstance(Provider<IRepositoryManager> appProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    AccountBindModel instance = new AccountBindModel(appProvider.get());
    AccountBindModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountBindModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This overload leaves gson and application null until something injects them.
   */
  public static AccountBindModel newInstance(IRepositoryManager appProvider) {
    return new AccountBindModel(appProvider);
  }

  @Override
  public AccountBindModel get() {
    return newInstance(appProvider, gsonProvider, applicationProvider);
  }
}
