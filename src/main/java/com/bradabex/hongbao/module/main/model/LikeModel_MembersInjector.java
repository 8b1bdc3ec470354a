/*
 * Assigns gson and application on an existing LikeModel. injectMembers fetches one value from each
 * provider and passes it to a matching static setter, and those setters can also be called
 * directly with ready-made values.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeModel_MembersInjector implements MembersInjector<LikeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LikeModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LikeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LikeModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LikeModel instance) {
    // Providers are read on every call, gson before application, and nothing is kept between
    // calls.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LikeModel instance, Gson gson) {
    // The field is written directly with no null check, so it must be visible from this package.
    instance.gson = gson;
  }

  public static void injectApplication(LikeModel instance, Application application) {
    instance.application = application;
  }
}
