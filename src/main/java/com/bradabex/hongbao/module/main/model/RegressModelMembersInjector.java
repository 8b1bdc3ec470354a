/*
 * Sets gson and application on a RegressModel that already exists. injectMembers pulls a value
 * from each provider and hands it to the static setters. RegressModelFactory also calls those
 * setters right after building a model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegressModelMembersInjector implements MembersInjector<RegressModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegressModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegressModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegressModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegressModel instance) {
    // The order is gson, then application; both providers are asked on each call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RegressModel instance, Gson gson) {
    // Plain assignment that replaces any earlier value, with no null check.
    instance.gson = gson;
  }

  public static void injectApplication(RegressModel instance,
      Application application) {
    instance.application = application;
  }
}
