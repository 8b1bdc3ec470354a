/*
 * Sets the gson and application fields of an already built BlindBoxMoreModel. injectMembers takes
 * one value from each stored provider and passes it to the static setters. Code that already holds
 * the values can call those setters directly and skip the providers.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxMoreModelMembersInjector implements dagger.MembersInjector<BlindBoxMoreModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxMoreModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxMoreModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxMoreModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same model twice may assign different
   * objects unless the providers return a shared one.
   */
  @Override
  public void injectMembers(BlindBoxMoreModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxMoreModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxMoreModel instance, Application application) {
    instance.application = application;
  }
}
