/*
 * Fills gson and application on a ScripInfoModel that was built elsewhere. injectMembers takes the
 * values from the stored providers, and the static setters accept values the caller already has.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScripInfoModelMembersInjector implements MembersInjector<ScripInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScripInfoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScripInfoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScripInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Asks each provider for a value on every call, Gson then Application, and writes over the
   * current fields.
   */
  @Override
  public void injectMembers(ScripInfoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ScripInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScripInfoModel instance, Application application) {
    instance.application = application;
  }
}
