/*
 * Fills gson and application on a PublishGambitModel that was built elsewhere. injectMembers reads
 * one value from each of the two stored providers and passes it to the static setters, which
 * PublishGambitModelFactory also calls directly after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishGambitModelMembersInjector implements MembersInjector<PublishGambitModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishGambitModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishGambitModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishGambitModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(PublishGambitModel instance) {
    // Both providers are queried anew on each call, so repeated injection replaces the fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PublishGambitModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * No null check: a null application is stored as is.
   */
  public static void injectApplication(PublishGambitModel instance, Application application) {
    instance.application = application;
  }
}
