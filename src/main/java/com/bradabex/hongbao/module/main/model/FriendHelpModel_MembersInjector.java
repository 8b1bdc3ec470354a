/*
 * Sets the gson and application fields on an existing FriendHelpModel. The two static setters are
 * shared with FriendHelpModel_Factory, which calls them right after construction, and
 * injectMembers uses them for instances created elsewhere.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendHelpModel_MembersInjector implements MembersInjector<FriendHelpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendHelpModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FriendHelpModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FriendHelpModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FriendHelpModel instance) {
    // Both providers are asked for a value on every injection, in the order gson, application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(FriendHelpModel instance, Gson gson) {
    // The value is assigned as given, with no check for null.
    instance.gson = gson;
  }

  public static void injectApplication(FriendHelpModel instance, Application application) {
    instance.application = application;
  }
}
