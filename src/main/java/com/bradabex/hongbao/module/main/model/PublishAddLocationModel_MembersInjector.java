/*
 * Assigns gson and application on an already constructed PublishAddLocationModel. The static
 * setters serve both injectMembers, which pulls values from the providers, and
 * PublishAddLocationModel_Factory, which calls them right after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishAddLocationModel_MembersInjector implements MembersInjector<PublishAddLocationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishAddLocationModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishAddLocationModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishAddLocationModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PublishAddLocationModel instance) {
    // Both providers are consulted on each call, in the order gson then application, and no values
    // are kept.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PublishAddLocationModel instance, Gson gson) {
    // The field is written directly, so the value passed in, null included, is what the model
    // holds.
    instance.gson = gson;
  }

  public static void injectApplication(PublishAddLocationModel instance,
      Application application) {
    instance.application = application;
  }
}
