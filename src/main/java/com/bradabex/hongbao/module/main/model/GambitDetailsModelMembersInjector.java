/*
 * Writes gson and application into a GambitDetailsModel that already exists. injectMembers pulls a
 * value from each stored provider and delegates to the two static setters;
 * GambitDetailsModelFactory uses the same setters right after constructing the model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GambitDetailsModelMembersInjector implements MembersInjector<GambitDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GambitDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GambitDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GambitDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(GambitDetailsModel instance) {
    // Gson is set before application, though the two writes do not depend on each other.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns directly with no check, so a null argument simply clears the field.
   */
  public static void injectGson(GambitDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GambitDetailsModel instance, Application application) {
    instance.application = application;
  }
}
