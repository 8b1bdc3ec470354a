/*
 * Assigns gson and application to a BlindBoxPayModel after construction. injectMembers fetches one
 * value from each stored provider and passes it to the static setters. The pay model factory
 * reuses those setters with values it has already fetched.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxPayModelMembersInjector implements dagger.MembersInjector<BlindBoxPayModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxPayModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxPayModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxPayModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again; the two assignments are independent of each other.
   */
  @Override
  public void injectMembers(BlindBoxPayModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxPayModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxPayModel instance, Application application) {
    instance.application = application;
  }
}
