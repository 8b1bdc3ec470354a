/*
 * Completes a MainModel by setting its gson, application and bannerModel fields. The constructor
 * and create store three providers; injectMembers asks each for one value and routes it to the
 * matching static setter, and those setters may also be called on their own with ready values.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public MainModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new MainModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(MainModel instance) {
    // All three providers are queried on every call; the model keeps only the latest values
    // written.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the exact reference passed in, so the MainModel shares that BannerModel object with
   * anyone else holding it.
   */
  public static void injectBannerModel(MainModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
