/*
 * Builds PublishTextModel objects: it passes the repository manager to the constructor, then fills
 * gson and application using PublishTextModelMembersInjector's static setters. The static
 * provideInstance holds the whole sequence, and get() simply feeds it the stored providers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PublishTextModelFactory implements Factory<PublishTextModel> {
  /**
   * This is read on each get(), so every call constructs a distinct model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishTextModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishTextModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishTextModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishTextModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishTextModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are injected only after the constructor returns, so code in the constructor
    // cannot use them.
    PublishTextModel instance = new PublishTextModel(repositoryManagerProvider.get());
    PublishTextModelMembersInjector.injectGson(instance, gsonProvider.get());
    PublishTextModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This bypasses field injection, and the caller is left to set gson and application.
   */
  public static PublishTextModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishTextModel(repositoryManager);
  }
}
