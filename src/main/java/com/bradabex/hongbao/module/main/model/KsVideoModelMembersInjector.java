/*
 * Fills the gson and application fields of a KsVideoModel from providers. The static setters are
 * also called directly by KsVideoModelFactory once it has constructed the model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KsVideoModelMembersInjector implements MembersInjector<KsVideoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KsVideoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<KsVideoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new KsVideoModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call, Gson before Application, and overwrites
   * both fields.
   */
  @Override
  public void injectMembers(KsVideoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(KsVideoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(KsVideoModel instance, Application application) {
    instance.application = application;
  }
}
