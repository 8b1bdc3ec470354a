/*
 * Produces MineModel objects: the constructor receives the repository manager, then gson and
 * application are written through MineModelMembersInjector's static helpers. The static methods
 * repeat the same steps without a factory object.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MineModelFactory implements Factory<MineModel> {
  /**
   * This is consulted on every get(), so no model is reused by this class.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field injection second, so the constructor itself sees neither
    // gson nor application.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This only constructs the model, so the two injected fields are left unset.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
