/*
 * Fills the gson and application fields of a BlindBoxAddAddressModel that has already been
 * constructed. injectMembers reads one value from each stored provider and hands it to the static
 * setters. The model factory also calls these setters directly with values it has resolved itself.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxAddAddressModelMembersInjector implements dagger.MembersInjector<BlindBoxAddAddressModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxAddAddressModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxAddAddressModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxAddAddressModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * The two setters are independent of each other, and each call asks both providers again rather
   * than reusing earlier values.
   */
  @Override
  public void injectMembers(BlindBoxAddAddressModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay accessible from this class for injection
   * to compile.
   */
  public static void injectGson(BlindBoxAddAddressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxAddAddressModel instance, Application application) {
    instance.application = application;
  }
}
