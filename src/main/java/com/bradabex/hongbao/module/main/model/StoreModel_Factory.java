/*
 * Creates StoreModel instances from four providers. The repository manager is passed to the
 * constructor, and Gson, Application and BannerModel are then assigned through
 * StoreModel_MembersInjector's static setters. Every get() reads all four providers and returns a
 * new StoreModel, so a fresh BannerModel is obtained from its provider on each build.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreModel_Factory implements Factory<StoreModel> {
  /**
   * Supplies the repository manager, which is used only as the constructor argument.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the BannerModel that is written into the model as the final injection step.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public StoreModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  @Override
  public StoreModel get() {
    // Passes all four stored providers on, which keeps get() and direct newInstance callers
    // consistent.
    return newInstance(managerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static StoreModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new StoreModel_Factory(managerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static StoreModel newInstance(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    // The setters need a constructed object, so the order is constructor, gson, application, then
    // bannerModel.
    StoreModel instance = new StoreModel(managerProvider.get());
    StoreModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StoreModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    StoreModel_MembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson, application and bannerModel are left unset.
   */
  public static StoreModel newInstanceWithManager(IRepositoryManager manager) {
    return new StoreModel(manager);
  }
}
