/*
 * Assigns gson, application and bannerModel on an existing StoreModel. injectMembers reads all
 * three providers once per call and routes each value through a static setter, and
 * StoreModel_Factory calls the same setters right after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreModel_MembersInjector implements MembersInjector<StoreModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider is the third dependency, which the other two-field injectors in this package do
   * not have.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public StoreModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<StoreModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new StoreModel_MembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  @Override
  public void injectMembers(StoreModel instance) {
    // Injection order is gson, application, then bannerModel, with each provider read afresh on
    // every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(StoreModel instance, Gson gson) {
    // The value is assigned directly, with no null check.
    instance.gson = gson;
  }

  public static void injectApplication(StoreModel instance, Application application) {
    instance.application = application;
  }

  public static void injectBannerModel(StoreModel instance, BannerModel bannerModel) {
    // Stores the given BannerModel reference on the instance as is, so whatever
    // bannerModelProvider returned is what the model keeps.
    instance.bannerModel = bannerModel;
  }
}
