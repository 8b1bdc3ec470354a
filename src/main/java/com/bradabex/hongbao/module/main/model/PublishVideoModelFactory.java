/*
 * Builds PublishVideoModel objects: the constructor takes the repository manager, and afterwards
 * gson and application are filled in through PublishVideoModelMembersInjector's static setters.
 * get() hands the stored providers to the static provideInstance, which performs both steps.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PublishVideoModelFactory implements Factory<PublishVideoModel> {
  /**
   * This is queried again for each model, and no instance is kept by the factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishVideoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishVideoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishVideoModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before injection, so gson and application are still unset inside it.
    PublishVideoModel instance = new PublishVideoModel(repositoryManagerProvider.get());
    PublishVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
    PublishVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This constructs without injecting, so the caller must provide gson and application separately.
   */
  public static PublishVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishVideoModel(repositoryManager);
  }
}
