/*
 * Assigns Gson and Application values to an existing PocketListModel. injectMembers gets them from
 * providers, and PocketListModelFactory calls the same static setters after constructing the
 * model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketListModelMembersInjector implements MembersInjector<PocketListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PocketListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PocketListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PocketListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call reads both providers again, Gson first, and replaces any earlier values in the
   * fields.
   */
  @Override
  public void injectMembers(PocketListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PocketListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PocketListModel instance, Application application) {
    instance.application = application;
  }
}
