/*
 * Produces GambitDetailsModel instances in two stages: the constructor receives the repository
 * manager, then GambitDetailsModelMembersInjector's static setters store gson and application on
 * the result. The providers are captured once in the constructor and reused by every get(), which
 * always builds a new model rather than returning a kept one.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GambitDetailsModelFactory implements Factory<GambitDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GambitDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GambitDetailsModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GambitDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GambitDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GambitDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each provider's get() is called exactly once per build, in the order repository manager,
    // gson, application.
    GambitDetailsModel instance = new GambitDetailsModel(repositoryManagerProvider.get());
    GambitDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    GambitDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only: gson and application are not assigned here and must be injected separately
   * if the model needs them.
   */
  public static GambitDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new GambitDetailsModel(repositoryManager);
  }
}
