/*
 * Fills the gson, application and bannerModel fields of a BlindBoxModel that is already built.
 * injectMembers draws one value from each stored provider and hands it to the matching static
 * setter; BlindBoxModelFactory calls those same setters directly after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxModelMembersInjector implements MembersInjector<BlindBoxModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public BlindBoxModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<BlindBoxModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new BlindBoxModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(BlindBoxModel instance) {
    // A fresh value is fetched from each provider on every call, so injecting the same model twice
    // replaces its fields with whatever the providers return then.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  /**
   * Plain field write with no null check; the field must be visible within this package for the
   * assignment to compile.
   */
  public static void injectGson(BlindBoxModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxModel instance, Application application) {
    instance.application = application;
  }

  public static void injectBannerModel(BlindBoxModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
