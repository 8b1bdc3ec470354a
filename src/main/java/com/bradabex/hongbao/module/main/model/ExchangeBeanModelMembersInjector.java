/*
 * Assigns the gson and application fields of an ExchangeBeanModel that was built elsewhere.
 * injectMembers fetches one value per provider and routes it through the static setters.
 * ExchangeBeanModelFactory also uses those setters after calling the constructor.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeBeanModelMembersInjector implements MembersInjector<ExchangeBeanModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExchangeBeanModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExchangeBeanModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExchangeBeanModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExchangeBeanModel instance) {
    // gson is set before application; every call asks both providers again.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ExchangeBeanModel instance, Gson gson) {
    // A direct assignment: a second call replaces the first value, and null is accepted as is.
    instance.gson = gson;
  }

  public static void injectApplication(ExchangeBeanModel instance,
      Application application) {
    instance.application = application;
  }
}
