/*
 * Sets the gson and application fields of a HelpModel that is already built. injectMembers takes
 * the values from the stored providers; the static setters take them as arguments, and
 * HelpModelFactory calls those setters directly.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpModelMembersInjector implements MembersInjector<HelpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HelpModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HelpModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. No null check is
   * made on either argument.
   */
  public static void injectGson(HelpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HelpModel instance, Application application) {
    instance.application = application;
  }
}
