/*
 * Sets the gson and application fields of an existing NovicesRewardModel. injectMembers reads one
 * value from each provider and forwards it to the matching static setter.
 * NovicesRewardModelFactory also calls these setters directly after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovicesRewardModelMembersInjector implements MembersInjector<NovicesRewardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NovicesRewardModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NovicesRewardModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NovicesRewardModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(NovicesRewardModel instance) {
    // The order is gson, then application; the providers are asked again on each call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(NovicesRewardModel instance, Gson gson) {
    // A second call overwrites the first value; null is stored unchanged.
    instance.gson = gson;
  }

  public static void injectApplication(NovicesRewardModel instance,
      Application application) {
    instance.application = application;
  }
}
