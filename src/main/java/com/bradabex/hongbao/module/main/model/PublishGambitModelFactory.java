/*
 * Makes PublishGambitModel objects by calling its constructor with the repository manager and then
 * writing gson and application through PublishGambitModelMembersInjector's static setters. The
 * providers are fixed at construction; get() reuses them through provideInstance and returns a
 * newly built model each time, never a cached one.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishGambitModelFactory implements Factory<PublishGambitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishGambitModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishGambitModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishGambitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishGambitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishGambitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before the setters run, which is why construction leads; each provider
    // is asked for exactly one value per build.
    PublishGambitModel instance = new PublishGambitModel(repositoryManagerProvider.get());
    PublishGambitModelMembersInjector.injectGson(instance, gsonProvider.get());
    PublishGambitModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model holding only the repository manager; gson and application are left for a
   * separate injection step.
   */
  public static PublishGambitModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishGambitModel(repositoryManager);
  }
}
