/*
 * Writes gson and application into an existing WalkRewardModel. injectMembers draws one value from
 * each of the two stored providers and passes it to the static setters, which can also be called
 * directly when the values are already at hand.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkRewardModelMembersInjector implements MembersInjector<WalkRewardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalkRewardModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WalkRewardModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalkRewardModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(WalkRewardModel instance) {
    // Each call queries both providers afresh; the model keeps only the latest values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * No null check on either argument.
   */
  public static void injectGson(WalkRewardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WalkRewardModel instance, Application application) {
    instance.application = application;
  }
}
