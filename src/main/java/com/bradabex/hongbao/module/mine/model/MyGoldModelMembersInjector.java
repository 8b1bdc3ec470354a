/*
 * Sets gson, application and bannerModel on a MyGoldModel that is already built. injectMembers
 * draws each value from its stored provider. The static setters take the values as arguments, and
 * MyGoldModelFactory calls them after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldModelMembersInjector implements MembersInjector<MyGoldModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public MyGoldModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<MyGoldModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new MyGoldModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  @Override
  public void injectMembers(MyGoldModel instance) {
    // Each call runs get() on all three providers, in the order gson, application, bannerModel.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(MyGoldModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyGoldModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the field directly, so it must stay visible to this package. The value is stored
   * without a null check.
   */
  public static void injectBannerModel(MyGoldModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
