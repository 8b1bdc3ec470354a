package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes gson and application into an existing TiredModel. The values come from its providers or
 * from values passed to the static helpers.
 */
public final class TiredModelMembersInjector implements MembersInjector<TiredModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TiredModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(TiredModel instance) {
    // Each call refreshes both fields. A throw from the application provider comes after gson is
    // set.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<TiredModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TiredModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(TiredModel instance, Gson gson) {
    // The field is written directly, so it needs package visibility.
    instance.gson = gson;
  }

  public static void injectApplication(TiredModel instance, Application application) {
    instance.application = application;
  }
}
