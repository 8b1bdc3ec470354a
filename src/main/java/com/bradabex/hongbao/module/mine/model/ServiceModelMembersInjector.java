/*
 * Sets the gson and application fields of an existing ServiceModel. injectMembers reads each of
 * the two providers once and passes the value to the matching static setter. ServiceModelFactory
 * also calls those setters after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceModelMembersInjector implements MembersInjector<ServiceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServiceModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model made by newInstance, which sets neither field.
   */
  @Override
  public void injectMembers(ServiceModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so ServiceModel's gson and application fields must not be private.
   */
  public static void injectGson(ServiceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ServiceModel instance, Application application) {
    instance.application = application;
  }
}
