/*
 * Creates WalkRewardModel instances. The repository manager goes to the constructor, and then Gson
 * and Application are set through WalkRewardModelMembersInjector's static methods. Each get()
 * reads the three providers again and returns a separate model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkRewardModel_Factory implements Factory<WalkRewardModel> {
  /**
   * Source of the repository manager used as the constructor argument.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WalkRewardModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalkRewardModel get() {
    // Delegates to newInstance so that get() and direct callers follow the same construction
    // steps.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static WalkRewardModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WalkRewardModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static WalkRewardModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction must precede injection, and gson is set before application.
    WalkRewardModel instance = new WalkRewardModel(firstProvider.get());
    WalkRewardModelMembersInjector.injectGson(instance, gsonProvider.get());
    WalkRewardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructs the model without injection, so gson and application stay unset.
   */
  public static WalkRewardModel newInstanceWithManager(IRepositoryManager manager) {
    return new WalkRewardModel(manager);
  }
}
