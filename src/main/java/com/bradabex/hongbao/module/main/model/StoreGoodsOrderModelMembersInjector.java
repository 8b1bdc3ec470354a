/*
 * Fills the gson and application fields of a StoreGoodsOrderModel that already exists.
 * injectMembers draws both values from providers, and StoreGoodsOrderModelFactory calls the static
 * setters directly after constructing.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsOrderModelMembersInjector
    implements MembersInjector<StoreGoodsOrderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreGoodsOrderModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StoreGoodsOrderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreGoodsOrderModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calls get() on both providers every time, Gson first. Any earlier field values are replaced.
   */
  @Override
  public void injectMembers(StoreGoodsOrderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(StoreGoodsOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      StoreGoodsOrderModel instance, Application application) {
    instance.application = application;
  }
}
