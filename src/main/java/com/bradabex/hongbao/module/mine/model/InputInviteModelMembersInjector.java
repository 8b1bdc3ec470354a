/*
 * Fills gson and application on an InputInviteModel that already exists. It works either through
 * injectMembers, which reads the held providers, or through the static setters that
 * InputInviteModelFactory reuses after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInviteModelMembersInjector implements MembersInjector<InputInviteModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputInviteModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InputInviteModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputInviteModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InputInviteModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field writes: the target field must stay reachable from this package, and a null
   * argument is stored as given.
   */
  public static void injectGson(InputInviteModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InputInviteModel instance, Application application) {
    instance.application = application;
  }
}
