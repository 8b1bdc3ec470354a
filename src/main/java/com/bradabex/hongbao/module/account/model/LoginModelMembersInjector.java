/*
 * Dagger members injector that sets LoginModel's accountBindModel field from a provider;
 * LoginModelFactory calls its static method after constructing the model.
 */
package com.bradabex.hongbao.module.account.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  private final Provider<AccountBindModel> accountBindModelProvider;

  public LoginModelMembersInjector(Provider<AccountBindModel> accountBindModelProvider) {
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static MembersInjector<LoginModel> create(
      Provider<AccountBindModel> accountBindModelProvider) {
    return new LoginModelMembersInjector(accountBindModelProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectAccountBindModel(instance, accountBindModelProvider.get());
  }

  public static void injectAccountBindModel(LoginModel instance,
      AccountBindModel accountBindModel) {
    // A direct field write, possible because the field is package-private and this class is in
    // LoginModel's package.
    instance.accountBindModel = accountBindModel;
  }
}
