/*
 * Dagger members injector for MyCashModel that fills its gson, application and bannerModel fields.
 * injectMembers takes one value from each of the three providers and applies them through the
 * static setters. A factory can also call those setters one at a time after it constructs the
 * model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCashModelMembersInjector implements MembersInjector<MyCashModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the main module's BannerModel, which ends up in the cash model's bannerModel field.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public MyCashModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<MyCashModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new MyCashModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  @Override
  public void injectMembers(MyCashModel instance) {
    // The three setters each write one field and read nothing, so their order here does not
    // matter.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(MyCashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCashModel instance, Application application) {
    instance.application = application;
  }

  public static void injectBannerModel(MyCashModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
