package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets gson and application on an existing StoreGoodsOrderModel. StoreGoodsOrderModelFactory calls
 * these static setters.
 */
public final class StoreGoodsOrderModelMembersInjector
    implements g_2<StoreGoodsOrderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreGoodsOrderModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<StoreGoodsOrderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreGoodsOrderModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are read on every call, and earlier field values are replaced.
   */
  @Override
  public void a(StoreGoodsOrderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Stores the argument directly, null included. The field must stay visible to this package.
   */
  public static void injectGson(StoreGoodsOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      StoreGoodsOrderModel instance, Application application) {
    instance.application = application;
  }
}
