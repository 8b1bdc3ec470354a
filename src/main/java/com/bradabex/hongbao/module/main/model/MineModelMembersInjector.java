/*
 * Writes the gson and application fields into an existing MineModel. The values come from the held
 * providers through injectMembers, or from the caller through the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModelMembersInjector implements MembersInjector<MineModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MineModel instance) {
    // Each call overwrites both fields with new provider values. If the application provider
    // throws, gson is already changed.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<MineModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineModelMembersInjector(gsonProvider, applicationProvider);
  }

  public static void injectGson(MineModel instance, Gson gson) {
    // Direct assignment requires the field to be accessible from this package.
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
