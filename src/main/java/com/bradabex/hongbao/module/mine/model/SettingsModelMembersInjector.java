/*
 * Sets the gson and application fields of an existing SettingsModel from two providers.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * SettingsModelFactory calls the same setters directly after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsModelMembersInjector implements MembersInjector<SettingsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model from newInstance, which leaves both fields unassigned.
   */
  @Override
  public void injectMembers(SettingsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so SettingsModel's gson and application fields must be reachable
   * from this package.
   */
  public static void injectGson(SettingsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingsModel instance, Application application) {
    instance.application = application;
  }
}
