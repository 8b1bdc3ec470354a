/*
 * Sets gson, application and bannerModel on a TabDialogModel that already exists. The three
 * providers are stored at construction; injectMembers asks each for one value and passes it to the
 * matching static setter, and TabDialogModelFactory calls these same setters directly after
 * constructing a model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDialogModelMembersInjector implements MembersInjector<TabDialogModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public TabDialogModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<TabDialogModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new TabDialogModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(TabDialogModel instance) {
    // Repeated calls re-query all three providers and overwrite the earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(TabDialogModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TabDialogModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the reference the caller passes, so the dialog model shares that BannerModel object
   * with any other holder; null is accepted without a check.
   */
  public static void injectBannerModel(TabDialogModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
