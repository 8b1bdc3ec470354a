/*
 * Fills gson and application on a LostGoldModel that already exists. Its static setters are shared
 * with LostGoldModel_Factory, and injectMembers is the provider-driven path that calls them.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostGoldModel_MembersInjector implements MembersInjector<LostGoldModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LostGoldModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LostGoldModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LostGoldModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LostGoldModel instance) {
    // Each injection asks both providers for a value, in the order gson then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(LostGoldModel instance, Gson gson) {
    // The field is assigned exactly as passed, even if the value is null.
    instance.gson = gson;
  }

  public static void injectApplication(LostGoldModel instance, Application application) {
    instance.application = application;
  }
}
