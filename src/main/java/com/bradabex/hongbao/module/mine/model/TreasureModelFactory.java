/*
 * Builds TreasureModel objects for Dagger. get() passes its three providers to provideInstance,
 * which constructs the model with the repository manager and then sets gson and application
 * through TreasureModelMembersInjector's static setters. Nothing is cached between calls, so each
 * get() produces a new model and draws from every provider again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureModelFactory implements Factory<TreasureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TreasureModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TreasureModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TreasureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TreasureModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Field injection follows construction, so gson and application are not yet set inside the
    // constructor.
    TreasureModel instance = new TreasureModel(repositoryManagerProvider.get());
    TreasureModelMembersInjector.injectGson(instance, gsonProvider.get());
    TreasureModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * No member injection happens here. The caller must fill gson and application before use.
   */
  public static TreasureModel newInstance(IRepositoryManager repositoryManager) {
    return new TreasureModel(repositoryManager);
  }

  @Override
  public TreasureModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
