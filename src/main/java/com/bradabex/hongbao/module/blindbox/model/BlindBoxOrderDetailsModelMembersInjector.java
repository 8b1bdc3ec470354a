/*
 * Injects gson and application into a BlindBoxOrderDetailsModel that was constructed elsewhere.
 * injectMembers pulls one value from each stored provider and routes it through the static
 * setters. The order-details factory reuses those same setters right after it calls the
 * constructor.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxOrderDetailsModelMembersInjector implements dagger.MembersInjector<BlindBoxOrderDetailsModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxOrderDetailsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxOrderDetailsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxOrderDetailsModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried anew on every call; the setters do not depend on each other, so
   * their order is not significant.
   */
  @Override
  public void injectMembers(BlindBoxOrderDetailsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxOrderDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxOrderDetailsModel instance, Application application) {
    instance.application = application;
  }
}
