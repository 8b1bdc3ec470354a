/*
 * Dagger members injector that fills the gson and application fields of an AccountBindModel that
 * already exists. Each injectMembers call pulls one value from each stored provider, and the
 * static inject methods let other Dagger code assign a single field directly.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindModel_MembersInjector implements MembersInjector<AccountBindModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBindModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountBindModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountBindModel_MembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(AccountBindModel instance) {
    // Gson is assigned before application. Each get() may return a new or a shared object,
    // depending on how the provider is scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AccountBindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountBindModel instance, Application application) {
    instance.application = application;
  }
}
