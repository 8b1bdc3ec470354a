/*
 * Builds MainModel instances from four providers. The repository manager is the constructor
 * argument, and then Gson, Application and a BannerModel are assigned through
 * MainModelMembersInjector's static setters. Every get() reads all four providers and returns a
 * new MainModel, with the BannerModel it receives being whatever bannerModelProvider returns at
 * that moment.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  /**
   * The repository manager source; its value goes only to the MainModel constructor.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the BannerModel that is injected as the last step of construction.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public MainModel_Factory(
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
  public MainModel get() {
    // Forwards all four stored providers, so get() and direct newInstance callers build the model
    // identically.
    return newInstance(managerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static MainModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new MainModel_Factory(managerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static MainModel newInstance(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    // Fields can only be written after construction, so the order is constructor, gson,
    // application, then bannerModel.
    MainModel instance = new MainModel(managerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MainModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson, application and bannerModel all stay unset.
   */
  public static MainModel newInstanceWithManager(IRepositoryManager manager) {
    return new MainModel(manager);
  }
}
