/*
 * Fills the gson and application fields of a BannerModel that already exists, taking the values
 * from two providers. injectMembers reads both providers and passes the results to the static
 * setters. Code that already holds a Gson or an Application can call those setters directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerModelMembersInjector implements MembersInjector<BannerModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BannerModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BannerModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BannerModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calls get() on each provider every time it runs, Gson first and then Application, and
   * overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(BannerModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BannerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BannerModel instance, Application application) {
    instance.application = application;
  }
}
