/*
 * Sets gson and application on an existing ProfileMainModel. injectMembers reads each provider
 * once per call and routes the value through a static setter, and the setters can also be called
 * directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMainModel_MembersInjector implements MembersInjector<ProfileMainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileMainModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProfileMainModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProfileMainModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ProfileMainModel instance) {
    // Fresh values are pulled on every call, gson first and then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ProfileMainModel instance, Gson gson) {
    // This is a plain assignment without a null check, so the field must be visible within the
    // package.
    instance.gson = gson;
  }

  public static void injectApplication(ProfileMainModel instance, Application application) {
    instance.application = application;
  }
}
