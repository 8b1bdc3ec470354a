/*
 * Dagger members injector that writes gson and application into an existing AccountBindingModel.
 * injectMembers reads both providers and hands the values to the static helpers, which
 * AccountBindingModel_Factory.provideInstance also calls directly after the constructor runs.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindingModel_MembersInjector implements MembersInjector<AccountBindingModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBindingModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountBindingModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountBindingModel_MembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(AccountBindingModel instance) {
    // Both providers are read on each call, so injecting the same model twice replaces its fields
    // with whatever the providers return at that time.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AccountBindingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountBindingModel instance, Application application) {
    instance.application = application;
  }
}
