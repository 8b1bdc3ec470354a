/*
 * Fills the gson and application fields of an already built BlindBoxHintModel. injectMembers reads
 * both providers and passes each value to a static setter, and the factory's newInstance calls
 * those same setters directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxHintModel_MembersInjector implements MembersInjector<BlindBoxHintModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxHintModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BlindBoxHintModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxHintModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BlindBoxHintModel instance) {
    // Each call pulls fresh values from the providers and keeps nothing between calls.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxHintModel instance, Gson gson) {
    // This is a direct field write with no null check, so the field must be reachable from this
    // package.
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxHintModel instance, Application application) {
    instance.application = application;
  }
}
