/*
 * Sets gson and application on a VerifyMobileModel that was constructed elsewhere. injectMembers
 * gets the values from the stored providers, and the static setters can be called directly with
 * values the caller already holds.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyMobileModelMembersInjector implements MembersInjector<VerifyMobileModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifyMobileModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VerifyMobileModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VerifyMobileModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads each provider again on every call, Gson then Application, and overwrites both fields.
   */
  @Override
  public void injectMembers(VerifyMobileModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(VerifyMobileModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VerifyMobileModel instance, Application application) {
    instance.application = application;
  }
}
