/*
 * Dagger factory that returns a new LoginModel on each get call, building it with the repository
 * manager and then setting its accountBindModel through LoginModelMembersInjector.
 */
package com.bradabex.hongbao.module.account.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> appProvider;
  private final Provider<AccountBindModel> accountBindModelProvider;

  public LoginModelFactory(Provider<IRepositoryManager> appProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.appProvider = appProvider;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> appProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new LoginModelFactory(appProvider, accountBindModelProvider);
  }

  /**
   * The AccountBindModel provider is read once per model, so each LoginModel gets whatever that
   * provider returns at that moment.
   */
  public static LoginModel newInstance(Provider<IRepositoryManager> appProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    LoginModel instance = new LoginModel(appProvider.get());
    LoginModelMembersInjector.injectAccountBindModel(instance, accountBindModelProvider.get());
    return instance;
  }

  /**
   * This overload leaves accountBindModel null.
   */
  public static LoginModel newInstance(IRepositoryManager appProvider) {
    return new LoginModel(appProvider);
  }

  @Override
  public LoginModel get() {
    return newInstance(appProvider, accountBindModelProvider);
  }
}
