/*
 * Sets gson and application on a StoreGoodsSearchModel that is already built. Each call to
 * injectMembers draws one value per provider and applies it through the matching static setter,
 * and those setters can also be called directly with values in hand.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsSearchModel_MembersInjector implements MembersInjector<StoreGoodsSearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreGoodsSearchModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StoreGoodsSearchModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreGoodsSearchModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StoreGoodsSearchModel instance) {
    // Providers are read anew each time, in the order gson then application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(StoreGoodsSearchModel instance, Gson gson) {
    // The field is written directly with no null check, so it must be reachable from this package.
    instance.gson = gson;
  }

  public static void injectApplication(StoreGoodsSearchModel instance,
      Application application) {
    instance.application = application;
  }
}
