/*
 * Writes SleepReportModel's package-private gson and application fields, from the stored providers
 * through injectMembers or from values given to the static helpers. Each injectMembers call reads
 * both providers again.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SleepReportModel_MembersInjector implements dagger.MembersInjector<SleepReportModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepReportModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<SleepReportModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SleepReportModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SleepReportModel instance) {
    // Gson first, then Application; one provider read each per call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SleepReportModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * A direct field write, allowed because this class is in the model's package.
   */
  public static void injectApplication(SleepReportModel instance, Application application) {
    instance.application = application;
  }
}
