/*
 * Fills four fields of an existing HomeMapModel: gson, application and two other models, mineModel
 * and bannerModel. injectMembers pulls one value from each provider in that order and passes it to
 * the matching static setter. The setters only assign the field, so calling them again replaces
 * earlier values. They can also be used on their own when the values are already available.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapModelMembersInjector implements MembersInjector<HomeMapModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MineModel> mineModelProvider;

  /**
   * When this provider is a BannerModelFactory, every get() builds a new BannerModel that already
   * has its own gson and application set.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public HomeMapModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<MineModel> mineModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.mineModelProvider = mineModelProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<HomeMapModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<MineModel> mineModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new HomeMapModelMembersInjector(gsonProvider, applicationProvider, mineModelProvider, bannerModelProvider);
  }

  @Override
  public void injectMembers(HomeMapModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    // A fresh MineModel or BannerModel may be produced on each injection, depending on how the two
    // providers are bound, so separate HomeMapModel instances need not share them.
    injectMineModel(instance, mineModelProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(HomeMapModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeMapModel instance, Application application) {
    instance.application = application;
  }

  public static void injectMineModel(HomeMapModel instance, MineModel mineModel) {
    // Stored by reference; the HomeMapModel then uses whatever MineModel instance it was handed.
    instance.mineModel = mineModel;
  }

  public static void injectBannerModel(HomeMapModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
