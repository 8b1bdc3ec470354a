/*
 * Sets gson and application on an existing MapModel, drawing one value from each stored provider
 * per injectMembers call and passing it to the public static setters that MapModelFactory also
 * calls.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapModelMembersInjector implements MembersInjector<MapModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MapModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MapModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MapModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(MapModel instance) {
    // Calling this again re-queries both providers and overwrites the earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write; null is stored as given and a null instance throws NullPointerException.
   */
  public static void injectGson(MapModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MapModel instance, Application application) {
    instance.application = application;
  }
}
