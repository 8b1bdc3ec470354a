/*
 * Sets SleepMakeMoneyModel's package-private gson and application fields. This happens either from
 * the stored providers through injectMembers or directly through the static helpers that the
 * factory calls. Each injectMembers call reads both providers again.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SleepMakeMoneyModel_MembersInjector implements dagger.MembersInjector<SleepMakeMoneyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepMakeMoneyModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<SleepMakeMoneyModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SleepMakeMoneyModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SleepMakeMoneyModel instance) {
    // Gson is injected before Application, and each provider is asked once per call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the model's package.
   */
  public static void injectGson(SleepMakeMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SleepMakeMoneyModel instance, Application application) {
    instance.application = application;
  }
}
