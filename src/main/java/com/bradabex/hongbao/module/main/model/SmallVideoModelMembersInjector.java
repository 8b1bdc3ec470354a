/*
 * Sets the gson and application fields of an existing SmallVideoModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters. The setters can also be
 * called on their own when the values are already at hand.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoModelMembersInjector implements MembersInjector<SmallVideoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SmallVideoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SmallVideoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SmallVideoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SmallVideoModel instance) {
    // gson is set first, then application; each provider is consulted again on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SmallVideoModel instance, Gson gson) {
    // A repeated call overwrites the earlier value; null is stored as given.
    instance.gson = gson;
  }

  public static void injectApplication(SmallVideoModel instance, Application application) {
    instance.application = application;
  }
}
