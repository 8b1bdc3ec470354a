/*
 * Writes gson and application into a PublishVideoModel that has already been constructed. The
 * values come either from the two held providers or from the caller through the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishVideoModelMembersInjector implements MembersInjector<PublishVideoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishVideoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishVideoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishVideoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PublishVideoModel instance) {
    // Repeated calls overwrite both fields. If the application fetch throws, gson is already
    // updated.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PublishVideoModel instance, Gson gson) {
    // Direct field access means the field needs at least package visibility.
    instance.gson = gson;
  }

  public static void injectApplication(PublishVideoModel instance, Application application) {
    instance.application = application;
  }
}
