/*
 * Fills the gson and application fields of an existing GetFriendHelpModel. injectMembers takes the
 * values from the two held providers, and the static helpers take values passed in directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFriendHelpModelMembersInjector implements MembersInjector<GetFriendHelpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetFriendHelpModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetFriendHelpModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GetFriendHelpModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GetFriendHelpModel instance) {
    // Calling this twice replaces both fields with whatever the providers return the second time.
    // If the second provider throws, gson has already changed.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GetFriendHelpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetFriendHelpModel instance, Application application) {
    instance.application = application;
  }
}
