/*
 * Builds WalkRewardDoubleModel objects from four providers. The repository manager is the
 * constructor argument, and then Gson, Application and a TTAdModel are assigned through
 * WalkRewardDoubleModel_MembersInjector's static setters. Every get() call reads all four
 * providers again and returns a new model, since this class caches nothing.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkRewardDoubleModel_Factory implements Factory<WalkRewardDoubleModel> {
  /**
   * Provides the repository manager that the WalkRewardDoubleModel constructor takes.
   */
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the TTAdModel from the union module, which is injected after gson and application.
   */
  private final Provider<TTAdModel> adModelProvider;

  public WalkRewardDoubleModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.adModelProvider = adModelProvider;
  }

  @Override
  public WalkRewardDoubleModel get() {
    // Forwards the four stored providers to newInstance, so one method fixes the build order for
    // every path.
    return newInstance(managerProvider, gsonProvider, applicationProvider, adModelProvider);
  }

  public static WalkRewardDoubleModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    return new WalkRewardDoubleModel_Factory(managerProvider, gsonProvider, applicationProvider, adModelProvider);
  }

  public static WalkRewardDoubleModel newInstance(
      Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<TTAdModel> adModelProvider) {
    // The instance is constructed first because the injectors write into it, and the order is
    // gson, application, then the ad model.
    WalkRewardDoubleModel instance = new WalkRewardDoubleModel(managerProvider.get());
    WalkRewardDoubleModel_MembersInjector.injectGson(instance, gsonProvider.get());
    WalkRewardDoubleModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalkRewardDoubleModel_MembersInjector.injectAdModel(instance, adModelProvider.get());
    return instance;
  }

  /**
   * Runs the constructor alone, so gson, application and ttAdModel all remain unset.
   */
  public static WalkRewardDoubleModel newInstanceWithManager(IRepositoryManager manager) {
    return new WalkRewardDoubleModel(manager);
  }
}
