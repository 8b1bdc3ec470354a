/*
 * Sets gson and application on an existing ScripPutModel. ScripPutModelFactory calls the same
 * static setters right after construction, so both creation paths fill the fields alike.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScripPutModelMembersInjector implements MembersInjector<ScripPutModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScripPutModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScripPutModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScripPutModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads both providers afresh each call, Gson before Application. A repeated call overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(ScripPutModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ScripPutModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScripPutModel instance, Application application) {
    instance.application = application;
  }
}
