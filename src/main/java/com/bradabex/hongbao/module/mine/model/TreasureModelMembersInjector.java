/*
 * Sets gson and application on a TreasureModel that already exists. injectMembers pulls the values
 * from its providers; the static setters take them directly, and TreasureModelFactory uses those
 * setters.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureModelMembersInjector implements MembersInjector<TreasureModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TreasureModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TreasureModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TreasureModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TreasureModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly: it must stay reachable from this package, and a null value is
   * stored unchecked.
   */
  public static void injectGson(TreasureModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TreasureModel instance, Application application) {
    instance.application = application;
  }
}
