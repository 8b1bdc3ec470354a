/*
 * Fills SleepModel's gson and application fields, either from stored providers in injectMembers or
 * from values given to the static helpers. The factory uses the static helpers directly, so both
 * paths write the same two fields.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SleepModel_MembersInjector implements dagger.MembersInjector<SleepModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<SleepModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SleepModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SleepModel instance) {
    // Both providers are read once per call, Gson first.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SleepModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * A direct field write, possible because the field is package-private and this class is in the
   * same package.
   */
  public static void injectApplication(SleepModel instance, Application application) {
    instance.application = application;
  }
}
