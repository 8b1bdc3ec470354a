/*
 * Dagger members injector for BlackListModel that writes its gson and application fields. It works
 * in two ways: injectMembers pulls one value from each provider and sets it, and the static
 * setters let a factory assign a field directly after it has built the model itself.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListModelMembersInjector implements MembersInjector<BlackListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BlackListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlackListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BlackListModel instance) {
    // Gson is set before application, but neither setter reads the other field, so this order
    // carries no dependency.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlackListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlackListModel instance, Application application) {
    instance.application = application;
  }
}
