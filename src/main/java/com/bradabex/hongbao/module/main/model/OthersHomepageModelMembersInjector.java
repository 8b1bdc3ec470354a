/*
 * Assigns gson and application on an OthersHomepageModel built elsewhere. injectMembers fetches
 * one value from each provider and passes it to the static setters. OthersHomepageModelFactory
 * uses the same setters after running the constructor.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OthersHomepageModelMembersInjector implements MembersInjector<OthersHomepageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OthersHomepageModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OthersHomepageModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OthersHomepageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OthersHomepageModel instance) {
    // gson is set before application, and both providers are queried on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(OthersHomepageModel instance, Gson gson) {
    // Direct assignment: any earlier value is replaced, and null is accepted.
    instance.gson = gson;
  }

  public static void injectApplication(OthersHomepageModel instance,
      Application application) {
    instance.application = application;
  }
}
